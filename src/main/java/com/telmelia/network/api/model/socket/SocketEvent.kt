/*
 * Declares the decode targets for notification-socket messages. Each payload is a @Serializable
 * data class, and its JSON keys are its property names because no @SerialName is used. The classes
 * are grouped under nested sealed interfaces beneath the open SocketEvent root, so a when over one
 * group can be exhaustive but a when over SocketEvent itself cannot. Under kotlinx.serialization,
 * a property without a default must appear in the JSON or decoding throws; a property with a
 * default, which here is always null, may be omitted. Timestamps stay as strings and nothing here
 * parses them.
 */
package com.telmelia.network.api.model.socket

import com.telmelia.network.api.model.response.OpenPhoneErrorResponse
import com.telmelia.network.api.model.response.account.AccountResponse
import com.telmelia.network.api.model.response.account.AlertResponse
import com.telmelia.network.api.model.response.account.BlockedNumberResponse
import com.telmelia.network.api.model.response.account.MemberResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.PresenceResponse
import com.telmelia.network.api.model.response.api.RegistrationProfileResponse
import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import com.telmelia.network.api.model.response.call.CallFallbackResponse
import com.telmelia.network.api.model.response.call.RoomResponse
import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import com.telmelia.network.api.model.response.communication.SnippetResponse
import com.telmelia.network.api.model.response.contact.ContactPropertyTemplateResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import com.telmelia.network.api.model.response.contact.ContactSuggestionResponse
import com.telmelia.network.api.model.response.contact.TemplateResponse
import com.telmelia.network.api.model.socket.body.SocketActivityCommentBody
import com.telmelia.network.api.model.socket.body.SocketReactionBody
import kotlinx.serialization.Serializable

/**
 * The messages the notification websocket delivers, one class per message type, grouped by the
 * service that sends them (each group a sealed interface, so a `when` over one group's events is
 * exhaustive). Every message carries its `type`; required payloads fail the decode when missing,
 * optional ones decode as null.
 */
interface SocketEvent{
    /**
     * Most Account events carry a whole response object, while the member and phone-number deletes
     * carry only an id.
     */
    sealed interface Account : SocketEvent {
        @Serializable
        data class AlertUpdate(val type: String, val alert: AlertResponse) : Account

        @Serializable
        data class BlocklistUpdate(val type: String, val block: BlockedNumberResponse) : Account

        /**
         * BlocklistDelete carries the full blocked-number body rather than just an id, so it has
         * the same shape as BlocklistUpdate and differs only in which class the message is decoded
         * into.
         */
        @Serializable
        data class BlocklistDelete(val type: String, val block: BlockedNumberResponse) : Account

        /**
         * memberId is the only payload, so a consumer can learn which member was removed only by
         * looking up that id in data it already holds.
         */
        @Serializable
        data class MemberDelete(val type: String, val memberId: String) : Account

        @Serializable
        data class MemberUpdate(val type: String, val member: MemberResponse) : Account

        @Serializable
        data class PhoneNumberDelete(val type: String, val phoneNumberId: String) : Account

        @Serializable
        data class PhoneNumberUpdate(val type: String, val phoneNumber: PhoneNumberResponse) : Account

        @Serializable
        data class PresenceUpdate(val type: String, val presence: PresenceResponse) : Account

        @Serializable
        data class UserUpdate(val type: String, val user: AccountResponse) : Account
    }

    sealed interface Api : SocketEvent {
        /**
         * RegistrationProfileDelete carries no id or body besides type, so the type string alone
         * is the signal.
         */
        @Serializable
        data class RegistrationProfileDelete(val type: String) : Api

        @Serializable
        data class RegistrationProfileUpdate(val type: String, val registration: RegistrationProfileResponse) : Api
    }

    sealed interface Billing : SocketEvent {
        @Serializable
        data class SubscriptionUpdate(val type: String, val subscription: SubscriptionResponse) : Billing
    }

    sealed interface Communication : SocketEvent {
        @Serializable
        data class ActivityCommentDelete(val type: String, val comment: SocketActivityCommentBody) : Communication

