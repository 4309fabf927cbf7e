package com.telmelia.domain.implementation.workspace.usecase

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ApprovedStatus
import unnamed.AutoApprovedStatus
import unnamed.FrozenState
import unnamed.IdentityContent
import unnamed.InvalidSubscriptionStateError
import unnamed.LimitedStatus
import unnamed.NeedsIdentityStatus
import unnamed.NeedsReviewStatus
import unnamed.PrefKeys
import unnamed.RejectedStatus
import unnamed.ResultItem
import unnamed.SubscriptionEntity
import unnamed.TaggedString

/** The stored subscription as the domain reads it; null while none is stored. */
fun Flow<SubscriptionEntity?>.toSubscriptions(): Flow<ResultItem?> = map { it?.toSubscription() }

/** The conversation rate limit's expiry date text kept in the billing DataStore; null while none is. */
fun Flow<Preferences>.conversationRateLimitExpiresDate(): Flow<String?> = map { it[PrefKeys.rateLimitExpiresDateKey] }

fun SubscriptionEntity.toSubscription(): ResultItem =
    ResultItem(id, orgId, trial, updatedAt, reviewStatusOf(reviewStatus))

/** The review status text as the server sends it; a missing one counts as an invalid subscription state. */
fun reviewStatusOf(status: String?): TaggedString =
    when (status) {
        "approved" -> ApprovedStatus.INSTANCE
        "auto-approved" -> AutoApprovedStatus.INSTANCE
        "needs-identity" -> NeedsIdentityStatus.INSTANCE
        "needs-review" -> NeedsReviewStatus.INSTANCE
        "rejected" -> RejectedStatus.INSTANCE
        "limited" -> LimitedStatus.LIMITED
        "frozen" -> FrozenState.frozen
        "invalid-subscription-state", null -> InvalidSubscriptionStateError.invalidSubscriptionState
        else -> IdentityContent(status)
    }
