package com.telmelia.feature.contact.single.property.select

/**
 * An action offered for one contact property in the property action sheet.
 */
enum class PropertyOption {
    CALL,
    MESSAGE,
    EMAIL,
    OPEN_URL,
    OPEN_ADDRESS,
    COPY,
    TOGGLE,
    EDIT,
    DELETE,
}
