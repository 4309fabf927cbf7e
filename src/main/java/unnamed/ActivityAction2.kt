package unnamed

/** A one-off action of a conversation's screen (show the command popup, a number chooser, AI suggestions...). */
interface ActivityAction2
