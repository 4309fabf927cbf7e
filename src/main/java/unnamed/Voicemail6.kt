/*
 * A serializable voicemail push event that fills in the CallBackEvent contract. Most of the
 * contract comes from constructor properties, and three getters derive type, isSilent and
 * threadId. Equality and hashing are written out field by field over all thirteen constructor
 * properties, so every field counts when events are compared or used as map keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName replaces the class name with "voicemail" wherever kotlinx.serialization records this
 * class's serial name.
 */
@SerialName("voicemail")
@Serializable
class Voicemail6(
	override val action: String,
	override val notificationId: String,
	override val silent: Boolean,
	override val title: TitleResolutionInfo? = null,
	val activityId: String,
	override val conversationId: String,
	val directNumberId: String? = null,
	override val from: String,
	override val to: String,
	override val media: List<String>,
	override val phoneNumberId: String? = null,
	override val spamLikely: Boolean? = false,
	val pushTraceId: String? = null
) : CallBackEvent() {
	/**
	 * Computed on every read from a constant, so it is not a constructor property and is not
	 * serialized as a field.
	 */
	override val type: String
		get() = "OpenPhone_Conversations_v1"
	/**
	 * Mirrors silent, so it can never disagree with the serialized flag.
	 */
	val isSilent: Boolean
		get() = silent
	/**
	 * The thread is the conversation: threadId always returns conversationId and is never null for
	 * this event.
	 */
	override val threadId: String?
		get() = conversationId

	/**
	 * Compares the thirteen constructor properties in declaration order and returns false at the
	 * first difference. Nullable fields are equal when both are null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Voicemail6) return false

		if (action != other.action) return false
		if (notificationId != other.notificationId) return false
		if (silent != other.silent) return false
		if (title != other.title) return false
		if (activityId != other.activityId) return false
		if (conversationId != other.conversationId) return false
		if (directNumberId != other.directNumberId) return false
		if (from != other.from) return false
		if (to != other.to) return false
		if (media != other.media) return false
		if (phoneNumberId != other.phoneNumberId) return false
		if (spamLikely != other.spamLikely) return false
		if (pushTraceId != other.pushTraceId) return false

		return true
	}

	/**
	 * Folds the same thirteen fields with multiplier 31, and each null contributes 0. So two
	 * events that equals accepts always produce the same hash.
	 */
	override fun hashCode(): Int {
		var result = action.hashCode()
		result = 31 * result + notificationId.hashCode()
		result = 31 * result + silent.hashCode()
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + activityId.hashCode()
		result = 31 * result + conversationId.hashCode()
		result = 31 * result + (directNumberId?.hashCode() ?: 0)
		result = 31 * result + from.hashCode()
		result = 31 * result + to.hashCode()
		result = 31 * result + media.hashCode()
		result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
		result = 31 * result + (spamLikely?.hashCode() ?: 0)
		result = 31 * result + (pushTraceId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "Voicemail(action=$action, notificationId=$notificationId, silent=$silent, title=$title, activityId=$activityId, conversationId=$conversationId, directNumberId=$directNumberId, from=$from, to=$to, media=$media, phoneNumberId=$phoneNumberId, spamLikely=$spamLikely, pushTraceId=$pushTraceId)"
}
