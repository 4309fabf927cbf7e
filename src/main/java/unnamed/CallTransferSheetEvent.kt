package unnamed

/**
 * What the call transfer sheet's view model tells its fragment (the sheet closes: DismissAction).
 * The view model's event type stands nowhere in the tree (its name CallTransferEvent is a
 * capability's); written from the fragment's cases.
 */
interface CallTransferSheetEvent
