/*
 * A key string plus an extras map. The stored extras field is the MapUtils.copyOf result, and
 * equality and hash use it together with key.
 */
package unnamed

public class RouteKey(
  @JvmField public val key: String,
  extras: Map<String, Any>,
) {
  @JvmField public val extras: Map<String, Any> = MapUtils.copyOf(extras)

  override fun equals(other: Any?): Boolean = this === other || (other is RouteKey &&
    key == other.key &&
    extras == other.extras)

  override fun hashCode(): Int = key.hashCode() * 31 + extras.hashCode()

  public override fun toString(): String = "Key(key=$key, extras=$extras)"
}
