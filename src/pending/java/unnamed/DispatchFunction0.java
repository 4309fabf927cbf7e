/*
 * Bundles a kind code and up to five captured references into a no-argument function, and invoke
 * casts the references to the types that kind's branch expects. Kind 0 resubmits two lists to one
 * RecyclerView, kind 1 builds a DateRangeState, kind 2 hands chip text on and removes the chip,
 * and every other kind runs a traced action and then sets two holders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DispatchFunction0 implements Function0 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;

  public DispatchFunction0(
    DiffListAdapter ticketsAdapter,
    ThreadViewHolder holder,
    List categories,
    DiffListAdapter eventsAdapter,
    List tickets
  ) {
    // The typed constructor fixes kind 0 and stores eventsAdapter as second and holder as third,
    // the slots branch 0 reads them from.
    this.kind = 0;
    this.first = ticketsAdapter;
    this.third = holder;
    this.fourth = categories;
    this.second = eventsAdapter;
    this.fifth = tickets;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        DiffListAdapter ticketsAdapter = (DiffListAdapter) this.first;
        ThreadViewHolder holder = (ThreadViewHolder) this.third;
        List categories = (List) this.fourth;
        DiffListAdapter eventsAdapter = (DiffListAdapter) this.second;
        List tickets = (List) this.fifth;
        RecyclerView threadList = holder.threadList;
        threadList.getClass();
        // The first adapter gets the fourth list and the second adapter gets the fifth, both
        // against the same threadList, with the submissions made in this order.
        ComposeHelpers3.submitListToView(ticketsAdapter, threadList, null, categories);
        threadList.getClass();
        ComposeHelpers3.submitListToView(eventsAdapter, threadList, null, tickets);
        return Unit.INSTANCE;
      case 1: {
        Long initialDisplayedMonthMillis = (Long) this.first;
        Long initialSelectedStartDateMillis = (Long) this.second;
        IntRange intRange = (IntRange) this.third;
        DateRangeState2 dateRangeState2 = (DateRangeState2) this.fourth;
        Locale locale = (Locale) this.fifth;
        return new DateRangeState(initialDisplayedMonthMillis,
            initialSelectedStartDateMillis,
            intRange,
            0,
            dateRangeState2,
            locale);
      }
      case 2:
        {
          Function1 function1 = (Function1) this.first;
          ObservableStringHolder stringHolder = (ObservableStringHolder) this.second;
          ChipFieldState chipFieldState = (ChipFieldState) this.third;
          Function1 onChipTextChanged = (Function1) this.fourth;
          ValueHolder value = (ValueSetter) this.fifth;
          // The holder's text is read and handed on before removeChip runs, and the fifth
          // reference's text is reported only after the removal.
          function1.invoke(((LabeledText) ((MutableState) stringHolder.valueState).getValue()).value.text);
          chipFieldState.removeChip(stringHolder);
          onChipTextChanged.invoke(((LabeledText) value.getValue()).value.text);
          return Unit.INSTANCE;
        }
        default:
          Function2 action = (Function2) this.first;
          TraceSpan span = (TraceSpan) this.second;
          ValueSetter callback = (ValueSetter) this.fourth;
          ValueSetter callback1 = (ValueSetter) this.fifth;
          // span.end and both TRUE updates run only after action returns; if action throws, the
          // span stays open and neither callback changes.
          action.invoke(span, this.third);
          span.end();
          Boolean value = Boolean.TRUE;
          callback.setValue(value);
          callback1.setValue(value);
          return Unit.INSTANCE;
    }




  }

  /**
   * kind comes from prefix, so the caller must pass references in the slot order and types that
   * kind's branch casts to, or invoke throws ClassCastException.
   */
  public DispatchFunction0(
    Object op,
    Object old,
    Object action,
    Object context,
    Object callback1,
    int prefix
  ) {
    this.kind = prefix;
    this.first = op;
    this.second = old;
    this.third = action;
    this.fourth = context;
    this.fifth = callback1;
  }
}
