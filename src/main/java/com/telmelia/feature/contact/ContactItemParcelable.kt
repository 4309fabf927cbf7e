/*
 * Parcelable contact entry carrying optional JSON and template key strings, with its selection
 * type stored as a raw string.
 */
package com.telmelia.feature.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactSelectionType

@Parcelize
public class ContactItemParcelable(
    public val id: String,
    public val contactId: String,
    private val _type: String,
    public val name: String,
    public val value: String?,
    public val templateKey: String?,
    public val contactJson: String?,
) : Parcelable {
    /**
     * The type is re-parsed through ContactSelectionType.fromValue on every call; only the string
     * is written to the parcel.
     */
    public fun parseType(): ContactSelectionType = ContactSelectionType.fromValue(_type)
}
