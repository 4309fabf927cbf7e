/*
 * Wraps an array of plural rules. A shared empty set and a shared resource reader object are held
 * as static constants.
 */
package unnamed;

public final class ResourceSet {
    public static final org.jetbrains.compose.resources.a RESOURCE_READER = new org.jetbrains.compose.resources.a();
    public static final ResourceSet EMPTY = new ResourceSet(new PluralRule[0]);
    public final PluralRule[] items;

    public ResourceSet(PluralRule[] items) {
        this.items = items;
    }
}
