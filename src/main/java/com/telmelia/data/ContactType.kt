/*
 * Enumerates the kinds of contact fields, giving each a display label and a flag that separates
 * PHONE, EMAIL, URL, ADDRESS and UNKNOWN from the rest.
 */
package com.telmelia.data

import androidx.annotation.Keep

@Keep
enum class ContactType {
    FIRSTNAME,
    LASTNAME,
    COMPANY,
    ROLE,
    PHONE,
    EMAIL,
    BOOLEAN,
    STRING,
    MULTI_SELECT,
    OBJECT_LIST,
    NUMBER,
    DATE,
    URL,
    ADDRESS,
    NOTE,
    UNKNOWN
    ;

    /**
     * OBJECT_LIST, NOTE and UNKNOWN have no branch of their own, so each returns "Unknown".
     */
    fun readableName(): String {
        return when(this) {
            FIRSTNAME -> "First Name"
            LASTNAME -> "Last Name"
            COMPANY -> "Company"
            ROLE -> "Role"
            PHONE -> "Phone"
            EMAIL -> "E-mail"
            BOOLEAN -> "Checkbox"
            STRING -> "Text"
            MULTI_SELECT -> "Multi-Select"
            NUMBER -> "Number"
            DATE -> "Date"
            URL -> "URL"
            ADDRESS -> "Address"
            else -> "Unknown"
        }
    }

    /**
     * True for the eleven other constants, which all reach the else branch.
     */
    val isTemplate: Boolean
        get() = when(this) {
            PHONE -> false
            EMAIL -> false
            URL -> false
            ADDRESS -> false
            UNKNOWN -> false
            else -> true
        }
}
