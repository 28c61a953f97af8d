package stats

object PageTracker {
    fun onPageShow(page: String) = Logger.logPage(page)
}
