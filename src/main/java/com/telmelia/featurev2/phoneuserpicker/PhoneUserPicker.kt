package com.telmelia.featurev2.phoneuserpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.slack.circuit.runtime.screen.PopResult

/**
 * Public DTOs for the phone user picker feature.
 */
class PhoneUserPicker {
  /**
   * A user available for selection in the picker.
   *
   * @param id Unique identifier for the user.
   * @param displayName Human-readable name shown in the UI.
   * @param initials Initials of the user.
   * @param pictureUrl URL to the user's profile picture, or null if the user has no picture.
   */
  @Parcelize
  @Serializable
  data class User(
    val id: String,
    val displayName: String,
    val initials: String,
    val pictureUrl: String?,
  ) : PopResult, Parcelable

  /**
   * Selection mode for the picker.
   */
  enum class SelectionMode {
    /** User can select only one value. */
    Single,

    /** User can select multiple values. */
    Multi,
  }

  /**
   * Result returned by the picker.
   *
   * @property selectedUsers The users that were selected.
   */
  @Parcelize
  data class Result(val selectedUsers: Set<User>) : PopResult, Parcelable
}
