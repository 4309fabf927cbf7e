/*
 * Holds a single final reference that is passed in at construction.
 */
package unnamed;

public final class ComposeViewWrapper {

    public final androidx.compose.ui.platform.a view;

    public ComposeViewWrapper(androidx.compose.ui.platform.a aVar) {
        this.view = aVar;
    }
}
