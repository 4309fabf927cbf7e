/*
 * Converts a parcelable phone number into the PhoneNumberValue model, copying its value and type.
 */
@file:JvmName("PhoneUtils")

package unnamed

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable

fun PhoneNumberValueParcelable.toPhoneNumberModel(): PhoneNumberValue =
    PhoneNumberValue(
        value = value,
        type = type,
    )
