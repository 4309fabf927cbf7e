/*
 * Builds StringResource handles that locate each string's text by byte offset and length inside
 * one resources file, so a lookup reads just that line. Every handle is made by stringRes, and the
 * three objects only group the handles under the names callers use; each handle is built once,
 * when its object is first used. The offsets show the file's lines sorted by key in character-code
 * order across all three objects together, so offsets rise with the key and not by object.
 * Changing, adding or removing any line shifts every later line, and each later handle's offset
 * must then change too.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * The Compose-Resources string accessors that the program names (`Res.string.x`, `Strings.x`,
 * `CommonStrings.x`, read with `org.jetbrains.compose.resources.getString`). Their texts stand in one
 * resource file, `src/main/resources/composeResources/com.telmelia.resources/values/strings.commonMain.cvr`, one line a string
 * (`string|key|base64 text`, the layout the library reads); each accessor gives its line's byte
 * offset and size, as the resources plug-in's generated `Res` does.
 */

private const val STRINGS_FILE = "composeResources/com.telmelia.resources/values/strings.commonMain.cvr"

@OptIn(InternalResourceApi::class)
private fun stringRes(key: String, offset: Long, size: Long): StringResource =
    StringResource("string:$key", key, setOf(ResourceItem(setOf(), STRINGS_FILE, offset, size)))

/** The resources of the `Res.string.x` spelling. */
object Res {
    /** The call diagnostics' strings (CallDiagnosticsStrings.kt). */
    val strings: CallDiagnosticsStrings
        get() = CallDiagnosticsStrings

    // Named in lower case so accessors read Res.string.key, the spelling the resources plug-in
    // generates.
    object string {
        /**
         * This line covers bytes 3772 to 3827, since 3772 + 56 = 3828 is one past its end; byte
         * 3828 ends the line, and the next handle starts at 3829.
         */
        val contact_details_created_by_label: StringResource = stringRes("contact_details_created_by_label", 3772, 56)
        val contact_details_created_by_you_label: StringResource = stringRes("contact_details_created_by_you_label", 3829, 64)
        val contact_details_inbox_membership: StringResource = stringRes("contact_details_inbox_membership", 3894, 64)
        val contact_details_organization_subtitle: StringResource = stringRes("contact_details_organization_subtitle", 3959, 61)
        val contact_details_organization_title: StringResource = stringRes("contact_details_organization_title", 4021, 50)
        val contact_note_deleted: StringResource = stringRes("contact_note_deleted", 4072, 44)
        val contact_note_reaction_failed: StringResource = stringRes("contact_note_reaction_failed", 4117, 72)
        val contact_note_send_failed: StringResource = stringRes("contact_note_send_failed", 4190, 64)
        val contact_note_update_failed: StringResource = stringRes("contact_note_update_failed", 4255, 70)
        /**
         * The accessibility-sender keys follow each other with the same one-byte step: 4326 + 71 +
         * 1 = 4398, and 4398 + 65 + 1 = 4464.
         */
        val conversation_accessibility_alien_sender: StringResource = stringRes("conversation_accessibility_alien_sender", 4326, 71)
        val conversation_accessibility_sender: StringResource = stringRes("conversation_accessibility_sender", 4398, 65)
        val conversation_accessibility_unknown_sender: StringResource = stringRes("conversation_accessibility_unknown_sender", 4464, 89)
        val conversation_accessibility_unknown_sender_with_phone_number: StringResource = stringRes("conversation_accessibility_unknown_sender_with_phone_number", 4554, 107)
        /**
         * The channel keys run sms, telegram, whatsapp, because the lines are in key order.
         */
        val conversation_channel_message_sms: StringResource = stringRes("conversation_channel_message_sms", 4662, 44)
        val conversation_channel_message_telegram: StringResource = stringRes("conversation_channel_message_telegram", 4707, 57)
        val conversation_channel_message_whatsapp: StringResource = stringRes("conversation_channel_message_whatsapp", 4765, 57)
        val conversation_encrypted_message: StringResource = stringRes("conversation_encrypted_message", 4823, 62)
        val conversation_list_navbar_spam: StringResource = stringRes("conversation_list_navbar_spam", 4886, 45)
        val conversation_nav_bar_add_to_contacts: StringResource = stringRes("conversation_nav_bar_add_to_contacts", 4932, 64)
        /**
         * This line ends at 4997 + 49 = 5046, and the next line, at 5047, is
         * Strings.conversation_update_failed: neighbours in the file can belong to different
         * objects.
         */
        val conversation_nav_bar_block_action: StringResource = stringRes("conversation_nav_bar_block_action", 4997, 49)
        /**
         * label_other at 5393 falls between Strings.initiated_by, which ends at 5352 + 40 = 5392,
         * and Strings.missed_after_hours at 5393 + 27 + 1 = 5421; its key sets its place, not the
         * object holding it.
         */
        val label_other: StringResource = stringRes("label_other", 5393, 27)
        /**
         * phone_label_other at 5982 sits between Strings.no_answer and Strings.phone_menu, since
         * phone_l sorts before phone_m.
         */
        val phone_label_other: StringResource = stringRes("phone_label_other", 5982, 33)
        /**
         * undo starts at 6675, right after Strings.unable_to_rename_conversation (6593 + 81 + 1),
         * and comes before Strings.undo_chat_list_message because a key sorts before its own
         * longer extensions.
         */
        val undo: StringResource = stringRes("undo", 6675, 20)
        /**
         * unknown_initials at 6792 follows Strings.undo_chat_list_title (6755 + 36 + 1) and
         * precedes Strings.voicemail at 6821.
         */
        val unknown_initials: StringResource = stringRes("unknown_initials", 6792, 28)
    }
}

