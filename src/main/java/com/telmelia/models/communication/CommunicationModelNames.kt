package com.telmelia.models.communication

/** A stored conversation. */
typealias Conversation = unnamed.ConversationEntity

/** A member of the workspace, as the team tab's account participant. */
typealias Participant = unnamed.MemberEntity
