package i7

typealias DebugLogger = d7.DebugLog
