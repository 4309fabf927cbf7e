/*
 * Handles each global-search UI event by writing presenter-owned state holders or by sending
 * screens to the session repository. Query events write the search text and reset dateSelection
 * inside a nested mutable snapshot that is applied once, after both writes. Chip taps open a
 * picker by setting pickerScreen, and picker results store the chosen filter and clear
 * pickerScreen. Each setValueFor call passes the matching GlobalSearchPresenter.state entry.
 */
package com.telmelia.featurev2.globalsearch

import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.datepicker.DatePickerScreen
import com.telmelia.featurev2.datepicker.selectionFor
import com.telmelia.featurev2.globalsearch.filters.GlobalSearchDatePresetId
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ConversationScreen
import com.telmelia.navigation.GlobalSearchEntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.LocalDate
import unnamed.AppLogger
import unnamed.ContactClickEvent
import unnamed.ConversationClickEvent
import unnamed.DateFilter
import unnamed.DateFilterSelected
import unnamed.EmailValue
import unnamed.FilterChipEvent
import unnamed.ImageHelper
import unnamed.ItemList
import unnamed.LocalDateTimes
import unnamed.MessageClickEvent
import unnamed.MutableSnapshot
import unnamed.MutableStateHolder
import unnamed.NoFilter
import unnamed.OnClearAllFilters
import unnamed.OnDatePickerResult
import unnamed.OnEntityTypeReset
import unnamed.OnFilterChipCleared
import unnamed.OnFilterChipTapped
import unnamed.OnInboxPickerResult
import unnamed.OnPhoneChannelFilterResult
import unnamed.OnPickerDismissed
import unnamed.PhoneValue
import unnamed.PropertyHolder
import unnamed.RequestContext
import unnamed.ScreenResult
import unnamed.SnapshotHelpers
import unnamed.SnapshotKt2
import unnamed.TimeZoneConversions
import unnamed.TimeZoneId

