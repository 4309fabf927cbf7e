/*
 * Holds a snippet record with a required id, which Moshi can turn into JSON and Android can put in
 * a Parcel.
 */
package com.telmelia.storage.android.entity.communication

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SnippetEntity(
    val id: String,
    val name: String?,
    val text: String?,
    val userId: String?,
    val sharedWith: List<String>?,
    val updatedAt: String?,
) : Parcelable
