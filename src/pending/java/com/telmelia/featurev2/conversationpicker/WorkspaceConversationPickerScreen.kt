/*
 * Holds the arguments of the workspace conversation picker screen and writes them to a Parcel as a
 * count-prefixed list of ids, then the selection mode's name, then the clearable flag as 1 or 0.
 */
package com.telmelia.featurev2.conversationpicker

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreators
import unnamed.ScreenMarker
import unnamed.ViewStateMarker

data class WorkspaceConversationPickerScreen(
    val initialSelectedConversationIds: Set<String>,
    val selectionMode: ConversationPicker.SelectionMode,
    val isClearable: Boolean,
) : ViewStateMarker, Parcelable, ScreenMarker {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count comes first so a reader knows how many id strings follow.
        parcel.writeInt(initialSelectedConversationIds.size)
        initialSelectedConversationIds.forEach(parcel::writeString)
        parcel.writeString(selectionMode.name)
        parcel.writeInt(if (isClearable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkspaceConversationPickerScreen> = ParcelCreators(3)
    }
}
