package unnamed

class PhoneNumbersParams(
  @JvmField
  val phoneNumbers: List<*>,
  @JvmField
  val phoneNumberId: String?,
) : UseCaseParams {
  /**
   * Both fields count, so params that differ only in phoneNumberId are unequal and usually hash
   * differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneNumbersParams) return false


    if (phoneNumbers != other.phoneNumbers) return false

        // note: phoneNumberId IS included here

        return phoneNumberId == other.phoneNumberId
    }

    override fun hashCode(): Int {
        var result = phoneNumbers.hashCode()
        result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
        return result
    }

    /**
     * The id prints as its PhoneNumberId rather than raw; a null id prints
     * as "null".
     */
    override fun toString(): String {
        return "Params(" +
            "phoneNumbers=$phoneNumbers, " +
            "phoneNumberId=${phoneNumberId?.let { PhoneNumberId(it) }})"
    }
}
