package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcelable
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize
import unnamed.ContactPropertyResult

object EditContactDateField {
  /** What the date field edit's UI sends its presenter. */
  sealed interface Event {
    data class NameChanged(val value: String) : Event

    /** Closes the date picker. */
    data object DismissDialog : Event

    /** The date picked in the date picker. */
    data class DateSelected(val date: LocalDate) : Event

    /** Opens the date picker on the current value. */
    data object ShowDatePicker : Event

    /** Closes the edit with the field's name and date. */
    data object Save : Event

    /** Closes the edit with no result. */
    data object Cancel : Event

    /** Closes the edit with the field marked deleted. */
    data object Delete : Event
  }

  /**
   * Carries a deleted flag alongside the label and value for the caller.
   */
  @Parcelize
  data class Result(
      val label: String,
      val value: String,
      val deleted: Boolean,
  ) : ContactPropertyResult, Parcelable
}
