package unnamed

/** Message-only log calls at the info, debug and warning levels, written through [AppLogger]. */
object AppLog {
    fun info(message: String?) = AppLogger.logInfo(message)

    fun debug(message: String?) = AppLogger.logDebug(message)

    fun warn(message: String?) = AppLogger.logWarning(message)
}
