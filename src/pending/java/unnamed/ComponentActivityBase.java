/*
 * Base Activity that owns a LifecycleStateRegistry and runs key events through FilterSelector
 * helpers before the platform handling. Both dispatch methods first offer the event to
 * FilterSelector.dispatchUnhandledKey on the decor view. Key events not consumed there go through
 * dispatchKeyEventCompat with this activity as the handler, while shortcut events go to the
 * superclass.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.ReportFragment;

public abstract class ComponentActivityBase extends Activity implements LifecycleHolder, KeyEventHandler {

   public final LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this, true);

   @Override
   public final boolean handleKeyEvent(KeyEvent event) {
      event.getClass();
      // Calls the superclass directly, so a call back through this handler reaches the platform
      // dispatch instead of re-entering the dispatchKeyEvent override below.
      return super.dispatchKeyEvent(event);
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      event.getClass();
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      if (FilterSelector.dispatchUnhandledKey(decorView, event)) {
         return true;
      } else {
         KeyEventHandler handler = this;
         return FilterSelector.dispatchKeyEventCompat(this, decorView, handler, event);
      }
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      event.getClass();
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      if (FilterSelector.dispatchUnhandledKey(decorView, event)) {
         return true;
      }

      return super.dispatchKeyShortcutEvent(event);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      int reportFragmentField = ReportFragment.e_2;
      androidx.lifecycle.d.b(this);
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      bundle.getClass();
      // The registry is moved to CREATED before the superclass saves the instance state.
      this.lifecycleRegistry.setCurrentState(Lifecycle$State.CREATED);
      super.onSaveInstanceState(bundle);
   }

}
