package com.telmelia.feature.conversation.single

import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.Allowed
import unnamed.BlockedForAdmin
import unnamed.BlockedForMember
import unnamed.ConversationEntity
import unnamed.PhoneNumberServices
import unnamed.PhoneNumberValue
import unnamed.PhoneNumbersParams
import unnamed.ServiceContext
import unnamed.TollFreeNumberParams
import unnamed.VerificationInProgress

/** The conversation's participants: the stored numbers (comma-separated in phoneNumber), each parsed to E.164. */
internal val ConversationEntity.phoneNumbers: List<PhoneNumberValue>
    get() = phoneNumber?.let { PhoneNumberServices.parser.parseNumberList(it) }.orEmpty()

/** Whether the A2P rules block messaging from the conversation's number: any status but Allowed. */
internal fun ObserveIsMessagingBlockedUseCase.observe(params: PhoneNumbersParams, serviceContext: ServiceContext?): Flow<Boolean> =
    observeWithContext(params, serviceContext).map { it != Allowed }

/**
 * Whether toll-free verification blocks messaging from the conversation's number: blocked for an
 * admin or a member, or a verification in progress that does not allow messaging (as the
 * notification's quick reply reads it).
 */
internal fun ObserveIsMessagingBlockedFromTollFreeNumberUseCase.observe(params: TollFreeNumberParams, serviceContext: ServiceContext?): Flow<Boolean> =
    observeWithContext(params, serviceContext).map { status ->
        status is BlockedForAdmin || status is BlockedForMember || (status is VerificationInProgress && !status.isMessagingAllowed)
    }
