/*
 * Parcelable record of one suggested contact property: its phone number, its type, and up to two
 * optional field values.
 */
package com.telmelia.feature.contact

import android.os.Parcelable
import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType
import kotlinx.parcelize.Parcelize

@Parcelize
public class ContactSuggestionPropertyParcelable(
    public val phoneNumber: String,
    public val type: ContactSuggestionPropertyType,
    public val field1: String?,
    public val field2: String?,
) : Parcelable
