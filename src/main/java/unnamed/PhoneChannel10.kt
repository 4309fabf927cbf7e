/*
 * Holds a channel's id, name, optional symbol, unread conversation count, unresponded calls and
 * formatted number. FormattedPhoneNumber is imported under an alias, and toString labels the class
 * PhoneChannel.
 */
package unnamed

import unnamed.FormattedPhoneNumber as FormattedPhoneNumber2

data class PhoneChannel10(
  val id: String,
  val name: String,
  @JvmField
  val symbol: String?,
  val unreadConversationCount: Int,
  @JvmField
  val unrespondedCalls: UnrespondedCalls,
  val phoneNumber: FormattedPhoneNumber2
) {
  override fun toString(): String =
    "PhoneChannel(id=$id, name=$name, symbol=$symbol, unreadConversationCount=$unreadConversationCount, " +
      "unrespondedCalls=$unrespondedCalls, phoneNumber=$phoneNumber)"
}
