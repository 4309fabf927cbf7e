/*
 * Overlays an unsaved edit onto a displayed contact field. It looks up the pending upsert for the
 * field's id and, if one exists, copies it into the item. How it is copied depends on both the
 * edit's kind and the field's kind.
 */
package com.telmelia.featurev2.contactdetails.contactfields

import kotlin.time.Instant
import unnamed.AddressField
import unnamed.BooleanTemplateField
import unnamed.DateItem
import unnamed.DateTextFormatter
import unnamed.EmailAddress
import unnamed.LabeledOption
import unnamed.NumberFieldValue
import unnamed.PendingContactFields
import unnamed.PhoneNumberField
import unnamed.ResolvedTagOptions
import unnamed.ScalarField
import unnamed.TagChip
import unnamed.TagSelection
import unnamed.Tags
import unnamed.TextField
import unnamed.UrlField

private suspend fun applyPendingFieldEdit(pending: PendingContactFields, item: LabeledOption): LabeledOption {
    // With no pending upsert for this id, the item is returned unchanged.
    val edit = pending.fieldUpserts[item.id]
        ?: return item
    // A scalar edit carries a string value. Phones also use it as their display value. Numbers get
    // a null raw value when the string does not parse as a double. Dates get a null instant if
    // parsing fails, while their formatted text still comes from the raw string. Booleans keep
    // their current value unless the string is exactly "true" or "false". Scalar edits leave tag
    // selections untouched. Tag edits change only tag selections, resolving each selected name
    // against the edit's options and rebuilding the chips from those options.
    return when (edit) {
        is ScalarField -> when (item) {
            is PhoneNumberField -> item.copy(label = edit.label, value = edit.value, displayValue = edit.value)

            is EmailAddress -> item.copy(label = edit.label, value = edit.value)
            is AddressField -> item.copy(label = edit.label, value = edit.value)
            is UrlField -> item.copy(label = edit.label, value = edit.value)
            is TextField -> item.copy(label = edit.label, value = edit.value)
            is NumberFieldValue -> item.copy(rawValue = edit.value.toDoubleOrNull(), label = edit.label)
            is DateItem -> item.copy(
                label = edit.label,
                dateTime = runCatching { Instant.parse(edit.value) }.getOrNull(),
                formattedDateTime = DateTextFormatter.format(edit.value),
            )
            is BooleanTemplateField -> item.copy(label = edit.label, value = edit.value.toBooleanStrictOrNull() ?: item.value)
            is TagSelection -> item
        }
        is Tags -> when (item) {
            is TagSelection -> item.copy(
                label = edit.label,
                selectedItems = edit.selectedNames.map { ResolvedTagOptions.resolve(it, edit.options) },
                optionsTags = edit.options.map { TagChip(it.name, it.colorHexCode) },
            )
            else -> item
        }
    }
}
