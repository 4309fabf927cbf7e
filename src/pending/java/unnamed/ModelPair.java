/*
 * Holds two DeferredActionInvoker references as given, with no null checks, so either may be null.
 */
package unnamed;

public final class ModelPair {
    public final DeferredActionInvoker first;
    public final DeferredActionInvoker second;

    public ModelPair(DeferredActionInvoker eventModel, DeferredActionInvoker eventModel2) {
        this.first = eventModel;
        this.second = eventModel2;
    }
}
