package com.telmelia.featurev2.home.chatlist.data

/**
 * Carries the pin [limit] that was exceeded.
 */
class PinLimitExceededException(val limit: Int)
    : Exception()
