/*
 * Gathers static helpers in one companion object. They turn a call's outcome and status reason
 * into titles, subtitles, footers, icons and colors, and convert contact fields between DTO,
 * entity and domain forms. They also build Compose pieces (top bar, divider, surface, avatar
 * badges, scaffold) and run a compact hash table whose bucket array is stored as bytes, shorts or
 * ints. The call-display functions all read CallDetails.outcome and statusReason against the same
 * reason singletons, and subtitle and titleRes consult callerHungUpEarly first so an early hang-up
 * wins over the reason. The table helpers share one layout: createTable picks the bucket array,
 * tableGet and setTableEntry read and write it, and removeEntry unlinks chains kept in a parallel
 * entries array. Each composable opens a restart group, computes dirty bits, runs or skips its
 * body, then closes the group and registers a restart lambda.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlurMaskFilter
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import com.telmelia.R
import com.telmelia.common.ActivityStatus
import com.telmelia.common.ActivityType
import com.telmelia.designsystem.components.avatar.BadgeShapes
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment
import com.telmelia.designsystem.theme.Icon
import com.telmelia.feature.conversation.composables.TopBarTitleLambda
import com.telmelia.voice.call.CallState
import java.io.File
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerializationException

/**
 * Abstract base whose only instance member derives the call direction from the concrete subclass;
 * every other member lives in the companion and needs no instance.
 */
abstract class CallActivityUtils {

    /**
     * Direction comes from the runtime type of the receiver, not from stored state. A
     * VoiceCallSession is outgoing when it has no callInvite and incoming when it has one. An
     * IncomingCallSession is always incoming. Any other subclass reaches Branches.unmatched() and
     * gets null, so callers must handle a null direction.
     */
    open fun getCallDirection(): CallState.Direction? {
        if (this is VoiceCallSession) {
            if (callInvite == null) {
                return CallState.Direction.OUTGOING
            }
            return CallState.Direction.INCOMING
        }
        if (this is IncomingCallSession) {
            return CallState.Direction.INCOMING
        }
        // Reached only by subclasses that are neither VoiceCallSession nor IncomingCallSession;
        // null is returned after the call.
        Branches.unmatched()
        return null
    }

