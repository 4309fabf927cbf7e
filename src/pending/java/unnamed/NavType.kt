package unnamed

import android.os.Bundle

/**
 * Type of a navigation argument, read from and written to a [Bundle].
 *
 * @param isNullable whether or not the values can be nullable
 */
public abstract class NavType<T>(
    public val isNullable: Boolean
) {
    /** Parses [key] as a new value; the given [value] is not used. */
    public open fun parseValueWithDefault(
        value: T?,
        key: String
    ): T? = parseValue(key)

    /**
     * Reads the value stored under key; what happens for a missing key is left to each subclass.
     */
    public abstract operator fun get(
        bundle: Bundle,
        key: String
    ): T?

    public abstract fun typeName(): String

    /**
     * Parse argument value from a string.
     */
    public abstract fun parseValue(value: String): T?

    public abstract fun put(
        bundle: Bundle,
        key: String,
        value: T?
    )

    /** Serializes a value into a String. */
    public open fun serializeAsValue(value: T?): String = value.toString()

    /**
     * Compares two values of the type for equality.
     *
     * Defaults to [kotlin.Any.equals].
     */
    public open fun valueEquals(
        value: T?,
        other: T?
    ): Boolean = value == other
    /**
     * Final, so every subtype prints as typeName(); subclasses change the text by overriding
     * typeName instead.
     */
    final override fun toString(): String = typeName()

    /**
     * Shared instances where the first argument sets isNullable: every object type accepts null,
     * and primitive types do not, with one exception below. The second argument is passed to the
     * constructor as given.
     */
    public companion object {
        public val primitiveType2: PrimitiveNavType = PrimitiveNavType(false, 2)
        public val primitiveType4: PrimitiveNavType = PrimitiveNavType(false, 4)
        public val objectType4: ObjectNavType = ObjectNavType(true, 4)
        public val objectType5: ObjectNavType = ObjectNavType(true, 5)
        public val primitiveType3: PrimitiveNavType = PrimitiveNavType(false, 3)
        public val objectType6: ObjectNavType = ObjectNavType(true, 6)
        public val objectType7: ObjectNavType = ObjectNavType(true, 7)
        public val primitiveType1: PrimitiveNavType = PrimitiveNavType(false, 1)
        public val objectType2: ObjectNavType = ObjectNavType(true, 2)
        public val objectType3: ObjectNavType = ObjectNavType(true, 3)
        public val primitiveType0: PrimitiveNavType = PrimitiveNavType(false, 0)
        public val objectType0: ObjectNavType = ObjectNavType(true, 0)
        public val objectType1: ObjectNavType = ObjectNavType(true, 1)
        // The only primitive type here created with isNullable set to true.
        public val primitiveType5: PrimitiveNavType = PrimitiveNavType(true, 5)
        public val objectType8: ObjectNavType = ObjectNavType(true, 8)
        public val objectType9: ObjectNavType = ObjectNavType(true, 9)
    }
}
