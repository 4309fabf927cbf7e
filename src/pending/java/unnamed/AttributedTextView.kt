/*
 * A back stack entry that also reads an optional label from XML attributes. g calls the parent's g
 * first, then reads index 0 of labelAttrs; if that attribute is absent, label keeps its current
 * value. The label also takes part in equality and hashing.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

public class AttributedTextView
public constructor(options: NavEntryOptions) :
    NavBackStackEntry(options), AttributeReadable {
  @JvmField public var label: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is AttributedTextView &&
        super.equals(other) &&
        label == other.label
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    return result
  }

  public override fun g(context: Context, attrs: AttributeSet) {
    super.g(context, attrs)
    val a = context.resources.obtainAttributes(attrs, StyleableAttrs.labelAttrs)
    a.getString(0)?.let { label = it }
    a.recycle()
  }
}
