package com.telmelia.vcard

/** An item of a shared contact's vCard. */
interface VCardItem {
    /**
     * The kinds of vCard item a contact keeps, each under its vCard property name ([value]): a
     * phone number, an email address, a URL and a postal address, in that order.
     */
    enum class Type(val value: String) {
        TEL("TEL"),
        EMAIL("EMAIL"),
        URL("URL"),
        ADR("ADR"),
    }
}
