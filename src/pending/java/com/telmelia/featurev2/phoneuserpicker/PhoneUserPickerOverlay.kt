package com.telmelia.featurev2.phoneuserpicker

import unnamed.ChatListViewModel
import unnamed.showNavigationOverlay

/**
 * Shows the phone user picker as an overlay and suspends until it produces a result.
 *
 * - **Dismissed** – [onDismiss] is called and `null` is returned.
 * - **Confirmed** – returns [PhoneUserPicker.Result] with [PhoneUserPicker.Result.selectedUsers].
 */
public suspend fun ChatListViewModel.showPhoneUserPicker(
  phoneUserPickerScreen: PhoneUserPickerScreen,
  onDismiss: () -> Unit,
  timeoutMillis: Long,
): PhoneUserPicker.Result? {
  // Set in onCancel, so a value that still arrives after cancellation is dropped. A dismissal
  // therefore always yields null, even if the overlay produced a result.
  var wasDismissed = false
  return showNavigationOverlay<PhoneUserPicker.Result>(
    request = phoneUserPickerScreen,
    registry = null,
    timeoutMillis = timeoutMillis,
    includeBackgroundOverlays = true,
    onCancel = {
      wasDismissed = true
      onDismiss()
    },
  )?.takeIf { !wasDismissed }
}
