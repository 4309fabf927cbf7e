/*
 * Pairs a type name with a phone channel group variant that may be null.
 */
package unnamed

public data class Group2(
  public val __typename: String,
  @JvmField
  public val onPhoneChannelGroup: PhoneChannelGroup?,
)
