/*
 * Lets navigation arguments carry arrays of a Serializable element type, stored in a Bundle
 * through putSerializable. The constructor checks the element class at runtime and resolves the
 * matching array class. That array class supplies the type's name and is the sole basis of equals
 * and hashCode.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

class SerializableArrayType<T : Serializable>(arrayType: Class<T>) :
    NavType<Array<T>?>(true) {
    private val arrayClass: Class<*>

    override fun get(bundle: Bundle, key: String): Array<T>? {
        return bundle.get(key) as Array<T>?
    }

    override fun parseValue(value: String): Array<T>? {
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(bundle: Bundle, key: String, value: Array<T>?) {
        // cast() throws ClassCastException when value is not an instance of the array class, so a
        // mismatched array is never stored; null passes through.
        arrayClass.cast(value)
        bundle.putSerializable(key, value as Serializable?)
    }

    public override val name: String
        get() = arrayClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (this.javaClass != other.javaClass)
        ) return false

        val that: SerializableArrayType<*> = other as SerializableArrayType<*>
        return arrayClass == that.arrayClass
    }

    override fun hashCode(): Int {
        return arrayClass.hashCode()
    }

    /**
     * Compares element by element, recursing into nested arrays, and two null arrays count as
     * equal.
     */
    override fun valueEquals(value: Array<T>?, other: Array<T>?): Boolean {
        return value.contentDeepEquals(other)
    }

    init {
        require(Serializable::class.java.isAssignableFrom(arrayType)) {
            arrayType
                .toString() + " does not implement Serializable."
        }
        try {
            // Builds the JVM array class name, so element type java.lang.String gives
            // "[Ljava.lang.String;", the class of String[].
            this.arrayClass = Class.forName("[L" + arrayType.getName() + ";")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }
}
