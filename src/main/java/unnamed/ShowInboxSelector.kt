/*
 * Selector input that carries a list of phone number values.
 */
package unnamed

data class ShowInboxSelector(val phoneNumbers: List<PhoneNumberValue>) : SelectorInput
