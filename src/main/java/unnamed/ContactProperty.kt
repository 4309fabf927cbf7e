/*
 * Contact field item holding a typed, named value with an optional suffix.
 */
package unnamed

import com.telmelia.models.ContactPropertyType

data class Property(
    val id: String,
    val type: ContactPropertyType,
    val name: String,
    val value: String?,
    val valueSuffix: String?,
) : ContactFieldItem
