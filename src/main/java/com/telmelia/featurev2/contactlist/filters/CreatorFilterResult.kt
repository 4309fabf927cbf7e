/*
 * Carries the creators chosen in the creator filter as a navigation result and flattens them into
 * a parcel. CodeHelpers writes the size and hands back an iterator, and each element then writes
 * itself through CreatorFacet.
 */
package com.telmelia.featurev2.contactlist.filters

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import com.telmelia.navigation.ContactFilterResult
import unnamed.CodeHelpers
import com.telmelia.featurev2.contactlist.filters.CreatorFilterParcelCreator as ScreenParcelCreator

data class CreatorFilterResult(val selectedCreators: List<CreatorFacet>) : ContactFilterResult {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the list size, then each creator in order.
        val iterator = CodeHelpers.writeSizeAndIterate(selectedCreators, dest)
        while (iterator.hasNext()) {
            (iterator.next() as CreatorFacet).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatorFilterResult> = ScreenParcelCreator<CreatorFilterResult>(19)
    }
}
