/*
 * Provides one shared instance of an AdapterFactory that adds no members.
 */
package unnamed;

public final class DefaultAdapterHolder implements AdapterFactory {
   public static final DefaultAdapterHolder INSTANCE = new DefaultAdapterHolder();
}
