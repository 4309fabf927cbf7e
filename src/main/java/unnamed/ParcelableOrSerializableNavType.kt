/*
 * Adapts a Parcelable or Serializable class to Navigation argument types. The class is checked
 * once at construction. Values go into a Bundle according to their runtime kind and come back
 * through an untyped lookup. Two instances count as equal when they wrap the same class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import java.io.Serializable

/** NavType implementation for parcelable (and serializable) class navigation arguments. */
internal class ParcelableOrSerializableNavType<T : Any>(
    private val valueClass: Class<T?>,
) : NavType<T?>(
    isNullableAllowed = true,
) {
    /**
     * Rejects any other class at construction with IllegalArgumentException.
     */
    init {
        require(
            Parcelable::class.java.isAssignableFrom(valueClass) ||
                Serializable::class.java.isAssignableFrom(valueClass),
        ) {
            "$valueClass does not implement Parcelable or Serializable."
        }
    }

    /**
     * Puts [entry] as a Parcelable, or as a Serializable when it is not a Parcelable.
     */
    override fun put(
        bundle: Bundle,
        key: String,
        entry: T?,
    ) {
        when {
            // Class.cast passes null through and throws ClassCastException for a value of the
            // wrong type, so a null entry is stored as a null Parcelable.
            valueClass.cast(entry) == null -> bundle.putParcelable(key, null)
            entry is Parcelable -> bundle.putParcelable(key, entry)
            entry is Serializable -> bundle.putSerializable(key, entry)
        }
    }

    /**
     * Use Bundle.get() since the type is unknown.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ) = bundle.get(key) as T?

    override fun parseValue(value: String): T? = throw UnsupportedOperationException(
        "Parcelables don't support default values.",
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val navType = other as ParcelableOrSerializableNavType<*>
        return valueClass == navType.valueClass
    }

    /**
     * Uses the wrapped class's binary name, so a nested class gives a name such as Outer$Inner.
     */
    override val name: String
        get() = valueClass.name

    override fun hashCode() = valueClass.hashCode()
}
