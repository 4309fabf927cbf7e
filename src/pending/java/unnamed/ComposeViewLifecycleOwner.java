/*
 * Recycler view holder that also acts as its own lifecycle owner, built either around an item
 * binding's root view or directly around a ComposeView.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;

public final class ComposeViewLifecycleOwner extends androidx.recyclerview.widget.j implements LifecycleProvider {

    public boolean isAttached;

    /**
     * 0 when built from an ItemBinding, 1 when built from a ComposeView.
     */
    public final int kind;

    // Either the item binding or the ComposeView, depending on the constructor used
    public final Object owner;

    public final LifecycleRegistry registry;

    public final LifecycleRegistry lifecycle;

    public ComposeViewLifecycleOwner(ItemBinding binding) {
        super(binding.root);
        this.kind = 0;
        this.owner = binding;

        // The registry starts in INITIALIZED; registry and lifecycle end up as the same object.
        this.registry = new LifecycleRegistry(this, true);
        registry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycle = registry;
    }

    public ComposeViewLifecycleOwner(ComposeView composeView) {
        super(composeView);
        this.kind = 1;
        this.owner = composeView;

        this.registry = new LifecycleRegistry(this, true);
        registry.setCurrentState(Lifecycle.State.INITIALIZED);
        lifecycle = registry;
    }

    @Override
    public final LifecycleRegistry2 getLifecycle() {
        // Both branches return the same registry, so the result does not depend on kind.
        switch (this.kind) {
            default:
                return this.lifecycle;
            case 0:
                return this.lifecycle;
        }
    }
}
