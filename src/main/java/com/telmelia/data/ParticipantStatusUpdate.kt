/*
 * Serializable status event for a user in a conversation, carrying a local receipt timestamp.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Keep
data class ParticipantStatusUpdate(val conversationId:String,
		val status: ParticipantStatus, val type: String,
		val user: OpenPhoneUser)
{
	/**
	 * Skipped by both kotlinx and Java serialization, so it reads 0 after decoding until set
	 * again.
	 */
	@Transient
	@kotlin.jvm.Transient
	var _receivedAt:Long = 0
}
