package unnamed

data class PhoneChannel10(
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val symbol: String?,
  @JvmField val unreadConversationCount: Int,
  @JvmField val unrespondedCalls: UnrespondedCalls,
  @JvmField val phoneNumber: FormattedPhoneNumber2
) {
  /**
   * Printed as PhoneChannel with all six fields, nested values using their own toString.
   */
  override fun toString(): String =
    "PhoneChannel(id=$id, name=$name, symbol=$symbol, unreadConversationCount=$unreadConversationCount, " +
      "unrespondedCalls=$unrespondedCalls, phoneNumber=$phoneNumber)"
}
