/*
 * Declares one provide method that returns a holder object.
 */
package unnamed;

public interface ProviderHolder4 {
  ObfuscatedHolder provide();
}
