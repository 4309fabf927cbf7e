package com.telmelia.common

/** The stored status of an outgoing activity: waiting to be sent, or refused. */
object ActivityStatus {
    const val PENDING = "pending"
    const val FAILED = "failed"
}
