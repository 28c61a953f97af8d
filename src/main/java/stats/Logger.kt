package stats

typealias Logger = p7.Logger
