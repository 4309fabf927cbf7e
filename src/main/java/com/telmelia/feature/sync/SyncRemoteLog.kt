package com.telmelia.feature.sync

import unnamed.AppLogger

/** SyncRemoteManager's debug log: [attributes] gives the entry's key/value pairs. */
internal object SyncRemoteLog {
    /** [mask] as in [AppLogger.logDebug]: 2 is the left-out throwable. */
    fun logDebug(message: String?, mask: Int, attributes: () -> Map<String, String?>) =
        AppLogger.logDebug(message, mask) {
            attributes().forEach { (key, value) -> put(key, value) }
        }
}
