/*
 * Contract for rendering into a Spannable, given a context, a size and a dispatcher.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;

public interface SpanRenderer {
    void render(Context context, Spannable spannable, float size, MultiPurposeDispatcher dispatcher);
}
