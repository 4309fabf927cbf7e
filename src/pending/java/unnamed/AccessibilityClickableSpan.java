/*
 * A clickable text span that, when tapped, runs its action id on the host's accessibility node
 * info. It passes its span id in a bundle so the action handler can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final BoundedItem host;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, BoundedItem host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.actionId, bundle);
    }
}
