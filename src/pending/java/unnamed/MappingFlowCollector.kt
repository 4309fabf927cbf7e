/*
 * Adapts each value from an upstream flow into the form its downstream collector expects, choosing
 * one fixed transformation by the integer given at construction. Some branches turn nullable
 * storage entities into data records, or data records into models whose status strings become
 * singleton or fallback types. Other branches act as filters that emit only when a condition
 * holds, or read one key from a Preferences snapshot. Each value is cast without a type check, so
 * a value of the wrong type for the configured branch throws instead of being skipped.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.telmelia.common.AppStateProvider.AppState
import com.telmelia.feature.rating.call.CallQualityRatingState.Option
import com.telmelia.storage.room.datasource.BannerPreferences
import com.telmelia.storage.room.datasource.EnvironmentPreferences
import kotlinx.coroutines.flow.FlowCollector

/** Maps or filters each value before passing it on; [mapType] picks which flow operator this collector serves. */
class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mapType: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // mapType never changes after construction, so every value passing through one collector
        // takes the same branch.
        when (mapType) {
            0 -> {
                // In the nullable mapping branches a null input is emitted as null rather than
                // dropped, so downstream still sees that the row is absent.
                val it = value as RegistrationProfileEntity?
                downstream.emit(it?.let { RegistrationProfileData(it.id,it.name,it.status,it.type,it.details) })
            }
            1 -> {
                val it = value as TollFreeRegistrationEntity?
                downstream.emit(it?.let { TollFreeRegistrationData(it.id,it.status,it.phoneNumberId,it.isEditable,it.isSubmittable) })
            }
            2 -> {
                // Status and type strings must match exactly, case included; any other string is
                // kept in a fallback type holding the raw value, so for example "Pending" becomes
                // RegistrationStatusOther("Pending").
                val it = value as RegistrationProfileData?
                downstream.emit(it?.let { RegistrationProfile(it.id,it.name,when (val it = it.status) {
                    "pending" -> RegistrationStatusPending.INSTANCE
                    "approved" -> RegistrationStatusApproved.INSTANCE
                    else -> RegistrationStatusOther(it)
                },when (val it = it.type) {
                    "lv-standard" -> RegistrationTypeLowVolumeStandard.INSTANCE
                    "sole-prop" -> RegistrationTypeSoleProprietor.INSTANCE
                    "standard" -> RegistrationTypeStandard.INSTANCE
                    else -> RegistrationTypeOther(it)
                },it.details) })
            }
            3 -> {
                // An unrecognised status such as "expired" is kept in TollFreeStatusOther and not
                // rejected.
                val it = value as TollFreeRegistrationData?
                downstream.emit(it?.let { TollFreeRegistration(it.id,when (val it = it.status) {
                    "draft" -> TollFreeStatusDraft.INSTANCE
                    "submitted" -> TollFreeStatusSubmitted.INSTANCE
                    "approved" -> TollFreeStatusApproved.INSTANCE
                    "rejected" -> TollFreeStatusRejected.INSTANCE
                    else -> TollFreeStatusOther(it)
                },it.phoneNumberId,it.isEditable,it.isSubmittable) })
            }
            4 -> {
                // A null value fails this cast and throws; false is cast successfully but is then
                // dropped by the check below.
                value as Boolean
                if (value) downstream.emit(value)
            }
            5 -> {
                // Unlike the neighbouring branches, this uses a type test, so values of any other
                // type are dropped silently instead of throwing.
                if (value is ForegroundAppState) downstream.emit(value)
            }
            6 -> {
                value as AppState
                if (value == AppState.READY) downstream.emit(value)
            }
            7 -> {
                // The incoming value is discarded; only the fact that something arrived reaches
                // downstream.
                downstream.emit(Unit)
            }
            8 -> {
                // A missing key yields an empty set, so downstream never receives null here.
                downstream.emit(
                    (value as Preferences)[BannerPreferences.dismissedBannersKey]
                        ?: emptySet()
                )
            }
            9 -> {
                // No default is applied, so a missing key is emitted as null.
                downstream.emit(
                    (value as Preferences)[EnvironmentPreferences.environmentNameKey]
                )
            }
            10 -> {
                downstream.emit(
                    TelemetryStateMapper.toOpenTelemetryAppState(value as AppLifecycleState)
                )
            }
            11 -> {
                downstream.emit((value as UserSession?)?.let { TelemetryUser(it.userId,it.orgId) })
            }
            12 -> {
                value as List<*>
                // Only empty lists pass; any list with at least one element is dropped.
                if (value.isEmpty()) downstream.emit(value)
            }
            13 -> {
                value as Number
                // Any value whose Int conversion is -1 is dropped. Because toInt truncates, -1.5
                // becomes -1 and is also dropped.
                if (value.toInt() != -1) downstream.emit(value)
            }
            14 -> {
                val it = value as CapabilityEntity?
                downstream.emit(it?.let { CapabilityData(it.type,it.description,it.enabled,it.limit,it.usage,it.resetDate) })
            }
            15 -> {
                // An absent flag counts as false.
                downstream.emit((value as Preferences)[BillingPreferenceKeys.completeAccountWarningDismissed] ?: false)
            }
            // An absent key is emitted as null, unlike the boolean keys on either side, which
            // default to false.
            16 -> {
                downstream.emit(
                    (value as Preferences)[BillingPreferenceKeys.conversationRateLimitExpiresDate]
                )
            }
            17 -> {
                downstream.emit((value as Preferences)[BillingPreferenceKeys.kycExceededAttempts] ?: false)
            }
            18 -> {
                downstream.emit(
                    (value as SubscriptionEntity?)?.let { SubscriptionData(
                        it.id,it.orgId,it.price?.toDouble(),it.discountedPrice?.toDouble(),it.currency,it.interval,it.status,it.planName,it.planId,it.startDate,it.endDate,it.trialEndTimestamp,it.customerId,it.couponId,it.autoRenew,it.createdAt,it.updatedAt,it.paymentMethod,it.cardLast4,it.cancelAtPeriodEnd,it.seats,it.prepaidCredits?.toDouble(),it.creditBalance?.toDouble(),it.planType,it.planVersion,it.source,it.promotionCode,it.phoneNumberLimit
                    )
                    }
                )
            }
            19 -> {
                downstream.emit(
                    (value as CapabilityData?)?.let { Capability(CapabilityTypeMapper.toCapabilityType(it.type),it.description,it.enabled,it.limit,it.usage,it.resetDate) }
                )
            }
            20 -> {
                downstream.emit(
                    (value as SubscriptionData?)?.let { SubscriptionMapper.toSubscription(it) }
                )
            }
            21 -> {
                // Each input value is replaced by the same singleton.
                downstream.emit(BlockedUserState.INSTANCE)
            }
            22 -> {
                val it = value as List<BlockedNumberEntry>
                // Names join the non-null parts with a space, and initials are the uppercased
                // first letters of those parts. First name "ana" with no last name gives "ana" and
                // "A". When both parts are null the results are "Unknown" and "?".
                downstream.emit(
                    it.map { BlockedNumberItem(it.id,PhoneNumberFormatting.formatter.format(it.phoneNumber),it.contact?.let { BlockedContactItem(it.id,listOfNotNull(it.firstName,it.lastName).joinToString(" ").ifEmpty { "Unknown" },listOfNotNull(it.firstName?.firstOrNull()?.uppercaseChar(),it.lastName?.firstOrNull()?.uppercaseChar()).joinToString("").ifEmpty { "?" },it.pictureUrl) }) }
                        .sortedWith(ItemComparator(9))
                )
            }
            23 -> {
                value as CallParticipantList
                // This branch emits for every value, true when participants exist and false
                // otherwise, rather than filtering.
                downstream.emit(!value.isEmpty())
            }
            24 -> {
                // The nested relation is copied level by level into data records. Each optional
                // link on a participant, such as user, contact, integration or group, stays null
                // when absent.
                downstream.emit(
                    (value as CallRecordRelation?)?.let { CallRecord(CallWithParticipants(CallData(
                        it.callWithParticipants.call.id,it.callWithParticipants.call.conversationId,it.callWithParticipants.call.phoneNumberId), it.callWithParticipants.participants.map {
                    CallParticipantDetails(
                        CallParticipantData(it.participant.id,it.participant.callId,it.participant.phoneNumber,it.participant.name,it.participant.status,it.participant.isMuted,it.participant.isOnHold,it.participant.isHost,it.participant.isExternal,it.participant.role,
                            it.participant.forwardedFrom?.let { ForwardedFromData(it.id,it.name,it.phoneNumber,it.type) },
                            it.participant.transferredFrom?.let { TransferredFromData(it.id,it.name,it.phoneNumber,it.type) },
                            it.participant.joinedAt,it.participant.leftAt,
                        ),
                        it.user?.let { UserMapper.toUserData(it) },
                        it.contact?.let { ContactMapper.toContactData(it) },
                        it.integration?.let { IntegrationMapper.toIntegrationData(it) },
                        it.group?.let { GroupMapper.toGroupData(it.group) },
                        it.transferredBy?.let { UserMapper.toUserData(it) },
                        it.addedBy?.let { UserMapper.toUserData(it) },
                    )
                }),CallActivityData(it.activity.id,it.activity.isRecorded,it.activity.isVoicemail,it.activity.direction,it.activity.status,it.activity.isAnswered,it.activity.isMissed,it.activity.isTranscribed,it.activity.createdAt,it.activity.completedAt,it.activity.answeredAt,it.activity.initiatedBy)) }
                )
            }
            25 -> {
                downstream.emit(
                    (value as CallQualityInfoEntity?)?.let { CallQualityMapper.toCallQualityInfo(it) }
                )
            }
            26 -> {
                // This cast is non-nullable, so a null value throws, unlike the nullable branches.
                val it = value as FinishedCallInfoEntity
                downstream.emit(
                    FinishedCallInfo(it.callId,it.startedAt,it.endedAt,CallQualityMapper.toCallQualityInfo(it.qualityInfo))
                )
            }
            27 -> {
                downstream.emit(CallQualityRatingContent(value as Option))
            }
            28 -> {
                value as CallStatsSnapshot
                // value.stats supplies the local readings. remoteMos is read from the snapshot
                // itself.
                val it = value.stats
                downstream.emit(
                    TimestampedCallQualityMetrics(it.timestamp,
                        CallQualityMetrics(it.mos?.let { it.coerceAtMost(4.5f) },value.remoteMos?.let { it.coerceAtMost(4.5f) },it.jitter,it.roundTripTime,if (it.packetsReceived + it.packetsLost > 0) (it.packetsLost.toFloat() / (it.packetsReceived + it.packetsLost) * 100f * 10).let { kotlin.math.round(it) / 10f } else 0f,ConnectionQualityMapper.fromMos(it.mos),ConnectionQualityMapper.fromMos(value.remoteMos)))
                )
            }
            else -> {
                // Every mapType not handled above falls through to here, so an out-of-range
                // mapType treats the value as an ActiveCall and throws if it is not one.
                downstream.emit((value as ActiveCall).connectionStatus)
            }
        }
    }
}
