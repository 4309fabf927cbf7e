package unnamed

/**
 * An edit made on the task detail screen (title, inbox, due date, linked conversation, description link, ...).
 */
interface EditAction
