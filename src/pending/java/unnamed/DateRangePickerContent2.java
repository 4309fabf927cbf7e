/*
 * Composable body that lays out a date range picker's scrolling month list. Each run either skips,
 * when the composer allows it, or rebuilds the list. A rebuild remembers a coroutine scope, a
 * date-selection callback, a semantics function and the item-content lambda in composer slots,
 * builds two accessibility actions tied to the previous-month and next-month labels, and passes
 * everything to UiHelpers7.LazyListPage. Remembered values are read and written in a fixed order,
 * which the composer's positional slots depend on.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

public final class DateRangePickerContent2 implements Function2 {

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        final int changedFlags = ((Number) o1).intValue();

        // With changedFlags 2 the call gets 0 and false, and with 3 it gets 1 and true. When it
        // returns false, skipCurrentGroup keeps the previous output.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipCurrentGroup();
        } else {
            Object scopeValue = composer.rememberedValue();
            final ColorFactory2 empty = ComposerEmpty.EMPTY;
            // EMPTY marks an unset slot, so the scope is created only on the first composition and
            // reused on later runs.
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }

            final CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            final String previousMonthLabel = StringResources.getStringResource(com.telmelia.R.string.m3c_date_range_picker_scroll_to_previous_month, composer);
            final String nextMonthLabel = StringResources.getStringResource(com.telmelia.R.string.m3c_date_range_picker_scroll_to_next_month, composer);
            // The bitwise | runs every changed() call even after one returns true. Each call
            // records its argument in a slot, so short-circuiting would shift the slots read after
            // it.
            boolean selectionChanged = composer.changed(this.minDate) | composer.changed(this.maxDate) | composer.changed(this.onDateSelected);
            Object selectionValue = composer.rememberedValue();
            if (selectionChanged || selectionValue == empty) {
                selectionValue = new SwitchLambda3(this.minDate, this.maxDate, this.onDateSelected, 25);
                composer.updateRememberedValue(selectionValue);
            }

            final Function1 dateSelection = (Function1) selectionValue;
            // The action list is rebuilt on every run. changedValue(list) below compares it with
            // the previous run's list to decide whether the item lambda must be recreated.
            final AccessibilityAction[] actions = new AccessibilityAction[2];

            // The two instances differ only in their last argument and are paired with the
            // previous-month and next-month labels respectively. Both capture listState and the
            // remembered scope.
            final androidx.compose.material3.j scrollToPrevious = new androidx.compose.material3.j(this.listState, coroutineScope, 2);
            final androidx.compose.material3.j scrollToNext = new androidx.compose.material3.j(this.listState, coroutineScope, 3);
            actions[0] = new AccessibilityAction(previousMonthLabel, scrollToPrevious);
            actions[1] = new AccessibilityAction(nextMonthLabel, scrollToNext);
            final List list = CollectionsKt.listOf(actions);
            Object semanticsValue = composer.rememberedValue();
            // The semantics function takes no inputs, so it is remembered once with no changed()
            // check.
            if (semanticsValue == empty) {
                semanticsValue = new DispatchFunction9(29);
                composer.updateRememberedValue(semanticsValue);
            }

            final Function1 semanticsProperties = (Function1) semanticsValue;
            final Modifier modifier = SemanticsUtils2.observeWithFlag(ModifierCompanion.INSTANCE, false, semanticsProperties);
            // Eleven inputs feed this check, including the freshly remembered dateSelection, so a
            // new date-selection callback also forces a new item lambda.
            final boolean changed = composer.changedValue(this.yearRange) | composer.changedValue(this.monthsFormatter) | composer.changed(this.textStyles) | composer.changedValue(this.callbacks) | composer.changedValue(list) | composer.changed(this.scrollCallback) | composer.changed(this.minDate) | composer.changed(this.maxDate) | composer.changed(dateSelection) | composer.changed(this.selectionState) | composer.changed(this.accessibility);
            Object itemsValue = composer.rememberedValue();
            if (changed || itemsValue == empty) {
                ItemListLambda itemListLambda = new ItemListLambda(this.yearRange, this.monthsFormatter, this.textStyles, this.minDate, this.maxDate, dateSelection, this.selectionState, this.callbacks, this.accessibility, this.scrollCallback, list);
                composer.updateRememberedValue(itemListLambda);
                itemsValue = itemListLambda;
            }

            final Function1 itemContent = (Function1) itemsValue;
            UiHelpers7.LazyListPage(modifier, this.listState, null, false, null, null, null, false, null, itemContent, composer, 0, 508);
        }

        return Unit.INSTANCE;
    }

    public DateRangePickerContent2(final Long minDate, final Long maxDate, final Function2 onDateSelected, final androidx.compose.foundation.lazy.b listState, final IntRange yearRange, final CalendarModel monthsFormatter, final CalendarMonth textStyles, final DateFormatter callbacks, final DatePickerCallbacks scrollCallback, final CalendarDate selectionState, final DateRangeState2 accessibility) {

        this.minDate = minDate;
        this.maxDate = maxDate;
        this.onDateSelected = onDateSelected;
        this.listState = listState;
        this.yearRange = yearRange;
        this.monthsFormatter = monthsFormatter;
        this.textStyles = textStyles;
        this.callbacks = callbacks;
        this.scrollCallback = scrollCallback;
        this.selectionState = selectionState;
        this.accessibility = accessibility;
    }

    public final Long minDate;
    public final Long maxDate;
    public final Function2 onDateSelected;
    public final androidx.compose.foundation.lazy.b listState;
    public final IntRange yearRange;
    public final CalendarModel monthsFormatter;
    public final CalendarMonth textStyles;
    public final DateFormatter callbacks;
    public final DatePickerCallbacks scrollCallback;
    public final CalendarDate selectionState;
    public final DateRangeState2 accessibility;
}
