/*
 * Holds fields for a suspended clear-database call. On invokeSuspend it stores the incoming result
 * in savedInput, sets the label's sign bit and re-enters clearDatabase with two nulls, returning
 * its result unchanged.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.logging.logger.LogLevel

internal final class ClearDatabaseContinuation(val database: ClearDatabaseUseCase) {

    public var savedResult: Any? = null
    public var savedValue: Any? = null
    public var level: LogLevel? = null
    public var savedInput: Any? = null
    public var label: Int = 0

    suspend fun invokeSuspend(`$result`: Any?): Any? {
        this.savedInput = `$result`
        // the sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return this.database.clearDatabase(null, null)
    }
}
