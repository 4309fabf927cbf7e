package unnamed

/**
 * Both outcome fields are nullable, while __typename is always non-null.
 */
data class PhoneNumberUnblock(
  val __typename: String,
  val onBlocklistUnexpectedError: BlocklistUnexpectedError?,
  val onPhoneNumberUnblockSuccess: PhoneNumberUnblockSuccess?
)
