/*
 * Wraps one string key as a value: instances are equal, and hash alike, exactly when their keys
 * match.
 */
package unnamed

class DateTemplateKey(@JvmField val key: String) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is DateTemplateKey && key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String = "DateTemplate(key=$key)"
}
