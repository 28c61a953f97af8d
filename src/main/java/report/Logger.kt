package report

typealias Logger = stats.Logger
