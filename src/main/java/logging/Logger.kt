package logging

typealias Logger = p7.Logger
