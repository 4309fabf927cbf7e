/*
 * Builds the label for who answered a conversation activity from string resources and the first
 * participant the repository emits for the answerer's id.
 */
package com.telmelia.feature.conversation.single.mapper

import com.telmelia.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ConversationActivity
import unnamed.ParticipantKey
import unnamed.PhoneNumberRepository
import unnamed.ResourceHelper
import unnamed.UserId
import unnamed.toModel
import unnamed.userId

class ParticipantNameMapper(
    private val resources: ResourceHelper,
    private val participantRepository: PhoneNumberRepository
) {

    suspend fun getWhoAnswered(activity: ConversationActivity, currentUserId: String?): String {
        val answeredBy = activity.answeredBy
        return if (answeredBy == null) {
            // With no answerer id, a set answer time alone is read as the current user having
            // answered.
            if (activity.answeredAt != null) {
                resources.getString(R.string.you)
            } else {
                resources.getString(R.string.no_one)
            }
        } else {
            val participant = participantRepository.observeParticipant(ParticipantKey(UserId(answeredBy)), null)
                .firstOrNull()?.toModel()
            // An empty flow or null participant gives no_one; a match on the current user id gives
            // you, otherwise the first name.
            participant?.let {
                if (it.userId() == currentUserId) resources.getString(R.string.you) else it.firstName
            } ?: resources.getString(R.string.no_one)
        }
    }
}
