/*
 * Immutable value pairing a ClassPair key with a boolean flag, with equality and hashing over both
 * fields so it can act as a hash key.
 */
package unnamed;

public final class KeyFlagPair {

   public final ClassPair key;
   public final boolean enabled;

   public KeyFlagPair(ClassPair key, boolean enabled) {
      this.key = key;
      this.enabled = enabled;
   }

   public final boolean equals(Object o) {
      if (o instanceof KeyFlagPair) {
         KeyFlagPair other = (KeyFlagPair)o;
         return other.key.equals(this.key) && other.enabled == this.enabled;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // The key must be non-null, because both equals and hashCode dereference it.
      int result = this.key.hashCode();
      result = 1000003 * (result ^ 0xF4243);
      return result ^ (Boolean.valueOf(this.enabled)).hashCode();
   }
}
