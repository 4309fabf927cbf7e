/*
 * Pairs a phone number string with its type, usable as an Android Parcelable and through
 * kotlinx.serialization.
 */
package com.telmelia.models.parcelable

import android.os.Parcelable
import com.telmelia.common.phonenumber.PhoneNumberType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PhoneNumberValueParcelable(
    val value: String,
    val type: PhoneNumberType,
) : Parcelable
