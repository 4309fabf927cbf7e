/*
 * Filter value holding a list of phone number ids, any entry possibly null.
 */
package unnamed

data class PhoneUserFilter(val phoneNumberIds: List<String?>)
