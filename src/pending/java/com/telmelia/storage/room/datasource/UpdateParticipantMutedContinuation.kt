/*
 * Resumes a suspended mute update: invokeSuspend saves the result, sets the top bit of stateFlags,
 * then re-enters updateParticipantMuted passing itself as the continuation.
 */
package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class UpdateParticipantMutedContinuation(
	private val repository: CallLocalDataSourceImpl,
	completion: ContinuationImpl
) : ContinuationImpl(completion) {
	var spill1: Any? = null

	var spill2: Any? = null

	var spill3: Any? = null

	var spill4: Any? = null

	var spill5: Any? = null

	var result: Any? = null

	var stateFlags: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// OR with MIN_VALUE sets only bit 31, so the lower bits keep their value.
		this.stateFlags = this.stateFlags or Int.Companion.MIN_VALUE
		return repository.updateParticipantMuted(null, null, false, this as Continuation<Unit?>)
	}
}
