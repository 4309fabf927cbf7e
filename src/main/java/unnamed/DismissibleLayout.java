/*
 * A ConstraintLayout that carries a settable dismiss callback behind a getter and setter; this
 * class itself never invokes it.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissibleLayout extends ConstraintLayout {
   /**
    * Stays null until setOnDismiss is called.
    */
   public Function0 onDismiss;

   public final Function0<Unit> getOnDismiss() {
      return onDismiss;
   }

   public final void setOnDismiss(Function0<Unit> onDismiss) {
      this.onDismiss = onDismiss;
   }

   public DismissibleLayout(Context context) {
      super(context);
   }
}
