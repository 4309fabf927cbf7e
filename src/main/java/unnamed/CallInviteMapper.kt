package unnamed

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.call.incoming.CallInviteParcelable
import com.twilio.voice.CallInvite
import java.util.Objects
import kotlin.uuid.Uuid

/**
 * Reads a Twilio invite's custom parameters into the voice layer's [CallInvite2] (numbers read by
 * the program's phone number parser, tags as the call screen's intents carry them). Missing ids
 * are filled with generated values, so parsing does not fail on absent keys.
 */
internal object CallInviteMapper {
    /**
     * Each check compares the map value with null, so a key present with a null value counts as
     * missing, the same as an absent key.
     */
    fun fromInviteParams(callInvite: RawCallInvite): CallInvite2 =
        with(callInvite) {
            // A generated room id is the literal "roomId_" followed by a random UUID, so two
            // invites without room_id never get the same room.
            val roomId =
                if (customParameters["room_id"] == null) {
                    AppLogger.logError("Call invite does not have a room id so we are in old operator")
                    "roomId_" + Uuid.random()
                } else {
                    customParameters["room_id"] as String
                }

            // Participant ids, unlike the room id, fall back to a bare random UUID string with no
            // prefix.
            val toParticipantId =
                if (customParameters["to_participant_id"] == null) {
                    AppLogger.logError("Call invite does not have a to participant id so we are in old operator")
                    Uuid.random().toString()
                } else {
                    customParameters["to_participant_id"] as String
                }

            val fromParticipantId =
                if (customParameters["from_participant_id"] == null) {
                    AppLogger.logError("Call invite does not have a from participant id so we are in old operator")
                    Uuid.random().toString()
                } else {
                    customParameters["from_participant_id"] as String
                }

            // to_identifier wins over to_phone_number, which wins over the SDK's to field. For
            // example, with no to_identifier but to_phone_number set, that number is parsed as the
            // callee and an error is logged. Only the last case logs a warning instead.
            val toIdentifier =
                if (customParameters["to_identifier"] != null) {
                    customParameters["to_identifier"] as String
                } else if (customParameters["to_phone_number"] != null) {
                    AppLogger.logError("Call invite does not have a to identifier so we are in old operator")
                    customParameters["to_phone_number"] as String
                } else {
                    AppLogger.logWarning("Call invite does not have a to identifier using default callInvite.to")
                    this.to
                }

            // Nullable because the SDK's from field may be null; with from_identifier,
            // from_phone_number and from all absent, the result is null.
            val fromIdentifier: String? =
                if (customParameters["from_identifier"] != null) {
                    customParameters["from_identifier"] as String
                } else if (customParameters["from_phone_number"] != null) {
                    AppLogger.logError("Call invite does not have a from identifier so we are in old operator")
                    customParameters["from_phone_number"] as String
                } else {
                    AppLogger.logWarning("Call invite does not have a from identifier using default callInvite.from")
                    this.from
                }

            // This only logs; the substitution happens below, where a null fromIdentifier is
            // replaced by a fixed literal before parsing.
            if (fromIdentifier == null) {
                AppLogger.logError("fromIdentifier missing for call invite using anonymous number instead")
            }

            // A missing key gives null, but a value that is not a decimal integer makes toInt
            // throw NumberFormatException, which this method does not catch.
            val participantCount = (customParameters["participant_count"] as String?)?.toInt()

            // Optional phone-like fields are parsed only when present, so an absent key stays null
            // instead of reaching the parser. isLikelySpam is true only for the exact string
            // "true"; "TRUE" or a missing key gives false.
            CallInviteParcelable(
                callSid = this.callSid,
                roomId = roomId,
                invitationType = customParameters["invitation_type"] as String?,
                invitationMessage = customParameters["invitation_message"] as String?,
                participantCount = participantCount,
                toParticipantId = toParticipantId,
                fromParticipantId = fromParticipantId,
                toIdentifier = toIdentifier.toPhoneNumber(),
                fromIdentifier =
                    (fromIdentifier
                        ?: "266696687").toPhoneNumber(),
                toDirectNumber = (customParameters["to_direct_number"] as String?)?.toPhoneNumber(),
                fromDirectNumber = (customParameters["from_direct_number"] as String?)?.toPhoneNumber(),
                toUserId = customParameters["to_user_id"] as String?,
                fromUserId = customParameters["from_user_id"] as String?,
                transferrerUserId = customParameters["transferrer_user_id"] as String?,
                transferrerIdentifier = (customParameters["transferrer_identifier"] as String?)?.toPhoneNumber(),
                forwardedVia = (customParameters["forwarded_via"] as String?)?.toPhoneNumber(),
                phoneMenuSelection = customParameters["pm_selection"] as String?,
                branchName = customParameters["branch_name"] as String?,
                isLikelySpam = customParameters["spam_likely"] == "true",
            ).toDomainCallInvite()
        }

    /**
     * Objects.requireNonNull throws NullPointerException if callSid, to or customParameters is
     * null. from is passed through as is, so a null caller reaches the identifier fallbacks.
     */
    fun fromCallInvite(callInvite: CallInvite): CallInvite2 =
        this.fromInviteParams(
            RawCallInvite(
                callSid = Objects.requireNonNull(callInvite.callSid),
                from = callInvite.from,
                to = Objects.requireNonNull(callInvite.to),
                customParameters = Objects.requireNonNull(callInvite.customParameters),
            ),
        )

    /**
     * Copies the parsed value and type into the parcelable form that the invite carries.
     */
    private fun String.toPhoneNumber(): PhoneNumberValueParcelable =
        PhoneNumberInputFormatter.parser.parse(this).let { PhoneNumberValueParcelable(it.value, it.type) }
}