/** The call-list and thread strings. */
object Strings {
    /**
     * answered_by starts at 3336, one byte after CommonStrings.activityCallSetupTitle ends (3289 +
     * 46 = 3335), so every activityCall key comes before the first key of this object.
     */
    val answered_by: StringResource = stringRes("answered_by", 3336, 43)
    val call: StringResource = stringRes("call", 3380, 20)
    val call_ended: StringResource = stringRes("call_ended", 3401, 34)
    val call_type_forward: StringResource = stringRes("call_type_forward", 3436, 45)
    val call_type_outbound: StringResource = stringRes("call_type_outbound", 3482, 46)
    /**
     * call_type_position ends at 3529 + 34 = 3563, and CommonStrings.callerDescriptionIncoming
     * begins at 3564: the underscore sorts before the letter e, so call_type keys precede caller
     * keys.
     */
    val call_type_position: StringResource = stringRes("call_type_position", 3529, 34)
    val calling: StringResource = stringRes("calling", 3702, 27)
    val conditional_voicemail: StringResource = stringRes("conditional_voicemail", 3730, 41)
    val conversation_update_failed: StringResource = stringRes("conversation_update_failed", 5047, 78)
    val forward_destination_fallback: StringResource = stringRes("forward_destination_fallback", 5126, 56)
    val forwarded: StringResource = stringRes("forwarded", 5183, 29)
    val forwarded_to: StringResource = stringRes("forwarded_to", 5213, 44)
    val handled_automatically: StringResource = stringRes("handled_automatically", 5258, 57)
    val in_progress: StringResource = stringRes("in_progress", 5316, 35)
    val initiated_by: StringResource = stringRes("initiated_by", 5352, 40)
    val missed_after_hours: StringResource = stringRes("missed_after_hours", 5421, 54)
    val missed_blocked: StringResource = stringRes("missed_blocked", 5476, 42)
    val missed_busy: StringResource = stringRes("missed_busy", 5519, 35)
    val missed_busy_voicemail: StringResource = stringRes("missed_busy_voicemail", 5555, 61)
    val missed_by: StringResource = stringRes("missed_by", 5617, 37)
    val missed_call: StringResource = stringRes("missed_call", 5655, 35)
    val missed_declined: StringResource = stringRes("missed_declined", 5691, 47)
    val missed_external: StringResource = stringRes("missed_external", 5739, 31)
    val missed_unavailable: StringResource = stringRes("missed_unavailable", 5771, 54)
    val missed_unavailable_voicemail: StringResource = stringRes("missed_unavailable_voicemail", 5826, 76)
    val missed_voicemail: StringResource = stringRes("missed_voicemail", 5903, 48)
    val no_answer: StringResource = stringRes("no_answer", 5952, 29)
    val phone_menu: StringResource = stringRes("phone_menu", 6016, 34)
    val phone_menu_audio: StringResource = stringRes("phone_menu_audio", 6051, 48)
    val phone_menu_completed: StringResource = stringRes("phone_menu_completed", 6100, 56)
    val phone_menu_in_progress: StringResource = stringRes("phone_menu_in_progress", 6157, 54)
    val phone_menu_voicemail: StringResource = stringRes("phone_menu_voicemail", 6212, 56)
    val ringing: StringResource = stringRes("ringing", 6565, 27)
    val unable_to_rename_conversation: StringResource = stringRes("unable_to_rename_conversation", 6593, 81)
    val undo_chat_list_message: StringResource = stringRes("undo_chat_list_message", 6696, 58)
    val undo_chat_list_title: StringResource = stringRes("undo_chat_list_title", 6755, 36)
    val voicemail: StringResource = stringRes("voicemail", 6821, 29)
    /**
     * you is the last line these objects name; it ends at 6851 + 15 = 6866.
     */
    val you: StringResource = stringRes("you", 6851, 15)
}

