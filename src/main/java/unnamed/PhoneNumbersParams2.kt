/*
 * Use-case parameters pairing a list of phone numbers with a forceRemoteFetching flag.
 */
package unnamed

data class PhoneNumbersParams2(
  val phoneNumbers: List<String>,
  val forceRemoteFetching: Boolean,
) : UseCaseParams {
  override fun toString(): String = "Params(phoneNumbers=$phoneNumbers, forceRemoteFetching=$forceRemoteFetching)"
}
