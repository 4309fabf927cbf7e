/*
 * Holds a start and end index pair that Moshi serializes through a generated adapter and that
 * Android parcels as two ints, written and read back in the same order.
 */
package com.telmelia.storage.android.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenLocationEntity(
  val startIndex: Int,
  val endIndex: Int,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(startIndex)
    out.writeInt(endIndex)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TokenLocationEntity> =
      object : Parcelable.Creator<TokenLocationEntity> {
        // Reads the fields in the order writeToParcel wrote them; swapping either side would swap
        // the two indices.
        override fun createFromParcel(parcel: Parcel): TokenLocationEntity =
          TokenLocationEntity(
            startIndex = parcel.readInt(),
            endIndex = parcel.readInt(),
          )

        override fun newArray(size: Int): Array<TokenLocationEntity?> = arrayOfNulls(size)
      }
  }
}
