package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single, non-composite element: foldIn applies the operation once, and all tests only this
 * element.
 */
public interface FoldableElement extends ComposeModifier {

  @Override
  default Object foldIn(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }

  @Override
  default boolean all(Function1 predicate) {
    return (Boolean) predicate.invoke(this);
  }
}
