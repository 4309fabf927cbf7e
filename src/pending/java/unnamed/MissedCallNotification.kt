package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "call" identifies this type when serialized polymorphically, so renaming it
 * changes the wire format.
 */
@Serializable
@SerialName("call")
public data class MissedCallNotification(
  val action: String,
  val notificationId: String,
  val silent: Boolean,
  override val title: TitleResolutionInfo? = null,
  val activityId: String,
  val conversationId: String,
  val directNumberId: String? = null,
  val from: String,
  val to: String,
  val media: List<GoodSyncMediaObject>,
  val phoneNumberId: String? = null,
  val spamLikely: Boolean? = false,
  val pushTraceId: String? = null,
) : CallBackEvent() {
  /**
   * Android keeps user settings per channel id, so changing this string creates a new channel
   * without the old settings.
   */
  override fun channelId(): String = "OpenPhone_Missed_Calls_v1"

  /**
   * Uses the conversation id, not a display name: id "c1" gives "c1 missed calls".
   */
  override fun notificationTitle(): String = "$conversationId missed calls"

  override fun actionId(): String = action

  override fun notificationKey(): String = notificationId

  override fun isSilent(): Boolean = silent

  override fun conversationKey(): String = conversationId

  override fun fromNumber(): String = from

  override fun mediaList(): List<GoodSyncMediaObject> = media

  override fun phoneNumberKey(): String? = phoneNumberId

  override fun isSpamLikely(): Boolean? = spamLikely

  override fun toNumber(): String = to

  override fun toString(): String =
    "MissedCall(action=$action, notificationId=$notificationId, silent=$silent, title=$title, " +
      "activityId=$activityId, conversationId=$conversationId, directNumberId=$directNumberId, " +
      "from=$from, to=$to, media=$media, phoneNumberId=$phoneNumberId, spamLikely=$spamLikely, " +
      "pushTraceId=$pushTraceId)"
}
