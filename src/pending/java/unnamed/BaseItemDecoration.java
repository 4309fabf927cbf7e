/*
 * Base decoration for a RecyclerView that reserves no space around any item and draws nothing;
 * subclasses override getItemOffsets or onDraw to change either.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration {
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerState state) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        params.viewHolder.getLayoutPosition();
        rect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView parent) {
    }
}
