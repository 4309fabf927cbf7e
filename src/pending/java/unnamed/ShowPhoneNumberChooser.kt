/*
 * Activity action carrying a contact for the phone number chooser.
 */
package unnamed

data class ShowPhoneNumberChooser(val contact: FormattedTextProvider) : ActivityAction2 {
  override fun toString() = "ShowPhoneNumberChooser(contact=$contact)"
}
