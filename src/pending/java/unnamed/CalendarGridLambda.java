/*
 * A composable body that lays out a lazy grid of calendar months. When the Composer reports no
 * work, each call skips. Otherwise it finds the index of the model's current month and of the
 * month holding startMillis, and builds grid state that starts near the latter. It then colours
 * the modifier with the container colour and passes everything to LazyGridContent. The content
 * builder is remembered and rebuilt only when one of its inputs changes.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class CalendarGridLambda implements Function2 {
  public final CalendarModel calendarState;
  public final long startMillis;
  public final IntRange pageRange;
  public final ComposeModifier modifier;
  public final DatePickerCallbacks colors;
  public final Function1 onDayClick;
  public final DateRangeState onSelect;

  public CalendarGridLambda(CalendarModel calendarState, long startMillis, IntRange pageRange, ComposeModifier modifier, DatePickerCallbacks colors, Function1 onDayClick, DateRangeState onSelect) {
    super();
    this.calendarState = calendarState;
    this.startMillis = startMillis;
    this.pageRange = pageRange;
    this.modifier = modifier;
    this.colors = colors;
    this.onDayClick = onDayClick;
    this.onSelect = onSelect;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // p2 carries change flags; shouldExecute uses its low bit, and whether the bits under mask 3
    // equal 2, to decide whether the body runs or the group is skipped.
    int changed = ((Number) p2).intValue();
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      CalendarModel calendarState = this.calendarState;
      CalendarDate currentMonth = calendarState.currentMonth();
      // monthIndex is the index of the month that holds the first day of the model's current
      // month.
      int monthIndex = calendarState.monthOf(LocalDate.of(currentMonth.year, currentMonth.month, 1)).index;
      // todayMonthIndex is the index of the month holding startMillis.
      int todayMonthIndex = calendarState.monthOfMillis(this.startMillis).index;
      IntProgression pageRange = this.pageRange;
      // The first visible item is the startMillis month minus pageRange's first value minus 3,
      // clamped at 0. For example, first 0 with month index 10 gives 7, and month index 2 gives 0.
      androidx.compose.foundation.lazy.grid.b state = LazyGridDefaults.defaultConfig(Math.max(0, todayMonthIndex - pageRange.getFirst() - 3), 2, composer);
      StatelessEqualityMarker contentPadding = new StatelessEqualityMarker();
      DatePickerCallbacks colors = this.colors;
      long backgroundColor = colors.containerColor;
      Shape shape = ComposeComponents2.FOCUS_FACTORY;
      ComposeModifier modifier = UiHelpers2.withBackgroundColor(this.modifier, backgroundColor, shape);
      float spacing = androidx.compose.material3.l.d_2;
      ColumnArrangement columnArrangement = new ColumnArrangement(spacing, true, new RippleConfig());
      boolean rangeChanged = composer.changed(pageRange);
      // Any change in the range, the model, either month index, the two callbacks or the colours
      // invalidates the remembered content. The bitwise | evaluates every check instead of
      // stopping at the first true one.
      boolean invalid = composer.changed(calendarState) | rangeChanged | composer.changedInt(todayMonthIndex)
          | composer.changedInt(monthIndex) | composer.changedInstance(onDayClick)
          | composer.changedInstance(onSelect) | composer.changedInstance(colors);

      Object it = composer.rememberedValue();
      // ComposerEmpty.EMPTY marks a slot with nothing remembered yet, so the first composition
      // always builds the lambda.
      if (invalid || it == ComposerEmpty.EMPTY) {
        PlaceableLayoutLambda lambda = new PlaceableLayoutLambda(this.pageRange, this.calendarState, todayMonthIndex, monthIndex, onDayClick, onSelect, colors);
        composer.updateRememberedValue(lambda);
        it = lambda;
      }

      Function1 content = (Function1) it;
      // The remembered lambda supplies the grid's items; the state computed above sets the grid's
      // starting position.
      ComposeComponents.LazyGridContent(contentPadding, modifier, state, null, columnArrangement, LayoutDistributor.SIZE_MAPPER, null, false, null, content, composer, 1769472);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
