/*
 * NavType for nullable arrays of one Parcelable class, written to a Bundle with putParcelableArray
 * and read back by casting whatever is stored under the key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ParcelableArrayType<D: Parcelable>(
  type: Class<D>
) : NavType<Array<D>>(isNullableAllowed = true) {
  private val arrayClass: Class<*>

  init {
    // Construction fails with IllegalStateException when the class is not Parcelable.
    if (!Parcelable::class.java.isAssignableFrom(type)) {
      error("$type does not implement Parcelable.")
    }
    arrayClass = try {
      // The JVM array class name, for example type a.B gives [La.B;, also serves as this type's
      // name and as the basis for its equality.
      Class.forName("[L${type.name};")
    } catch (e: ClassNotFoundException) {
      throw e.rethrowCatchingStackTrace()
    }
  }

  override fun get(bundle: Bundle, key: String) =
      bundle.get(key) as Array<D>?

  override fun parseValue(value: String) =
      throw UnsupportedOperationException("Arrays don't support default values.")

  override fun put(bundle: Bundle, key: String, value: Array<D>?) {
    // The cast throws ClassCastException before writing when value is not an array of that class;
    // null passes.
    arrayClass.cast(value)
    bundle.putParcelableArray(key, value)
  }

  override fun name() = arrayClass.name

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParcelableArrayType<*>) return false

    return arrayClass == other.arrayClass
  }

  override fun hashCode() = arrayClass.hashCode()

  /**
   * Arrays match by their contents, not by identity.
   */
  override fun valueEquals(value1: Array<D>, value2: Array<D>): Boolean =
    value1.contentDeepEquals(value2)
}
