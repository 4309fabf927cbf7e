package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4
import kotlin.time.Clock
import kotlin.time.Instant

import unnamed.ActiveStatus
import unnamed.CanceledStatus
import unnamed.CompositeAdapter
import unnamed.ExpiredStatus
import unnamed.FrozenState
import unnamed.InstantFormatter
import unnamed.InvalidSubscriptionStateError
import unnamed.LimitedStatus
import unnamed.OrganizationMember
import unnamed.OwnerMarker
import unnamed.PastDueStatus
import unnamed.ResultItem
import unnamed.SubscriptionCapabilities
import unnamed.SubscriptionDetails
import unnamed.SubscriptionStatus
import unnamed.TrialStatus
import unnamed.UnknownStatus

/**
 * Maps a subscription state, a date text and a member to SubscriptionDetails. Arity 4 is the three
 * inputs plus the continuation.
 */
internal class ObserveSubscriptionDetailsTransform(
    continuation: Continuation<Any?>?,
    clock: Clock
) : SuspendLambda(4, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {

    @JvmField var state: ResultItem? = null
    @JvmField var dateText: String? = null
    @JvmField var account: OrganizationMember? = null
    @JvmField val clock: Clock = clock

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val stateValue = this.state as ResultItem?
        val dateStr = this.dateText as String?
        val memberValue = this.account as OrganizationMember?
        value.getOrThrow()
        // A null state gives a null status, which takes the null branch below and shows every
        // warning, the same as expired or unknown.
        val status: SubscriptionStatus? = stateValue?.status
        val prefs: SubscriptionCapabilities = when (status) {
            is ActiveStatus,
            is TrialStatus,
            is CanceledStatus,
            is FrozenState -> SubscriptionCapabilities(
                showCallWarning = false,
                showContactsWarning = false,
                showFreezeBanner = false,
                showResubscribeButton = false
            )
            is LimitedStatus -> {
                // With no date text lastPaidAt stays null, and the call warning is then always
                // shown.
                var lastPaidAt: Instant? = null
                if (dateStr != null) {
                    lastPaidAt = InstantFormatter.parse(dateStr)
                }
                val now = clock.now()
                // The comparison is strict, so an instant equal to now gives no warning. For
                // example, a date one second in the future hides the warning and one a second in
                // the past shows it.
                val shouldShowCallWarning = lastPaidAt == null || now.compareTo(lastPaidAt) > 0
                SubscriptionCapabilities(
                    showCallWarning = shouldShowCallWarning,
                    showContactsWarning = false,
                    showFreezeBanner = true,
                    showResubscribeButton = memberValue!!.role == OwnerMarker.OWNER
                )
            }
            is InvalidSubscriptionStateError,
            is ExpiredStatus,
            is PastDueStatus,
            is UnknownStatus -> SubscriptionCapabilities(
                showCallWarning = true,
                showContactsWarning = true,
                showFreezeBanner = true,
                showResubscribeButton = false
            )
            null -> SubscriptionCapabilities(
                showCallWarning = true,
                showContactsWarning = true,
                showFreezeBanner = true,
                showResubscribeButton = false
            )
            else -> {
                // A status type not listed here throws. The null after it only satisfies the
                // expression type.
                CompositeAdapter.throwNoWhenBranch()
                null
            }
        } ?: return null
        // The input state is passed through unchanged next to the computed capabilities.
        return SubscriptionDetails(stateValue, prefs)
    }

    /**
     * Each call builds a fresh instance, so concurrent invocations never share the state, dateText
     * or account fields.
     */
    override fun invoke(value: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val stateValue = value as ResultItem?
        val dateStr = arg2 as String?
        val memberValue = arg3 as OrganizationMember?
        val copy = ObserveSubscriptionDetailsTransform(arg4 as Continuation<Any?>, clock)
        copy.state = stateValue
        copy.dateText = dateStr
        copy.account = memberValue
        return copy.invokeSuspend(Result.success(Unit))
    }
}
