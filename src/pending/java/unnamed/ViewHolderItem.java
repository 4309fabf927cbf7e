/*
 * Concrete view holder that only passes its view to BaseItemViewHolder.
 */
package unnamed;

import android.view.View;

public final class ViewHolderItem extends BaseItemViewHolder {
   public ViewHolderItem(View view) {
      super(view);
   }
}
