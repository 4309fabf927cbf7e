/*
 * Implements KeyHasher with the key's String.hashCode; getClass makes a null key throw first.
 */
package unnamed;

public final class PreferencesStore implements KeyHasher {
   public final int hashKey(String s) {
      s.getClass();
      return s.hashCode();
   }
}
