package unnamed

/**
 * An event sent from the message composer to its event sink (text change, file removed, suggestion picked, ...).
 */
interface ComposerEvent
