/*
 * Derives subscription details from a review state, a date string and a member. The state's review
 * status picks four capability flags for the call warning, the contacts warning, the freeze banner
 * and the resubscribe button, and the result pairs those flags with the state itself. invoke is
 * the entry point: it builds a fresh instance sharing the clock, writes its three arguments into
 * that instance's fields and runs invokeSuspend at once, which reads them back. Only the limited
 * status reads the date and the member, comparing the parsed date with the clock's current time.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function4
import kotlin.time.Clock
import kotlin.time.Instant

import unnamed.ApprovedStatus
import unnamed.AutoApprovedStatus
import unnamed.NeedsIdentityStatus
import unnamed.NeedsReviewStatus
import unnamed.FrozenState
import unnamed.IdentityContent
import unnamed.InstantFormatter
import unnamed.InvalidSubscriptionStateError
import unnamed.LimitedStatus
import unnamed.MemberEntity
import unnamed.OwnerMarker
import unnamed.RejectedStatus
import unnamed.ResultItem
import unnamed.SubscriptionCapabilities
import unnamed.SubscriptionDetails
import unnamed.TaggedString

internal class ObserveSubscriptionDetailsTransform(
    continuation: Continuation<Any?>?,
    clock: Clock
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Inputs of one run, written by invoke on its own copy just before invokeSuspend reads them;
     * the instance invoke is called on never has them set.
     */
    @JvmField var state: ResultItem? = null
    @JvmField var dateText: String? = null
    @JvmField var account: MemberEntity? = null
    @JvmField val clock: Clock = clock

    fun invokeSuspend(value: Result<Any?>): Any? {
        val stateValue = this.state as ResultItem?
        val dateStr = this.dateText as String?
        val memberValue = this.account as MemberEntity?
        value.getOrThrow()
        // A null state gives a null status, which takes the null branch below and shows every
        // warning, the same as needs-review, rejected or an unknown status.
        val status: TaggedString? = stateValue?.reviewStatus
        val prefs: SubscriptionCapabilities = when (status) {
            is ApprovedStatus,
            is AutoApprovedStatus,
            is NeedsIdentityStatus,
            is FrozenState -> SubscriptionCapabilities(
                showCallWarning = false,
                showContactsWarning = false,
                showFreezeBanner = false,
                showResubscribeButton = false
            )
            is LimitedStatus -> {
                // A null date string leaves lastPaidAt null, which turns the call warning on.
                var lastPaidAt: Instant? = null
                if (dateStr != null) {
                    lastPaidAt = InstantFormatter.parse(dateStr)
                }
                val now = clock.now()
                // Strictly after: with a parsed date of 10:00 and now at 10:05 the warning shows;
                // at exactly 10:00 or earlier it does not.
                val shouldShowCallWarning = lastPaidAt == null || now.compareTo(lastPaidAt) > 0
                // The member must be non-null in this branch, since !! throws otherwise; the
                // button shows only when the role equals the owner tag.
                SubscriptionCapabilities(
                    showCallWarning = shouldShowCallWarning,
                    showContactsWarning = false,
                    showFreezeBanner = true,
                    showResubscribeButton = memberValue!!.role == OwnerMarker.OWNER.tag
                )
            }
            is InvalidSubscriptionStateError,
            is NeedsReviewStatus,
            is RejectedStatus,
            is IdentityContent -> SubscriptionCapabilities(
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
                // A status type not listed here throws.
                throw NoWhenBranchMatchedException()
            }
        } ?: return null
        // The state passes through unchanged, so a null state yields details with a null state and
        // every warning on.
        return SubscriptionDetails(stateValue, prefs)
    }

    override fun invoke(value: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        val stateValue = value as ResultItem?
        val dateStr = arg2 as String?
        val memberValue = arg3 as MemberEntity?
        val copy = ObserveSubscriptionDetailsTransform(arg4 as Continuation<Any?>, clock)
        copy.state = stateValue
        copy.dateText = dateStr
        copy.account = memberValue
        // A success result means getOrThrow in invokeSuspend never throws on this path.
        return copy.invokeSuspend(Result.success(Unit))
    }
}
