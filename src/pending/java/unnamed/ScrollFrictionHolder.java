/*
 * Reads the platform scroll friction once at class load. It also offers a composable helper that
 * remembers a SourceHolder, rebuilding it whenever the density value changes or nothing has been
 * remembered yet.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollFrictionHolder {
   public static final float scrollFriction;

   public static final SourceHolder rememberScrollFrictionState(Composer2 composer) {
      Density2 density = (Density2)composer.consume(androidx.compose.ui.platform.o.h);
      // changed is called on every composition so the composer records the density value and
      // compares it with the last one.
      boolean changed = composer.changed(density.getDensity());
      Object obj = composer.rememberedValue();
      // ComposerEmpty.EMPTY marks a slot with nothing remembered yet, so the first call always
      // builds the holder.
      if (changed || obj == ComposerEmpty.EMPTY) {
         LocaleFormats state = new LocaleFormats(density);
         obj = new SourceHolder(state);
         composer.updateRememberedValue(obj);
      }

      return (SourceHolder)obj;
   }

   static {
      scrollFriction = ViewConfiguration.getScrollFriction();
   }
}
