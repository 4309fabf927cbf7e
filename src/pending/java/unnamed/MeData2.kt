/*
 * Wraps the me result as a Listenable key; equality and the hash follow me.
 */
package unnamed

data class Data(
  val me: Me
) : Listenable.Key {
  override fun hashCode() = me.hashCode()

  override fun toString() = "Data(me=${me})"
}