    companion object {
        const val NO_FLAGS = 0
        const val ZERO_STATE = 0

        @JvmField
        val defaultLambda = DefaultLambdas(18)

        /**
         * Each slot is built once with a fixed integer key, one lambda instance and false. Every
         * row that reads these fields therefore reuses the same lambda objects instead of
         * allocating new ones per call.
         */
        @JvmField
        val missedCallPreviewSlot = androidx.compose.runtime.internal.a(100282345, CallPreviewLambdas(29), false)

        @JvmField
        val activityIconSlot = androidx.compose.runtime.internal.a(-1621651125, ActivityRowLambdas(1), false)

        @JvmField
        val activitySubtitleSlot = androidx.compose.runtime.internal.a(-1302414737, ActivityRowLambdas(2), false)

        @JvmField
        val activityTitleSlot = androidx.compose.runtime.internal.a(-1816015818, ActivityRowLambdas(3), false)

        @JvmField
        val activityBadgeSlot = androidx.compose.runtime.internal.a(-171891515, ActivityBadgeLambdas(0), false)

        @JvmField
        val activityFooterSlot = androidx.compose.runtime.internal.a(-562896361, ActivityFooterLambdas(5), false)

        @JvmField
        val activityActionSlot = androidx.compose.runtime.internal.a(-609678066, ActivityFooterLambdas(6), false)

        @JvmField
        val activityMenuSlot = androidx.compose.runtime.internal.a(-644641906, ActivityMenuLambdas(24), false)

        @JvmField
        val sharedDispatcher = DispatcherLambdas(21)

        @JvmField
        val sharedInteraction = InteractionLambdas(6)

        /**
         * Of the pointer-icon kinds constructed here, only the default, text and hand kinds are
         * kept in fields.
         */
        @JvmField
        val pointerIconDefault = PointerIconKind(1000)

        init {
            // 1007 is created without being stored
            PointerIconKind(1007)
        }

        @JvmField
        val pointerIconText = PointerIconKind(1008)

        @JvmField
        val pointerIconHand = PointerIconKind(1002)

        /**
         * Writes one bucket of an array made by createTable. toByte and toShort keep only the low
         * 8 or 16 bits, so a value must fit the unsigned range of the array (0..255 or 0..65535)
         * for tableGet to return it unchanged. Example: 200 written to a ByteArray is stored as
         * -56 and tableGet gives back 200. A value of 300 would come back as 44. Any table that is
         * not a byte or short array is cast to IntArray.
         */
        @JvmStatic
        fun setTableEntry(index: Int, value: Int, table: Any) {
            if (table is ByteArray) {
                table[index] = value.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = value.toShort()
                return
            }
            (table as IntArray)[index] = value
        }

        /**
         * Appends a ContextMenuElement carrying the menu and the three callbacks to the end of the
         * caller's modifier chain, so it takes effect after anything already chained on modifier.
         */
        @JvmStatic
        fun withContextMenu(
            modifier: UiModifier,
            menu: androidx.compose.foundation.text.contextmenu.modifier.c,
            addItems: Function1<*, *>,
            onOpen: Function1<*, *>,
            onClose: Function1<*, *>,
        ): UiModifier {
            return modifier.chain(ContextMenuElement(menu, addItems, onOpen, onClose))
        }

        /**
         * Always throws a SerializationException, with a message built from the fixed prefix and
         * the index; it never returns normally.
         */
        @JvmStatic
        fun throwUnknownField(index: Int) {
            throw SerializationException(StringConcat.prefixed(index, "An unknown field for index "))
        }

        /**
         * Returns a subtitle resource only for AI-handled activities; any other activity gives
         * null. The checks run in a fixed order: in progress first, then the phone-menu reason,
         * then the business-hours reason, then a generic AI-handled subtitle. When callDetails is
         * null, the safe calls make both reason checks false, so a finished AI call without
         * details gets the generic subtitle.
         */
        @JvmStatic
        fun aiHandledSubtitleRes(item: CallActivityItem): Int? {
            val activity = item.activity
            val details = item.callDetails
            if (activity.isAiHandled()) {
                // The status check comes first, so an AI call still in progress shows the
                // in-progress title even when its details carry a phone-menu or business-hours
                // reason.
                return if (activity.status == ActivityStatus.IN_PROGRESS) R.string.call_in_progress_title
                else if (details?.statusReason == PhoneMenuReason.instance) R.string.call_ai_phone_menu_handled
                else if (details?.statusReason == BusinessHoursReason.instance) R.string.call_ai_business_hours_handled
                else R.string.call_ai_handled_subtitle
            }
            return null
        }

        /**
         * Converts DTOs in list order into a list presized to dtos.size and stamps the same
         * contactId on every entity. An empty input yields an empty list.
         */
        @JvmStatic
        fun toEntities(contactId: String, dtos: List<ContactFieldDto>): ArrayList<ContactFieldEntity> {
            val result = ArrayList<ContactFieldEntity>(dtos.size)
            for (dto in dtos) {
                result.add(dtoToEntity(dto, contactId))
            }
            return result
        }

        @JvmStatic
        fun fieldToEntity(field: ContactField, contactId: String): ContactFieldEntity {
            return ContactFieldEntity(
                field.id, contactId, field.createdAt, field.updatedAt, field.createdBy,
                field.name, field.key, field.type.key, field.value
            )
        }

        @JvmStatic
        fun dtoToEntity(dto: ContactFieldDto, contactId: String): ContactFieldEntity {
            return ContactFieldEntity(
                dto.id, contactId, dto.createdAt, dto.updatedAt, dto.createdBy,
                dto.name ?: "", dto.key, dto.type, dto.value
            )
        }

        /**
         * Yields a label only when the outcome has a non-null label and is a LabeledOutcome; any
         * other outcome gives null even if its label is set. A non-blank detail is appended after
         * a middle-dot separator. Example: label "Answered" with detail "2 min" gives "Answered ·
         * 2 min". The same label with a null, empty or blank detail gives just "Answered".
         */
        @JvmStatic
        fun outcomeLabel(outcome: CallOutcome, detail: String?): String? {
            var label = outcome.label
            if (label != null) {
                if (outcome !is LabeledOutcome) {
                    label = null
                }
                if (label != null) {
                    if (detail != null && !detail.isBlank()) {
                        return TextJoiner.concat(label, " \u00b7 ", detail)
                    }
                    return label
                }
            }
            return null
        }

        /**
         * Rebuilds a domain field from a stored entity by resolving the type key first. Phone
         * values are normalised on the way out, and the other known types keep the stored value as
         * is. An entity whose type is not one of the listed types produces null rather than a
         * field.
         */
        @JvmStatic
        fun entityToField(entity: ContactFieldEntity): ContactField? {
            val type = ContactFieldType.fromKey(entity.type)
            var value = entity.value
            val id = entity.id
            val createdAt = entity.createdAt
            val updatedAt = entity.updatedAt
            val createdBy = entity.createdBy
            val name = entity.name
            val key = entity.key
            if (type is PhoneFieldType) {
                // Phone values are re-parsed and replaced by their e164 form from the parser
                // result; a null phone value stays null and is never parsed.
                value = if (value != null) {
                    PhoneNumberTools.parser.parse(value).e164
                } else {
                    null
                }
            } else if (type !is TextFieldType && type !is UrlFieldType && type !is EmailFieldType && type !is DateFieldType
                && type !is BooleanFieldType && type !is AddressFieldType && type !is MultiSelectFieldType
                && type !is NumberFieldType && type !is SingleSelectFieldType
            ) {
                Branches.unmatched()
                return null
            }
            return ContactField(type, id, name, key, value, createdAt, updatedAt, createdBy)
        }

        /**
         * A footer appears only when the current user was the one affected and the reason is
         * do-not-disturb, inbox muted, work schedule, another call or not in ring group. When the
         * user was not affected, these reasons return null. Every other reason gives null too.
         */
        @JvmStatic
        fun footerFor(details: CallDetails): CallFooter? {
            val reason = details.statusReason
            val isCurrentUserAffected = details.isCurrentUserAffected
            if (reason == DoNotDisturbReason.instance) {
                if (isCurrentUserAffected) {
                    // Paired with subtitle: when the current user is affected, subtitle shows the
                    // generic no-answer text and this footer carries the specific reason.
                    return CallFooter(R.string.call_footer_you_had_dnd_on, R.drawable.icon_missed_dnd)
                }
            } else if (reason == InboxMutedReason.instance) {
                if (isCurrentUserAffected) {
                    return CallFooter(R.string.call_footer_you_had_inbox_muted, R.drawable.icon_missed_muted)
                }
            } else if (reason == WorkScheduleReason.instance) {
                if (isCurrentUserAffected) {
                    return CallFooter(R.string.call_footer_outside_work_schedule, R.drawable.icon_missed_work_schedule)
                }
            } else if (reason == AnotherCallReason.instance) {
                if (isCurrentUserAffected) {
                    return CallFooter(R.string.call_footer_you_had_another_call, R.drawable.icon_missed_muted)
                }
            } else if (reason == NotInRingGroupReason.instance) {
                if (isCurrentUserAffected) {
                    return CallFooter(R.string.call_footer_you_were_not_in_ring_group, R.drawable.icon_missed_muted)
                }
            } else if (reason != RejectedReason.instance && reason != NoAnswerReason.instance && reason != AllDeclinedReason.instance
                && reason != BusinessHoursReason.instance && reason != PhoneMenuReason.instance
                && reason != PhoneMenuPlayedAudioReason.instance && reason != PhoneMenuVoicemailReason.instance
                && reason != PhoneMenuForwardedReason.instance && reason != AutoForwardReason.instance
                && reason != MissedPlayedAudioReason.instance && reason != OutsideHoursPlayedAudioReason.instance
                && reason != CallFlowConditionReason.instance && reason != PlayAudioEndCallReason.instance
                && reason != CallFlowForwardedReason.instance && reason !is OtherStatusReason
            ) {
                Branches.unmatched()
            }
            return null
        }

        /**
         * Chooses the row icon in two stages. Forwarded outcomes are split first: no-answer and
         * business-hours forwards show the missed icon, and all other forwards show the forwarded
         * icon. For other outcomes, the missed-type reasons give the missed icon, and the
         * phone-menu and call-flow reasons each map to their own icon. The remaining reasons give
         * null.
         */
        @JvmStatic
        fun callIconRes(details: CallDetails): Int? {
            val menuIcon = R.drawable.ic_call_activity_menu
            val missedIcon = R.drawable.ic_call_activity_missed
            val forwardedIcon = R.drawable.ic_call_activity_forwarded
            val noAnswer = NoAnswerReason.instance
            val businessHours = BusinessHoursReason.instance
            val outcome = details.outcome
            val isForwarded = outcome is ForwardedOutcome
            val reason = details.statusReason
            // The non-forwarded path. When the reason is one of the eleven missed-type reasons
            // listed, the whole block is skipped and the missed icon is returned from below.
            if (!isForwarded) {
                if (reason != businessHours && reason != DoNotDisturbReason.instance && reason != InboxMutedReason.instance
                    && reason != WorkScheduleReason.instance && reason != RejectedReason.instance && reason != noAnswer
                    && reason != AllDeclinedReason.instance && reason != MissedPlayedAudioReason.instance
                    && reason != OutsideHoursPlayedAudioReason.instance && reason != AnotherCallReason.instance
                    && reason != NotInRingGroupReason.instance
                ) {
                    // A plain phone-menu reason depends on the outcome: in progress gives the
                    // default icon and abandoned gives the menu icon. Answered, busy, missed,
                    // declined, forwarded or custom outcomes leave the inner ifs and get null at
                    // the end of the block.
                    if (reason == PhoneMenuReason.instance) {
                        if (outcome == InProgressOutcome.instance) {
                            return R.drawable.ic_call_activity_default
                        }
                        if (outcome == AbandonedOutcome.instance) {
                            return menuIcon
                        }
                        // An outcome outside the known set reaches Branches.unmatched() and
                        // returns null straight away.
                        if (outcome != AnsweredOutcome.instance && outcome != BusyOutcome.instance
                            && outcome != MissedOutcome.instance && outcome != DeclinedOutcome.instance
                            && outcome != ForwardedOutcome.instance && outcome !is CustomOutcome
                        ) {
                            Branches.unmatched()
                            return null
                        }
                    } else {
                        // Played-audio, voicemail and forwarded phone-menu reasons all share the
                        // menu icon, whatever the outcome.
                        if (reason == PhoneMenuPlayedAudioReason.instance || reason == PhoneMenuVoicemailReason.instance
                            || reason == PhoneMenuForwardedReason.instance
                        ) {
                            return menuIcon
                        }
                        if (reason == AutoForwardReason.instance) {
                            return forwardedIcon
                        }
                        if (reason == CallFlowConditionReason.instance) {
                            Icon.AddPeople
                            return R.drawable.ic_voicemail
                        }
                        if (reason == PlayAudioEndCallReason.instance) {
                            Icon.AddPeople
                            return R.drawable.ic_call_activity_answered
                        }
                        // CallFlowForwardedReason and OtherStatusReason have no icon and reach the
                        // null below. Any reason not matched anywhere above goes through
                        // Branches.unmatched() first.
                        if (reason != CallFlowForwardedReason.instance && reason !is OtherStatusReason) {
                            Branches.unmatched()
                            return null
                        }
                    }
                    return null
                }
                return missedIcon
            }
            // Forwarded outcomes: a no-answer or business-hours forward counts as a missed call
            // for display, and every other forward reason shows the forwarded icon.
            if (reason == businessHours || reason == noAnswer) {
                return missedIcon
            }
            return forwardedIcon
        }

        /**
         * Mirrors the branch structure of callIconRes to pick a color. Red marks missed-type
         * reasons and the no-answer or business-hours forwards, and green marks a phone menu still
         * in progress. Gray covers abandoned phone menus, the other phone-menu reasons,
         * auto-forward, play-audio-end and the remaining forwards. Call-flow-condition,
         * call-flow-forwarded and other reasons give null.
         */
        @JvmStatic
        fun callIconColorRes(details: CallDetails): Int? {
            val redColor = R.color.secondary_red_default
            val noAnswer = NoAnswerReason.instance
            val businessHours = BusinessHoursReason.instance
            val grayColor = R.color.gray_3
            val outcome = details.outcome
            val isForwarded = outcome is ForwardedOutcome
            val reason = details.statusReason
            if (!isForwarded) {
                if (reason != noAnswer && reason != businessHours && reason != DoNotDisturbReason.instance
                    && reason != InboxMutedReason.instance && reason != WorkScheduleReason.instance
                    && reason != RejectedReason.instance && reason != AllDeclinedReason.instance
                    && reason != MissedPlayedAudioReason.instance && reason != OutsideHoursPlayedAudioReason.instance
                    && reason != AnotherCallReason.instance
                    && reason != NotInRingGroupReason.instance
                ) {
                    // With a phone-menu reason, only the in-progress and abandoned outcomes get a
                    // color. The other known outcomes get null from the end of the block, and an
                    // unknown outcome goes through Branches.unmatched() and returns null.
                    if (reason == PhoneMenuReason.instance) {
                        if (outcome == InProgressOutcome.instance) {
                            return R.color.secondary_green_default
                        }
                        if (outcome == AbandonedOutcome.instance) {
                            return grayColor
                        }
                        if (outcome != AnsweredOutcome.instance && outcome != BusyOutcome.instance
                            && outcome != MissedOutcome.instance && outcome != DeclinedOutcome.instance
                            && outcome != ForwardedOutcome.instance && outcome !is CustomOutcome
                        ) {
                            Branches.unmatched()
                            return null
                        }
                    } else {
                        if (reason == PhoneMenuPlayedAudioReason.instance || reason == PhoneMenuVoicemailReason.instance
                            || reason == PhoneMenuForwardedReason.instance || reason == AutoForwardReason.instance
                            || reason == PlayAudioEndCallReason.instance
                        ) {
                            return grayColor
                        }
                        // Unlike callIconRes, an unmatched reason here still falls through to the
                        // shared null return after Branches.unmatched().
                        if (reason != CallFlowConditionReason.instance && reason != CallFlowForwardedReason.instance
                            && reason !is OtherStatusReason
                        ) {
                            Branches.unmatched()
                        }
                    }
                    return null
                }
                return redColor
            }
            // Forwarded outcomes are red only for the no-answer and business-hours reasons and
            // gray for everything else.
            if (reason == businessHours || reason == noAnswer) {
                return redColor
            }
            return grayColor
        }

        @JvmStatic
        fun callIconTint(details: CallDetails): TintColor {
            val reason = details.statusReason
            val isMissedReason = reason == BusinessHoursReason.instance || reason == NoAnswerReason.instance
            if (details.outcome !is MissedOutcome && !isMissedReason && reason != CallFlowConditionReason.instance) {
                return CommonUtils.neutralTint
            }
            return AlertColors.missedTint
        }

        /**
         * Returns a small preview icon or null. An abandoned call gets the preview icon only when
         * the reason is phone-menu voicemail or the route is a PhoneMenuRoute. A forwarded call
         * always gets an icon. An in-progress call gets one only with a phone-menu reason. The
         * other known outcomes get one only for phone-menu voicemail or played-audio reasons, or a
         * call-flow condition without a message. hasMessage affects only that last case.
         */
        @JvmStatic
        fun previewIconRes(details: CallDetails, hasMessage: Boolean): Int? {
            var iconRes = R.drawable.ic_conversation_preview
            val previewIcon = R.drawable.ic_conversation_preview
            val outcome = details.outcome
            val reason = details.statusReason
            if (outcome == AbandonedOutcome.instance) {
                if (reason == PhoneMenuVoicemailReason.instance || details.route is PhoneMenuRoute) {
                    Icon.AddPeople
                    return previewIcon
                }
            } else {
                // Every forwarded outcome returns an icon. A phone-menu forward keeps the default
                // preview icon, a no-answer or business-hours forward uses the incoming icon, and
                // any other forward reason uses the forward preview icon.
                if (outcome == ForwardedOutcome.instance) {
                    if (reason == PhoneMenuForwardedReason.instance) {
                        Icon.AddPeople
                    } else if (reason != NoAnswerReason.instance && reason != BusinessHoursReason.instance) {
                        Icon.AddPeople
                        iconRes = R.drawable.ic_call_forward_preview
                    } else {
                        Icon.AddPeople
                        iconRes = R.drawable.ic_call_incoming
                    }
                    return iconRes
                }
                if (outcome == InProgressOutcome.instance) {
                    if (reason == PhoneMenuReason.instance) {
                        Icon.AddPeople
                        return previewIcon
                    }
                } else {
                    // An outcome outside missed, busy, answered, declined and custom reaches
                    // Branches.unmatched() and returns null before any reason is looked at.
                    if (outcome != MissedOutcome.instance && outcome != BusyOutcome.instance
                        && outcome != AnsweredOutcome.instance && outcome != DeclinedOutcome.instance
                        && outcome !is CustomOutcome
                    ) {
                        Branches.unmatched()
                        return null
                    }
                    // These two reasons are tested with type checks (is) rather than by comparing
                    // with the singleton instance, as the other branches do.
                    if (reason is PhoneMenuVoicemailReason || reason is PhoneMenuPlayedAudioReason) {
                        Icon.AddPeople
                        return previewIcon
                    }
                    // With a call-flow condition reason, the incoming icon is shown only when no
                    // message accompanies the call; with a message, the result is null.
                    if (reason == CallFlowConditionReason.instance && !hasMessage) {
                        Icon.AddPeople
                        return R.drawable.ic_call_incoming
                    }
                }
            }
            return null
        }

        /**
         * Same field order as fieldToEntity but without a contact id. The type again travels as
         * its key string, so a DTO made here and passed through dtoToEntity gives the same columns
         * as fieldToEntity.
         */
        @JvmStatic
        fun fieldToDto(field: ContactField): ContactFieldDto {
            return ContactFieldDto(
                field.id, field.createdAt, field.updatedAt, field.createdBy,
                field.name, field.key, field.type.key, field.value
            )
        }

        /**
         * Builds the subtitle text, or null when the caller should fall back to its older
         * subtitle. The checks run in this order: an early hang-up (only when showHangUp is true),
         * then a missed call routed through a phone menu, then all non-forwarded outcomes plus
         * phone-menu forwards, then the remaining forwarded outcomes. Names of parties fall back
         * from partyDisplayName to the raw id, and then to an empty string.
         */
        @JvmStatic
        fun subtitle(details: CallDetails, strings: StringProvider, hasFlowMessage: Boolean, showHangUp: Boolean): String? {
            val notInRingGroup = NotInRingGroupReason.instance
            val playAudioEndCall = PlayAudioEndCallReason.instance
            val callFlowCondition = CallFlowConditionReason.instance
            val anotherCall = AnotherCallReason.instance
            val workSchedule = WorkScheduleReason.instance
            val outsideHoursPlayedAudio = OutsideHoursPlayedAudioReason.instance
            val missedPlayedAudio = MissedPlayedAudioReason.instance
            val phoneMenuVoicemail = PhoneMenuVoicemailReason.instance
            val phoneMenuPlayedAudio = PhoneMenuPlayedAudioReason.instance
            val phoneMenu = PhoneMenuReason.instance
            val inboxMuted = InboxMutedReason.instance
            val doNotDisturb = DoNotDisturbReason.instance
            val rejected = RejectedReason.instance
            val allDeclined = AllDeclinedReason.instance
            val callFlowForwarded = CallFlowForwardedReason.instance
            val autoForward = AutoForwardReason.instance
            val businessHours = BusinessHoursReason.instance
            val noAnswer = NoAnswerReason.instance
            val phoneMenuForwarded = PhoneMenuForwardedReason.instance
            // The hang-up text wins over every reason. The before-ringing text is used only when
            // hungUpBeforeRinging is exactly true; otherwise the while-ringing text is used, since
            // callerHungUpEarly already required one of the two flags.
            if (showHangUp && callerHungUpEarly(details)) {
                return strings.getString(
                    if (details.hungUpBeforeRinging == true) R.string.call_caller_hung_up_before_ringing
                    else R.string.call_caller_hung_up_while_ringing
                )
            }
            val route = details.route
            val destinationId = details.destinationId
            val destination = details.destination
            val reason = details.statusReason
            val outcome = details.outcome
            val forwardedToId = details.forwardedToId
            val forwardedTo = details.forwardedTo
            val isCurrentUserAffected = details.isCurrentUserAffected
            // A missed call on a phone-menu route names where the menu sent it. When the
            // destination id equals the current user's id, the lowercase "you" string is used
            // instead of the party name. A missing destination is logged and returns null.
            if (route is PhoneMenuRoute && outcome is MissedOutcome) {
                if (destination == null) {
                    AppLog.warn("Phone menu missed call missing destination, reverting to old activity subtitle")
                    return null
                }
                return strings.format(
                    R.string.call_phone_menu_sent_to,
                    if (details.currentUserId == destinationId) strings.getString(R.string.you_lowercase)
                    else partyDisplayName(destination)
                )
            }
            // A phone-menu forward is handled here even though its outcome is forwarded, so it
            // never reaches the forwarded-name branch further down.
            if (outcome !is ForwardedOutcome || reason == phoneMenuForwarded) {
                if (reason == businessHours) {
                    return strings.getString(R.string.call_missed_due_to_business_hours)
                }
                val noAnswerSubtitle = R.string.call_no_answer_subtitle
                if (reason == doNotDisturb) {
                    // For do-not-disturb, inbox-muted, work-schedule, rejected and no-answer
                    // reasons, a user who was not affected sees the specific reason. The affected
                    // user sees the generic no-answer subtitle, and footerFor carries the detail
                    // for some of these reasons.
                    return strings.getString(if (!isCurrentUserAffected) R.string.call_missed_due_to_dnd else noAnswerSubtitle)
                }
                if (reason == inboxMuted) {
                    return strings.getString(if (!isCurrentUserAffected) R.string.call_missed_due_to_muted else noAnswerSubtitle)
                }
                if (reason == workSchedule) {
                    return strings.getString(if (!isCurrentUserAffected) R.string.call_missed_due_to_work_schedule else noAnswerSubtitle)
                }
                if (reason == rejected) {
                    return strings.getString(if (!isCurrentUserAffected) R.string.call_missed_due_to_rejected else noAnswerSubtitle)
                }
                if (reason == noAnswer) {
                    return strings.getString(if (!isCurrentUserAffected) R.string.call_missed_due_to_no_answer else noAnswerSubtitle)
                }
                if (reason == allDeclined) {
                    return strings.getString(R.string.call_missed_due_to_all_declined)
                }
                // A plain phone-menu reason gives text only for in-progress and abandoned
                // outcomes. The other known outcomes fall to the null at the end of the block, and
                // an unknown outcome goes through Branches.unmatched() and returns null.
                if (reason == phoneMenu) {
                    if (outcome == InProgressOutcome.instance) {
                        return strings.getString(R.string.call_phone_menu_in_progress_subtitle)
                    }
                    if (outcome == AbandonedOutcome.instance) {
                        return strings.getString(R.string.call_phone_menu_abandoned_subtitle)
                    }
                    if (outcome != AnsweredOutcome.instance && outcome != BusyOutcome.instance
                        && outcome != MissedOutcome.instance && outcome != DeclinedOutcome.instance
                        && outcome != ForwardedOutcome.instance && outcome !is CustomOutcome
                    ) {
                        Branches.unmatched()
                        return null
                    }
                } else {
                    if (reason == phoneMenuPlayedAudio) {
                        return strings.getString(R.string.call_phone_menu_played_audio)
                    }
                    if (reason == phoneMenuVoicemail) {
                        if (outcome is AbandonedOutcome) {
                            return strings.getString(R.string.call_phone_menu_voicemail_abandoned_subtitle)
                        }
                        return strings.getString(R.string.call_phone_menu_voicemail)
                    }
                    // Example: when destination is null or partyDisplayName returns null, a
                    // destinationId of "d1" is used as the name. When both are null, the format
                    // receives an empty string.
                    if (reason == phoneMenuForwarded) {
                        val name = (if (destination != null) partyDisplayName(destination) else null)
                            ?: (destinationId ?: "")
                        return strings.format(R.string.call_phone_menu_forwarded, name)
                    }
                    if (reason == missedPlayedAudio) {
                        return strings.getString(R.string.call_missed_and_played_audio)
                    }
                    if (reason == outsideHoursPlayedAudio) {
                        return strings.getString(R.string.call_missed_outside_hours_played_audio)
                    }
                    // When the current user is affected, the generic no-answer text is shown;
                    // otherwise the "you had another call" string is used as the subtitle.
                    if (reason == anotherCall) {
                        if (isCurrentUserAffected) {
                            return strings.getString(R.string.call_no_answer_subtitle)
                        }
                        return strings.getString(R.string.call_footer_you_had_another_call)
                    }
                    if (reason == notInRingGroup) {
                        return strings.getString(R.string.call_no_answer_subtitle)
                    }
                    if (reason == callFlowCondition) {
                        if (hasFlowMessage) {
                            return strings.getString(R.string.call_missed_by_call_flow_condition)
                        }
                        return strings.getString(R.string.call_missed_by_call_flow_condition_no_message)
                    }
                    if (reason == playAudioEndCall) {
                        return strings.getString(R.string.call_routed_to_play_audio_and_end_call)
                    }
                    if (reason == callFlowForwarded) {
                        val name = (if (forwardedTo != null) partyDisplayName(forwardedTo) else null)
                            ?: (forwardedToId ?: "")
                        return strings.format(R.string.call_flow_condition_forwarded_to, name)
                    }
                    // An OtherStatusReason quietly yields null. An auto-forward reason on an
                    // outcome that is not forwarded is logged with the details and returns null.
                    // Anything else goes through Branches.unmatched() and then returns null below.
                    if (reason !is OtherStatusReason) {
                        if (reason == autoForward) {
                            AppLog.warn(
                                "Received auto-forward status reason without forwarding status, reverting to old activity subtitle",
                                extras = LogContextLambda(details, 3)
                            )
                            return null
                        }
                        Branches.unmatched()
                    }
                }
                return null
            }
            // Forwarded outcomes: no-answer and auto-forward share the plain "forwarded to" text,
            // business hours and call-flow forwards have their own formats, and each names the
            // forwardedTo party with the same id and empty-string fallback.
            if (reason == noAnswer) {
                val name = (if (forwardedTo != null) partyDisplayName(forwardedTo) else null) ?: (forwardedToId ?: "")
                return strings.format(R.string.forwarded_to, name)
            }
            if (reason == businessHours) {
                val name = (if (forwardedTo != null) partyDisplayName(forwardedTo) else null) ?: (forwardedToId ?: "")
                return strings.format(R.string.call_after_hours_forwarded_to, name)
            }
            if (reason == autoForward) {
                val name = (if (forwardedTo != null) partyDisplayName(forwardedTo) else null) ?: (forwardedToId ?: "")
                return strings.format(R.string.forwarded_to, name)
            }
            if (reason == callFlowForwarded) {
                val name = (if (forwardedTo != null) partyDisplayName(forwardedTo) else null) ?: (forwardedToId ?: "")
                return strings.format(R.string.call_flow_condition_forwarded_to, name)
            }
            // Reasons that are known but have no forwarded wording are logged and return null; a
            // reason not in this list goes through Branches.unmatched() and also returns null.
            if (reason == allDeclined || reason == rejected || reason == doNotDisturb
                || reason == inboxMuted || reason == phoneMenu || reason == phoneMenuPlayedAudio
                || reason == phoneMenuForwarded || reason == phoneMenuVoicemail || reason == missedPlayedAudio
                || reason == outsideHoursPlayedAudio || reason is OtherStatusReason || reason == workSchedule
                || reason == anotherCall || reason == callFlowCondition || reason == playAudioEndCall
                || reason == callFlowForwarded || reason == notInRingGroup
            ) {
                AppLog.warn("Unknown status reason for forwarded call, reverting to old activity subtitle")
                return null
            }
            Branches.unmatched()
            return null
        }

        /**
         * Picks the title resource, or null. An early hang-up (with showHangUp true) always gives
         * the missed-call title. Otherwise the order is: abandoned, split by phone menu; then
         * forwarded, split by no answer and business hours; then the reason alone for every other
         * outcome. Forwards and auto-forwards share the forwarded title at the end.
         */
        @JvmStatic
        fun titleRes(details: CallDetails, showHangUp: Boolean): Int? {
            val forwardedTitle = R.string.call_forwarded_title
            val noAnswer = NoAnswerReason.instance
            val businessHours = BusinessHoursReason.instance
            val phoneMenu = PhoneMenuReason.instance
            val missedCall = R.string.missed_call
            // When both showHangUp and callerHungUpEarly are true, this whole block is skipped and
            // the missed-call title is returned at the end.
            if (!showHangUp || !callerHungUpEarly(details)) {
                val outcome = details.outcome
                val reason = details.statusReason
                // An abandoned call counts as a phone-menu abandonment when either the reason is
                // phone menu or the route is a PhoneMenuRoute.
                if (outcome is AbandonedOutcome) {
                    if (reason != phoneMenu && details.route !is PhoneMenuRoute) {
                        return R.string.call_abandoned_title
                    }
                    return R.string.phone_menu_abandoned_title
                }
                // A forwarded outcome with any reason other than business hours or no answer falls
                // through to the forwarded title.
                if (outcome is ForwardedOutcome) {
                    if (reason == businessHours || reason == noAnswer) {
                        return missedCall
                    }
                } else {
                    if (reason == businessHours || reason == DoNotDisturbReason.instance || reason == InboxMutedReason.instance
                        || reason == WorkScheduleReason.instance || reason == RejectedReason.instance || reason == noAnswer
                        || reason == AllDeclinedReason.instance || reason == MissedPlayedAudioReason.instance
                        || reason == OutsideHoursPlayedAudioReason.instance || reason == AnotherCallReason.instance
                        || reason == NotInRingGroupReason.instance
                    ) {
                        return missedCall
                    }
                    // A phone-menu reason gives the in-progress title whatever the outcome,
                    // because no outcome is checked on this path.
                    if (reason == phoneMenu) {
                        return R.string.call_phone_menu_in_progress_title
                    }
                    if (reason == PhoneMenuPlayedAudioReason.instance || reason == PhoneMenuVoicemailReason.instance) {
                        return R.string.phone_menu_ended_title
                    }
                    // Phone-menu forwards and auto-forwards skip this block and share the
                    // forwarded title below. Call-flow-forwarded and other reasons return null,
                    // and an unknown reason goes through Branches.unmatched() first.
                    if (reason != PhoneMenuForwardedReason.instance && reason != AutoForwardReason.instance) {
                        if (reason == CallFlowConditionReason.instance) {
                            return R.string.call_sent_to_voicemail_title
                        }
                        if (reason == PlayAudioEndCallReason.instance) {
                            return R.string.call_ended_title
                        }
                        if (reason == CallFlowForwardedReason.instance || reason is OtherStatusReason) {
                            return null
                        }
                        Branches.unmatched()
                        return null
                    }
                }
                return forwardedTitle
            }
            return missedCall
        }

        /**
         * Re-expresses a rectangle in the target's coordinates. The rectangle's top-left is passed
         * to target.positionOf together with the root of source, and the original size is kept.
         * When either handle is detached, BoundsRect.zero is returned instead of a position.
         */
        @JvmStatic
        fun boundsRelativeTo(
            bounds: BoundsRect,
            source: LayoutCoordinatesHandle,
            target: LayoutCoordinatesHandle,
        ): BoundsRect {
            if (source.attached() && target.attached()) {
                val topLeft = bounds.topLeft()
                return RectFactory.fromOffsetAndSize(target.positionOf(LayoutHelpers.rootOf(source), topLeft), bounds.size())
            }
            return BoundsRect.zero
        }

        /**
         * Fills in the theme defaults before delegating to Surfaces.surface. Bit 2 of defaults
         * takes the theme's medium shape, bit 4 takes the theme's surface color, and bit 0x10
         * drops the border to null. The content color is always derived from the resolved
         * background color, so a default or explicit color both get a matching content color.
         */
        @JvmStatic
        fun surface(
            modifier: UiModifier?,
            shape: UiShape?,
            color: Long,
            border: BorderSpec?,
            elevation: Float,
            content: androidx.compose.runtime.internal.a,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            val resolvedShape = if ((defaults and 2) != 0) (composer.consume(ShapeLocals.shapes) as ShapeSet).medium else shape
            val resolvedColor = if ((defaults and 4) != 0) (composer.consume(ColorLocals.colors) as ColorScheme).surface() else color
            Surfaces.surface(
                modifier, resolvedShape, resolvedColor, ColorLocals.contentColorFor(resolvedColor, composer),
                if ((defaults and 0x10) != 0) null else border, elevation, content, composer, changed and 0x3ffffe, 0
            )
        }

        /**
         * Builds the conversation top bar inside its own restart group. It keeps two wrapped
         * callbacks and one extra remembered value across recompositions, and passes them,
         * together with state and the remaining callbacks, to TopBars.topBar as remembered
         * lambdas. When the composer allows skipping, nothing is drawn and the restart lambda is
         * still registered.
         */
        @JvmStatic
        fun conversationTopBar(
            state: ConversationTopBarState,
            onBack: () -> Unit,
            onTitleClick: () -> Unit,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            onOverflowAction: () -> Unit,
            modifier: UiModifier?,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(1665805982)
            // Each parameter owns a bit slot: 4, 32, 256, 2048, 16384 or 131072 is set when the
            // composer reports a change, and the lower bit of the same slot when it does not. The
            // modifier slot is forced on without being compared.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onTitleClick)) 256 else 128) or
                (if (composer.changedInstance(onPrimaryAction)) 2048 else 1024) or
                (if (composer.changedInstance(onSecondaryAction)) 16384 else 8192) or
                (if (composer.changedInstance(onOverflowAction)) 131072 else 65536) or 0x180000
            // shouldExecute gets the lowest dirty bit and whether the masked dirty bits differ
            // from a fixed pattern. When it returns false, the else branch skips the group and
            // keeps the caller's modifier for the restart lambda.
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Remembered values are read by position, so these three rememberedValue calls
                // must keep the same order on every composition. Each value is created only on the
                // first pass, when the composer hands back the empty marker, and reused
                // afterwards, so the wrapped callback comes from the first composition.
                var backValue: Any? = composer.rememberedValue()
                val emptyMarker = ComposerDefaults.empty
                if (backValue == emptyMarker) {
                    backValue = CallbackLambda(0, onBack)
                    composer.updateRememberedValue(backValue)
                }
                val backLambda = backValue as CallbackLambda
                var titleValue: Any? = composer.rememberedValue()
                if (titleValue == emptyMarker) {
                    titleValue = CallbackLambda(1, onTitleClick)
                    composer.updateRememberedValue(titleValue)
                }
                val titleLambda = titleValue as CallbackLambda
                var menuValue: Any? = composer.rememberedValue()
                if (menuValue == emptyMarker) {
                    // The third remembered slot is initialised from false, cast to ComposeState,
                    // and handed to the actions lambda, so its value persists across
                    // recompositions like the callbacks.
                    menuValue = androidx.compose.runtime.f.j(false)
                    composer.updateRememberedValue(menuValue)
                }
                val menuState = menuValue as ComposeState
                val baseModifier = EmptyModifier.instance
                val barModifier = Paddings.padding(baseModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11)
                resolvedModifier = baseModifier
                val alignment = NavigationBarAlignment.Left
                val insets = InsetsSpec(0, 0)
                // Actions, navigation icon and title are each wrapped through
                // ComposeLambdas.remember under their own fixed key; the padded modifier built
                // above is the one passed to the bar.
                TopBars.topBar(
                    ComposeLambdas.remember(
                        -45539374,
                        TopBarActionsLambda(state, onOverflowAction, menuState, onPrimaryAction, onSecondaryAction, 7),
                        composer
                    ),
                    barModifier,
                    alignment,
                    ComposeLambdas.remember(-721896849, NavigationIconLambda(backLambda, 1), composer),
                    ComposeLambdas.remember(772307622, TopBarTitleLambda(state, titleLambda), composer),
                    insets,
                    0.0f,
                    null,
                    composer,
                    28038,
                    192
                )
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            // A null scope means nothing asked to restart this group. Otherwise the scope receives
            // a restart lambda holding the same arguments and the original changed value.
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = TopBarRestartLambda(
                    state, onBack, onTitleClick, onPrimaryAction, onSecondaryAction, onOverflowAction,
                    resolvedModifier, changed, 0
                )
            }
        }

