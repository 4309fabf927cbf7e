/*
 * Parcelable recipient, a phone number plus an optional user id, read from intent extras when
 * placing a call.
 */
package com.telmelia.feature.call

import android.os.Parcelable
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallRecipientParcelable(
    val number: PhoneNumberValueParcelable,
    val userId: String?
) : Parcelable