/** The call activity strings. */
object CommonStrings {
    /**
     * The file's first line starts at offset 0; its 72 bytes end at 71, byte 72 ends the line, and
     * the next line begins at 73.
     */
    val activityCallAiHandledDescription: StringResource = stringRes("activityCallAiHandledDescription", 0, 72)
    val activityCallAiHandledTitle: StringResource = stringRes("activityCallAiHandledTitle", 73, 62)
    val activityCallAiInProgressDescription: StringResource = stringRes("activityCallAiInProgressDescription", 136, 79)
    val activityCallAiInProgressTitle: StringResource = stringRes("activityCallAiInProgressTitle", 216, 65)
    val activityCallConditionalVoicemailDescription: StringResource = stringRes("activityCallConditionalVoicemailDescription", 282, 87)
    val activityCallDefaultDescription: StringResource = stringRes("activityCallDefaultDescription", 370, 46)
    val activityCallDefaultTitle: StringResource = stringRes("activityCallDefaultTitle", 417, 40)
    val activityCallEndedAfterPhoneMenuDescription: StringResource = stringRes("activityCallEndedAfterPhoneMenuDescription", 458, 94)
    val activityCallEndedAfterPhoneMenuDescriptionMissed: StringResource = stringRes("activityCallEndedAfterPhoneMenuDescriptionMissed", 553, 104)
    val activityCallEndedAfterPhoneMenuTitle: StringResource = stringRes("activityCallEndedAfterPhoneMenuTitle", 658, 76)
    val activityCallEndedDescription: StringResource = stringRes("activityCallEndedDescription", 735, 56)
    val activityCallEndedTitle: StringResource = stringRes("activityCallEndedTitle", 792, 46)
    val activityCallForwardedDescription: StringResource = stringRes("activityCallForwardedDescription", 839, 72)
    val activityCallForwardedTitle: StringResource = stringRes("activityCallForwardedTitle", 912, 54)
    val activityCallForwardedToDescription: StringResource = stringRes("activityCallForwardedToDescription", 967, 66)
    /**
     * Order is by character code, so capitals sort before lower case: activityCallInProgressTitle
     * (1034) precedes activityCallIncomingDescription (1094) because P sorts before c.
     */
    val activityCallInProgressTitle: StringResource = stringRes("activityCallInProgressTitle", 1034, 59)
    val activityCallIncomingDescription: StringResource = stringRes("activityCallIncomingDescription", 1094, 59)
    val activityCallIncomingTitle: StringResource = stringRes("activityCallIncomingTitle", 1154, 53)
    val activityCallMissedBlockedDescription: StringResource = stringRes("activityCallMissedBlockedDescription", 1208, 72)
    val activityCallMissedCallerHangupDescription: StringResource = stringRes("activityCallMissedCallerHangupDescription", 1281, 73)
    val activityCallMissedDescription: StringResource = stringRes("activityCallMissedDescription", 1355, 53)
    val activityCallMissedDoNotDisturbDescription: StringResource = stringRes("activityCallMissedDoNotDisturbDescription", 1409, 77)
    val activityCallMissedForwardedDescription: StringResource = stringRes("activityCallMissedForwardedDescription", 1487, 74)
    val activityCallMissedForwardedToDescription: StringResource = stringRes("activityCallMissedForwardedToDescription", 1562, 92)
    val activityCallMissedGroupDescription: StringResource = stringRes("activityCallMissedGroupDescription", 1655, 82)
    val activityCallMissedGroupRingDescription: StringResource = stringRes("activityCallMissedGroupRingDescription", 1738, 90)
    val activityCallMissedNoRoutingDescription: StringResource = stringRes("activityCallMissedNoRoutingDescription", 1829, 94)
    val activityCallMissedNotAnsweredDescription: StringResource = stringRes("activityCallMissedNotAnsweredDescription", 1924, 64)
    val activityCallMissedOutsideHoursDescription: StringResource = stringRes("activityCallMissedOutsideHoursDescription", 1989, 81)
    val activityCallMissedRejectedDescription: StringResource = stringRes("activityCallMissedRejectedDescription", 2071, 57)
    val activityCallMissedTimeoutDescription: StringResource = stringRes("activityCallMissedTimeoutDescription", 2129, 72)
    val activityCallMissedTitle: StringResource = stringRes("activityCallMissedTitle", 2202, 47)
    val activityCallMissedUnavailableDescription: StringResource = stringRes("activityCallMissedUnavailableDescription", 2250, 76)
    val activityCallNotRungDescription: StringResource = stringRes("activityCallNotRungDescription", 2327, 66)
    val activityCallOnAnotherCallDescription: StringResource = stringRes("activityCallOnAnotherCallDescription", 2394, 64)
    val activityCallParticipantFullName: StringResource = stringRes("activityCallParticipantFullName", 2459, 51)
    val activityCallPhoneMenuDisconnectedDescription: StringResource = stringRes("activityCallPhoneMenuDisconnectedDescription", 2511, 100)
    val activityCallPhoneMenuFinishedDescription: StringResource = stringRes("activityCallPhoneMenuFinishedDescription", 2612, 100)
    val activityCallPhoneMenuFinishedTitle: StringResource = stringRes("activityCallPhoneMenuFinishedTitle", 2713, 58)
    val activityCallPhoneMenuForwardedDescription: StringResource = stringRes("activityCallPhoneMenuForwardedDescription", 2772, 85)
    val activityCallPhoneMenuForwardedToDescription: StringResource = stringRes("activityCallPhoneMenuForwardedToDescription", 2858, 99)
    val activityCallRedirectedDescription: StringResource = stringRes("activityCallRedirectedDescription", 2958, 73)
    val activityCallRedirectedToDescription: StringResource = stringRes("activityCallRedirectedToDescription", 3032, 67)
    val activityCallSentToVoicemailDescription: StringResource = stringRes("activityCallSentToVoicemailDescription", 3100, 70)
    val activityCallSentToVoicemailTitle: StringResource = stringRes("activityCallSentToVoicemailTitle", 3171, 52)
    val activityCallSetupDescription: StringResource = stringRes("activityCallSetupDescription", 3224, 64)
    val activityCallSetupTitle: StringResource = stringRes("activityCallSetupTitle", 3289, 46)
    val callerDescriptionIncoming: StringResource = stringRes("callerDescriptionIncoming", 3564, 49)
    val callerDescriptionOutgoing: StringResource = stringRes("callerDescriptionOutgoing", 3614, 53)
    /**
     * callerDescriptionSelf ends at 3668 + 33 = 3701, and Strings.calling takes the next line at
     * 3702, since caller sorts before calling.
     */
    val callerDescriptionSelf: StringResource = stringRes("callerDescriptionSelf", 3668, 33)
}
