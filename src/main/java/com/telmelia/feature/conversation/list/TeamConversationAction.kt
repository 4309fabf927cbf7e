/*
 * An action on one team conversation, parcelled by hand. It uses the same field order and encoding
 * as the home variant.
 */
package com.telmelia.feature.conversation.list

import android.os.Parcel
import android.os.Parcelable

data class TeamConversationAction(
  override val titleRes: Int,
  override val iconRes: Int,
  override val isDestructive: Boolean,
  val conversationId: String,
  val type: TeamConversationActionType
) : ConversationAction, Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(titleRes)
    dest.writeInt(iconRes)
    // isDestructive is written as 1 or 0. createFromParcel treats any nonzero int as true.
    dest.writeInt(if (isDestructive) 1 else 0)
    dest.writeString(conversationId)
    // The type is stored by its enum name. valueOf throws IllegalArgumentException when that name
    // matches no TeamConversationActionType constant.
    dest.writeString(type.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TeamConversationAction> =
      object : Parcelable.Creator<TeamConversationAction> {
        // Values are read in exactly the order writeToParcel wrote them. A null string for the id
        // or the type fails at !!.
        override fun createFromParcel(parcel: Parcel): TeamConversationAction =
          TeamConversationAction(
            titleRes = parcel.readInt(),
            iconRes = parcel.readInt(),
            isDestructive = parcel.readInt() != 0,
            conversationId = parcel.readString()!!,
            type = TeamConversationActionType.valueOf(parcel.readString()!!)
          )

        override fun newArray(size: Int): Array<TeamConversationAction?> = arrayOfNulls(size)
      }
  }
}
