/*
 * Builds the UI state for a date picker screen and handles its events. The screen variant sets the
 * picker mode. An initial selection is matched to a preset or stored as a custom value. Four
 * traced values hold the current state: the selected preset id, the custom selection, the open
 * custom overlay and a flash message. Only the event sink writes them. Each composition rebuilds
 * the preset rows and works out whether Done is enabled from these values, the mode and today's
 * date in the resolved zone.
 */
package com.telmelia.featurev2.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmelia.formatter.DateTimeFormats
import com.telmelia.formatter.DateTimePatterns
import com.telmelia.formatter.PlatformFormatStyle
import com.telmelia.traceable.circuit.rememberTraceableEventSink
import kotlin.time.Clock
import kotlinx.datetime.LocalDateTime
import unnamed.CompositionLocals
import unnamed.CustomTimePills
import unnamed.DatePickerParams
import unnamed.DatePickerState
import unnamed.DatePickerState2
import unnamed.DateTimeFormats2
import unnamed.DateUtils
import unnamed.DefaultCustomTime
import unnamed.FlashMessage
import unnamed.PresetRowUi
import unnamed.Renderer
import unnamed.SessionRepository
import unnamed.ViewFactory2
import unnamed.ZoneIdHolder
import unnamed.rememberCircuitState
import unnamed.toImmutableList
import unnamed.toKotlinInstantAtZone
import unnamed.toLocalDateTimeInZone

/**
 * Implements ViewFactory2 by returning a fresh DatePickerState every time present is composed.
 */
