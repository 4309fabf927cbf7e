/*
 * Adapts a Kotlin one-argument function to Java's DoubleUnaryOperator. applyAsDouble boxes the
 * operand, invokes the function and unboxes the returned Number as a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
   public final int kind;
   public final Function1 function;

   public DoubleFunctionAdapter(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double operand) {
      int kind = this.kind;
      Function1 function = this.function;
      switch(kind) {
      case 0:
         // A result that is not a Number throws ClassCastException, and a null result throws
         // NullPointerException.
         return ((Number)function.invoke(operand)).doubleValue();
      default:
         return ((Number)function.invoke(operand)).doubleValue();
      }
   }
}
