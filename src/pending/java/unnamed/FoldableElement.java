package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single, non-composite element: foldIn applies the operation once, and any tests only this
 * element.
 */
public interface FoldableElement extends ComposeModifier {

  @Override
  default Object foldIn(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }

  @Override
  default boolean any(Function1 predicate) {
    return (Boolean) predicate.invoke(this);
  }
}
