/*
 * Holds the resumption state of DatabaseDataMigrationLocalDataSourceImpl.migrateTo_4_2_37: the
 * last delivered result, a label and four saved slots. Each invokeSuspend stores the incoming
 * result, then calls migrateTo_4_2_37 again with null and this object, and returns whatever that
 * call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MigrateTo4237Continuation(
    val `this$0`: DatabaseDataMigrationLocalDataSourceImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspended function that it is being resumed.
        label = label or Int.MIN_VALUE
        return `this$0`.migrateTo_4_2_37(null, this)
    }
}
