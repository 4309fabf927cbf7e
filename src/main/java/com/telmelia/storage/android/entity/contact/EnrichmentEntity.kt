/*
 * Holds optional tagged ids and a map of replacement tokens keyed by string, and moves them
 * between processes as a Parcel. The write and read sides must walk the same layout in the same
 * order: the taggedIds flag and body, then the tokens flag, the entry count and the key/value
 * pairs. Each nested entity writes and reads its own part.
 */
package com.telmelia.storage.android.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrichmentEntity(
    val taggedIds: TaggableIdsEntity?,
    val tokens: Map<String, ReplacementTokenEntity>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EnrichmentEntity> {
        override fun createFromParcel(parcel: Parcel): EnrichmentEntity {
            return EnrichmentEntity(parcel)
        }

        override fun newArray(size: Int): Array<EnrichmentEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a 0/1 presence flag.
    private constructor(parcel: Parcel)
            : this(
        taggedIds = if (parcel.readInt() == 1) {
            TaggableIdsEntity.createFromParcel(parcel)
        } else null,
        tokens = when (parcel.readInt()) {
            1 -> mutableMapOf<String, ReplacementTokenEntity>().apply {
                repeat(parcel.readInt()) {
                    put(
                        parcel.readString()!!,
                        ReplacementTokenEntity.createFromParcel(parcel)
                    )
                }
            }
            else -> null
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (taggedIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            taggedIds.writeToParcel(out, flags)
        }
        if (tokens == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tokens.size)
            // Each key is written before its value, matching the put call in the parcel
            // constructor. The map built on reading keeps insertion order.
            tokens.forEach { (k, v) ->
                out.writeString(k)
                v.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
