/*
 * Composable that renders a form field inside a top bar layout. While the field state carries a
 * date picker, it also calls ConversationUtils.StatusBadge with dismiss and select callbacks that
 * send events through eventSink. Skipping follows Compose's change-bit protocol, and the restart
 * scope recalls the function with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

public abstract class DatePickerFieldKt {
   public static final void DatePickerField(FormFieldState fieldState, ComposeModifier modifier, Composer composer, int $changed, int $default) {
      fieldState.getClass();

      composer.startRestartGroup(1591259960);
      int $dirty;
      // The bits in mask 6 hold fieldState's change state; when the caller left them open, 4 marks
      // it changed and 2 unchanged. The bits in mask 48 do the same for modifier, using 32 and 16.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(fieldState) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      int noModifier = $default & 2;
      ComposeModifier resolvedModifier;
      if (noModifier != 0) {
         $dirty |= 48;
         resolvedModifier = modifier;
      } else if (($changed & 48) == 0) {
         resolvedModifier = modifier;
         $dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // The body runs unless both arguments are known unchanged. With 2 | 16 = 18 and bit 1 clear,
      // (18 & 19) == 18, so the group is skipped.
      if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         resolvedModifier = noModifier != 0 ? EmptyModifier.INSTANCE : resolvedModifier;
         Function1 eventSink = fieldState.eventSink;
         DatePickerState datePicker = fieldState.datePicker;
         // Separate replace-group keys keep the slot layouts for the with-picker and
         // without-picker cases apart.
         if (datePicker == null) {
            composer.startReplaceGroup(1671580726);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(1671580727);
            boolean dismissChanged = composer.changed(eventSink);
            Object dismissValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The callbacks are rebuilt only when eventSink changes or nothing has been remembered
            // yet.
            if (dismissChanged || dismissValue == empty) {
               dismissValue = new StateDispatchAction(27, eventSink);
               composer.updateRememberedValue(dismissValue);
            }

            Function0 onDismiss = (Function0)dismissValue;
            boolean selectChanged = composer.changed(eventSink);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
               selectValue = new DispatchingFunction(6, eventSink);
               composer.updateRememberedValue(selectValue);
            }

            Function1 onDateSelected = (Function1)selectValue;
            LocalDate selectedDate = datePicker.selectedDate;
            // The selected date is passed as epoch milliseconds at the start of that day in UTC,
            // or as null when no date is set.
            ConversationUtils.StatusBadge(onDismiss, onDateSelected, null, selectedDate != null ? Long.valueOf(ComposeHelpers3.atStartOfDayIn(selectedDate, TimeZoneId.UTC).toEpochMilliseconds()) : null, null, null, composer, 0, 52);
            composer.endReplaceGroup(false);
         }

         // $dirty >> 3 & 14 moves the modifier's bits 16 and 32 down to 2 and 4, which is the
         // callee's first-parameter slot.
         AppHelpers.renderTopBarLayout(resolvedModifier, ConversationUiUtils.rememberComposableLambda(1669531132, new FieldLabelContent(eventSink, fieldState, 29), composer), null, null, null, 0, 0L, 0L, null, ConversationUiUtils.rememberComposableLambda(1453033287, new ContactDetailsFieldContent(fieldState, eventSink), composer), composer, $dirty >> 3 & 14 | 805306416, 508);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores a block that recalls this function with the original arguments when the scope
         // recomposes.
         scope.block = new DatePickerFieldUpdater(fieldState, resolvedModifier, $changed, $default, 14);
      }
   }
}
