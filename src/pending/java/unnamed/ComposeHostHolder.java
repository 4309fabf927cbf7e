/*
 * Holds a compose platform view and a constants field that the constructor leaves null.
 */
package unnamed;

public final class ComposeHostHolder implements ConstantsOwner {
    public ConstantsHolder2 constants;
    public final androidx.compose.ui.platform.c view;

    public ComposeHostHolder(androidx.compose.ui.platform.c view) {
        this.view = view;
        ConstantsHolder2.INSTANCE.getClass();
    }
}
