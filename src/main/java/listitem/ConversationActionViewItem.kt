package listitem

/** A row of the team tab's lists: a team conversation or a member to start one with. */
interface ConversationActionViewItem