        @Serializable
        data class ActivityCommentUpdate(val type: String, val comment: SocketActivityCommentBody) : Communication

        /**
         * Only type and activityId are required. A message with just those two keys decodes with
         * updatedAt and labels as null, and a null labels list stays distinct from an empty one.
         */
        @Serializable
        data class ActivityLabelUpdate(
            val type: String,
            val activityId: String,
            val updatedAt: String? = null,
            val labels: List<ActivityLabel>? = null,
        ) : Communication {
            /**
             * Each label is reduced to its id; no name or other label fields travel with this
             * event.
             */
            @Serializable
            data class ActivityLabel(val id: String)
        }

        /**
         * All four fields are required. A message that omits silent fails to decode rather than
         * defaulting to false.
         */
        @Serializable
        data class ActivityUpdate(
            val type: String,
            val activity: ActivityResponse,
            val conversation: ConversationResponse,
            val silent: Boolean,
        ) : Communication

        @Serializable
        data class ConversationAgentEnabled(val type: String, val conversationId: String) : Communication

        @Serializable
        data class ConversationAgentHandoff(val type: String, val conversationId: String) : Communication

        /**
         * User and Status are nested types of this event rather than shared response models. Only
         * user.id, conversationId and status.name are required.
         */
        @Serializable
        data class ConversationParticipantStatus(
            val type: String,
            val user: User,
            val conversationId: String,
            val status: Status,
        ) : Communication {
            @Serializable
            data class User(
                val id: String,
                val groupId: String? = null,
                val email: String? = null,
                val role: String? = null,
                val firstName: String? = null,
                val lastName: String? = null,
                val phoneNumberId: String? = null,
            )

            /**
             * effectiveAt is an optional timestamp string; when the key is absent it decodes as
             * null.
             */
            @Serializable
            data class Status(val name: String, val effectiveAt: String? = null)
        }

        /**
         * initiatedBy is a required plain string, so a conversation update without it fails to
         * decode.
         */
        @Serializable
        data class ConversationUpdate(
            val type: String,
            val conversation: ConversationResponse,
            val initiatedBy: String,
        ) : Communication

        @Serializable
        data class LabelDelete(val type: String, val id: String) : Communication

        @Serializable
        data class LabelUpdate(val type: String, val label: Label) : Communication {
            /**
             * Only id is required. An update such as {"id":"x"} decodes with every other field
             * null, so a consumer merging it cannot tell an omitted field from one sent as null.
             */
            @Serializable
            data class Label(
                val id: String,
                val name: String? = null,
                val description: String? = null,
                val emoji: String? = null,
                val phoneNumberId: String? = null,
                val archivedAt: String? = null,
                val updatedAt: String? = null,
            )
        }

        /**
         * ReactionDelete and ReactionUpdate share SocketReactionBody, so the payload alone does
         * not distinguish them; only the class chosen for decoding does.
         */
        @Serializable
        data class ReactionDelete(val type: String, val reaction: SocketReactionBody) : Communication

        @Serializable
        data class ReactionUpdate(val type: String, val reaction: SocketReactionBody) : Communication

        /**
         * The snippet arrives under the JSON key "message", not "snippet", because the property
         * name is the key.
         */
        @Serializable
        data class SnippetUpdate(
            val type: String,
            val message: SnippetResponse
        ) : Communication

        /**
         * A delete carries the full SnippetResponse, not just an id.
         */
        @Serializable
        data class SnippetDelete(
            val type: String,
            val message: SnippetResponse
        ) : Communication
        /**
         * Scheduled messages, like snippets, arrive under the "message" key, and both the update
         * and the delete carry the full ScheduledMessageResponse.
         */
        @Serializable
        data class ScheduledMessageUpdate(
            val type: String,
            val message: ScheduledMessageResponse
        ) : Communication

        @Serializable
        data class ScheduledMessageDelete(
            val type: String,
            val message: ScheduledMessageResponse
        ) : Communication
    }
    sealed interface Contact : SocketEvent {
        @Serializable
        data class ContactDelete(
            val type: String,
            val contact: ContactResponse
        ) : Contact

