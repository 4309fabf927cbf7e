/*
 * Opens the overlay that matches a filter chip's picker screen. It then turns the overlay's result
 * into a filter event and passes it to the callback held in the value holder.
 */
package com.telmelia.featurev2.globalsearch

import com.telmelia.featurev2.datepicker.DatePickerScreen
import com.telmelia.featurev2.globalsearch.filters.showDatePickerOverlay
import com.telmelia.featurev2.globalsearch.filters.showInboxPickerOverlay
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import unnamed.DateFilterSelected
import unnamed.FilterChipEvent
import unnamed.NoFilter
import unnamed.OnPhoneChannelFilterResult
import unnamed.OverlayLauncher
import unnamed.PickerScreen
import unnamed.ValueHolder

/** Shows the overlay for [picker] and reports the chosen filter, or [NoFilter] when nothing was picked. */
internal suspend fun OverlayLauncher.resolvePicker(
    picker: PickerScreen?,
    onResult: ValueHolder<(FilterChipEvent) -> Unit>,
) {
    // Each branch calls onResult exactly once. A null picker or a picker of another type gives
    // NoFilter.
    when (picker) {
        null -> onResult.value(NoFilter)
        is InboxPickerScreen -> {
            // A null overlay result reports NoFilter and returns early, so the callback is not
            // called a second time below.
            val result = showInboxPickerOverlay(picker) ?: run { onResult.value(NoFilter); return }
            // Only the inbox ids go into the event, in the order the overlay returned the inboxes.
            val selectedIds = result.selectedInboxes.map { it.id }
            onResult.value(OnPhoneChannelFilterResult(selectedIds))
        }
        is DatePickerScreen -> {
            val result = showDatePickerOverlay(picker) ?: run { onResult.value(NoFilter); return }
            onResult.value(DateFilterSelected(result.selection))
        }
        else -> onResult.value(NoFilter)
    }
}
