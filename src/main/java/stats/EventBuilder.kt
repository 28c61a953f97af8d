package stats

/** One analytics event with its properties; send() queues it for Tracker. */
class EventBuilder private constructor(private val name: String) {
    private val props = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): EventBuilder = apply { props[key] = value }

    /**
     * Tracker turns props to text right away, so puts after send() do not reach this event.
     */
    fun send() = Tracker.enqueue(name, props)

    companion object {
        fun create(name: String) = EventBuilder(name)
    }
}
