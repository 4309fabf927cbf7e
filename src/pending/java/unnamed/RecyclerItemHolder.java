/*
 * Component attached to a RecyclerHost; every holder shares one ComposeSnippetHelpers instance.
 */
package unnamed;

public final class RecyclerItemHolder extends HostedComponent {
    public static final ComposeSnippetHelpers sharedInstance = new ComposeSnippetHelpers();

    public RecyclerItemHolder(RecyclerHost recyclerHost) {
        super(recyclerHost);
    }
}
