/*
 * Builds a new Logger tagged CsJavascriptBridgeInjector on every invocation.
 */
package com.solraren.android.api

import logging.Logger

internal object JavascriptBridgeLoggerFactory : () -> Logger {
    override fun invoke(): Logger {
        return Logger("CsJavascriptBridgeInjector")
    }
}
