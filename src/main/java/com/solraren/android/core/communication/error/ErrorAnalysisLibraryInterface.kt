package com.solraren.android.core.communication.error

interface ErrorAnalysisLibraryInterface {
    /**
     * Error log level when logging error anomalies.
     */
    enum class LogLevel {
        /**
         * Ordinals follow declaration order, so WARN has the lowest ordinal.
         */
        WARN, ERROR, CRITICAL
    }
}
