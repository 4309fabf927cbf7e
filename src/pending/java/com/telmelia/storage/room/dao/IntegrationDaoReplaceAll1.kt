/*
 * Holds the suspended state of IntegrationDao.replaceAll: its database, its entities, the last
 * resume result and a label counter. On resume, invokeSuspend stores the result, flags the label
 * and calls replaceAll again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.dao

import entity.IntegrationEntities
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IntegrationDaoReplaceAll1(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var database: IntegrationDatabase? = null
    @JvmField var entities: IntegrationEntities? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    // Re-enters replaceAll with the saved state once resumed.
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits of the stored step number.
        this.label = this.label or Int.MIN_VALUE
        return (IntegrationDao::replaceAll as (IntegrationDatabase?, IntegrationEntities?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
