package logging

typealias Logger = stats.Logger
