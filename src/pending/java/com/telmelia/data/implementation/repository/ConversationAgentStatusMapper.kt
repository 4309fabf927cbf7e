/*
 * Maps a ConversationAgentStatusResponse to ConversationAgentStatusData by copying agentEnabled.
 * No other response field is used.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationAgentStatusData
import unnamed.ConversationAgentStatusResponse

class ConversationAgentStatusMapper {
    suspend operator fun invoke(
        apiEntity: ConversationAgentStatusResponse
    ): ConversationAgentStatusData =
        ConversationAgentStatusData(
            agentEnabled = apiEntity.agentEnabled
        )
}
