package stats

/** Queued analytics events; flush() hands them to the logger. */
object Tracker {
    private val pending = ArrayList<Pair<String, String>>()

    @Synchronized
    fun enqueue(name: String, props: Map<String, Any?>) {
        pending.add(name to props.toString())
    }

    fun flush() {
        // Take and clear under the lock, then log outside it, so enqueue is not blocked.
        val events = synchronized(this) { pending.toList().also { pending.clear() } }
        events.forEach { Logger.reportEvent(it.first, it.second) }
    }
}
