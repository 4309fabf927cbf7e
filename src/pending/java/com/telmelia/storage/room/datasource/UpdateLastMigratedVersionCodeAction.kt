/*
 * Writes a captured version number into a MutablePreferences under
 * DatabaseDataMigrationLocalDataSourceImpl.lastMigratedVersionKey. create makes a copy bound to
 * the preferences object, invoke builds that copy and runs it at once, and invokeSuspend performs
 * a single set with no suspension point, so it always completes in one call and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.MutablePreferences

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

internal class UpdateLastMigratedVersionCodeAction(
    val `$version`: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var `L$0`: Any? = null

    /**
     * Each copy carries the same $version and stores the preferences in L$0, so repeated
     * invocations do not share the preferences they edit.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updateLastMigratedVersionCodeAction =
            UpdateLastMigratedVersionCodeAction(`$version`, completion as Continuation<Any?>)
        updateLastMigratedVersionCodeAction.`L$0` = value
        return updateLastMigratedVersionCodeAction as Continuation<Unit>
    }

    /**
     * p1 must be a MutablePreferences and p2 a Continuation, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as MutablePreferences, p2 as Continuation<*>) as UpdateLastMigratedVersionCodeAction)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val mutablePreferences = `L$0` as MutablePreferences
        result.throwOnFailure()
        val lastMigratedVersionKey = DatabaseDataMigrationLocalDataSourceImpl.lastMigratedVersionKey
        // The version is stored as text. For example, version 4262 is written as the string
        // "4262", replacing any earlier value under that key.
        mutablePreferences.set(DatabaseDataMigrationLocalDataSourceImpl.lastMigratedVersionKey, `$version`.toString())
        return Unit
    }
}
