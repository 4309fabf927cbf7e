/*
 * Publishes its consumed insets under the ConsumedInsetsProvider key while attached. Subclasses
 * decide in consumeInsets how the base insets become the consumed ones, and every update
 * republishes under the same key.
 */
package unnamed;

public abstract class ConsumedInsetsProviderNode extends BaseNode implements KeyedNode {
    public ButtonColors baseInsets = ChatUiUtilsKt.ZeroPadding;
    public ButtonColors consumedInsets;

    public ConsumedInsetsProviderNode() {
        this.consumedInsets = this.baseInsets;
    }

    @Override
    public void onAttach() {
        NodeLocals.provide(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsProviderFunction(this, 1));
        // Recomputes consumedInsets right after providing the key, so the provider does not keep
        // the constructor's copy of the base insets.
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // Goes back to the base insets before updating, so the value published on detach is the
        // base, not a consumed result.
        this.consumedInsets = this.baseInsets;
        NodeLocals.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsProviderFunction(this, 0));
    }

    @Override
    public final void onReset() {
        // Only the base returns to zero padding; consumedInsets keeps its value until the next
        // update.
        this.baseInsets = ChatUiUtilsKt.ZeroPadding;
    }

    public void updateConsumedInsets() {
        this.consumedInsets = consumeInsets(this.baseInsets);
        NodeLocals.update(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsProviderFunction(this, 0));
    }

    @Override
    public final Object getProviderKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public abstract ButtonColors consumeInsets(ButtonColors buttonColors);
}
