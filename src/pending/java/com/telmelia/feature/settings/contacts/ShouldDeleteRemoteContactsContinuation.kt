/*
 * Continuation used while ContactsSettingsLocalDataSource.shouldDeleteRemoteContacts suspends. It
 * keeps the data source, the last result and a label. When resumed, it calls that same method
 * again with itself as the only argument, so the suspended call can complete and pass its Boolean?
 * on to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.feature.settings.contacts

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST", "FunctionName")
internal class ShouldDeleteRemoteContactsContinuation(
    dataSource: ContactsSettingsLocalDataSource,
    completion: Continuation<Boolean?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    private final val dataSource: ContactsSettingsLocalDataSource

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Flag the label so the data source resumes instead of starting over
        this.label = this.label or Int.MIN_VALUE
        // No other argument is passed, so the flagged label and stored result on this object are
        // all the method has for continuing the suspended call.
        return (this.dataSource::shouldDeleteRemoteContacts as (Continuation<Any?>) -> Any?)(this)
    }

    init {
        this.dataSource = dataSource
    }
}
