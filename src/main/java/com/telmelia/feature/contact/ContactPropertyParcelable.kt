package com.telmelia.feature.contact

import android.os.Parcelable
import com.telmelia.models.ContactPropertyType
import kotlinx.parcelize.Parcelize

/**
 * Poko generates equals, hashCode and toString, and Parcelize generates the parcel code.
 */
@Parcelize
public class ContactPropertyParcelable(
    public val contactId: String,
    public val type: ContactPropertyType,
    public val field1: String?,
    public val field2: String?,
    public val contactJson: String?,
) : Parcelable {
    /** The property's value: its first field. */
    public val value: String?
        get() = field1

    /** The property's second value: its second field. */
    public val secondaryValue: String?
        get() = field2
}
