package com.telmelia.feature.conversation.search

import com.telmelia.R
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import unnamed.PhoneNumberServices
import unnamed.PhoneNumberValue

/**
 * The rows of a member's number picker: one a number (E.164, in list order, missing ones left
 * out), titled as formatted for display, each posting the number under
 * "requestSelectMemberPhoneNumber" (the sheet's "payload"). A non-empty [headerText] is the rows'
 * subtitle.
 */
internal fun MutableList<BottomSheetItem>.phoneNumberPicker(headerText: String, phoneNumbers: List<String?>) {
    for (number in phoneNumbers.filterNotNull()) {
        val phoneNumber = PhoneNumberValue(number, PhoneNumberType.E164)
        add(
            BottomSheetItem.Simple(
                null,
                R.color.gray_2,
                PhoneNumberServices.formatter.formatForDisplay(phoneNumber),
                headerText.ifEmpty { null },
                false,
                "requestSelectMemberPhoneNumber",
                PhoneNumberValueParcelable(number, PhoneNumberType.E164),
            )
        )
    }
}
