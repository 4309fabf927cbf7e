/*
 * Function that takes a ClosableSignal. It runs onComplete, then closes the signal unless
 * shouldClose is present and returns false. Both branches of the mode switch run identical steps,
 * so the value of mode does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseResourceAction implements Function1 {
  public final int mode;

  public CloseResourceAction(Function0 onComplete, Function0 shouldClose, int mode) {
    this.mode = mode;
    this.onComplete = onComplete;
    this.shouldClose = shouldClose;
  }

  @Override
  public final Object invoke(Object obj)
  {
    switch (this.mode) {
      case 0: {
        Function0 onComplete = this.onComplete;
        Function0 shouldClose = this.shouldClose;
        ClosableSignal closableSignal = (ClosableSignal) obj;
        // onComplete always runs first, before shouldClose is asked and before any close.
        onComplete.invoke();
        boolean close = true;
        // A null shouldClose means the signal is closed. Otherwise its Boolean answer decides.
        if (shouldClose != null) {
          close = ((Boolean) shouldClose.invoke()).booleanValue();
        }
        if (close) {
          closableSignal.close();
        }
        return Unit.INSTANCE;
      }
      default: {
        Function0 onComplete = this.onComplete;
        Function0 shouldClose = this.shouldClose;
        ClosableSignal closableSignal = (ClosableSignal) obj;
        onComplete.invoke();
        boolean close = true;
        if (shouldClose != null) {
          close = ((Boolean) shouldClose.invoke()).booleanValue();
        }
        if (close) {
          closableSignal.close();
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final Function0 onComplete;

  public final Function0 shouldClose;
}
