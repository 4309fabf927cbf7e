/*
 * Wraps a changed single-date selection as a UiAction that is compared by value.
 */
package com.telmelia.featurev2.datepicker

import unnamed.UiAction

data class OnSingleDateChanged(val selection: DatePicker.Selection.Single) : UiAction
