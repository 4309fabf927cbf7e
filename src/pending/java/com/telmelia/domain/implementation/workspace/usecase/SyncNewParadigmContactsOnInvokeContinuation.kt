/*
 * A ContinuationImpl held by CreateOrSyncContactUseCase's syncNewParadigmContacts, with eight
 * untyped fields that method can fill through this object. On resume, invokeSuspend stores the
 * plain Any? result, sets the top bit of resumeState and calls syncNewParadigmContacts again with
 * null request and contacts and this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncNewParadigmContactsOnInvokeContinuation(
    val useCase: CreateOrSyncContactUseCase,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var resumeState: Int = 0

    var pendingContacts: Any? = null

    var pendingAccount: Any? = null

    var pendingRequest: Any? = null

    var pendingCursor: Any? = null

    var pendingBatch: Any? = null

    var pendingPage: Any? = null

    var pendingSettings: Any? = null

    var pendingCount: Any? = null

    var continuationResult: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.continuationResult = result
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return useCase.syncNewParadigmContacts(request = null, contacts = null, this)
    }
}
