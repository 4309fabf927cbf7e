/*
 * A DateValue holding one fromPhoneNumberId string; equality is by that id alone.
 */
package unnamed

public data class SelectFromNumber(
  public val fromPhoneNumberId: String
) : DateValue
