package com.telmelia.featurev2.contactlist.filters

import android.os.Parcel
import android.os.Parcelable
import com.telmelia.featurev2.contactlist.ContactList
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import kotlinx.parcelize.parcelableCreator

/**
 * Reads the creator filter's screen (kind 20: its applied filters) and answer (kind 19: the size,
 * then each creator) back from the parcels they write.
 */
class CreatorFilterParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        20 -> CreatorFilterScreen(parcelableCreator<ContactList.ContactFilters>().createFromParcel(parcel))
        else -> CreatorFilterResult(List(parcel.readInt()) { parcelableCreator<CreatorFacet>().createFromParcel(parcel) })
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        20 -> arrayOfNulls<CreatorFilterScreen>(size)
        else -> arrayOfNulls<CreatorFilterResult>(size)
    } as Array<T>
}
