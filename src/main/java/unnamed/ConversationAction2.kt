package unnamed

/** An action that the inbox's conversation action sheet asks of Home. */
interface ConversationAction2
