/*
 * Models one conversation activity with its parties, timestamps, transcript, media and statuses.
 * Derived properties read the direction, the type and the JSON meta string to tell outbound from
 * inbound and drafts, why a call did not connect, and whether an AI agent handled it. The
 * companion copies an activity with only its status replaced.
 */
package unnamed

import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType

import kotlin.time.Instant

data class ConversationActivity2(
  val id: ActivityId,
  val conversationId: ConversationId,
  val type: ActivityType,
  val status: ActivityStatus,
  val to: List<PhoneNumber>,
  val from: PhoneNumber,
  val direction: ActivityResult2,
  val createdBy: String?,
  val createdAt: String,
  val updatedAt: Instant?,
  val meta: String?,
  val body: String?,
  val sentAt: Instant?,
  val enrichment: Enrichment?,
  val completedAt: Instant?,
  val transcript: String?,
  val initiatedAt: String?,
  val answeredAt: Instant?,
  val answeredBy: String?,
  val duration: Int?,
  val sid: String?,
  val media: List<MediaFragment>,
  val summarizationStatus: ActivityResult2?,
  val recordingStatus: ActivityResult2,
) {
  /**
   * Set once at construction. Any direction other than OutgoingDirection counts as inbound, so
   * isInbound is always the exact negation.
   */
  val isOutbound = direction == OutgoingDirection
  val isInbound = !isOutbound
  val isDraft: Boolean
      get() = type == ActivityType.DRAFT

  /**
   * Parses meta as JSON and reads notConnectedReason from it. Only "blocklist" maps to
   * BlockedCallReason; any other value, including null when meta or the key is absent, is wrapped
   * in NotConnectedCallReason.
   */
  val notConnectedReason: CallActivityUtils
    get() = when (val reason = meta.jsonObjectOrNull()?.string("notConnectedReason")) {
      "blocklist" -> BlockedCallReason
      else -> NotConnectedCallReason(reason)
    }

  /**
   * A null answeredBy counts as false here rather than failing, so the meta handledBy check alone
   * can still mark the activity AI-handled.
   */
  val isAiHandled: Boolean
    get() = ((answeredBy?.startsWith(prefix = "SYU") ?: false)
            || meta.jsonObjectOrNull()?.string("handledBy") == "ai-agent")

  override fun toString(): String =
    "Activity(id=$id, conversationId=$conversationId, type=$type, status=$status, to=$to, from=$from, " +
      "direction=$direction, createdBy=$createdBy, createdAt=$createdAt, updatedAt=$updatedAt, meta=$meta, " +
      "body=$body, sentAt=$sentAt, enrichment=$enrichment, completedAt=$completedAt, transcript=$transcript, " +
      "initiatedAt=$initiatedAt, answeredAt=$answeredAt, answeredBy=$answeredBy, duration=$duration, sid=$sid, " +
      "media=$media, summarizationStatus=$summarizationStatus, recordingStatus=$recordingStatus)"

  companion object {
    /**
     * Rebuilds the activity from every constructor field except status, so isOutbound and
     * isInbound are recomputed from the same direction.
     */
    fun withStatus(
      activity: ConversationActivity2,
      status: ActivityStatus,
    ): ConversationActivity2 {
      return with(activity) {
        ConversationActivity2(
          id = id,
          conversationId = conversationId,
          type = type,
          status = status,
          to = to,
          from = from,
          direction = direction,
          createdBy = createdBy,
          createdAt = createdAt,
          updatedAt = updatedAt,
          meta = meta,
          body = body,
          sentAt = sentAt,
          enrichment = enrichment,
          completedAt = completedAt,
          transcript = transcript,
          initiatedAt = initiatedAt,
          answeredAt = answeredAt,
          answeredBy = answeredBy,
          duration = duration,
          sid = sid,
          media = media,
          summarizationStatus = summarizationStatus,
          recordingStatus = recordingStatus,
        )
      }
    }
  }
}
