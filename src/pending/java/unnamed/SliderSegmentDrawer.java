/*
 * Draws a track as up to five segments in two styles. The segment bounds come from four fractional
 * values read on every draw. A gap, expressed as a fraction of the width, separates neighbouring
 * segments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderSegmentDrawer implements Function1 {
   public final int reverse;
   public final float spacing;
   public final ValueProvider firstValue;
   public final long firstStyle;
   public final ValueProvider secondValue;
   public final long secondStyle;
   public final ValueProvider thirdValue;
   public final ValueProvider fourthValue;

   public SliderSegmentDrawer(int reverse, float spacing, MutableValueProvider firstValue, long firstStyle, MutableValueProvider secondValue, long secondStyle, MutableValueProvider thirdValue, MutableValueProvider fourthValue) {
      this.reverse = reverse;
      this.spacing = spacing;
      this.firstValue = firstValue;
      this.firstStyle = firstStyle;
      this.secondValue = secondValue;
      this.secondStyle = secondStyle;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
   }

   @Override
   public Object invoke(Object arg) {
      DrawScopeHelper scope = (DrawScopeHelper)arg;
      long size = scope.getSize();
      // The size packs width in the high 32 bits and height in the low 32 bits as float bits.
      float height = Float.intBitsToFloat((int)(4294967295L & size));
      float gap = this.spacing;
      int reverse = this.reverse;
      // unless the area is taller than wide, the gap grows by the height
      if (reverse != 0) {
         size = scope.getSize();
         Float sizeHeight = Float.intBitsToFloat((int)(size & 4294967295L));
         size = scope.getSize();
         boolean taller;
         if (sizeHeight > Float.intBitsToFloat((int)(size >> 32))) {
            taller = true;
         } else {
            taller = false;
         }

         if (!taller) {
            gap += scope.convert(height);
         }
      }

      // Turns the gap into a fraction of the converted width. For example, a gap of 10 over a
      // width of 200 gives 0.05.
      gap /= scope.convert(Float.intBitsToFloat((int)(scope.getSize() >> 32)));
      ValueProvider first = this.firstValue;
      // Draws from first plus gap to 1 in firstStyle, starting at 0 when first is not positive.
      // For example, first 0.5 with gap 0.05 spans 0.55 to 1.
      if (((Number)first.getValue()).floatValue() < 1.0F - gap) {
         float start = 0.0F;
         if (((Number)first.getValue()).floatValue() > 0.0F) {
            start = ((Number)this.firstValue.getValue()).floatValue() + gap;
         }

         ArcRenderer.drawSegment(scope, start, 1.0F, this.firstStyle, height, reverse);
      }

      // Uses secondStyle between first and second, but only when first is greater than second.
      if (((Number)this.firstValue.getValue()).floatValue() - ((Number)this.secondValue.getValue()).floatValue() > 0.0F) {
         ArcRenderer.drawSegment(scope, ((Number)this.firstValue.getValue()).floatValue(), ((Number)this.secondValue.getValue()).floatValue(), this.secondStyle, height, reverse);
      }

      // Uses firstStyle from third plus gap to second minus gap. Either end falls back to 0 or 1
      // when third is not positive or second is not below 1.
      if (((Number)this.secondValue.getValue()).floatValue() > gap) {
         float start = 0.0F;
         if (((Number)this.thirdValue.getValue()).floatValue() > 0.0F) {
            start = ((Number)this.thirdValue.getValue()).floatValue() + gap;
         }

         float end = 1.0F;
         if (((Number)this.secondValue.getValue()).floatValue() < 1.0F) {
            end = ((Number)this.secondValue.getValue()).floatValue() - gap;
         }

         ArcRenderer.drawSegment(scope, start, end, this.firstStyle, height, reverse);
      }

      // Uses secondStyle between third and fourth, but only when third exceeds fourth.
      if (((Number)this.thirdValue.getValue()).floatValue() - ((Number)this.fourthValue.getValue()).floatValue() > 0.0F) {
         ArcRenderer.drawSegment(scope, ((Number)this.thirdValue.getValue()).floatValue(), ((Number)this.fourthValue.getValue()).floatValue(), this.secondStyle, height, reverse);
      }

      // The last firstStyle segment runs from 0 up to fourth minus gap.
      if (((Number)this.fourthValue.getValue()).floatValue() > gap) {
         float end = 1.0F;
         if (((Number)this.fourthValue.getValue()).floatValue() < 1.0F) {
            end = ((Number)this.fourthValue.getValue()).floatValue() - gap;
         }

         ArcRenderer.drawSegment(scope, 0.0F, end, this.firstStyle, height, reverse);
      }

      return Unit.INSTANCE;
   }
}
