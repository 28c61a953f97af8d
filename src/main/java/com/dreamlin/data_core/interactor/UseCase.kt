package com.dreamlin.data_core.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A unit of work: [run] goes on the IO dispatcher, its result is delivered on the caller's [scope]. */
abstract class UseCase<in P, out R> {

    abstract suspend fun run(params: P): R

    operator fun invoke(params: P, scope: CoroutineScope, onResult: (R) -> Unit = {}) {
        scope.launch {
            val result = withContext(Dispatchers.IO) { run(params) }
            // Not reached if the scope is cancelled before run returns; exceptions from run fail
            // the launched job.
            onResult(result)
        }
    }
}
