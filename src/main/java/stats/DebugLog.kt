package stats

typealias DebugLog = d7.DebugLog
