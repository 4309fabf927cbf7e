/*
 * Unblock result holding __typename, nullable error and success variants, exposed as JVM fields.
 */
package unnamed

data class PhoneNumberUnblock(
  @JvmField val __typename: String,
  @JvmField val onBlocklistUnexpectedError: BlocklistUnexpectedError?,
  @JvmField val onPhoneNumberUnblockSuccess: PhoneNumberUnblockSuccess?
)