        /**
         * Unlike the other events, ContactNoteReaction has no type property, and its reaction
         * fields sit at the top level. Here id, noteId, contactId, userId, createdAt and updatedAt
         * are required, and only body may be absent.
         */
        @Serializable
        data class ContactNoteReaction(
            val id: String,
            val noteId: String,
            val contactId: String,
            val userId: String,
            val body: String? = null,
            val createdAt: String,
            val updatedAt: String,
        ) : Contact

        @Serializable
        data class ContactSettingsUpdate(val type: String, val settings: ContactSettingsResponse) : Contact

        @Serializable
        data class ContactUpdate(val type: String, val contact: ContactResponse) : Contact

        /**
         * TemplateDelete decodes its template as ContactPropertyTemplateResponse, while
         * TemplateUpdate uses TemplateResponse. The two messages' template objects are therefore
         * read with different shapes.
         */
        @Serializable
        data class TemplateDelete(val type: String, val template: ContactPropertyTemplateResponse) : Contact

        @Serializable
        data class TemplateUpdate(val type: String, val template: TemplateResponse) : Contact
    }

    sealed interface ContactSuggestion : SocketEvent {
        /**
         * Created and updated carry the whole suggestion, while deleted carries only
         * contactSuggestionId.
         */
        @Serializable
        data class ContactSuggestionCreated(val type: String, val contactSuggestion: ContactSuggestionResponse) : ContactSuggestion

        @Serializable
        data class ContactSuggestionDeleted(val type: String, val contactSuggestionId: String) : ContactSuggestion

        /**
         * status is a required string that sits beside the suggestion rather than inside it.
         */
        @Serializable
        data class ContactSuggestionUpdated(
            val type: String,
            val status: String,
            val contactSuggestion: ContactSuggestionResponse,
        ) : ContactSuggestion

        /** A suggestion the server could not apply: the scope, the data that was valid, and the error. */
        @Serializable
        data class ContactSuggestionUpdatedError(
            val type: String,
            val scope: String? = null,
            val validData: ContactSuggestionResponse? = null,
            val error: OpenPhoneErrorResponse? = null,
        ) : ContactSuggestion
    }

    /**
     * CallRoomUpdate and RecordingUpdate are the only members of the sealed Voice group.
     */
    sealed interface Voice : SocketEvent {
        // Outside the sealed Voice group: the socket-event processor routes only the room and
        // recording updates of the voice service.
        @Serializable
        data class CallFallbackUpdate(val type: String, val callFallback: CallFallbackResponse) : SocketEvent

        /**
         * The type is decoded as RoomSocketMessageTypeResponse rather than a String, so its value
         * must be one that type's serializer accepts. Participant reuses RoomResponse's Invitation
         * and Recording types but keeps its own field list, with every field except id and roomId
         * optional.
         */
        @Serializable
        data class CallRoomUpdate(val type: RoomSocketMessageTypeResponse, val participant: Participant) : Voice {
            /** A call participant as the room update carries it; only id and roomId are required. */
            @Serializable
            data class Participant(
                val id: String,
                val roomId: String,
                val identifier: String? = null,
                val callSid: String? = null,
                val userId: String? = null,
                val isMuted: Boolean? = null,
                val onHold: Boolean? = null,
                // Read by the room update (RoomUpdateAction's hold change and stored participant).
                val onSelfHold: Boolean? = null,
                val addedAt: String? = null,
                val removedAt: String? = null,
                val role: String? = null,
                val status: String? = null,
                val invitation: RoomResponse.Participant.Invitation? = null,
                val isSpeaking: Boolean? = null,
                val coaching: String? = null,
                val recording: RoomResponse.Participant.Recording? = null,
                val forwardedVia: String? = null,
                val forwardeeVia: String? = null,
            )
        }

        /**
         * The recording's participant is identified by top-level participantId and roomId rather
         * than a nested Participant. All four fields are required, and recording uses the same
         * Recording type that Participant carries.
         */
        @Serializable
        data class RecordingUpdate(
            val type: String,
            val participantId: String,
            val roomId: String,
            val recording: RoomResponse.Participant.Recording,
        ) : Voice
    }

}
