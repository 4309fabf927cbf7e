package unnamed

/**
 * The `phoneNumberUnblockBulk` result of UnblockPhoneNumbersBulkMutation (as
 * BulkUnblockResultAdapter reads it): its `__typename` and the branch of that type, the others null.
 */
data class PhoneNumberUnblockBulkRequest(
    @JvmField val typename: String,
    @JvmField val onBlocklistUnexpectedError: OnBlocklistUnexpectedError3?,
    @JvmField val onPhoneNumberUnblockBulkInputError: InputErrorPayload?,
    @JvmField val onPhoneNumberUnblockBulkSuccess: BooleanWrapper?,
)
