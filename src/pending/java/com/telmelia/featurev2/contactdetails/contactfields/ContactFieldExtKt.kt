/*
 * Maps a string field-type key on ApplyFieldEdit to a FieldType4 value, then uses that value to
 * get a localized label through getString and to build an edit screen suited to the kind. Field
 * values wrapped in LabeledOption are turned into display strings. The access-editing composable
 * shows its screen through showNavigationOverlay and hands whatever comes back to onResult.
 * loadFieldTypeLabel and toScreen suspend, so they must run inside a coroutine.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import androidx.compose.runtime.Composable
import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccessScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactDateFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactFieldScreen
import com.telmelia.featurev2.contactdetails.editproperty.EditContactTagsFieldScreen
import com.slack.circuit.overlay.OverlayEffect
import org.jetbrains.compose.resources.getString
import unnamed.ApplyFieldEdit
import unnamed.Address2
import unnamed.BooleanTemplateField
import unnamed.BooleanType
import unnamed.ChatListViewModel
import unnamed.DateItem
import unnamed.DateOption
import unnamed.EmailAddress
import unnamed.EmailType
import unnamed.FieldType4
import unnamed.LabeledOption
import unnamed.LazyProviders3
import unnamed.LinkTemplateKind
import unnamed.LocalThemeColors
import unnamed.NumberFieldValue
import unnamed.OptionsTemplateKind
import unnamed.PhoneNumber10
import unnamed.PhoneNumberKey
import unnamed.PhoneTemplateKind
import unnamed.TagSelection
import unnamed.TagTemplateKind
import unnamed.TextItem
import unnamed.TextType
import unnamed.Url4
import unnamed.showNavigationOverlay

@Composable
fun ChatListViewModel.EditContactAccessOverlayEffect(
  screen: EditContactAccessScreen,
  onResult: (Any?) -> Unit,
) {
  // The current LocalThemeColors value is read during composition and passed to
  // showNavigationOverlay as baseContactId.
  val theme = LocalThemeColors.current.value
  // The effect is keyed on screen, so a different screen starts the effect again and shows a new
  // overlay.
  OverlayEffect(screen) {
    // onResult receives the overlay result untyped, and that result can be null.
    onResult(
      showNavigationOverlay<Any?, Any?>(
        screen = screen,
        baseContactId = theme,
        dismissOnExternalNavigation = true,
      ),
    )
  }
}

/**
 * Resolves one string resource per field kind. The when has no else branch, so it must cover all
 * nine FieldType4 cases, and a new kind fails compilation here until it is given a label.
 */
internal suspend fun loadFieldTypeLabel(
  fieldType: FieldType4,
): String = when (fieldType) {
  TextType -> getString(LazyProviders3.lazyStringText.value)
  PhoneTemplateKind -> getString(LazyProviders3.lazyNumberTemplate.value)
  DateOption -> getString(LazyProviders3.lazyDateTemplate.value)
  OptionsTemplateKind -> getString(LazyProviders3.lazyMultiSelectTemplate.value)
  LinkTemplateKind -> getString(LazyProviders3.lazyAddress.value)
  PhoneNumberKey -> getString(LazyProviders3.lazyPhoneNumberTemplate.value)
  EmailType -> getString(LazyProviders3.lazyEmail.value)
  BooleanType -> getString(LazyProviders3.lazyBooleanTemplate.value)
  TagTemplateKind -> getString(LazyProviders3.lazyUrlTemplate.value)
}

/**
 * Matching is exact and case-sensitive. "Email" or an unknown key such as "color" falls through to
 * TextType.
 */
internal fun ApplyFieldEdit.toFieldType(): FieldType4 = when (fieldType) {
  "phone-number" -> PhoneNumberKey
  "email" -> EmailType
  "number" -> PhoneTemplateKind
  "url" -> TagTemplateKind
  "address" -> LinkTemplateKind
  "date" -> DateOption
  "boolean" -> BooleanType
  "multi-select" -> OptionsTemplateKind
  else -> TextType
}

/**
 * Builds the editor for a new value of this kind. fieldId passes straight through, the title comes
 * from loadFieldTypeLabel, initial values are empty, and hideToggle is set.
 */
internal suspend fun FieldType4.toScreen(fieldId: String): Any? = when (this) {
  // These seven scalar kinds share the generic field screen, and templateKey is read from this
  // FieldType4.
  TextType, PhoneNumberKey, EmailType, PhoneTemplateKind, TagTemplateKind, LinkTemplateKind, BooleanType -> EditContactFieldScreen(
    fieldId = fieldId,
    fieldTypeKey = templateKey,
    subtype = null,
    screenTitle = loadFieldTypeLabel(this),
    initialValue = null,
    hideToggle = true,
  )
  DateOption -> EditContactDateFieldScreen(
    fieldId = fieldId,
    subtype = null,
    screenTitle = loadFieldTypeLabel(this),
    initialDate = null,
    hideToggle = true,
  )
  // Multi-select starts with no selected options and no required options.
  OptionsTemplateKind -> EditContactTagsFieldScreen(
    fieldId = fieldId,
    creationType = null,
    screenTitle = loadFieldTypeLabel(this),
    initialSelected = emptyList(),
    requiredOptions = emptyList(),
    hideToggle = true,
  )
}

/**
 * Returns the scalar text of a value, or null when the wrapped value is null. For numbers, 3.0 %
 * 1.0 is 0.0, so it prints "3", while 2.5 prints "2.5". A TagSelection throws
 * IllegalStateException through error, so callers must handle tags separately.
 */
internal fun LabeledOption.toDisplayString(): String? = when (this) {
  is PhoneNumber10 -> value
  is EmailAddress -> value
  is Address2 -> value
  is NumberFieldValue -> value?.let {
    // Whole numbers are shown without a fractional part
    if (it % 1.0 == 0.0) it.toLong().toString() else it.toString()
  }
  is DateItem -> date?.toString()
  is BooleanTemplateField -> value.toString()
  is TextItem -> value
  is Url4 -> value
  is TagSelection -> error(
    "Tags carry their selection in EditContactFieldScreen.values, not as a scalar string.",
  )
}
