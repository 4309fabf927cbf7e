package unnamed

/**
 * The `phoneNumberBlockBulk` result of BlockPhoneNumbersBulk (the
 * mutation's document): its `__typename` with the fragment that applies, `BlocklistUnexpectedError { reason }` or
 * `PhoneNumberBlockBulkSuccess { phoneNumbers }`.
 */
data class PhoneNumberBlockBulk(
  val __typename: String,
  val onBlocklistUnexpectedError: OnBlocklistUnexpectedError?,
  val onPhoneNumberBlockBulkSuccess: OnPhoneNumberBlockBulkSuccess?,
) {
  override fun toString(): String =
    "PhoneNumberBlockBulk(__typename=$__typename, onBlocklistUnexpectedError=$onBlocklistUnexpectedError, " +
      "onPhoneNumberBlockBulkSuccess=$onPhoneNumberBlockBulkSuccess)"
}

/** The `PhoneNumberBlockBulkSuccess` fragment of [PhoneNumberBlockBulk]: the numbers blocked. */
data class OnPhoneNumberBlockBulkSuccess(val phoneNumbers: List<String>)
