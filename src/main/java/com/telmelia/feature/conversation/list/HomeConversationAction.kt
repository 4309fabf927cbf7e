/*
 * An action on one home conversation, written to a Parcel by hand. Fields are read back in the
 * same fixed order they are written.
 */
package com.telmelia.feature.conversation.list

import android.os.Parcel
import android.os.Parcelable

data class HomeConversationAction(
  override val titleRes: Int,
  override val iconRes: Int,
  override val isDestructive: Boolean,
  val conversationId: String,
  val type: HomeConversationActionType
) : ConversationAction, Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(titleRes)
    dest.writeInt(iconRes)
    // The Boolean is stored as the int 1 or 0. On reading, any nonzero value counts as true.
    dest.writeInt(if (isDestructive) 1 else 0)
    dest.writeString(conversationId)
    // The enum is stored by its name. On reading, valueOf throws IllegalArgumentException if no
    // constant has that name.
    dest.writeString(type.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HomeConversationAction> =
      object : Parcelable.Creator<HomeConversationAction> {
        // Reads must follow writeToParcel's order exactly. Each !! throws if the string read back
        // is null.
        override fun createFromParcel(parcel: Parcel): HomeConversationAction =
          HomeConversationAction(
            titleRes = parcel.readInt(),
            iconRes = parcel.readInt(),
            isDestructive = parcel.readInt() != 0,
            conversationId = parcel.readString()!!,
            type = HomeConversationActionType.valueOf(parcel.readString()!!)
          )

        override fun newArray(size: Int): Array<HomeConversationAction?> = arrayOfNulls(size)
      }
  }
}
