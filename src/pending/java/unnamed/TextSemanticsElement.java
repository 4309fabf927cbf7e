/*
 * Modifier node that passes its current, mutable text to the semantics receiver on each
 * applySemantics call.
 */
package unnamed;

public final class TextSemanticsElement extends ModifierNode implements SemanticsProvider {

    public String text;

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        androidx.compose.ui.semantics.f.u(receiver, text);
    }
}
