/*
 * Routes the appendStep and onItem callbacks from the parent interfaces to the single handleEvent
 * that implementers supply.
 */
package unnamed;

public interface EventHandler2 extends DelegatingHolder2, PaddingStepBuilder, CompositeListener {

    void handleEvent(ItemSource2 source);

    @Override
    default void appendStep(ItemSource2 source) {
        handleEvent(source);
    }

    @Override
    default void onItem(ItemSource2 source) {
        handleEvent(source);
    }
}
