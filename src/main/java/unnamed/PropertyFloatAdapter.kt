/*
 * Exposes a no-argument property reference as a FloatSupplier: invoke reads the property and
 * converts its Number result to Float. Equality and hashing compare the wrapped reference, so two
 * adapters over equal references are equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class PropertyFloatAdapter(private val property: PropertyReference0Impl) : FloatSupplier, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> {
    return property
  }

  override fun equals(other: Any?): Boolean {
    if (other is FloatSupplier && other is FunctionAdapter) {
      val functionDelegate = other.functionDelegate
      return property == functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return property.hashCode()
  }

  override fun invoke(): Float {
    return (property.invoke() as Number).toFloat()
  }
}
