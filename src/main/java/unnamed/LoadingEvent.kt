package unnamed

/**
 * A one-off event of the settings screen: the loading dialog shown or hidden ([ShowLoading7]),
 * a message to show ([ShowMessageAction]) or the support chat to open (ShowAdaSupportScreen).
 */
interface LoadingEvent
