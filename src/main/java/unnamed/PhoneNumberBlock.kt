/*
 * Holds a type name and two nullable outcomes: an unexpected blocklist error or a block success.
 */
package unnamed

public data class PhoneNumberBlock(
  @JvmField public val __typename: String,
  @JvmField public val onBlocklistUnexpectedError: OnBlocklistUnexpectedError?,
  @JvmField public val onPhoneNumberBlockSuccess: OnPhoneNumberBlockSuccess?,
)
