/*
 * One function class serves two callbacks, picked by the constructor used. The year-range
 * constructor sets variant 0, which adds one lazy interval with an item per year. The element
 * constructor sets variant 1, which places up to two measured elements. The five object fields and
 * two ints hold different things per variant, so each branch casts them back to the types its
 * constructor stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class PlaceableLayoutLambda implements Function1 {
   public final int variant;
   public final Object firstValue;
   public final Object secondValue;
   public final Object thirdValue;
   public final int firstInt;
   public final int secondInt;
   public final Object fourthValue;
   public final Object fifthValue;

   public PlaceableLayoutLambda(MeasuredElement firstElement, MeasuredElement secondElement, MeasureContext density, int width, int height, Integer firstOffset, Integer secondOffset) {
      this.variant = 1;
      this.firstValue = firstElement;
      this.secondValue = secondElement;
      this.thirdValue = density;
      this.firstInt = width;
      this.secondInt = height;
      this.fourthValue = firstOffset;
      this.fifthValue = secondOffset;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      Object fifthValue = this.fifthValue;
      Object fourthValue = this.fourthValue;
      Object thirdValue = this.thirdValue;
      Object secondValue = this.secondValue;
      Object firstValue = this.firstValue;
      switch (variant) {
      case 0: {
         IntRange yearRange = (IntRange) firstValue;
         CalendarSource calendarSource = (CalendarSource) secondValue;
         Function1 onYearSelected = (Function1) thirdValue;
         DateRangeState dateRangeState = (DateRangeState) fourthValue;
         DatePickerCallbacks callbacks = (DatePickerCallbacks) fifthValue;
         LazyLayoutBuilder builder = (LazyLayoutBuilder) arg;
         // count is the number of years in the range, for example 201 for 1900..2100, and it
         // becomes the interval's item count.
         int count = CollectionsKt.count(yearRange);
         // firstInt and secondInt are passed through unchanged to each item's content.
         YearPickerItemContent itemContent = new YearPickerItemContent(yearRange, calendarSource, this.firstInt, this.secondInt, onYearSelected, dateRangeState, callbacks);
         androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(674613074, itemContent, true);
         SharedLambdas contentType = SharedLambdas.nullContentType;
         builder.intervals.addInterval(count, new LazyInterval(LazyLayoutBuilder.defaultSpan, contentType, content));
         return Unit.INSTANCE;
      }
      default: {
         MeasuredElement firstElement = (MeasuredElement) firstValue;
         MeasuredElement secondElement = (MeasuredElement) secondValue;
         DensityScope density = (MeasureContext) thirdValue;
         Integer firstOffset = (Integer) fourthValue;
         Integer secondOffset = (Integer) fifthValue;
         CanvasDrawer scope = (CanvasDrawer) arg;
         int height = this.secondInt;
         // With both elements present, they are centred horizontally and stacked, with the second
         // above the first. The offsets are unboxed here, so neither may be null in this case.
         if (firstElement != null && secondElement != null) {
            int firstOffsetValue = firstOffset;
            int secondOffsetValue = secondOffset;
            int minHeight = LayoutDimens.minHeight;
            // Equal offsets get 14dp of extra spacing and unequal ones get 6dp, with 2dp more
            // added below.
            int extraSpacing = density.dpToPx(firstOffsetValue == secondOffsetValue ? 14.0F : 6.0F);
            int totalSpacing = density.dpToPx(2.0F) + extraSpacing;
            int secondHeight = secondElement.height;
            int secondShift = density.roundToPx(LayoutDimens.labelGap) + secondHeight - firstOffsetValue;
            int firstWidth = firstElement.width;
            int width = this.firstInt;
            int firstX = (width - firstWidth) / 2;
            // Worked example at density 1 with width 100, height 60, first element width 40 and
            // both offsets 10. The spacing is 14+2=16, so the first element goes at
            // x=(100-40)/2=30, y=60-10-16=34.
            int firstY = height - secondOffsetValue - totalSpacing;
            CanvasDrawer.place(scope, firstElement, firstX, firstY);
            // Continuing with a labelGap of 4 px and a second element 20 high and 60 wide, the
            // shift is 4+20-10=14. The second element lands at x=20, y=34-14=20, with z-index 0.
            scope.placeWithZIndex(secondElement, (width - secondElement.width) / 2, firstY - secondShift, 0.0F);
         } else if (firstElement != null) {
            int minHeight = LayoutDimens.minHeight;
            CanvasDrawer.place(scope, firstElement, 0, (height - firstElement.height) / 2);
         } else if (secondElement != null) {
            int minHeight = LayoutDimens.minHeight;
            CanvasDrawer.place(scope, secondElement, 0, (height - secondElement.height) / 2);
         }
         return Unit.INSTANCE;
      }
      }
   }

   public PlaceableLayoutLambda(IntRange yearRange, CalendarSource calendarSource, int firstInt, int secondInt, Function1 onYearSelected, DateRangeState dateRangeState, DatePickerCallbacks callbacks) {
      this.variant = 0;
      this.firstValue = yearRange;
      this.secondValue = calendarSource;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdValue = onYearSelected;
      this.fourthValue = dateRangeState;
      this.fifthValue = callbacks;
   }
}
