/*
 * Carries a phone number string with its PhoneNumberType, so it can be parcelled and serialized.
 */
package com.telmelia.common.android.phonenumber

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
