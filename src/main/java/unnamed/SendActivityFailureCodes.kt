package unnamed

/** The server's code for a conversation that takes no more messages for now. */
val ConversationRateLimitCode: String
    get() = ConversationRateLimit.INSTANCE.tag

/** The server's code for a workspace whose subscription is suspended. */
val SubscriptionSuspendedCode: String
    get() = SubscriptionSuspended.SUBSCRIPTION_SUSPENDED.tag

/** The code of an attachment over the upload size limit. */
val AttachmentTooLargeCode: String?
    get() = ErrorCode.PAYLOAD_TOO_LARGE.code
