package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactPropertyResult

object EditContactDateField {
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
