/*
 * A small mutable holder of two ints and a kind tag. recordPosition stores a list item view's left
 * and top edges in those ints. toLDValue builds an LDValue from the same two ints. toString gives
 * a positional form only for kind 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launchdarkly.sdk.LDValue;

public final class ItemPositionState implements LDValueSource, PositionMarker {
    /**
     * A shared instance whose two ints are zero and whose kind is 0.
     */
    public static final ItemPositionState DEFAULT = new ItemPositionState(0, 0, 0);
    public final int kind;
    public int left;
    public int top;

    /**
     * left and top start at 0 until they are set.
     */
    public ItemPositionState(int kind) {
        this.kind = kind;
    }

    public ItemPositionState(int left, int top, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
    }

    public void recordPosition(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public LDValue toLDValue() {
        com.launchdarkly.sdk.j jVar = new com.launchdarkly.sdk.j();
        jVar.f("streamingDisabled", true);
        jVar.b(this.left, "backgroundPollingIntervalMillis");
        jVar.b(this.top, "pollingIntervalMillis");
        return jVar.a();
    }

    @Override
    public String toString() {
        // Kind 0 prints left as position and top as length, and every other kind falls back to
        // Object's class name and hash text.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(ItemPositionState.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.left);
                sb.append(", length = ");
                return RequestHelpers.appendIntAndString(this.top, "]", sb);
            default:
                return super.toString();
        }
    }
}
