/*
 * Parcelable navigation key for the phone user picker, carrying the phone number whose users are
 * loaded, the preselected user IDs, the selection mode and whether the selection can be cleared.
 */
package com.telmelia.featurev2.phoneuserpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.slack.circuit.runtime.screen.Screen as NavigationScreen
import unnamed.Screen as OverlayScreen

@Parcelize
public data class PhoneUserPickerScreen(
  public val phoneNumberId: String?,
  public val initialSelectedUserIds: Set<String>,
  public val selectionMode: PhoneUserPicker.SelectionMode,
  public val isClearable: Boolean,
) : NavigationScreen, Parcelable, OverlayScreen {
  /**
   * The short form defaults to single selection with clearing turned off.
   */
  public constructor(
    phoneNumberId: String?,
    initialSelectedUserIds: Set<String>,
  ) : this(
    phoneNumberId = phoneNumberId,
    initialSelectedUserIds = initialSelectedUserIds,
    selectionMode = PhoneUserPicker.SelectionMode.Single,
    isClearable = false,
  )
}
