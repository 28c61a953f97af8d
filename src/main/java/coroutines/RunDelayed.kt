package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] in this scope after [ms] milliseconds. */
fun CoroutineScope.runDelayed(ms: Long, block: () -> Unit): Job = launch {
    // Cancelling the returned Job before the delay ends skips block.
    delay(ms)
    block()
}
