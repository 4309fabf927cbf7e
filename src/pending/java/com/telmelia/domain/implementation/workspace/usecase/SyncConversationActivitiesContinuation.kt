/*
 * A ContinuationImpl with no use-case reference; invokeSuspend takes the raw result, stores it,
 * flags resumeState and re-enters the top-level syncConversationActivities with three null
 * arguments and this object.
 */
package com.telmelia.domain.implementation.workspace.usecase

internal class SyncConversationActivitiesContinuation(
	completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
	var pendingConversation: Any? = null
	var pendingActivities: Any? = null
	var pendingAccount: Any? = null
	var pendingCursor: Any? = null
	var continuationResult: Any? = null
	var resumeState: Int = 0

	override fun invokeSuspend(result: Any?): Any? {
		continuationResult = result
		resumeState = resumeState or Int.MIN_VALUE
		return syncConversationActivities(null, null, null, this)
	}
}