class DatePickerPresenter(
    private val screen: DatePickerScreen,
    private val navigator: SessionRepository,
    clock: Clock.System,
) : ViewFactory2 {

    /**
     * The Clock.System argument is kept under the wider Clock type. It supplies today's date and
     * is passed into TimePickerConfig whenever an overlay is built.
     */
    private val clock: Clock = clock

    @Composable
    override fun present(): Renderer {
        val registry = CompositionLocals.traceableStateRegistry.current

        // The zone resolved here is used for today's date, for turning date and time pairs into
        // instants, and for formatting times.
        val zone = ZoneIdHolder.UTC.resolve()
        val today = clock.now().toLocalDateTimeInZone(zone).date
        val currentScreen = screen
        // These when expressions have no else branch, so adding a DatePickerScreen subtype forces
        // an update here, in initialSelection and in both showDeadlineWarning branches.
        val mode = when (currentScreen) {
            is DatePickerScreen.SingleDate -> DatePicker.Mode.SingleDate
            is DatePickerScreen.SingleDateTime -> DatePicker.Mode.SingleDateTime
            is DatePickerScreen.DateRange -> DatePicker.Mode.DateRange
        }
        val initialSelection = when (currentScreen) {
            is DatePickerScreen.SingleDate -> currentScreen.initialSelection
            is DatePickerScreen.SingleDateTime -> currentScreen.initialSelection
            is DatePickerScreen.DateRange -> currentScreen.initialSelection
        }
        // Only the first preset with a Custom spec counts. If there is none, customPresetId is
        // null and equals an unselected selectedPresetId, so later checks against customPresetId
        // also match when nothing is selected.
        val customPresetId = currentScreen.presets
            .firstOrNull { it.spec is DatePicker.PresetSpec.Custom }
            ?.id

        // A non-custom preset producing the initial selection wins; otherwise the selection goes to the custom preset.
        val state = remember(currentScreen.presets, initialSelection, customPresetId, today) {
            // With no initial selection nothing is preselected, and Done stays disabled until a
            // preset is chosen.
            if (initialSelection != null) {
                val matchPreset = currentScreen.presets
                    .firstOrNull {
                        // Custom presets are skipped, so only a preset that computes the same
                        // selection for today can claim the initial value.
                        it.spec != DatePicker.PresetSpec.Custom &&
                            presetToSelection(it.spec, today) == initialSelection
                    }
                when {
                    matchPreset != null ->
                        DatePickerState2(selectedPresetId = matchPreset.id, customSelection = null)
                    // Example: the initial date is one no preset produces. If a custom preset
                    // exists, it is selected and holds that date; otherwise the value is dropped
                    // and nothing is selected.
                    customPresetId != null ->
                        DatePickerState2(selectedPresetId = customPresetId, customSelection = initialSelection)
                    else -> DatePickerState2(selectedPresetId = null, customSelection = null)
                }
            } else {
                DatePickerState2(selectedPresetId = null, customSelection = null)
            }
        }

        // Each value is seeded from the remembered state. Every assignment to them happens inside
        // the event sink below.
        var selectedPresetId by rememberCircuitState { registry.mutableStateOf(state.selectedPresetId) }
        var customSelection by rememberCircuitState { registry.mutableStateOf(state.customSelection) }
        var customOverlay by rememberCircuitState { registry.mutableStateOf<DatePickerParams?>(null) }
        var flashMessage by rememberCircuitState { registry.mutableStateOf<FlashMessage?>(null) }

        val eventSink = rememberTraceableEventSink { event: DatePickerEvent ->
            when (event) {
                is DatePickerEvent.PresetClicked -> {
                    // Leaving the custom preset for another preset clears the custom value and
                    // closes the overlay only when typeMatchesSelection rejects that value for the
                    // mode. Otherwise the value is kept, so going back to custom shows it again.
                    val previous = selectedPresetId
                    selectedPresetId = event.preset.id
                    if (
                        previous == customPresetId &&
                        event.preset.id != customPresetId &&
                        customSelection != null &&
                        !typeMatchesSelection(mode, customSelection)
                    ) {
                        customSelection = null
                        customOverlay = null
                    }
                }

                DatePickerEvent.CustomPillClicked -> {
                    // The overlay opens prefilled with the current custom value, and the custom
                    // preset becomes selected before anything is confirmed. In range mode
                    // showDeadlineWarning is always false.
                    customOverlay = DatePickerParams(
                        mode = mode,
                        initialSelection = customSelection,
                        minDate = screen.minDate,
                        maxDate = screen.maxDate,
                        config = TimePickerConfig(
                            zone = zone,
                            clock = clock,
                            showDeadlineWarning = when (screen) {
                                is DatePickerScreen.SingleDate -> screen.showDeadlineWarning
                                is DatePickerScreen.SingleDateTime -> screen.showDeadlineWarning
                                is DatePickerScreen.DateRange -> false
                            },
                        ),
                    )
                    selectedPresetId = customPresetId
                }

                is DatePickerEvent.CustomConfirmed -> {
                    // Confirming stores the value, reselects custom and closes the overlay.
                    // Dismissing only closes the overlay, so an earlier custom value survives.
                    customSelection = event.selection
                    selectedPresetId = customPresetId
                    customOverlay = null
                }

                DatePickerEvent.CustomDismissed -> {
                    customOverlay = null
                }

                is DatePickerEvent.DateTimePickerWarning -> {
                    // Warnings from the date-time picker are only surfaced as a flash message;
                    // selection state is left unchanged.
                    flashMessage = FlashMessage(event.message)
                }

                DatePickerEvent.Done -> {
                    when {
                        // Done with the custom preset selected but empty reopens the overlay with
                        // no prefill. Every other case, including a selected regular preset, only
                        // sets the flash message.
                        selectedPresetId == customPresetId &&
                            customSelection == null -> {
                            val params = DatePickerParams(
                                mode = mode,
                                initialSelection = null,
                                minDate = screen.minDate,
                                maxDate = screen.maxDate,
                                config = TimePickerConfig(
                                    zone = zone,
                                    clock = clock,
                                    showDeadlineWarning = when (screen) {
                                        is DatePickerScreen.SingleDate -> screen.showDeadlineWarning
                                        is DatePickerScreen.SingleDateTime -> screen.showDeadlineWarning
                                        is DatePickerScreen.DateRange -> false
                                    },
                                ),
                            )
                            customOverlay = params
                        }

                        else -> {
                            flashMessage = FlashMessage("Select a date range")
                        }
                    }
                }
            }
        }

        // Rows are recomputed from the current state on every composition, so they always reflect
        // the latest event.
        val presets = currentScreen.presets.map { preset ->
            val isSelected = preset.id == selectedPresetId
            val isCustom = preset.id == customPresetId
            val isDateTime = mode is DatePicker.Mode.SingleDateTime
            val single = customSelection.singlePart()
            // Time pills replace the subtitle only for the selected custom row in SingleDateTime
            // mode when the custom value has a single part. A date with no time shows
            // DefaultCustomTime in its time pill.
            val timePills = if (single != null && isCustom && isSelected && isDateTime) {
                val singleDate = single.date
                val datePillText = DateTimeFormats.formatDateRange(singleDate, today)
                val defaultTime = single.time ?: DefaultCustomTime
                // The date and time are combined into an instant in the zone so
                // formatLocalizedTime can render the time with the default locale.
                val instant = LocalDateTime(singleDate, defaultTime)
                    .toKotlinInstantAtZone(zone)
                val componentLocale = DateUtils.getDefaultLocale()
                val formats = DateTimeFormats2.dateFormatters
                val formatStyle = PlatformFormatStyle.LONG
                val time = DateTimeFormats2.formatLocalizedTime(
                    instant,
                    componentLocale,
                    zone,
                )
                CustomTimePills(
                    datePillText = datePillText,
                    timePillText = time,
                )
            } else {
                null
            }
            PresetRowUi(
                id = preset.id,
                label = preset.label,
                subtitle = if (timePills != null) {
                    null
                } else if (isCustom) {
                    // The custom row shows its formatted value only while it is selected;
                    // otherwise it has no subtitle, even if a value is stored.
                    when (val selection = customSelection) {
                        null -> null
                        else -> {
                            val formatted = formatSelection(selection, today)
                            if (isSelected) formatted else null
                        }
                    }
                } else {
                    // Regular rows show what the preset evaluates to for today. A single value
                    // gives its date text, plus the localized time and short zone name when it has
                    // a time. A range uses formatSelection. A null or blank result gives no
                    // subtitle.
                    val result: String? = presetToSelection(preset.spec, today)?.let {
                        when (it) {
                            is DatePicker.Selection.Single -> {
                                val minusdayTime = it.time
                                val dateStr = DateTimeFormats.formatDateRange(
                                    it.date,
                                    today,
                                )
                                val timeStr = if (minusdayTime != null) {
                                    val instant = LocalDateTime(it.date, minusdayTime)
                                        .toKotlinInstantAtZone(zone)
                                    val componentLocale = DateUtils.getDefaultLocale()
                                    val formats = DateTimeFormats2.dateFormatters
                                    val formatStyle = PlatformFormatStyle.LONG
                                    val time = DateTimeFormats2.formatLocalizedTime(
                                        instant,
                                        componentLocale,
                                        zone,
                                    )
                                    val timeZoneShort = DateTimeFormats2.formatWithPattern(
                                        DateTimePatterns.TimeZoneShort,
                                        instant,
                                        componentLocale,
                                        zone,
                                    )
                                    "$time $timeZoneShort"
                                } else {
                                    null
                                }
                                // listOfNotNull drops a missing time, so a date-only value shows
                                // just the date, with no trailing ", ".
                                listOfNotNull(dateStr, timeStr).joinToString(separator = ", ")
                            }
                            is DatePicker.Selection.Range -> {
                                formatSelection(it, today)
                            }
                        }
                    }
                    result?.takeIf { it.isNotBlank() }
                },
                isSelected = isSelected,
                isCustom = isCustom,
                customTimePills = timePills,
            )
        }

        // Done is disabled when nothing is selected and enabled for any regular preset. With
        // custom selected, single modes need a Single value, and range mode needs a Range whose
        // start is not after endInclusive. For example, a range with start equal to end is
        // accepted.
        val doneEnabled = when {
            selectedPresetId == null -> false
            selectedPresetId == customPresetId -> when (mode) {
                DatePicker.Mode.SingleDate,
                DatePicker.Mode.SingleDateTime,
                -> customSelection is DatePicker.Selection.Single
                DatePicker.Mode.DateRange -> when (val selection = customSelection) {
                    is DatePicker.Selection.Range -> selection.start <= selection.endInclusive
                    else -> false
                }
            }
            else -> true
        }

        // requiresTimeZone is true whenever any preset is selected, whatever the mode. The bounds
        // are passed on exactly as the screen gives them.
        return DatePickerState(
            title = currentScreen.title,
            mode = mode,
            presets = presets.toImmutableList(),
            customOverlay = customOverlay,
            minDate = currentScreen.minDate,
            maxDate = currentScreen.maxDate,
            requiresTimeZone = selectedPresetId != null,
            doneEnabled = doneEnabled,
            flashMessage = flashMessage,
            eventSink = eventSink,
        )
    }
}
