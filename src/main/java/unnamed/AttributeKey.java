/*
 * Key that pairs a name with an AttributeType; equality and hashing use both, so two keys with the
 * same name but different types are not equal.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public final class AttributeKey {
   public final String key;
   public final AttributeType type;
   public final int hash;

   public byte[] encodedCache;

   public AttributeKey(AttributeType type, String key) {
      this.type = type;
      this.key = key;
      // The hash is computed once from the same two fields that equals compares, seeded and
      // multiplied with 1000003.
      int h = 1000003;
      h = (h ^ type.hashCode()) * 1000003;
      h ^= key.hashCode();
      this.hash = h;
   }

   public static AttributeKey of(AttributeType type, String key) {
      // A null key becomes an empty string here; otherwise key.hashCode in the constructor would
      // throw.
      if (key == null) {
         key = "";
      }

      return new AttributeKey(type, key);
   }

   @Override
   public String toString() {
      return this.key;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof AttributeKey) {
         AttributeKey other = (AttributeKey) o;
         return type.equals(other.type) && key.equals(other.key);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.hash;
   }
}
