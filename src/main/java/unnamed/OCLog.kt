package unnamed

/** The call screen's QA log calls. */
object OCLog {
    /** Records the analytics event [name], with no attributes. */
    @JvmStatic
    fun qaSimpleEvent(name: String) = AppLogger.logEvent(name)
}
