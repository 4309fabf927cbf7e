/*
 * Receives a String key and a SessionRecord for each call. It calls ErrorLogger.report() only when
 * the owner's delegate, read as a ValueProvider5, currently returns a non-null value.
 */
package unnamed;

import com.google.android.gms.common.util.BiConsumer;

public final class SessionCloseConsumer implements BiConsumer {
    public final DelegatingHolder owner;

    public SessionCloseConsumer(DelegatingHolder uiSessionHolder) {
        this.owner = uiSessionHolder;
    }

    @Override
    public final void accept(Object key, Object value) {
        String string = (String) key;
        SessionRecord record = (SessionRecord) value;
        if (((ValueProvider5) this.owner.delegate).get() == null) return;
        ErrorLogger.report();
    }
}
