/*
 * Models a missed-call push event that kotlinx.serialization reads under the type name call. It
 * maps the event onto CallBackEvent's notification fields: one fixed channel, the conversation as
 * the thread, and a grouping key built per conversation.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the serial name call selects this class when a CallBackEvent is decoded polymorphically.
 */
@Serializable
@SerialName("call")
public data class MissedCallNotification(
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
  val pushTraceId: String? = null,
) : CallBackEvent() {
  /**
   * Comes from channelId(), so every missed call reports the same channel.
   */
  override val type: String
    get() = channelId()

  /**
   * Missed calls are threaded by conversation, so a null thread never occurs here.
   */
  override val threadId: String?
    get() = conversationId

  /** Missed calls of a conversation share a notification beside its messages' one. */
  override val notificationKey: String
    get() = notificationTitle()

  fun channelId(): String = "OpenPhone_Missed_Calls_v1"

  /**
   * For conversationId c1 this yields c1 missed calls, which the notificationKey property also
   * returns.
   */
  fun notificationTitle(): String = "$conversationId missed calls"

  fun actionId(): String = action

  /**
   * Returns notificationId, unlike the notificationKey property, which returns
   * notificationTitle().
   */
  fun notificationKey(): String = notificationId

  fun isSilent(): Boolean = silent

  fun conversationKey(): String = conversationId

  fun fromNumber(): String = from

  fun mediaList(): List<String> = media

  fun phoneNumberKey(): String? = phoneNumberId

  /**
   * May be null, although the constructor default is false.
   */
  fun isSpamLikely(): Boolean? = spamLikely

  fun toNumber(): String = to

  override fun toString(): String =
    "MissedCall(action=$action, notificationId=$notificationId, silent=$silent, title=$title, " +
      "activityId=$activityId, conversationId=$conversationId, directNumberId=$directNumberId, " +
      "from=$from, to=$to, media=$media, phoneNumberId=$phoneNumberId, spamLikely=$spamLikely, " +
      "pushTraceId=$pushTraceId)"
}