        /**
         * Draws a full-width horizontal line of the given thickness and color. Bit 1 of defaults
         * means no modifier was given, bit 2 means use the theme color, and bit 4 means use a
         * thickness of 1. A thickness that resolves to exactly zero is drawn one physical pixel
         * high.
         */
        @JvmStatic
        fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: ComposerHandle, modifier: UiModifier?) {
            composer.startRestartGroup(-1249392198)
            val modifierDefault = defaults and 1
            var dirty: Int
            // A defaulted modifier marks its slot as settled without comparing. Otherwise the
            // modifier is compared only when the caller's changed bits leave its slot undecided.
            // Color and thickness below follow the same rule.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val colorBits = if ((defaults and 2) == 0 && composer.changedLong(color)) 32 else 16
                dirty = dirty or colorBits
            }
            val thicknessDefault = defaults and 4
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(thickness)) 256 else 128)
            }
            val dirtyAll = dirty or 0xc00
            var resolvedColor = color
            var resolvedThickness = thickness
            // When shouldExecute returns false, the group is skipped and the incoming color and
            // thickness are kept for the restart lambda.
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
                composer.startDefaults()
                val baseModifier = EmptyModifier.instance
                // With the lowest changed bit set and defaults still valid, default evaluation is
                // skipped and the caller's values are kept as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = if (modifierDefault != 0) baseModifier else modifier
                    if ((defaults and 2) != 0) {
                        // The default color is the theme's onSurface color copied with alpha 0.12.
                        resolvedColor = ColorValues.copyWithAlpha(0.12f, 14, (composer.consume(ColorLocals.colors) as ColorScheme).onSurface())
                    }
                    if (thicknessDefault != 0) {
                        resolvedThickness = 1.0f
                    }
                }
                composer.endDefaults()
                val strokeWidth: Float
                // Example: on a screen with density 3.0, a zero thickness becomes 1 / 3.0 ≈ 0.333,
                // the height that maps to one device pixel.
                if (DpUtil.isEqual(resolvedThickness, 0.0f)) {
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the zero-thickness and normal paths apart when the thickness changes
                    // between them.
                    composer.startReplaceGroup(-455979798)
                    // a zero thickness draws a single physical pixel
                    strokeWidth = 1.0f / (composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity).density()
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-455913241)
                    composer.endGroup(false)
                    strokeWidth = resolvedThickness
                }
                // The resolved modifier is non-null by this point; it is filled to the full width,
                // given the stroke height and painted with a rectangle background in the resolved
                // color.
                Boxes.box(
                    Backgrounds.background(
                        Sizes.height(Sizes.fillMaxWidth(resolvedModifier!!.chain(baseModifier), 1.0f), strokeWidth),
                        resolvedColor,
                        BasicShapes.rectangle
                    ),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                // The restart lambda carries the resolved color and thickness, not the raw
                // arguments, together with the original changed and defaults values.
                recomposeScope.updateBlock = DividerRestartLambda(resolvedModifier, resolvedColor, resolvedThickness, changed, defaults)
            }
        }

        /**
         * One of four badge wrappers (verified, shared, group, external) with identical bodies.
         * Each differs only in the icon slot passed to avatarBadgeBase, the restart-group key and
         * the integer tag given to BadgeRestartLambda. A defaulted modifier becomes
         * EmptyModifier.instance before delegating.
         */
        @JvmStatic
        fun verifiedBadge(scope: AvatarScope, modifier: UiModifier?, composer: ComposerHandle, changed: Int, defaults: Int) {
            composer.startRestartGroup(1073697807)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 1
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val dirtyAll = dirty or 0x180
            var resolvedModifier = modifier
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance
                }
                // The dirty bits for scope, modifier and the following slot are recombined with a
                // constant bit so avatarBadgeBase receives the change information already computed
                // here instead of comparing again.
                avatarBadgeBase(
                    scope, resolvedModifier, BadgeIcons.verifiedIcon, composer,
                    (dirtyAll and 0x380) or ((dirtyAll and 0xe) or 0xc00 or (dirtyAll and 0x70))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = resolvedModifier
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = BadgeRestartLambda(scope, finalModifier, changed, defaults, 3)
            }
        }

        /**
         * Same body as verifiedBadge except for the shared icon, its group key and restart tag 1.
         */
        @JvmStatic
        fun sharedBadge(scope: AvatarScope, modifier: UiModifier?, composer: ComposerHandle, changed: Int, defaults: Int) {
            composer.startRestartGroup(107739101)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 1
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val dirtyAll = dirty or 0x180
            var resolvedModifier = modifier
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance
                }
                avatarBadgeBase(
                    scope, resolvedModifier, BadgeIcons.sharedIcon, composer,
                    (dirtyAll and 0x380) or ((dirtyAll and 0xe) or 0xc00 or (dirtyAll and 0x70))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = resolvedModifier
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = BadgeRestartLambda(scope, finalModifier, changed, defaults, 1)
            }
        }

        /**
         * Lays out a scaffold whose top bar gets the back callback and a remembered confirm
         * callback. Its content receives both texts and their change callbacks. The background
         * comes from the default background color resource. Each of the six parameters contributes
         * its own changed bit, as in conversationTopBar.
         */
        @JvmStatic
        fun screenScaffold(
            onBack: () -> Unit,
            onConfirm: () -> Unit,
            onPrimaryTextChange: (String) -> Unit,
            onSecondaryTextChange: (String) -> Unit,
            primaryText: String,
            secondaryText: String,
            modifier: UiModifier?,
            composer: ComposerHandle,
            changed: Int,
        ) {
            composer.startRestartGroup(169721126)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryTextChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondaryTextChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(primaryText)) 16384 else 8192)
            }
            val dirtyAll = (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(secondaryText)) 131072 else 65536) else dirty) or 0x180000
            val resolvedModifier: UiModifier?
            if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
                // The confirm wrapper is created on the first composition only, when the empty
                // marker comes back, and reused afterwards.
                var confirmValue: Any? = composer.rememberedValue()
                if (confirmValue == ComposerDefaults.empty) {
                    confirmValue = CallbackLambda(1, onConfirm)
                    composer.updateRememberedValue(confirmValue)
                }
                val confirmLambda = confirmValue as CallbackLambda
                val background = GraphicsHelpers.colorResource(R.color.background_default, composer)
                val topBar = ComposeLambdas.remember(1037309144, ScreenTopBarLambda(onBack, confirmLambda, 0), composer)
                val content = ComposeLambdas.remember(
                    2037974947,
                    ScreenContentLambda(2, primaryText, onPrimaryTextChange, secondaryText, onSecondaryTextChange),
                    composer
                )
                val baseModifier = EmptyModifier.instance
                // In the executed branch, the modifier given to the scaffold and stored for the
                // restart lambda is EmptyModifier.instance.
                Scaffolds.scaffold(baseModifier, topBar, null, null, null, 0, background, 0L, null, content, composer, 805306422, 444)
                resolvedModifier = baseModifier
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = ScreenRestartLambda(
                    onBack, onConfirm, onPrimaryTextChange, onSecondaryTextChange,
                    primaryText, secondaryText, resolvedModifier, changed
                )
            }
        }

        /**
         * Draws a badge at the top-end corner of an avatar scope, sized at 0.33 of the avatar and
         * filled with a background color. The shape is either a circle or a shape rounded only at
         * the top-start corner. The content and a content description are drawn inside it by a
         * remembered content lambda.
         */
        @JvmStatic
        fun avatarBadge(
            scope: AvatarScope,
            content: AvatarContent,
            modifier: UiModifier?,
            color: Long,
            contentDescription: String?,
            shapes: BadgeShapes?,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int,
        ) {
            // metrics is read from the scope before the restart group opens and is used for both
            // the badge size and the corner radius.
            val metrics = scope.metrics
            composer.startRestartGroup(705206333)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(content) else composer.changedInstance(content)) 32 else 16)
            }
            var dirtyMore = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                val colorBits = if ((defaults and 8) == 0 && composer.changedLong(color)) 16384 else 8192
                dirtyMore = dirtyMore or colorBits
            }
            if ((0x30000 and changed) == 0) {
                dirtyMore = dirtyMore or 0x10000
            }
            val shapesDefault = defaults and 0x20
            var shapesBits = 1572864
            if (shapesDefault == 0) {
                if ((0x180000 and changed) == 0) {
                    // Shapes are compared through their ordinal, with -1 standing for null, so a
                    // change from null to a value is still detected.
                    shapesBits = if (composer.changedInt(shapes?.ordinal ?: -1)) 1048576 else 524288
                    dirtyMore = dirtyMore or shapesBits
                }
            } else {
                dirtyMore = dirtyMore or shapesBits
            }
            val dirtyAll = dirtyMore or 0xc00000
            var resolvedColor = color
            val resolvedDescription: String?
            val resolvedShapes: BadgeShapes?
            if (composer.shouldExecute(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
                composer.startDefaults()
                // With the lowest changed bit set and defaults still valid, the color, description
                // and shapes given by the caller are kept without evaluating defaults.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedDescription = contentDescription
                    resolvedShapes = shapes
                } else {
                    if ((defaults and 8) != 0) {
                        // A defaulted color (bit 8 of defaults) is read from the app color local's
                        // background.
                        resolvedColor = (composer.consume(AppColorLocals.colors) as AppColors).background
                    }
                    // On the defaults path, the description is always taken from the avatar-badge
                    // string resource.
                    resolvedDescription = StringResources.stringResource(R.string.content_description_avatar_badge, composer)
                    // Defaulted shapes (bit 0x20) become BadgeShapes.TopLeftRounded.
                    resolvedShapes = if (shapesDefault != 0) BadgeShapes.TopLeftRounded else shapes
                }
                composer.endDefaults()
                // Example: an avatar metric size of 48 gives a badge of 48 × 0.33 = 15.84.
                val badgeSize = metrics.size() * 0.33f
                val sizedModifier = Sizes.size(EmptyModifier.instance, badgeSize).chain(modifier)
                val ordinal = resolvedShapes!!.ordinal
                val shape: CornerShape
                // Ordinal 0 gives a circle and ordinal 1 gives the rounded top-start shape. Any
                // other ordinal calls Branches.unmatched() and returns before the restart group is
                // closed.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Branches.unmatched()
                        return
                    }
                    // Example: for size 48, the top-start corner radius is 48 × 0.083 ≈ 3.98.
                    shape = CornerShapes.roundedTopStart(metrics.size() * 0.083f, 0.0f, 14)
                } else {
                    shape = CornerShapes.circle
                }
                val backgroundModifier = Backgrounds.background(sizedModifier, resolvedColor, shape)
                val alignment = Alignments.topEnd
                // The background modifier is aligned to the scope's top-end, and the box uses the
                // same alignment for its content.
                BoxLayouts.box(
                    scope.align(backgroundModifier, alignment),
                    alignment,
                    false,
                    ComposeLambdas.remember(-1897405529, AvatarBadgeContentLambda(12, content, resolvedDescription), composer),
                    composer,
                    3120,
                    4
                )
            } else {
                composer.skipToGroupEnd()
                resolvedDescription = contentDescription
                resolvedShapes = shapes
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = AvatarBadgeRestartLambda(
                    scope, content, modifier, resolvedColor, resolvedDescription, resolvedShapes, changed, defaults
                )
            }
        }

        /**
         * Same body as verifiedBadge except for the group icon, its group key and restart tag 0.
         */
        @JvmStatic
        fun groupBadge(scope: AvatarScope, modifier: UiModifier?, composer: ComposerHandle, changed: Int, defaults: Int) {
            composer.startRestartGroup(1074912691)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 1
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val dirtyAll = dirty or 0x180
            var resolvedModifier = modifier
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance
                }
                avatarBadgeBase(
                    scope, resolvedModifier, BadgeIcons.groupIcon, composer,
                    (dirtyAll and 0x380) or ((dirtyAll and 0xe) or 0xc00 or (dirtyAll and 0x70))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = resolvedModifier
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = BadgeRestartLambda(scope, finalModifier, changed, defaults, 0)
            }
        }

        /**
         * Same body as verifiedBadge except for the external icon, its group key and restart tag
         * 2.
         */
        @JvmStatic
        fun externalBadge(scope: AvatarScope, modifier: UiModifier?, composer: ComposerHandle, changed: Int, defaults: Int) {
            composer.startRestartGroup(851674593)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 1
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val dirtyAll = dirty or 0x180
            var resolvedModifier = modifier
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.instance
                }
                avatarBadgeBase(
                    scope, resolvedModifier, BadgeIcons.externalIcon, composer,
                    (dirtyAll and 0x380) or ((dirtyAll and 0xe) or 0xc00 or (dirtyAll and 0x70))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = resolvedModifier
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = BadgeRestartLambda(scope, finalModifier, changed, defaults, 2)
            }
        }

        /**
         * Shared body of the four badge wrappers. It draws a circle of the app background color at
         * 0.3125 of the avatar size, aligned to the scope's top-end, with the icon slot rendered
         * inside. The icon's alignment inside the circle flips with layout direction.
         */
        @JvmStatic
        fun avatarBadgeBase(
            scope: AvatarScope,
            modifier: UiModifier?,
            icon: androidx.compose.runtime.internal.a,
            composer: ComposerHandle,
            changed: Int,
        ) {
            val topEnd = Alignments.topEnd
            composer.startRestartGroup(1364026552)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // LayoutDirection has two constants: Ltr (ordinal 0) keeps the icon at the top end
                // and Rtl (ordinal 1) moves it to the top start. Any other ordinal calls
                // Branches.unmatched() and returns early.
                val ordinal = (composer.consume(androidx.compose.ui.platform.o.n) as LayoutDirection).ordinal
                val contentAlignment: AlignmentValue
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Branches.unmatched()
                        return
                    }
                    contentAlignment = Alignments.topStart
                } else {
                    contentAlignment = topEnd
                }
                // Example: an avatar of size 48 gives a badge circle of 48 × 0.3125 = 15.
                val badgeSize = scope.metrics.size() * 0.3125f
                BoxLayouts.box(
                    scope.align(
                        Backgrounds.background(
                            Sizes.size(EmptyModifier.instance, badgeSize).chain(modifier),
                            (composer.consume(AppColorLocals.colors) as AppColors).background,
                            CornerShapes.circle
                        ),
                        topEnd
                    ),
                    contentAlignment,
                    false,
                    ComposeLambdas.remember(-1711387250, BadgeContentLambda(icon, 2), composer),
                    composer,
                    3072,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = BadgeBaseRestartLambda(scope, modifier, icon, changed, 2)
            }
        }

        /**
         * Resolves a Uri to a readable local File, or null. A content Uri is looked up through its
         * "_data" column, and a file Uri uses its path directly. Either way, the file must exist
         * and be readable. Other schemes, including a null scheme, give null.
         */
        @JvmStatic
        fun fileFromUri(context: Context, uri: Uri): File? {
            when (uri.scheme) {
                "content" -> {
                    try {
                        // A null cursor returns null at once. Otherwise use closes the cursor on
                        // every path, and only the first row is read.
                        val cursor = context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
                            ?: return null
                        return cursor.use {
                            if (it.moveToFirst()) {
                                val path = it.getString(it.getColumnIndexOrThrow("_data"))
                                if (path != null) {
                                    val file = File(path)
                                    // A path that is present but no longer exists or cannot be
                                    // read gives null, the same as a missing row.
                                    if (!file.exists() || !file.canRead()) null else file
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        // a failed lookup falls through to null
                    }
                }
                "file" -> {
                    // A file Uri whose path is null, missing or unreadable falls through to the
                    // null at the end.
                    val path = uri.path
                    if (path != null) {
                        val file = File(path)
                        if (file.exists() && file.canRead()) {
                            return file
                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns the window size in pixels, packed as width in the high 32 bits and height in the
         * low 32 bits, together with the same size in dp. Real window metrics are used when an
         * Activity, InputMethodService or Application can be found behind the view's context.
         * Otherwise the size comes from the screen size in the resource configuration.
         */
        @JvmStatic
        fun windowSize(view: View): WindowSizeInfo {
            val context = view.context
            var current: Context? = context
            // walk the wrappers down to the activity, input method service or application context
            while (true) {
                if (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        break
                    }
                    val wrapper = current
                    // A wrapper with a null base context, or any context that is not a
                    // ContextWrapper, ends the walk with null and sends the code to the
                    // configuration fallback.
                    if (wrapper.baseContext != null) {
                        current = wrapper.baseContext
                        continue
                    }
                }
                current = null
                break
            }
            if (current != null) {
                val config = WindowMetricsDefaults.config
                val wrapper = current as ContextWrapper
                val sdk = Build.VERSION.SDK_INT
                // The metrics calculator is chosen by platform level: one for API 34 and above,
                // one for API 30 to 33, and a legacy calculator below 30.
                val metrics = (if (sdk >= 34) ApiWindowMetrics34.calculator else if (sdk >= 30) ApiWindowMetrics30.calculator else LegacyWindowMetrics.calculator)
                    .computeMetrics(wrapper, config.densityCompat)
                val width = metrics.bounds().width()
                // Example: bounds 1080 × 2400 pack to (1080 shl 32) or 2400. The mask keeps a
                // height's bits from spilling into the width half.
                val sizePx = (0xffffffffL and metrics.bounds().height().toLong()) or (width.toLong() shl 32)
                val sizeDp = DensityFactory.fromContext(current).toDpSize(SizeConversions.toSize(sizePx))
                return WindowSizeInfo(sizePx, sizeDp)
            }
            // Fallback when no suitable context was found: the configured screen size in dp is
            // converted to pixels with the context's density.
            val configuration = context.resources.configuration
            val density = DensityFactory.fromContext(context)
            val sizeDp = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp)
            val sizeFloat = density.toPixelSize(sizeDp)
            // The pixel size comes back as two floats packed into a long. Each half is turned back
            // into a float, truncated to Int, and repacked in the same width-high, height-low
            // layout as the branch above.
            val width = Float.fromBits((sizeFloat shr 32).toInt()).toInt()
            val sizePx = (Float.fromBits((sizeFloat and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            return WindowSizeInfo(sizePx, sizeDp)
        }

        /**
         * Passes the flow and initial value through together with the collection context read from
         * the composition and only the changed bits masked by 0x70.
         */
        @JvmStatic
        fun collectAsRetainedState(flow: Flow<*>, initial: Any?, composer: ComposerHandle, changed: Int): ComposeState {
            return com.slack.circuit.retained.a.a(
                flow, initial, composer.consume(CollectionLocals.context) as CollectionContext, composer, changed and 0x70, 0
            )
        }

        /**
         * Same inputs as collectAsRetainedState but through a different call, with a fixed changed
         * value of 48 instead of the caller's bits.
         */
        @JvmStatic
        fun collectAsState(flow: Flow<*>, initial: InitialState, composer: ComposerHandle): ComposeState {
            return androidx.compose.runtime.f.a(flow, initial, composer.consume(CollectionLocals.context) as CollectionContext, composer, 48, 0)
        }

        /**
         * Mutates and returns the same paint: color black, style 3, and the blur set as the mask
         * filter on the underlying framework paint. Bit 8 of defaults selects filter quality 0;
         * otherwise quality 1 is used.
         */
        @JvmStatic
        fun blurPaint(paint: PaintWrapper, filter: BlurMaskFilter, defaults: Int): PaintWrapper {
            val color = ColorValues.black
            val filterQuality = if ((defaults and 8) != 0) 0 else 1
            paint.setColor(color)
            paint.setStyle(3)
            paint.setFilterQuality(filterQuality)
            GraphicsHelpers.frameworkPaint(paint).maskFilter = filter
            return paint
        }

        /**
         * Makes the bucket array for the hash table, using the narrowest element type that can
         * index the given number of buckets. Up to 256 buckets use a ByteArray, up to 65536 a
         * ShortArray, and more an IntArray. Example: 64 gives ByteArray(64) and 1024 gives
         * ShortArray(1024).
         */
        @JvmStatic
        fun createTable(buckets: Int): Any? {
            if (buckets >= 2 && buckets <= 1073741824 && buckets.takeHighestOneBit() == buckets) {
                if (buckets <= 256) {
                    return ByteArray(buckets)
                }
                if (buckets <= 65536) {
                    return ShortArray(buckets)
                }
                return IntArray(buckets)
            }
            // Example: 100 fails the check because its highest one bit is 64; 1 and 2^31 fail the
            // range. Checks.illegalArgument is called with the message, and null is returned after
            // it.
            Checks.illegalArgument(StringConcat.prefixed(buckets, "must be power of 2 between 2^1 and 2^30: "))
            return null
        }

        /**
         * Appends a FocusTargetElement for the given target to the end of the caller's modifier
         * chain.
         */
        @JvmStatic
        fun withFocusTarget(modifier: UiModifier, target: FocusTarget): UiModifier {
            return modifier.chain(FocusTargetElement(target))
        }

        /**
         * Finds an entry point for type. A holder that is a HiltComponent is cast directly to the
         * requested type. A HiltComponentManager is unwrapped through component() and tried again.
         * Any other holder throws IllegalStateException naming its class.
         */
        @JvmStatic
        fun entryPointOf(type: Class<*>, holder: Any): Any? {
            if (holder is HiltComponent) {
                return type.cast(holder)
            }
            if (holder !is HiltComponentManager) {
                throw IllegalStateException(
                    "Given component holder " + holder.javaClass.toString() +
                        " does not implement " + HiltComponent::class.java.toString() +
                        " or " + HiltComponentManager::class.java.toString()
                )
            }
            // Recursion continues for as long as each component() returns another manager, and
            // stops at the first HiltComponent.
            return entryPointOf(type, holder.component())
        }

        /**
         * Walks down through ContextWrapper base contexts until it reaches an Activity. A context
         * that is neither an Activity nor a wrapper ends the search with null.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                val baseContext = context.baseContext
                return findActivity(baseContext)
            }
            return null
        }

        /**
         * Formats a call party for display. A contact with exactly one entry uses that entry's
         * name; a contact with zero or several entries uses the card name. Users and groups use
         * their own formatters, and phone numbers are formatted. Any other party type calls
         * Branches.unmatched() and returns null.
         */
        @JvmStatic
        fun partyDisplayName(party: CallParty): String? {
            if (party is ContactParty) {
                val card = party.contact
                // singleOrNull yields null both for an empty list and for more than one entry, so
                // only a one-entry card takes the entry's name.
                val entry = card.entries.singleOrNull()
                if (entry != null) {
                    return ContactFormatting.entryName(entry)
                }
                return AvatarContent.cardName(card)
            }
            if (party is UserParty) {
                return UserFormatting.displayName(party.user)
            }
            if (party is GroupParty) {
                return GroupFormatting.displayName(party.group)
            }
            if (party is PhoneNumberParty) {
                return PhoneNumberTools.formatter.format(party.number)
            }
            Branches.unmatched()
            return null
        }

        /**
         * True only for an incoming call activity with no linked activity that was not AI-handled
         * and has details on which callerHungUpEarly holds; null details always give false.
         */
        @JvmStatic
        fun isEarlyHangUpCall(activity: ActivityRecord, details: CallDetails?): Boolean {
            return activity.type == ActivityType.CALL &&
                ActivityHelpers.directionOf(activity) == ActivityDirection.incoming &&
                activity.linkedActivity == null && !activity.isAiHandled() && details != null &&
                callerHungUpEarly(details)
        }

        /**
         * True when the caller hung up before or while ringing, the outcome is missed or
         * abandoned, and the reason is not one of the ten phone-menu, auto-forward, played-audio
         * or call-flow reasons. In those routed cases, subtitle and titleRes keep their
         * reason-based text instead of the hang-up text.
         */
        @JvmStatic
        fun callerHungUpEarly(details: CallDetails): Boolean {
            val beforeRinging = details.hungUpBeforeRinging
            val outcome = details.outcome
            // The flags are compared with == true, so a null flag counts as false. A null status
            // reason is not in the set and does not block the result.
            return (beforeRinging == true || details.hungUpWhileRinging == true) &&
                (outcome == MissedOutcome.instance || outcome == AbandonedOutcome.instance) &&
                details.statusReason !in setOf<CallStatusReason>(
                    PhoneMenuReason.instance, PhoneMenuPlayedAudioReason.instance, PhoneMenuVoicemailReason.instance,
                    PhoneMenuForwardedReason.instance, AutoForwardReason.instance, MissedPlayedAudioReason.instance,
                    OutsideHoursPlayedAudioReason.instance, CallFlowConditionReason.instance,
                    PlayAudioEndCallReason.instance, CallFlowForwardedReason.instance
                )
        }

        /**
         * Keeps the bits of prefix outside mask and takes the bits inside mask from suffix.
         * Example: prefix 0x2D, suffix 2 and mask 7 give (0x2D and ~7) or 2 = 0x28 or 2 = 0x2A.
         */
        @JvmStatic
        fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
            return (prefix and mask.inv()) or (suffix and mask)
        }

        /**
         * Removes one entry from a chained hash table and returns its index, or -1 when nothing
         * matches. The table holds 1-based entry indexes, with 0 meaning an empty bucket. Each
         * entries value packs the hash bits above mask with a 1-based next pointer in the bits
         * inside mask. When values is non-null, the value must match as well as the key. Only the
         * links are rewritten; the keys and values arrays are left for the caller.
         */
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?,
        ): Int {
            val hash = CommonUtils.smearedHash(key)
            // mask is bucket count minus one. Example: with 8 buckets, mask is 7, so hash 0x2B
            // lands in bucket 3 and keeps 0x28 as its stored prefix.
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            // An empty bucket (0) means the key was never present, and -1 is returned without
            // touching any array.
            if (next != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var lastEntryIndex = -1
                while (true) {
                    // Converts the 1-based link to a 0-based index. Example: a bucket value of 5
                    // refers to entries[4].
                    next--
                    val entry = entries[next]
                    // The cheap prefix check runs first, so Objects.equals on the key and value is
                    // called only for entries whose stored hash bits match.
                    if ((entry and hashPrefixMask) == hashPrefix && Objects.equals(key, keys[next]) &&
                        (values == null || Objects.equals(value, values[next]))
                    ) {
                        // The match's own next pointer is kept as the successor. A match at the
                        // head of the chain replaces the bucket value; a later match rewrites the
                        // previous entry's pointer through maskCombine, keeping that entry's
                        // prefix bits. Example: entries[4] = 0x2A at the head of bucket 3 makes
                        // table[3] = 2.
                        val newNext = entry and mask
                        if (lastEntryIndex == -1) {
                            setTableEntry(tableIndex, newNext, table)
                            return next
                        }
                        entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
                        return next
                    }
                    // A next pointer of 0 ends the chain without a match.
                    val nextIndex = entry and mask
                    if (nextIndex == 0) {
                        return -1
                    }
                    lastEntryIndex = next
                    next = nextIndex
                }
            }
            return -1
        }

        /**
         * Reads one bucket as a non-negative Int. The 0xff and 0xffff masks undo sign extension,
         * so values written by setTableEntry up to 255 or 65535 come back unchanged. Any table
         * that is neither a byte nor a short array is read as an IntArray.
         */
        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }
    }
}
