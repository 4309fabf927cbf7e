/*
 * Calls ObserveSubscriptionDetailsTransform directly as a suspend function, passing a hand-made
 * Continuation, with a fixed Clock so the date comparison gives the same answer every run. Each
 * case varies three things: the review status of the subscription, a stored date string, and the
 * member's role. It then compares the resulting capabilities.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Clock
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.MemberEntity
import unnamed.SubscriptionCapabilities
import unnamed.SubscriptionDetails
import unnamed.SubscriptionEntity

/**
 * The subscription details from stored billing data: a limited subscription shows the call warning
 * once the stored date has passed, and only an owner is offered to resubscribe; an approved one
 * shows nothing.
 */
class ObserveSubscriptionDetailsTransformTest {
    /**
     * Fixed current time; the stored dates below are one day before or one day after it.
     */
    private val now = Instant.parse("2026-01-10T12:00:00Z")
    private val clock = object : Clock {
        override fun now() = now
    }

    /**
     * Only the review status varies; every other entity field is the same in all cases.
     */
    private fun subscription(reviewStatus: String?) = SubscriptionEntity(
        "sub-1", "pro", null, null, null, null, null, null, null, null, null, null, null, null, false,
        null, "org-1", null, null, null, null, null, null, reviewStatus, null, null, null, null,
    ).toSubscription()

    private fun member(role: String) =
        MemberEntity("m-1", "org-1", role, null, null, null, null, null, null, null, null, "+15550100", null)

    /**
     * The cast to SubscriptionDetails holds only because invoke returns a value here without
     * suspending.
     */
    private fun details(reviewStatus: String?, date: String?, role: String) =
        ObserveSubscriptionDetailsTransform(null, clock)
            .invoke(subscription(reviewStatus), date, member(role), Continuation<Any?>(EmptyCoroutineContext) {}) as SubscriptionDetails

    @Test
    fun limitedSubscriptionWarnsAboutCallsOnceTheStoredDateHasPassed() {
        // Stored date one day before now and an owner: the call warning, freeze banner and
        // resubscribe button all show.
        assertEquals(
            SubscriptionCapabilities(showCallWarning = true, showContactsWarning = false, showFreezeBanner = true, showResubscribeButton = true),
            details("limited", "2026-01-09T12:00:00Z", "owner").capabilities,
        )
        // Stored date one day after now and a member: only the freeze banner shows.
        assertEquals(
            SubscriptionCapabilities(showCallWarning = false, showContactsWarning = false, showFreezeBanner = true, showResubscribeButton = false),
            details("limited", "2026-01-11T12:00:00Z", "member").capabilities,
        )
        // Approved with no stored date: every flag is false.
        assertEquals(
            SubscriptionCapabilities(showCallWarning = false, showContactsWarning = false, showFreezeBanner = false, showResubscribeButton = false),
            details("approved", null, "owner").capabilities,
        )
    }
}
