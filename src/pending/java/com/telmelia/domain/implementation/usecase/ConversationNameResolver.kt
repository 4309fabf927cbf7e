/*
 * Resolves a conversation's display name as a function of a trace span. It tries the
 * conversation's own non-blank name, then a name built from its participants, then the first
 * member's formatted phone number, and finally returns an empty string.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.android.common.phonenumber.PhoneNumberFormatterImpl
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.domain.implementation.ConvertParticipantsToConversationNameMeasure
import conversations.ConversationNameContext
import models.ContactResult
import participantutils.participants
import phoneformatting.PhoneFormatterHolder
import tracing.TraceSpan

internal class ConversationNameResolver(
    private val conversation: ContactResult,
    private val nameContext: ConversationNameContext,
) : (TraceSpan) -> String {
    override fun invoke(requestContext: TraceSpan): String {
        var conversationName = conversation.name?.takeIf { it.isNotBlank() }
        if (conversationName == null) {
            val participantsList = conversation.participants()
            val isGroup: Boolean = conversation.isGroup
            // Groups report the stored participantCount, while other conversations use the size of
            // the participants list.
            val numOfParticipants: Int = if (isGroup) conversation.participantCount else conversation.participants().size
            // This measurement is recorded under a new root span named for the use case.
            conversationName =
                PerformanceMonitor.measureBlocking(
                    requestContext = TraceSpan("ConvertParticipantsToConversationNameUseCase"),
                    measure =
                        ConvertParticipantsToConversationNameMeasure(
                            numOfParticipants = numOfParticipants,
                            participantsList = participantsList,
                            isGroup = isGroup,
                        ),
                )
            // An empty built name falls back to the phone number, which requires
            // PhoneFormatterHolder.formatter to be a PhoneNumberFormatterImpl. With no members,
            // the result stays empty.
            if (conversationName.isEmpty()) {
                // Fall back to the first member's formatted phone number
                conversationName =
                    conversation.members.firstOrNull()?.let {
                        (PhoneFormatterHolder.formatter as PhoneNumberFormatterImpl).format(it.phoneNumber)
                    }.orEmpty()
            }
        }

        return conversationName
    }
}
