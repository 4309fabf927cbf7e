package unnamed

import com.twilio.voice.CallInvite
import java.util.Objects
import kotlin.uuid.Uuid

/**
 * Missing ids are filled with generated values, so parsing does not fail on absent keys.
 */
internal object CallInviteMapper {
    fun fromInviteParams(callInvite: RawCallInvite): ParsedCallInvite =
        with(callInvite) {
            // Without room_id, a random "roomId_"-prefixed id is made, so two such invites never
            // share a room.
            val roomId =
                if (customParameters["room_id"] == null) {
                    logger.logError("Call invite does not have a room id so we are in old operator")
                    "roomId_" + Uuid.random()
                } else {
                    // The cast throws ClassCastException if the parameter holds a non-string
                    // value.
                    customParameters["room_id"] as String
                }

            // A missing participant id becomes a fresh random UUID string, different on every
            // call.
            val toParticipantId =
                if (customParameters["to_participant_id"] == null) {
                    logger.logError("Call invite does not have a to participant id so we are in old operator")
                    Uuid.random().toString()
                } else {
                    customParameters["to_participant_id"] as String
                }

            val fromParticipantId =
                if (customParameters["from_participant_id"] == null) {
                    logger.logError("Call invite does not have a from participant id so we are in old operator")
                    Uuid.random().toString()
                } else {
                    customParameters["from_participant_id"] as String
                }

            // Callee lookup order is to_identifier, then to_phone_number, then the invite's own to
            // field.
            val toIdentifier =
                if (customParameters["to_identifier"] != null) {
                    customParameters["to_identifier"] as String
                } else if (customParameters["to_phone_number"] != null) {
                    logger.logError("Call invite does not have a to identifier so we are in old operator")
                    customParameters["to_phone_number"] as String
                } else {
                    logger.logWarning("Call invite does not have a to identifier using default callInvite.to")
                    this.to
                }

            // Same order for the caller, but the invite's from may be null, so this stays
            // nullable.
            val fromIdentifier: String? =
                if (customParameters["from_identifier"] != null) {
                    customParameters["from_identifier"] as String
                } else if (customParameters["from_phone_number"] != null) {
                    logger.logError("Call invite does not have a from identifier so we are in old operator")
                    customParameters["from_phone_number"] as String
                } else {
                    logger.logWarning("Call invite does not have a from identifier using default callInvite.from")
                    this.from
                }

            // A null is only logged here; the fixed fallback string replaces it when the result is
            // built.
            if (fromIdentifier == null) {
                logger.logError("fromIdentifier missing for call invite using anonymous number instead")
            }

            // An absent count gives null; a non-numeric count makes toInt throw
            // NumberFormatException.
            val participantCount = (customParameters["participant_count"] as String?)?.toInt()

            // isSpamLikely is true only when spam_likely is exactly the string "true".
            ParsedCallInvite(
                callSid = this.callSid,
                roomId = roomId,
                invitationType = customParameters["invitation_type"] as String?,
                invitationMessage = customParameters["invitation_message"] as String?,
                participantCount = participantCount,
                toParticipantId = toParticipantId,
                fromParticipantId = fromParticipantId,
                toIdentifier = toIdentifier,
                fromIdentifier =
                    fromIdentifier
                        ?: "266696687",
                toDirectNumber = customParameters["to_direct_number"] as String?,
                fromDirectNumber = customParameters["from_direct_number"] as String?,
                toUserId = customParameters["to_user_id"] as String?,
                fromUserId = customParameters["from_user_id"] as String?,
                transferrerUserId = customParameters["transferrer_user_id"] as String?,
                transferrerIdentifier = customParameters["transferrer_identifier"] as String?,
                forwardedVia = customParameters["forwarded_via"] as String?,
                pmSelection = customParameters["pm_selection"] as String?,
                branchName = customParameters["branch_name"] as String?,
                isSpamLikely = customParameters["spam_likely"] == "true",
            )
        }

    /**
     * requireNonNull throws NullPointerException when callSid, to or customParameters is null;
     * from may stay null and falls back later.
     */
    fun fromCallInvite(callInvite: CallInvite): ParsedCallInvite =
        this.fromInviteParams(
            RawCallInvite(
                callSid = Objects.requireNonNull(callInvite.callSid),
                from = callInvite.from,
                to = Objects.requireNonNull(callInvite.to),
                customParameters = Objects.requireNonNull(callInvite.customParameters),
            ),
        )
}
