/*
 * Carries one contact property across Android parcels: its contact id, type, name and optional
 * value, plus an optional nested item reference that is itself parcelable.
 */
package com.telmelia.models.parcelable

import android.os.Parcelable
import com.telmelia.models.ContactPropertyType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactPropertyParcelable(
    val contactId: String,
    val type: ContactPropertyType,
    val name: String,
    val value: String?,
    val contactItem: ContactItem?,
) : Parcelable {
    @Parcelize
    data class ContactItem(
        val id: String,
        val templateKey: String?,
    ) : Parcelable
}
