// Waits: ConversationActionsCallback's pin entry, out of the build as the stored conversation has
// no pinned flag (the pins table account_settings_pinned_conversation has no DAO) and pinning
// itself waits with PinConversationUseCase / UnpinConversationUseCase (per-number pins in the user
// settings, which the build's UserSettings lacks). Once they stand, these lines go back into
// ConversationActionsCallback.invoke where its comment names this file, and the view model
// passes a Ref that is true while pinning is offered.

//        if (this.unreadFilter.element) {
//            if (conversation.pinned) {
//                actions.add(HomeConversationAction(
//                    titleRes = R.string.conversation_action_unpin,
//                    iconRes = R.drawable.ic_unpin,
//                    isDestructive = false,
//                    conversationId = conversation.id,
//                    type = HomeConversationActionType.UnpinConversation
//                ))
//            } else {
//                actions.add(HomeConversationAction(
//                    titleRes = R.string.conversation_action_pin,
//                    iconRes = R.drawable.ic_pin,
//                    isDestructive = false,
//                    conversationId = conversation.id,
//                    type = HomeConversationActionType.PinConversation
//                ))
//            }
//        }
