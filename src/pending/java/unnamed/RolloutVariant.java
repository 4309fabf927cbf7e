/*
 * A value object pairing a rollout id with a variant id. Equality, hashing and the string form all
 * use both ids.
 */
package unnamed;

public final class RolloutVariant extends RolloutBase {
   public final String rolloutId;
   public final String variantId;

   public RolloutVariant(String rolloutId, String variantId) {
      this.rolloutId = rolloutId;
      this.variantId = variantId;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof RolloutBase) {
            RolloutVariant variant = (RolloutVariant)((RolloutBase)other);
            String otherRolloutId = variant.rolloutId;
            if (!this.rolloutId.equals(otherRolloutId) || !this.variantId.equals(variant.variantId)) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Mixes the two string hashes with 1000003, so pairs with equal ids give equal hashes, as
      // equals requires. Both ids must be non-null here and in equals.
      return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
   }

   @Override
   public String toString() {
      // Example: rollout r1 with variant v2 gives RolloutVariant{rolloutId=r1, variantId=v2}.
      StringBuilder builder = new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId=");
      builder.append(this.variantId);
      builder.append("}");
      return builder.toString();
   }
}
