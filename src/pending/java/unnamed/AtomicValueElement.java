/*
 * A context element found under the shared KEY. It holds a volatile field a, which VALUE_UPDATER
 * can update atomically without a separate atomic object for each instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueElement implements ContextElement
{
    public static final DiagnosticsFacade KEY;
    // Looks up the field "a" by name
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    /**
     * newUpdater rejects a field that is not volatile, so removing volatile would make class
     * initialization fail.
     */
    public volatile Object a;
    
    static {
        KEY = new DiagnosticsFacade(23);
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValueElement.class, Object.class, "a");
    }
    
    @Override
    public ContextKey getKey() {
        return AtomicValueElement.KEY;
    }
}
