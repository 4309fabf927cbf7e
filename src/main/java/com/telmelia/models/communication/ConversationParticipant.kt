package com.telmelia.models.communication

import unnamed.PhoneNumberValue

/** One party of a conversation by its number: a workspace member ([Type.Member], [id] its user id) or an outside number. */
data class ConversationParticipant(val id: String, val type: Type, val phoneNumber: PhoneNumberValue) {
    enum class Type { Member, PhoneNumber }
}
