package com.telmelia.feature.drawer

import com.telmelia.data.Account
import unnamed.PhoneNumberEntity

/**
 * What the side drawer shows: the signed-in user's name and picture, whether the tasks item
 * shows and the user's overdue task count, and the account's phone numbers (inboxes) with the
 * selected one marked.
 */
data class DrawerState(
    val name: String = "",
    val pictureUrl: String? = null,
    val phoneNumbers: List<DrawerPhoneNumber> = emptyList(),
    val showTasks: Boolean = false,
    val overdueTaskCount: Int = 0,
) {
    companion object {
        /**
         * With no stored account the name is empty; with no selected number none is marked.
         */
        fun create(account: Account?, phoneNumbers: List<PhoneNumberEntity>?, selected: PhoneNumberEntity?): DrawerState =
            DrawerState(
                name = account?.fullName.orEmpty(),
                pictureUrl = account?.pictureUrl,
                phoneNumbers = phoneNumbers.orEmpty().map { number ->
                    DrawerPhoneNumber(
                        id = number.id,
                        name = number.name.orEmpty(),
                        number = number.number,
                        symbol = number.symbol,
                        isSelected = number.id == selected?.id,
                    )
                },
            )
    }
}

/** One inbox row of the drawer; a tap selects it. */
data class DrawerPhoneNumber(
    val id: String,
    val name: String,
    val number: String,
    val symbol: String?,
    val isSelected: Boolean,
)
