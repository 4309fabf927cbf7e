/*
 * A one-argument function that ignores its argument, runs one of three calls on target chosen by
 * the kind given at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusActionLambda implements Function1 {
  public final int kind;

  public final androidx.compose.ui.focus.b target;

  public FocusActionLambda(androidx.compose.ui.focus.b target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p0) {
    final int kind = this.kind;
    switch (kind) {
      case 0:
        androidx.compose.ui.focus.b.a(target);
        return Unit.INSTANCE;
      case 1:
        ComposeKeyHelper.requestFocusAt(target, 1);
        return Unit.INSTANCE;
      // Reached for any kind other than 0 or 1. target is cast to c here, which throws
      // ClassCastException if it is not one.
      default:
        ((androidx.compose.ui.focus.c) target).d(8, true, true);
        return Unit.INSTANCE;
    }
  }
}
