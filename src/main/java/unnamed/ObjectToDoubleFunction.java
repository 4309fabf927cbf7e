/*
 * Unboxes a Double input to a primitive double; input of any other type throws ClassCastException,
 * and null throws NullPointerException.
 */
package unnamed;

import java.util.function.ToDoubleFunction;

public final class ObjectToDoubleFunction implements ToDoubleFunction {
    @Override
    public final double applyAsDouble(Object input) {
        double result = (double) input;
        return result;
    }
}
