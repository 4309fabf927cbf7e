/*
 * A KeyType holding a string key, printed by toString as Int(key=...).
 */
package unnamed

public data class IntKey(public val key: String) : KeyType {
    override fun toString(): String = "Int(key=$key)"
}
