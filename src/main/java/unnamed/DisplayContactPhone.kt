/*
 * Named phone number value whose hash mixes the name first, then the value, as name*31+value.
 */
package unnamed

public data class DisplayContactPhone(
  public val `value`: PhoneNumber,
  public val name: String,
) {
  override fun hashCode(): Int = name.hashCode() * 31 + value.hashCode()

  override fun toString(): String = "DisplayContactPhone(name=$name, value=$value)"
}
