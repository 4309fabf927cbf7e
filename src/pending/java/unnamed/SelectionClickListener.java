/*
 * Click handler for one option in a row of views. It moves one of two selection slots in
 * SelectionState to its own position and swaps the selected and clickable flags between the old
 * view and the new one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SelectionClickListener implements View.OnClickListener {
   public final int mode;
   public final LinearLayout container;
   public final SelectionState state;
   public final int position;
   public final ImageView target;

   public SelectionClickListener(int mode, SelectionState state, LinearLayout container, int position, ImageView target) {
      this.mode = mode;
      this.state = state;
      this.container = container;
      this.position = position;
      this.target = target;
   }

   public final void onClick(View view) {
      int mode = this.mode;
      SelectionState state = this.state;
      ViewGroup container = this.container;
      int position = this.position;

      View previous;
      // Mode 0 uses the primary slot and any other mode uses the secondary one; -1 means nothing
      // is selected. The old child is looked up before its index is overwritten.
      if(mode == 0) {
         int primary = state.primaryIndex;
         if(primary != -1) {
            previous = container.getChildAt(primary);
         } else {
            previous = null;
         }

         state.primaryIndex = position;
      } else {
         int secondary = state.secondaryIndex;
         if(secondary != -1) {
            previous = container.getChildAt(secondary);
         } else {
            previous = null;
         }

         state.secondaryIndex = position;
      }

      if (previous != null) {
         previous.setSelected(false);
         previous.setClickable(true);
      }

      // The chosen view becomes unclickable while selected. For example, moving primary from 2 to
      // 4 frees child 2 and locks this view, then update runs.
      this.target.setClickable(false);
      this.target.setSelected(true);
      state.update();
   }
}
