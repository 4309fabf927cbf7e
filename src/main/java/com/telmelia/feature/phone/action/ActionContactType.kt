/*
 * A parcelable sealed type saying whether a number action targets a contact or a member identified
 * by userId.
 */
package com.telmelia.feature.phone.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ActionContactType : Parcelable {

  @Parcelize
  data object Contact : ActionContactType

  @Parcelize
  data class Member(val userId: String) : ActionContactType
}
