/*
 * Shows the list content in a dismissible overlay, with a dismiss callback that reads
 * callbackHolder on every call, so it returns the holder's current value.
 */
package com.telmelia.featurev2.contactlist

import unnamed.ContactListState
import unnamed.ContextualScopeWrapper
import unnamed.TextStyles
import unnamed.ThemeColors
import unnamed.ValueProvider8
import unnamed.showDismissibleOverlay

internal suspend fun bindContactListContent(
  scope: ContextualScopeWrapper,
  state: ContactListState,
  callbackHolder: ValueProvider8,
  textStyles: TextStyles,
  themeColors: ThemeColors,
) {
  val onDismiss = { callbackHolder.getValue() }
  scope.showDismissibleOverlay(onDismiss) {
    state.content(onDismiss, callbackHolder, textStyles, themeColors)
  }
}
