/*
 * A two-argument suspend lambda that writes the formatted shownDate into a MutablePreferences
 * under CommunicationLocalDataSourceImpl.reviewShownKey. invoke binds the preferences argument to
 * a new instance through create, then runs invokeSuspend directly, which stores the value and
 * returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.time.Instant
import unnamed.InstantFormatter

/**
 * Preferences edit block of [CommunicationLocalDataSourceImpl.setReviewShownDate].
 */
internal class SetReviewShownDateLambda(private val shownDate: Instant, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Only create sets this. invokeSuspend casts it to MutablePreferences, so it must be bound
     * before the body runs.
     */
    var preferences: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance, so separate edits never share a bound preferences
        // object.
        val scope = SetReviewShownDateLambda(shownDate, completion = completion as Continuation<Any?>)
        scope.preferences = value
        return scope
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as MutablePreferences, completion as Continuation<*>) as SetReviewShownDateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val preferences = this.preferences as MutablePreferences
        // A failed result is rethrown before anything is written. invoke always passes a success.
        result.getOrThrow()
        preferences[CommunicationLocalDataSourceImpl.reviewShownKey] = InstantFormatter.format(shownDate)
        return Unit
    }
}
