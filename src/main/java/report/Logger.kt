package report

typealias Logger = p7.Logger
