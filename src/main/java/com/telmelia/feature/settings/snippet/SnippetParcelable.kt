/*
 * Holds one snippet's fields as a Parcelable generated by Parcelize, with every field except the
 * id nullable.
 */
package com.telmelia.feature.settings.snippet

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnippetParcelable(
    val id: String,
    val name: String?,
    val text: String?,
    val userId: String?,
    val sharedWith: List<String>?,
    val updatedAt: Instant?,
) : Parcelable
