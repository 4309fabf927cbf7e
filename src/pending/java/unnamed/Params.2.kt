/*
 * Use-case input giving a direction flag, a phone number and an optional creator id.
 */
package unnamed

public data class Params(
  public val isOutgoing: Boolean,
  public val number: PhoneNumberValue,
  public val createdBy: String?,
) : UseCaseParams
