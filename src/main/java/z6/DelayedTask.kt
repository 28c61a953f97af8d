package z6

import coroutines.runDelayed
import kotlinx.coroutines.CoroutineScope

object DelayedTask {
    fun run(scope: CoroutineScope, ms: Long, block: () -> Unit) = scope.runDelayed(ms, block)
}
