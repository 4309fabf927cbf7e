/*
 * Builds a flow of the user's phone numbers, each paired with its unread count, flagged as
 * selected or as a selection member, and ordered for display. Five upstream flows are combined, so
 * a new sorted list is emitted whenever any of them emits, once each has emitted at least once.
 * Only the unread-count source runs on the IO dispatcher.
 */
package com.telmelia.domain.implementation.account.usecase

import co.FeatureFlagRepository
import com.telmelia.common.featureflag.FeatureStatusProvider.BooleanFeature
import ct.ConversationIdFilter
import dt.PhoneNumberWithFlags
import et.ContactCategory
import hp.RequestContext
import ko.AccountRepository
import ko.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun observePhoneNumbersDetailsUseCase(
    accountRepository: AccountRepository,
    context: RequestContext,
    sessionRepository: SessionRepository,
    featureFlags: FeatureFlagRepository,
) = flow {
    emitAll(
        combine(
            accountRepository.observeUserPhoneNumbersWithUnreadCounts(context.requestContext).flowOn(Dispatchers.IO),
            accountRepository.observeAccount(context.requestContext),
            accountRepository.observeSelectedNumber(context.requestContext),
            sessionRepository.observeSelection(context.requestContext),
            featureFlags.observe(BooleanFeature.A2PBlockMessaging),
        ) { phoneNumbers, account, selectedNumber, selection, messagingBlockEnabled ->
            val phoneNumbersWithFlags = phoneNumbers.map { (phoneNumber, unreadCount) ->
                val isSelected = phoneNumber.id == selectedNumber?.id

                // Membership is set only when the A2PBlockMessaging flag is on and the selection's
                // participants are SELECTED. A number then counts as a member when its id equals
                // the selection id: a selection id of 7 flags only number 7.
                val isSelectionMember = if (messagingBlockEnabled && selection?.participants == ContactCategory.SELECTED) {
                    val selectionId = selection?.id
                    selectionId != null && phoneNumber.id == selectionId
                } else {
                    false
                }

                PhoneNumberWithFlags(phoneNumber = phoneNumber, isSelected = isSelected, isSelectionMember = isSelectionMember) to unreadCount
            }
            // Only active numbers get an index, ranked by creation time, so the oldest active
            // number gets index 0.
            val activeUserPhoneNumbers = account.phoneNumbers.activeNumbers.sortedBy { it.createdAt }.map { ConversationIdFilter(it.id) }
            // Position of each of the user's phone numbers, used as the primary sort key
            val indexById = activeUserPhoneNumbers.withIndex().associate { it.value to it.index }
            phoneNumbersWithFlags.sortedWith { itemA, itemB ->
                val phoneNumberA = itemA.first.phoneNumber.id
                val phoneNumberB = itemB.first.phoneNumber.id
                val indexA = indexById[ConversationIdFilter(phoneNumberA)]
                val indexB = indexById[ConversationIdFilter(phoneNumberB)]
                // Indexed numbers come first, in index order, and unindexed numbers follow them.
                // For example, numbers with indexes 1 and 0 and one without an index sort as 0, 1,
                // then the unindexed one.
                when {
                    indexA != null && indexB != null -> indexA compareTo indexB
                    // Among unindexed numbers, hidden ones come first. Within the same hidden
                    // state, names compare alphabetically. A null name on either side makes the
                    // pair compare equal, so the stable sortedWith keeps their incoming order.
                    indexA == null && indexB == null -> {
                        val hiddenA = itemA.first.phoneNumber.hidden
                        val hiddenB = itemB.first.phoneNumber.hidden
                        val phoneNameA = itemA.first.phoneNumber.name
                        val phoneNameB = itemB.first.phoneNumber.name

                        when {
                            hiddenA && hiddenB -> if (phoneNameA != null&& phoneNameB != null) phoneNameA compareTo phoneNameB else 0
                            hiddenA -> -1
                            hiddenB -> 1
                            else -> if (phoneNameA != null && phoneNameB != null) phoneNameA compareTo phoneNameB else 0
                        }
                    }
                    indexA == null -> 1
                    else -> -1
                }
            }
        }
    )
}
