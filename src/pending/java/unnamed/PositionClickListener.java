/*
 * Click listener bound to a fixed position: kind 0 drives an EmojiHeaderAdapter's selection, and
 * any other kind invokes the target as a Function1 with the position.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;

    public PositionClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final int p = this.position;
        final Object o = this.target;
        switch (this.kind) {
            case 0: {
                final EmojiHeaderAdapter adapter = (EmojiHeaderAdapter) o;
                adapter.listener.invoke(Integer.valueOf(p));
                final int selectedPositionChanged = adapter.selectedPositionChanged;
                // The adapter listener fires on every click, but rows rebind only on a change:
                // with row 2 selected, clicking 5 refreshes rows 2 and 5 and then selects 5.
                if (p != selectedPositionChanged) {
                    adapter.notifyItemChanged(selectedPositionChanged);
                    adapter.notifyItemChanged(p);
                    adapter.selectedPositionChanged = p;
                }
                return;
            }
            default: {
                ((Function1) o).invoke(Integer.valueOf(p));
                return;
            }
        }
    }
}
