package unnamed

/**
 * Use-case input whose only varying value is phoneNumber.
 */
public class PhoneStatusParams2(
    @JvmField public val phoneNumber: PhoneNumber8
) : UseCaseParams {
    // The status is always PendingState.pending, so only the phone number tells instances apart.
    override fun equals(other: Any?) = this === other || (other is PhoneStatusParams2 &&
            phoneNumber == other.phoneNumber
            )

    // The constant folds in the hash of the fixed status.
    override fun hashCode() = phoneNumber.hashCode() + 833925901

    /**
     * Prints the fixed pending status even though no field holds it.
     */
    override fun toString(): String {
        return "Params(status=${PendingState.pending}, phoneNumber=$phoneNumber)"
    }
}
