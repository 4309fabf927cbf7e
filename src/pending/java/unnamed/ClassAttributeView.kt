/*
 * A NavBackStackEntry subclass that adds an optional class name; it is read from XML attributes on
 * inflation and counted in equality, hashing and toString.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

public class ClassAttributeView(navigator: ComposeNavigatorBase) : NavBackStackEntry(navigator) {

  public var className: String? = null

  override fun onInflate(context: Context, attrs: AttributeSet) {
    super.onInflate(context, attrs)

    context.resources.obtainAttributes(attrs, ClassAttrStyleable.attrs).run {
      // Only overwrite the class name when the attribute is present
      getString(0)?.let { className = it }

      // recycle hands the TypedArray back to the framework, so it must come after the read and the
      // array can't be used after it.
      recycle()
    }
  }

  override fun equals(other: Any?) = if (this === other) true else {
    other is ClassAttributeView
      && super.equals(other)
      && this.className == other.className
  }

  /**
   * A null className hashes to 0 through Kotlin's nullable hashCode, so entries without a class
   * still hash the same way.
   */
  override fun hashCode() = 31 * super.hashCode() + className.hashCode()

  override fun toString() = buildString {
    append(super.toString())
    append(" class=")
    append(className ?: "null")
  }
}
