/*
 * Parcelable contact property result that a company edit returns, carrying the entered company
 * string.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactPropertyResult

object EditContactCompany {
  @Parcelize
  data class Result(
      val company: String
  ) : ContactPropertyResult, Parcelable
}
