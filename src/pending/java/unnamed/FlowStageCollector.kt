/*
 * Adapts each value of an upstream flow before passing it to the wrapped collector, with the fixed
 * caseIndex choosing one rule per instance. The rules either filter by type, replace the value
 * with a constant signal, extract a field, or reduce a list or map to one value. The upstream
 * calls emit once per value, and every branch forwards at most one value to collector. Cases 26 to
 * 28 go to private helpers, and any index without its own branch falls to the call-participant
 * check. No state is kept between calls beyond the two constructor fields.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.storage.room.datasource.TooltipPreferenceKeys
import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector

// Shared downstream collector for several inlined flow operators; caseIndex selects the transformation.
class FlowStageCollector(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Branches that cast with as throw ClassCastException out of emit when the upstream sends
     * another type, which ends collection. The is-checks in cases 0 to 6 and 8 instead drop such
     * values without error.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // In cases 0 to 6 and 8 the value passes through unchanged only when it is an
                // instance of the named type.
                if (value is BlocklistAction) {
                    collector.emit(value)
                }
            }

            1 -> {
                if (value is ActivityCommentDeleteBase) {
                    collector.emit(value)
                }
            }

            2 -> {
                if (value is ChannelEvent) {
                    collector.emit(value)
                }
            }

            3 -> {
                if (value is ContactUpdateEvent) {
                    collector.emit(value)
                }
            }

            4 -> {
                if (value is RoomUpdateEvent) {
                    collector.emit(value)
                }
            }

            5 -> {
                if (value is CallEvent2) {
                    collector.emit(value)
                }
            }

            6 -> {
                if (value is SubscriptionUpdate) {
                    collector.emit(value)
                }
            }

            7 -> {
                // Case 7 first requires ActivityCommentDeleteBase through the cast, then passes
                // only SocketSyncEvent or SocketSyncEventAlt instances.
                val socketEvent = value as ActivityCommentDeleteBase
                if (socketEvent is SocketSyncEvent || socketEvent is SocketSyncEventAlt) {
                    collector.emit(value)
                }
            }

            8 -> {
                if (value is ActivityCommentDeleteBase) {
                    collector.emit(value)
                }
            }

            9 -> {
                // Cases 9, 10, 11 and 13 ignore the content of the value and emit a fixed signal:
                // Unit for 9 and 13, false for 10, true for 11. Here the cast only checks the
                // type.
                val socketEvent = value as ActivityCommentDeleteBase
                collector.emit(Unit)
            }

            10 -> {
                val unit = value as Unit
                collector.emit(false)
            }

            11 -> {
                val unit = value as Unit
                collector.emit(true)
            }

            12 -> {
                // Passes the string on only when it equals EventTypes.Holder.eventName, so every
                // other event name is dropped.
                if ((value as String) == EventTypes.Holder.eventName) {
                    collector.emit(value)
                }
            }

            13 -> {
                val s = value as String
                collector.emit(Unit)
            }

            14 -> {
                // Takes the text from the added activity whenever onConversationActivityAdded is
                // present. It uses the updated activity only when no added one exists. If an added
                // activity has a null payload or text, nothing is emitted, even if an updated
                // payload carries text. Null data or a null event also emits nothing.
                val updateData = (value as ApolloResponseHolder).data as OnConversationEventData?
                val details = updateData?.onConversationEvent
                val added = details?.onConversationActivityAdded
                val result = if (details != null && added != null) {
                    added.payload?.text
                } else if (details != null) {
                    details.onConversationActivityUpdated?.payload?.text
                } else null
                if (result != null) {
                    collector.emit(result)
                }
            }

            15 -> {
                // Emits Unit as a change signal for each response whose data is non-null.
                val conversationData = (value as ApolloResponseHolder).data as ConversationEventData?
                if (conversationData != null) {
                    collector.emit(Unit)
                }
            }

            16 -> {
                // Forwards true and drops false.
                if (value as Boolean) {
                    collector.emit(value)
                }
            }

            17 -> {
                // A null entity is still emitted as null instead of being skipped. lastUpdatedAt
                // is parsed only when present, otherwise the instant is null.
                val entity = value as SyncEntity?
                val result = if (entity != null) {
                    val instant: Instant? = entity.lastUpdatedAt?.let {
                        InstantFormatter.parse(
                            it
                        )
                    }
                    SyncDataApiEntity(entity.syncId, entity.lastItemId, instant)
                } else {
                    null
                }
                collector.emit(result)
            }

            18 -> {
                // Emits true as soon as one number is registered as toll-free. An empty list emits
                // false.
                val numbers = value as List<PhoneNumber5>
                val hasTollFree = numbers.any {
                    val parser = AppUiUtils.parser
                    parser.getRegisteredType(it.number) == RegisteredPhoneNumberType.TOLL_FREE
                }
                collector.emit(hasTollFree)
            }

            19 -> {
                val workspace = value as Workspace?
                val userId = workspace?.userId
                collector.emit(userId)
            }

            20 -> {
                val s = value as String
                val wrapper = DirectNumberId(s)
                collector.emit(wrapper)
            }

            21 -> {
                // Emits nothing for an empty list or a null first element. Cases 24 and 26, in
                // contrast, emit null in those situations.
                val first = (value as List<*>).firstOrNull()
                if (first != null) {
                    collector.emit(first)
                }
            }

            22 -> {
                // Forwards directNumberId only when both membership and its id are non-null.
                val membership = (value as Organization6).membership
                val directNumberId = membership?.directNumberId
                if (directNumberId != null) {
                    collector.emit(directNumberId)
                }
            }

            23 -> {
                // Passes non-empty lists on unchanged.
                if ((value as List<*>).isNotEmpty()) {
                    collector.emit(value)
                }
            }

            24 -> {
                val first = (value as List<*>).firstOrNull()
                collector.emit(first)
            }

            25 -> {
                val subscription = (value as SubscriptionDetails).subscription
                collector.emit(subscription)
            }

            26 -> mapFirstElement(value)
            27 -> mapTooltipFlags(value)
            28 -> mapTooltipVisibility(value)

            else -> {
                // Emits true only if some participant other than the User role has status
                // Connected. For example, a connected User with one peer in any other status gives
                // false, and an empty map gives false.
                val participants = (value as AdditionalCallState).participants.values
                val anyConnectedPeer = participants.any {
                    (it.role != PhoneCall.Role.User) && (it.status == CallParticipantStatus.Connected)
                }
                collector.emit(anyConnectedPeer)
            }
        }
    }

    private suspend fun mapFirstElement(
        value: Any?
    ) {
        val first = (value as List<*>).firstOrNull()
        collector.emit(first)
    }

    private suspend fun mapTooltipFlags(
        value: Any?
    ) {
        // Preferences.get returns null for a key that was never written, so either field of
        // TooltipsFlagsEntity may be null.
        val preferences = value as Preferences
        val flags = TooltipsFlagsEntity(
            preferences.get(TooltipPreferenceKeys.newConversationFilterDisplayedKey),
            preferences.get(TooltipPreferenceKeys.toolFreeNumberVerificationBannerDismissedKey)
        )
        collector.emit(flags)
    }

    private suspend fun mapTooltipVisibility(
        value: Any?
    ) {
        val flags = value as TooltipsFlagsEntity
        // Null flags count as false, so null and true produce FlagSet2(false, true).
        val first = flags.newConversationFilterToolTipDismissed ?: false
        val second = flags.tollFreeNumberVerificationInProgressBannerDismissed ?: false
        val visibility = FlagSet2(first, second)
        collector.emit(visibility)
    }
}
