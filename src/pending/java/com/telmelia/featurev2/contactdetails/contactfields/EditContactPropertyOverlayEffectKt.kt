/*
 * Shows the requested edit-property screen as a navigation overlay and reports its typed result.
 * The composable switches on the concrete EditContactPropertyScreen subtype and routes to one of
 * five suspend helpers, passing the LocalThemeColors value as baseContactId. Each helper calls
 * showNavigationOverlay with a SwitchedInvoker handle, which is built from a fixed number, a fresh
 * Ref.BooleanRef and the screen. After the overlay returns, a helper discards its result if that
 * flag has been set, so onResult then receives null.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import androidx.compose.runtime.Composable
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompany
import com.telmelia.featurev2.contactdetails.editproperty.EditContactCompanyScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactPropertyScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRole
import com.telmelia.featurev2.contactdetails.editproperty.EditContactRoleScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsField
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen
import com.slack.circuit.overlay.OverlayEffect
import kotlin.jvm.internal.Ref
import unnamed.ChatListViewModel
import unnamed.LocalThemeColors
import unnamed.SwitchedInvoker
import unnamed.showNavigationOverlay

@Composable
fun ChatListViewModel.EditContactPropertyOverlayEffect(
  screen: EditContactPropertyScreen,
  onResult: (Any?) -> Unit,
) {
  // Read once per composition, and the effect block captures this value.
  val baseContactId = LocalThemeColors.current.value
  // The effect is keyed on screen, so a new screen relaunches it.
  OverlayEffect(screen) {
    // Any screen subtype other than the five handled here gives null without showing an overlay.
    onResult(
      when (screen) {
        is EditContactCompanyScreen -> showEditContactCompany(screen, baseContactId)
        is EditContactDateFieldScreen -> showEditContactDateField(screen, baseContactId)
        is EditContactFieldScreen -> showEditContactField(screen, baseContactId)
        is EditContactRoleScreen -> showEditContactRole(screen, baseContactId)
        is EditContactTagsFieldScreen -> showEditContactTagsField(screen, baseContactId)
        else -> null
      },
    )
  }
}

/**
 * Shows the company editor and returns its Result, or null when the flag handed to SwitchedInvoker
 * is true after the overlay finishes.
 */
internal suspend fun ChatListViewModel.showEditContactCompany(
  screen: EditContactCompanyScreen,
  baseContactId: Long,
): EditContactCompany.Result? {
  // Each call gets a fresh flag that starts false. It is handed only to the SwitchedInvoker, so
  // any change to it comes through that object.
  val isOwner = Ref.BooleanRef()
  // Suppresses the unchecked-cast warning for the generic result type given to
  // showNavigationOverlay.
  @Suppress("UNCHECKED_CAST")
  val result = showNavigationOverlay<EditContactCompany.Result, Any?>(
    screen = screen,
    baseContactId = baseContactId,
    dismissOnExternalNavigation = true,
    overlayHandle = SwitchedInvoker(13, isOwner, screen),
  )
  // The flag is read only after showNavigationOverlay returns, so a set flag turns even a non-null
  // Result into null.
  return if (isOwner.element) null else result
}

/**
 * Same pattern as the company helper, with 12 as the SwitchedInvoker number and a date-field
 * Result.
 */
internal suspend fun ChatListViewModel.showEditContactDateField(
  screen: EditContactDateFieldScreen,
  baseContactId: Long,
): EditContactDateField.Result? {
  // A separate flag per call, so concurrent overlays never share state.
  val isOwner = Ref.BooleanRef()
  @Suppress("UNCHECKED_CAST")
  val result = showNavigationOverlay<EditContactDateField.Result, Any?>(
    screen = screen,
    baseContactId = baseContactId,
    dismissOnExternalNavigation = true,
    overlayHandle = SwitchedInvoker(12, isOwner, screen),
  )
  return if (isOwner.element) null else result
}

/**
 * Same pattern again for the generic field screen, using the number 15.
 */
internal suspend fun ChatListViewModel.showEditContactField(
  screen: EditContactFieldScreen,
  baseContactId: Long,
): EditContactField.Result? {
  val isOwner = Ref.BooleanRef()
  @Suppress("UNCHECKED_CAST")
  val result = showNavigationOverlay<EditContactField.Result, Any?>(
    screen = screen,
    baseContactId = baseContactId,
    dismissOnExternalNavigation = true,
    overlayHandle = SwitchedInvoker(15, isOwner, screen),
  )
  // A set flag discards the field Result, and the caller sees null.
  return if (isOwner.element) null else result
}

/**
 * Same pattern for the role screen, using the number 11.
 */
internal suspend fun ChatListViewModel.showEditContactRole(
  screen: EditContactRoleScreen,
  baseContactId: Long,
): EditContactRole.Result? {
  val isOwner = Ref.BooleanRef()
  @Suppress("UNCHECKED_CAST")
  val result = showNavigationOverlay<EditContactRole.Result, Any?>(
    screen = screen,
    baseContactId = baseContactId,
    dismissOnExternalNavigation = true,
    overlayHandle = SwitchedInvoker(11, isOwner, screen),
  )
  // Returns null when the flag was set, and otherwise the role Result, which may itself be null.
  return if (isOwner.element) null else result
}

/**
 * Same pattern for the tags screen, using the number 14.
 */
internal suspend fun ChatListViewModel.showEditContactTagsField(
  screen: EditContactTagsFieldScreen,
  baseContactId: Long,
): EditContactTagsField.Result? {
  val isOwner = Ref.BooleanRef()
  @Suppress("UNCHECKED_CAST")
  val result = showNavigationOverlay<EditContactTagsField.Result, Any?>(
    screen = screen,
    baseContactId = baseContactId,
    dismissOnExternalNavigation = true,
    overlayHandle = SwitchedInvoker(14, isOwner, screen),
  )
  // As with the other helpers, a set flag yields null in place of the tags Result.
  return if (isOwner.element) null else result
}
