/*
 * Describes the creator filter screen as a navigation target. It holds the filters already applied
 * and parcels them by delegating to ContactList.ContactFilters.
 */
package com.telmelia.featurev2.contactlist.filters

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.filters.CreatorFilterParcelCreator as ScreenParcelCreator

/**
 * Represents the navigable screen for managing creator filters.
 *
 * @property appliedFilters The currently applied [ContactList.ContactFilters].
 */
data class CreatorFilterScreen(val appliedFilters: ContactList.ContactFilters) :
    FilterScreen() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, so the parcel holds exactly what ContactFilters writes.
        appliedFilters.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatorFilterScreen> =
            ScreenParcelCreator<CreatorFilterScreen>(
                20
            )
    }
}
