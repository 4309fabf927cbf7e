/*
 * Logs an error about failing to observe the call, then disconnects the connection.
 */
package com.telmelia.feature.call.telecom.connection

import logging.Logger

class ObserveCallErrorHandler(private val connection: CallConnection) {

    fun handle() {
        Logger.error("OpenPhoneConnection -> Failed to observe call") { "connection=$connection" }
        connection.onDisconnect()
    }
}
