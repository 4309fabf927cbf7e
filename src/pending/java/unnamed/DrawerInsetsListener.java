/*
 * Stores each incoming insets object on the DrawerLayout, along with whether its top system inset
 * is positive. It then requests layout and consumes the system window insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      DrawerLayout layout = (DrawerLayout)view;
      boolean hasTopInset;
      if (insets.getSystemWindowInsetTop() > 0) {
         hasTopInset = true;
      } else {
         hasTopInset = false;
      }

      layout.w0 = insets;
      layout.x0 = hasTopInset;
      // Drawing stays on when there is a top inset or a background.
      layout.setWillNotDraw(hasTopInset ^ true && view.getBackground() == null);
      view.requestLayout();
      return insets.consumeSystemWindowInsets();
   }
}
