package domain

import unnamed.GetConversationNameUseCase

/** How a conversation is named where it is listed: its label as [GetConversationNameUseCase] gives it. */
typealias ConversationDisplaySettings = GetConversationNameUseCase
