package app.environment

typealias AppEnvironment = env.AppEnvironment
