/*
 * Ephemeral key record: id and secret are non-null, while type, associated objects, times and
 * livemode may be null.
 */
package unnamed

data class EphemeralKey(
    val id: String,
    val objectType: String?,
    val associatedObjects: List<AssociatedObject?>?,
    val created: Long?,
    val expires: Long?,
    val livemode: Boolean?,
    val secret: String
) {
  override fun toString(): String =
      "EphemeralKey(id=$id, objectType=$objectType, associatedObjects=$associatedObjects, created=$created, expires=$expires, livemode=$livemode, secret=$secret)"
}
