/*
 * Holds one carrier record: an integer id plus a nullable name and nullable network and country
 * codes.
 */
package unnamed

data class Carrier(
    val id: Int,
    val name: String?,
    val mobileCountryCode: String?,
    val mobileNetworkCode: String?,
    val isoCountryCode: String?
)