class PresentEventSinkLambda(
    private val presenter: GlobalSearchPresenter,
    private val timeZone: TimeZoneId,
    private val today: LocalDate,
    private val searchText: PropertyHolder,
    private val dateSelection: PropertyHolder,
    private val searchInput: PropertyHolder,
    private val inboxIds: PropertyHolder,
    private val dateRangeTitle: MutableStateHolder,
    private val datePresets: MutableStateHolder,
    private val dateFilter: PropertyHolder,
    private val pickerScreen: PropertyHolder,
    private val entityType: PropertyHolder
) {
    /**
     * The unchecked casts assume each holder stores the type its branch expects, for example that
     * inboxIds holds a List<String>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope, eventIn: FilterChipEvent) {
        val store = presenter.sessionRepository
        val event = eventIn
        when (event) {
            is EmailValue -> {
                val transform = SnapshotKt2.current()
                // Only a mutable current snapshot can give a nested child; otherwise this is null.
                val mutableSnapshot1 = (transform as? MutableSnapshot)?.takeNestedMutableSnapshot(null, null)
                // On null, the branch reports an illegal state and returns without any write.
                if (mutableSnapshot1 == null) {
                    ImageHelper.throwIllegalStateMessage("Cannot create a mutable snapshot of an read-only snapshot")
                    return
                }
                try {
                    // The value returned by enter goes to restore in the finally block, so the
                    // previous current snapshot comes back even when a write throws.
                    val mutableSnapshot = mutableSnapshot1.enter()
                    try {
                        searchText.setValueFor(event.query, GlobalSearchPresenter.state[0])
                        dateSelection.setValueFor(false, GlobalSearchPresenter.state[1])
                    } finally {
                        ScreenResult.restore(mutableSnapshot)
                    }
                } catch (e: Throwable) {
                    // A failed write disposes the child, so none of its changes are applied.
                    mutableSnapshot1.dispose()
                    throw e
                }
                // This is reached only when both writes succeeded, and it publishes them together.
                SnapshotHelpers.applyAndCheck(mutableSnapshot1)
            }

            is ContactClickEvent -> {
                store.sendSearch(ContactDetailScreen(event.contactId, null, null))
            }

            is ConversationClickEvent -> {
                store.sendSearch(ConversationScreen(event.conversationId))
            }

            is MessageClickEvent -> {
                store.sendSearch(ConversationScreen(event.conversationId, event.messageId))
            }

            is PhoneValue -> {
                // Uses the same snapshot sequence as the EmailValue branch, with the phone value's
                // query.
                val transform2 = SnapshotKt2.current()
                val mutableSnapshot1 = (transform2 as? MutableSnapshot)?.takeNestedMutableSnapshot(null, null)
                if (mutableSnapshot1 == null) {
                    ImageHelper.throwIllegalStateMessage("Cannot create a mutable snapshot of an read-only snapshot")
                    return
                }
                try {
                    val mutableSnapshot = mutableSnapshot1.enter()
                    try {
                        searchText.setValueFor(event.query, GlobalSearchPresenter.state[0])
                        dateSelection.setValueFor(false, GlobalSearchPresenter.state[1])
                    } finally {
                        ScreenResult.restore(mutableSnapshot)
                    }
                } catch (e: Throwable) {
                    mutableSnapshot1.dispose()
                    throw e
                }
                SnapshotHelpers.applyAndCheck(mutableSnapshot1)
            }

            is NoFilter -> {
                store.clear(null)
            }

            DateFilterSelected -> {
                // Written directly, outside any nested snapshot, unlike the query branches.
                dateSelection.setValueFor(true, GlobalSearchPresenter.state[1])
            }

            OnPhoneChannelFilterResult -> {
                val op = presenter.resultsData
                val input = searchInput.value
                // Re-emits the current searchInput value on presenter.resultsData with the default
                // write context.
                op.emit(RequestContext.defaultWriteValue, input)
            }

            is OnFilterChipTapped -> {
                // Dispatches on chip ordinal: 0 builds the inbox picker and 1 the date-range
                // picker. Any other ordinal throws.
                val screen: Any = when (event.chip.ordinal) {
                    0 -> {
                        val mode = InboxPicker.SelectionMode.Multi
                        val set = (inboxIds.value as List<String>).toSet()
                        InboxPickerScreen(set, mode)
                    }

                    1 -> {
                        val title = dateRangeTitle.value as String
                        val presets = datePresets.value as ItemList
                        val filter = dateFilter.value as DateFilter?
                        var range: DatePicker.Selection.Range? = null
                        // With no active filter, the picker gets no preselected range. Otherwise
                        // the filter's start and end instants become local dates in timeZone.
                        if (filter != null) {
                            val startDate = TimeZoneConversions.toLocalDateTimeIn(filter.start, timeZone).toDate()
                            val endDate = TimeZoneConversions.toLocalDateTimeIn(filter.end, timeZone).toDate()
                            range = DatePicker.Selection.Range(startDate, endDate)
                        }
                        DatePickerScreen.DateRange(title, presets, range, today = today)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // A non-null pickerScreen marks a picker as open. The inbox-result, date-result
                // and dismissal branches set it back to null.
                pickerScreen.setValueFor(screen, GlobalSearchPresenter.state[2])
            }

            is OnInboxPickerResult -> {
                inboxIds.setValueFor(event.inboxIds, GlobalSearchPresenter.state[3])
                pickerScreen.setValueFor(null, GlobalSearchPresenter.state[2])
            }

            is OnDatePickerResult -> {
                val selection = event.selection
                val filter: DateFilter? = when (selection) {
                    null -> null

                    is DatePicker.Selection.Range -> {
                        // Match the range against a non-custom preset to keep its id
                        val matchingPreset = (datePresets.value as ItemList).firstOrNull { preset ->
                            preset.spec != DatePicker.PresetSpec.Custom && selectionFor(preset.spec, today) == selection
                        }
                        // A preset matches only when selectionFor(spec, today) equals the picked
                        // range exactly. A hand-picked range spanning the same days as a preset
                        // therefore still takes that preset's id.
                        val presetId = matchingPreset?.id
                        // Start is the beginning of the first day and end is 23:59:59.999999999 on
                        // the last day, both in timeZone. A one-day pick of D gives D 00:00 to D
                        // 23:59:59.999999999.
                        val start = TimeZoneConversions.startOfDayIn(selection.start, timeZone)
                        val end = TimeZoneConversions.toInstantIn(LocalDateTimes.atTime(selection.end, 23, 59, 59, 999999999), timeZone)
                        // The id is mapped back through GlobalSearchDatePresetId.all. An id
                        // missing from that list, or no matching preset, falls back to Custom.
                        val rangePreset = if (presetId != null) {
                            GlobalSearchDatePresetId.all.firstOrNull { it.id == presetId }?.rangePreset
                                ?: GlobalSearchFilter.DateRangePreset.Custom
                        } else {
                            GlobalSearchFilter.DateRangePreset.Custom
                        }
                        DateFilter(start, end, rangePreset)
                    }

                    is DatePicker.Selection.Single -> {
                        // A Single selection is logged, and the existing filter is kept unchanged.
                        AppLogger.warn("Global search picker returned Single in DateRange mode: $selection")
                        dateFilter.value as DateFilter?
                    }
                }
                dateFilter.setValueFor(filter, GlobalSearchPresenter.state[4])
                // The picker closes for every outcome, including null and Single.
                pickerScreen.setValueFor(null, GlobalSearchPresenter.state[2])
            }

            is OnFilterChipCleared -> {
                // Ordinal 0 empties the inbox ids and 1 removes the date filter. Other ordinals
                // throw.
                when (event.chip.ordinal) {
                    0 -> inboxIds.setValueFor(emptyList<String>(), GlobalSearchPresenter.state[3])
                    1 -> dateFilter.setValueFor(null, GlobalSearchPresenter.state[4])
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            OnClearAllFilters -> {
                // Resets inbox ids, date filter and entity type, leaving the search text and
                // pickerScreen as they are.
                val list = emptyList<String>()
                inboxIds.setValueFor(list, GlobalSearchPresenter.state[3])
                dateFilter.setValueFor(null, GlobalSearchPresenter.state[4])
                entityType.setValueFor(GlobalSearchEntityType.All, GlobalSearchPresenter.state[5])
            }

            OnPickerDismissed -> {
                pickerScreen.setValueFor(null, GlobalSearchPresenter.state[2])
            }

            OnEntityTypeReset -> {
                // Only the entity type returns to All, and the other filters are kept.
                entityType.setValueFor(GlobalSearchEntityType.All, GlobalSearchPresenter.state[5])
            }
        }
    }
}
