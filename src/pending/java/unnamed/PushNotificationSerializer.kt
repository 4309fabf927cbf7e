/*
 * Picks the concrete ListItem deserializer for a push notification JSON object from its alertType
 * field. The raw string goes through AlertType.fromValue, and each known type maps to a
 * serializer, several sharing one. Unsupported or unknown types are logged and rejected.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PushNotificationSerializer :
  JsonContentPolymorphicSerializer<ListItem>(ListItem::class) {
  /**
   * jsonObject throws if the element is not a JSON object; a missing or JSON-null alertType
   * reaches fromValue as null.
   */
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ListItem> =

    when (AlertType.fromValue(element.jsonObject["alertType"]?.jsonPrimitive?.contentOrNull)) {
      MentionInActivityType -> ActivityNotification.serializer()

      ActivityCommentEvent -> ActivityNotification.serializer()

      ActivityResolvedEvent -> ActivityNotification.serializer()

      ActivityUnresolvedError -> ActivityNotification.serializer()

      ActivityCommentMention -> Comment.serializer()

      MentionInActivityComment -> MentionCommentNotification.serializer()

      CommentReplyMention -> ReplyMentionNotification.serializer()

      ReplyEvent -> Reply.serializer()

      ReplyMention -> Reply.serializer()

      MentionInContactNote -> ContactNoteMention.serializer()

      ContactNoteReactionEvent -> ContactNoteReaction.serializer()

      SharedContactEvent -> SharedContactNotification.serializer()

      TaskAssigned, TaskCompletedEvent -> TaskNotification.serializer()

      // No decoder exists for these types, so the exception is logged first, then thrown to fail
      // decoding of this item.
      CallEventUnsupported, VoicemailEvent, PortRequestCompletedEvent, is UnknownAlertType -> {
        val e = IllegalArgumentException("Could not find parser for element $element")
        AppLogger.error("Push notification type not supported", e)
        throw e
      }
    }
}
