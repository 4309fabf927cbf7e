/*
 * Wraps a Kotlin no-argument function; both constructors store only the callback, and the
 * LinkPreview argument is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionCallback2 {
    public final Function0 callback;

    public ActionCallback2(Function0 callback) {
        this.callback = callback;
    }

    public ActionCallback2(LinkPreview linkPreview, Function0 callback) {
        this.callback = callback;
    }
}
