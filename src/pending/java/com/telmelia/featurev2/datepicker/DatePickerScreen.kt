/*
 * Describes how a date picker screen is configured, as three Parcelable variants: a single date, a
 * date range, or a single date with time. Every variant carries a title, presets and optional min
 * and max bounds, plus an optional initial selection typed to its mode, Single or Range.
 */
package com.telmelia.featurev2.datepicker

import android.os.Parcelable
import com.telmelia.featurev2.datepicker.DatePicker.Preset
import com.telmelia.featurev2.datepicker.DatePicker.Selection.Range
import com.telmelia.featurev2.datepicker.DatePicker.Selection.Single
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import unnamed.ScreenContract
import unnamed.ViewStateMarker

sealed interface DatePickerScreen : ViewStateMarker, Parcelable, ScreenContract {
    val title: String
    val presets: List<Preset>
    val minDate: LocalDate?
    val maxDate: LocalDate?

    @Parcelize
    data class SingleDate(
        override val title: String,
        override val presets: ArrayList<Preset>,
        val initialSelection: Single?,
        override val minDate: LocalDate?,
        override val maxDate: LocalDate?,
    ) : DatePickerScreen

    /**
     * This is the only variant that defaults maxDate to null, so callers may leave out the upper
     * bound.
     */
    @Parcelize
    data class DateRange(
        override val title: String,
        override val presets: List<Preset>,
        val initialSelection: Range?,
        override val minDate: LocalDate?,
        override val maxDate: LocalDate? = null,
    ) : DatePickerScreen

    @Parcelize
    data class SingleDateTime(
        override val title: String,
        override val presets: List<Preset>,
        val initialSelection: Single?,
        override val minDate: LocalDate?,
        override val maxDate: LocalDate?,
    ) : DatePickerScreen {
        /**
         * Builds the screen with no date bounds by passing null for both minDate and maxDate.
         */
        constructor(
            title: String,
            presets: List<Preset>,
            initialSelection: Single?,
        ) : this(
            title = title,
            presets = presets,
            initialSelection = initialSelection,
            minDate = null,
            maxDate = null,
        )
    }
}
