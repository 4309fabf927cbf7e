/*
 * Abstract RecyclerView view holder that only passes its item view to the superclass.
 */
package unnamed;

import android.view.View;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
