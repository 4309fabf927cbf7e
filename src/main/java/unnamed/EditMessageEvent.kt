package unnamed

/**
 * An event of the scheduled-message editor (show the scheduled message, ...).
 */
interface EditMessageEvent
