/*
 * Serializable ephemeral key model: only id and secret are required, and the other fields default
 * to null when absent. toString labels it EphemeralKey.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EphemeralKey2(
    val id: String,
    val objectType: String? = null,
    val associatedObjects: List<String>? = null,
    val created: Long? = null,
    val expires: Long? = null,
    val livemode: Boolean? = null,
    val secret: String
) {
    override fun toString(): String =
        "EphemeralKey(id=$id, objectType=$objectType, associatedObjects=$associatedObjects, created=$created, expires=$expires, livemode=$livemode, secret=$secret)"
}
