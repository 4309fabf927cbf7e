/*
 * A final subclass of CompatViewTagger that adds no members, so it behaves exactly like its
 * parent.
 */
package unnamed;

public final class ViewHost extends CompatViewTagger
{
}
