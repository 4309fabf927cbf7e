/*
 * Function0 callback bound to a TextStyleNode that forces a read of the node's paragraph state.
 * Both values of kind take the same path: if node.paragraph is null, the call fails with "Font
 * resolution state is not set."; otherwise it calls getValue, drops the result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolutionCallback implements Function0 {
    public final int kind;
    public final TextStyleNode owner;

    public FontResolutionCallback(TextStyleNode textStyleNode, int i) {
        this.kind = i;
        this.owner = textStyleNode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TextStyleNode node = this.owner;
        switch (i) {
            case 0:
                ValueProvider8 parentResolveState = node.paragraph;
                if (parentResolveState == null) {
                    throw StringBuilders2.throwWithMessage("Font resolution state is not set.");
                }
                // The value is ignored; only the read itself matters here.
                parentResolveState.getValue();
                return unit;
            default:
                ValueProvider8 parentResolveState2 = node.paragraph;
                if (parentResolveState2 == null) {
                    throw StringBuilders2.throwWithMessage("Font resolution state is not set.");
                }
                parentResolveState2.getValue();
                return unit;
        }
    }
}
