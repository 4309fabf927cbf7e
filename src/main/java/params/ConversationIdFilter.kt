package params

/** A phone number's id, naming the number whose conversation filters a call reads or stores. */
@JvmInline
value class ConversationIdFilter(val phoneNumberId: String)
