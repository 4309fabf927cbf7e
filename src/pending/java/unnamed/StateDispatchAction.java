/*
 * Turns a fixed index into one action: invoke either passes an event to the callback and returns
 * Unit, or, for index 17, returns a new DrawerStateHolder around DrawerValue.Closed and the
 * callback without calling it. The one-argument constructor always picks 17; the two-argument one
 * takes any index.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Sends a fixed event to the callback, picked by the index given at construction;
// index 17 builds a drawer state holder instead.
public final class StateDispatchAction implements Function0 {
  /**
   * Fixed at construction; 0 to 28 have their own cases, and any other value, negative included,
   * falls to default.
   */
  public final int switchIndex;
  /**
   * Receives the chosen event; for index 17 it is handed to the holder instead of being called.
   */
  public final Function1 callback;
  
  /**
   * Always sets index 17, so every invoke on such an instance returns a DrawerStateHolder rather
   * than Unit.
   */
  public StateDispatchAction(Function1 callback) {
    this.switchIndex = 17;
    DrawerValue value = DrawerValue.Closed;
    this.callback = callback;
  }
  
  @Override
  public final Object invoke() {
    switch (this.switchIndex) {
      case 0:
        this.callback.invoke(CaseZeroEvent.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        this.callback.invoke(CaseOneEvent.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        this.callback.invoke(CaseTwoEvent.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        this.callback.invoke(CaseThreeEvent.INSTANCE);
        return Unit.INSTANCE;
      case 4:
        this.callback.invoke(CaseFourEvent.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        this.callback.invoke(CaseFiveEvent.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        this.callback.invoke(CaseSixEvent.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        this.callback.invoke(CaseSevenEvent.INSTANCE);
        return Unit.INSTANCE;
      // Indexes 8, 9, 10 and 11 all send the same RepeatedCaseEvent.
      case 8:
        this.callback.invoke(RepeatedCaseEvent.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        this.callback.invoke(RepeatedCaseEvent.INSTANCE);
        return Unit.INSTANCE;
      case 10:
        this.callback.invoke(RepeatedCaseEvent.INSTANCE);
        return Unit.INSTANCE;
      case 11:
        this.callback.invoke(RepeatedCaseEvent.INSTANCE);
        return Unit.INSTANCE;
      case 12:
        this.callback.invoke(CaseTwelveEvent.INSTANCE);
        return Unit.INSTANCE;
      // 13 and 14 create a fresh IndexedEvent on each call, carrying 1 and 0 respectively; the
      // other events come from INSTANCE fields.
      case 13:
        this.callback.invoke(new IndexedEvent(1));
        return Unit.INSTANCE;
      case 14:
        this.callback.invoke(new IndexedEvent(0));
        return Unit.INSTANCE;
      case 15:
        this.callback.invoke(CaseFifteenEvent.INSTANCE);
        return Unit.INSTANCE;
      case 16:
        this.callback.invoke(CaseSixteenEvent.INSTANCE);
        return Unit.INSTANCE;
      // Callers must not assume invoke returns Unit: here a new holder is built on every call.
      case 17:
        DrawerValue value = DrawerValue.Closed;
        return new DrawerStateHolder(value, this.callback);
      case 18:
        this.callback.invoke(CaseEighteenEvent.INSTANCE);
        return Unit.INSTANCE;
      case 19:
        this.callback.invoke(CaseNineteenEvent.INSTANCE);
        return Unit.INSTANCE;
      case 20:
        this.callback.invoke(CaseTwentyEvent.INSTANCE);
        return Unit.INSTANCE;
      case 21:
        this.callback.invoke(CaseTwentyOneEvent.INSTANCE);
        return Unit.INSTANCE;
      case 22:
        this.callback.invoke(CaseTwentyTwoEvent.INSTANCE);
        return Unit.INSTANCE;
      case 23:
        this.callback.invoke(CaseTwentyThreeEvent.INSTANCE);
        return Unit.INSTANCE;
      case 24:
        this.callback.invoke(CaseTwentyFourEvent.INSTANCE);
        return Unit.INSTANCE;
      case 25:
        this.callback.invoke(CaseTwentyFiveEvent.INSTANCE);
        return Unit.INSTANCE;
      case 26:
        this.callback.invoke(CaseTwentySixEvent.INSTANCE);
        return Unit.INSTANCE;
      case 27:
        this.callback.invoke(CaseTwentySevenEvent.INSTANCE);
        return Unit.INSTANCE;
      case 28:
        this.callback.invoke(ClosedEvent.INSTANCE);
        return Unit.INSTANCE;
      // For example, index 29 or -1 sends DoneEvent.
      default:
        this.callback.invoke(DoneEvent.INSTANCE);
        return Unit.INSTANCE;
    } 
  }
  
  /**
   * No range check: an out-of-range index is accepted and only shows up as DoneEvent when invoked.
   */
  public StateDispatchAction(int switchIndex, Function1 callback) {
    this.switchIndex = switchIndex;
    this.callback = callback;
  }
}
