/*
 * Sorts contacts by one of three rules chosen through order, and the companion holds one shared
 * instance for each rule.
 */
package com.telmelia.network

import com.telmelia.data.Contact

class ContactSortComparator : Comparator<Contact> {
    

    override fun compare(o1: Contact, o2: Contact): Int
    {
        // Any order other than 0, 1 or 2 makes compare throw NullPointerException, so only the
        // companion's values work.
        if (order == 0)
            return o1.displayName.compareTo(o2.displayName)

        else if (order == 1)
            return o1.fullName.compareTo(o2.fullName)

        else if (order == 2)
        {
            // A pictureUrl that is null, empty or only whitespace counts as no picture.
            val o1_has_picture = !o1.pictureUrl.isNullOrBlank()
            val o2_has_picture = !o2.pictureUrl.isNullOrBlank()

            // Example: a pictured 'Zoe' sorts before an unpictured 'Adam', while two pictured
            // contacts fall back to fullName.
            if (o1_has_picture && o2_has_picture)
                return o1.fullName.compareTo(o2.fullName)

            else if (o1_has_picture)
                return -1

            else if (o2_has_picture)
                return 1

            else
                return o1.fullName.compareTo(o2.fullName)
        }
        else throw NullPointerException()
    }

    companion object {
        val DISPLAY_NAME_ORDER = ContactSortComparator(0)
        val FULL_NAME_ORDER = ContactSortComparator(1)
        val PICTURE_FIRST_ORDER = ContactSortComparator(2)
    }

    // 0: by display name, 1: by full name, 2: contacts with a picture first
    var order: Int

    constructor(sortingOrder: Int) {
        order = sortingOrder
    }

}
