/*
 * Layout policy whose four intrinsic-size queries all go through the one abstract measure method.
 * Each default wraps every measurable in IntrinsicSizeModifier2, tagged Min or Max and Width or
 * Height. It then builds constraints from the given cross dimension, calls measure with the scope
 * paired with its layout direction, and returns the result's width or height. A policy therefore
 * implements only measure, and measure must accept these wrapped measurables.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   ViewportMetrics measure(LayoutMeasureScope scope, List measurables, long constraints);

   default int maxIntrinsicWidth(LayoutDirectionHolder scope, List measurables, int height) {
      // The wrapper list keeps the input order and length, so index i in measure still refers to
      // the i-th child.
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable2 measurable = (Measurable2)measurables.get(i);
         wrapped.add(new IntrinsicSizeModifier2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
      }

      // The given height goes in as the fourth argument of createConstraints, and only the width
      // of the measured result is returned.
      return this.measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), wrapped, SizeUtils.createConstraints(0, 0, 0, height, 7)).getWidth();
   }

   default int minIntrinsicWidth(LayoutDirectionHolder scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable2 measurable = (Measurable2)measurables.get(i);
         wrapped.add(new IntrinsicSizeModifier2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
      }

      // Same as maxIntrinsicWidth, except that the wrappers ask for Min.
      return this.measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), wrapped, SizeUtils.createConstraints(0, 0, 0, height, 7)).getWidth();
   }

   default int maxIntrinsicHeight(LayoutDirectionHolder scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable2 measurable = (Measurable2)measurables.get(i);
         wrapped.add(new IntrinsicSizeModifier2(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
      }

      // For height queries the given width goes in as the second argument, and the result's height
      // is returned.
      return this.measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), wrapped, SizeUtils.createConstraints(0, width, 0, 0, 13)).getHeight();
   }

   default int minIntrinsicHeight(LayoutDirectionHolder scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int i = 0; i < size; ++i) {
         Measurable2 measurable = (Measurable2)measurables.get(i);
         wrapped.add(new IntrinsicSizeModifier2(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
      }

      return this.measure(new DensityWithLayoutDirection(scope, scope.getLayoutDirection()), wrapped, SizeUtils.createConstraints(0, width, 0, 0, 13)).getHeight();
   }
}
