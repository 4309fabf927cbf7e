package com.telmelia.navigation

import android.os.Parcel
import android.os.Parcelable
import unnamed.ConversationScreen
import unnamed.MultiParcelCreator

public data class GlobalSearchScreen(
    val initialEntityTypes: List<GlobalSearchEntityType>,
) : LegacyScreen, ConversationScreen {
    /**
     * Types are stored by enum name, so renaming a constant breaks restoring saved state. An empty
     * list writes just a 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Size first, then each entity type by name
        writeInt(initialEntityTypes.size)
        for (entityType in initialEntityTypes) {
            writeString(entityType.name)
        }
    }
    
    override fun describeContents() = 0
    
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSearchScreen> = MultiParcelCreator(26)
        
    }
}
