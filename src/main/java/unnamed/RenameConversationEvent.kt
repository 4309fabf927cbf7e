package unnamed

/** What the rename sheet's view model asks of its sheet: [ShowMessage] or [DismissAction]. */
interface RenameConversationEvent
