/*
 * The variant is fixed per instance, counting from 0. invoke casts its argument to the type that
 * variant expects, null-checks it, wraps it in an event object or a singleton, and passes the
 * event to whatever callback state holds at that moment. State is read on every call, so replacing
 * the stored callback takes effect without building a new invoker. Three branches use state
 * differently: 13 draws a rectangle in a stored color, 22 returns a packed offset instead of Unit,
 * and any variant outside 0–24 sets layer alpha.
 */
package unnamed;

import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.datepicker.DateRangeSelected;
import com.telmelia.featurev2.datepicker.SingleDateSelected;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalTime;

// Forwards a callback argument to the value held in state; the variant picks which event is built.
public final class StateCallbackInvoker implements Function1 {
   /**
    * Decides both the argument type invoke expects and the event it builds; a mismatched argument
    * makes the cast throw ClassCastException.
    */
   public final int variant;
   /**
    * Holds a Function1 for most variants, but variant 13 reads a ColorValue, 22 a SpacingValues
    * and the default branch a Number, so the stored value must match the variant.
    */
   public final StateValue state;

   public StateCallbackInvoker(StateValue state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      StateValue state = this.state;
      switch (variant) {
         // Click variants (0, 1, 3, 6, 12, 16, 18) only null-check the click and send a singleton
         // event; nothing from the click is carried over.
         case 0: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(ActionClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(ButtonClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            // Text variants (2, 4, 5, 7, 8, 14, 15, 21) reject a null string with a
            // NullPointerException from getClass(), then wrap that same string in their event.
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new TextChangedEvent(text));
            return Unit.INSTANCE;
         }
         case 3: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(ItemClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new QueryChangedEvent(text));
            return Unit.INSTANCE;
         }
         case 5: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new InputChangedEvent(text));
            return Unit.INSTANCE;
         }
         case 6: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(HeaderClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 7: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new SearchChangedEvent(text));
            return Unit.INSTANCE;
         }
         case 8: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new ValueChangedEvent(text));
            return Unit.INSTANCE;
         }
         case 9: {
            // Variant 9 expects the Single selection and 10 the Range selection; passing one to
            // the other's invoker fails the cast.
            DatePicker$Selection.Single single = (DatePicker$Selection.Single) value;
            single.getClass();
            ((Function1) state.getValue()).invoke(new SingleDateSelected(single));
            return Unit.INSTANCE;
         }
         case 10: {
            DatePicker$Selection.Range range = (DatePicker$Selection.Range) value;
            range.getClass();
            ((Function1) state.getValue()).invoke(new DateRangeSelected(range));
            return Unit.INSTANCE;
         }
         case 11: {
            LocalTime time = (LocalTime) value;
            time.getClass();
            ((Function1) state.getValue()).invoke(new TimeSelectedEvent(time));
            return Unit.INSTANCE;
         }
         case 12: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(ClearTimeClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 13: {
            DrawingScope scope = (DrawingScope) value;
            // The color is held as a packed long and compared bit for bit with
            // ColorValue.UNSPECIFIED; an unspecified color draws nothing and still returns Unit.
            long color = ((ColorValue) state.getValue()).value;
            if (!ULong.equals_impl0(color, ColorValue.UNSPECIFIED)) {
               DrawingScope.drawRectWithDefaults(scope, color, 0L, 0L, 0.0F, null, 126);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new TextSubmittedEvent(text));
            return Unit.INSTANCE;
         }
         case 15: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new QuerySubmittedEvent(text));
            return Unit.INSTANCE;
         }
         case 16: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(ConfirmClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 17: {
            FilterOption option = (FilterOption) value;
            // Only the option's id goes into the event; the rest of the FilterOption is dropped.
            option.getClass();
            ((Function1) state.getValue()).invoke(new FilterOptionSelectedEvent(option.id));
            return Unit.INSTANCE;
         }
         case 18: {
            ((ClickEvent) value).getClass();
            ((Function1) state.getValue()).invoke(ClearFiltersClickedEvent.INSTANCE);
            return Unit.INSTANCE;
         }
         case 19: {
            ValueFilterInput input = (ValueFilterInput) value;
            input.getClass();
            // Variants 19 and 20 each wrap one filter in a single-element list, so
            // FiltersAppliedEvent gets exactly one filter from either branch.
            ValueFilter filter = new ValueFilter(input.value);
            ((Function1) state.getValue()).invoke(new FiltersAppliedEvent(CollectionsKt.listOf(filter)));
            return Unit.INSTANCE;
         }
         case 20: {
            RangeFilterInput input = (RangeFilterInput) value;
            input.getClass();
            // Copies key, start, end and label into the RangeFilter constructor in that order.
            RangeFilter filter = new RangeFilter(input.key, input.start, input.end, input.label);
            ((Function1) state.getValue()).invoke(new FiltersAppliedEvent(CollectionsKt.listOf(filter)));
            return Unit.INSTANCE;
         }
         case 21: {
            String text = (String) value;
            text.getClass();
            ((Function1) state.getValue()).invoke(new FilterQueryChangedEvent(text));
            return Unit.INSTANCE;
         }
         // The (long) cast applies before the shift, so the shift is 64-bit; an int shifted by 32
         // would be left unchanged. For example, an offset that rounds to 12 px gives 12 << 32 =
         // 51539607552, with the lower 32 bits zero.
         case 22: {
            // Packs the rounded pixel value into the upper 32 bits of the offset.
            long packed = (long) ((DensityScope) value).roundToPx(((SpacingValues) state.getValue()).offset) << 32;
            return new PackedOffset(packed);
         }
         case 23: {
            TaskList$QuickFilter filter = (TaskList$QuickFilter) value;
            filter.getClass();
            ((Function1) state.getValue()).invoke(new QuickFilterSelectedEvent(filter));
            return Unit.INSTANCE;
         }
         case 24: {
            // Unboxing a null Boolean throws NullPointerException, which acts as this variant's
            // null check.
            boolean booleanValue = (Boolean) value;
            ((Function1) state.getValue()).invoke(new ToggleChangedEvent(booleanValue));
            return Unit.INSTANCE;
         }
         // Any variant outside 0–24 treats the argument as a layer and the state as a Number
         // alpha, with no null check before setAlpha.
         default:
            ((LayerPropertiesScope) value).setAlpha(((Number) state.getValue()).floatValue());
            return Unit.INSTANCE;
      }
   }
}
