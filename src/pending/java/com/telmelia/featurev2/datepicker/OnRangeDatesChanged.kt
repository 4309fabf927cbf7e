/*
 * Wraps a changed date-range selection as a UiAction that is compared by value.
 */
package com.telmelia.featurev2.datepicker

import unnamed.UiAction

data class OnRangeDatesChanged(val selection: DatePicker.Selection.Range) : UiAction
