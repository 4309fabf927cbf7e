package com.telmelia.models

/**
 * The kind of one property of a contact, which decides how the contact screens show, edit and act
 * on it (call a phone number, open a URL, toggle a checkbox...). NAME, COMPANY, ROLE, ACCESS and
 * CREATOR are the contact's own fields; NEW is a property being added; the Salesforce kinds come
 * from a linked Salesforce record.
 */
enum class ContactPropertyType {
    PHONE_NUMBER,
    EMAIL_ADDRESS,
    TEXT,
    MULTI_SELECT,
    NUMBER,
    DATE,
    BOOLEAN,
    URL,
    ADDRESS,
    NAME,
    COMPANY,
    ROLE,
    ACCESS,
    CREATOR,
    NEW,
    SALESFORCE_CONTACT,
    SALESFORCE_LEAD,
}
