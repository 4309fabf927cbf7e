/*
 * Serializable participant status holding a raw name string, exposed as a Name enum through a
 * lookup run on every access.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ParticipantStatus(val effectiveAt:String,
                             val name:String) {
	@Serializable
	@Keep
	enum class Name{unknown, active, away, typing, exited}

	// Unrecognized status names map to unknown
	val status:Name
		get() = try {
			// valueOf is case-sensitive, so a name such as "Active" also falls back to unknown.
			Name.valueOf(name)
		}catch (ex:Exception){Name.unknown}
}
