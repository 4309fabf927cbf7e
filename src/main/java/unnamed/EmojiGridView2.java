/*
 * Sets up an auto-fitting grid whose column width and spacing come from dimension resources, with
 * the spacing used both between cells and as padding on every side.
 */
package unnamed;

import android.content.Context;
import android.widget.GridView;

import com.telmelia.R;

public abstract class EmojiGridView2 extends GridView {
    public EmojiGridView2(Context context) {
        super(context, null);
        int i1 = getResources().getDimensionPixelSize(R.dimen.emoji_grid_view_column_width);
        int i2 = getResources().getDimensionPixelSize(R.dimen.emoji_grid_view_spacing);

        setColumnWidth(i1);
        setHorizontalSpacing(i2);
        setVerticalSpacing(i2);
        setPadding(i2, i2, i2, i2);
        // -1 is GridView.AUTO_FIT, so the grid fits as many columns as the width allows.
        setNumColumns(-1);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
    }
}
