/*
 * Each report joins its parts with " | " after "event " and writes one info line, so events show
 * whatever DebugLog's debug switch says.
 */
package stats

/** Analytics events, recorded to the log . */
object Logger {
    private fun record(vararg parts: String) {
        DebugLog.info("event " + parts.joinToString(" | "))
    }

    fun reportEvent(event: String, value: String) = record(event, value)
    fun reportBusiness(name: String) = record("business", name)
    /**
     * reportProperty("k", "v") logs "event property | k | v".
     */
    fun reportProperty(key: String, value: String) = record("property", key, value)
    fun reportCode(code: String) = record("code", code)
    fun reportAction(action: String, source: String, detail: String) = record(action, source, detail)
    fun logPage(page: String) = record("page", page)
    fun log(event: String) = record(event)
}
