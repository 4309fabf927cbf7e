package unnamed

/**
 * What one entry of the call's tap menu does (CallTapMenuViewModel.handleMenuAction): leave the
 * call, remove a participant, hold or unhold one, or route the call's audio to a device
 * ([SelectAudioDevice]), as CallTapMenuViewModel uses these
 * names.
 */
sealed interface AudioDeviceItem

data object Leave : AudioDeviceItem

data object Remove : AudioDeviceItem

data object Hold : AudioDeviceItem

data object Unhold : AudioDeviceItem

/** The menu's one action: an entry was picked, so the menu closes. */
data object Done
