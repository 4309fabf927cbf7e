/*
 * Groups three lists of string ids, for groups, orgs and users, and parcels them in that fixed
 * order with Parcel's string-list methods, which store an element count before the strings. The
 * read side fills a fresh mutable list for each field, so the three readStringList calls must stay
 * in the same order as the writes.
 */
package com.telmelia.storage.android.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaggableIdsEntity(
    val groupIds: List<String>, val orgIds: List<String>, val userIds: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaggableIdsEntity> {
        override fun createFromParcel(parcel: Parcel): TaggableIdsEntity {
            return TaggableIdsEntity(parcel)
        }

        override fun newArray(size: Int): Array<TaggableIdsEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        groupIds = mutableListOf<String>().apply { parcel.readStringList(this) },
        orgIds = mutableListOf<String>().apply { parcel.readStringList(this) },
        userIds = mutableListOf<String>().apply { parcel.readStringList(this) })

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(groupIds)
        out.writeStringList(orgIds)
        out.writeStringList(userIds)
    }

    override fun describeContents(): Int {
        return 0
    }
}
