package unnamed

/**
 * Either branch may be null; check __typename to learn which variant arrived.
 */
public data class PhoneNumberBlock(
  public val __typename: String,
  public val onBlocklistUnexpectedError: OnBlocklistUnexpectedError?,
  public val onPhoneNumberBlockSuccess: OnPhoneNumberBlockSuccess?,
)
