/*
 * A final, empty subclass of CompatViewTagger, adding no members.
 */
package unnamed;

public final class ViewAnchor extends CompatViewTagger {
}
