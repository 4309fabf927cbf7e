/*
 * A text view that shows a phone number localized when it parses, and as given otherwise.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.common.util.PhoneNumbers
import com.telmelia.data.PhoneInfo

class PhoneNumberView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    var formattedNumber: String? = null
        private set

    fun setPhoneNumber(phone: String?) {
        // A null number leaves both the text and formattedNumber unchanged.
        if (phone != null) {
            // Strings that PhoneNumbers reports as unparseable skip parsing, and any null info
            // falls back to the raw string.
            val info: PhoneInfo? =
                if (PhoneNumbers.isUnparseable(phone)) null
                else PhoneInfo.parse(phone)
            formattedNumber = if (info != null) {
                info.localizedPhoneNumber
            } else {
                phone
            }
            text = formattedNumber
        }
    }
}
