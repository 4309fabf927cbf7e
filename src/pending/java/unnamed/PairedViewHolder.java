/*
 * Holds two ComposeScope instances, first and second, each created with the holder.
 */
package unnamed;

public final class PairedViewHolder extends AppHelpers {
    public final ComposeScope first = new ComposeScope();
    public final ComposeScope second = new ComposeScope();
}
