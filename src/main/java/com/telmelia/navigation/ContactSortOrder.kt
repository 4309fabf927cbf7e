package com.telmelia.navigation

/**
 * The order the contact list sorts by, as the stored contacts setting gives it
 * (`provideContactSortOrder`: "FirstLast" or none, "LastFirst"); the list presenter maps it to the
 * GraphQL `ContactSortOrder`.
 */
enum class ContactSortOrder {
    FIRST_NAME,
    LAST_NAME,
}
