/*
 * Helpers over the two DatePicker$Selection kinds: narrowing a selection to its single-date form,
 * and turning either kind into display text through DateTimeFormats.
 */
package com.telmelia.featurev2.datepicker;

import com.telmelia.formatter.DateTimeFormats;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.datetime.LocalDate;

public abstract class DatePickerSelections {
    /**
     * Returns the same object only for Single; a null selection and a Range both give null.
     */
    public static final DatePicker$Selection.Single asSingle(DatePicker$Selection selection) {
        if (selection == null) {
            return null;
        }
        if (selection instanceof DatePicker$Selection.Single) {
            return (DatePicker$Selection.Single) selection;
        }
        if (selection instanceof DatePicker$Selection.Range) {
            return null;
        }
        // Reached only by a non-null selection that is neither Single nor Range.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A null selection fails both instanceof checks and so ends in NoWhenBranchMatchedException.
     */
    public static final String formatSelection(DatePicker$Selection selection, LocalDate today) {
        if (selection instanceof DatePicker$Selection.Single) {
            return DateTimeFormats.formatDateRange(((DatePicker$Selection.Single) selection).date, today);
        }
        if (selection instanceof DatePicker$Selection.Range) {
            DatePicker$Selection.Range range = (DatePicker$Selection.Range) selection;
            // A range shows its start and inclusive end, each as month-day, joined by a spaced en
            // dash, while a single date goes through formatDateRange together with today.
            return DateTimeFormats.formatMonthDay(range.start) + " – " + DateTimeFormats.formatMonthDay(range.endInclusive);
        }
        throw new NoWhenBranchMatchedException();
    }
}
