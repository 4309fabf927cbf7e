/*
 * Immutable holder for a clock, a resource and an exemplar filter. The constructor checks each one
 * for null in declaration order and fails on the first null it finds. equals, hashCode and
 * toString all cover all three values.
 */
package unnamed;

public final class MeterProviderSharedState {
   public final Clock2 clock;
   public final ResourceInfo resource;
   public final KindedAdapter exemplarFilter;

   public MeterProviderSharedState(Clock2 clock, ResourceInfo resource, KindedAdapter exemplarFilter) {
      // A null clock fails before resource is examined, so a call with every argument null reports
      // "Null clock".
      if (clock == null) {
         ThrowHelpers.fail("Null clock");
         throw null;
      } else {
         this.clock = clock;
         if (resource == null) {
            ThrowHelpers.fail("Null resource");
            throw null;
         } else {
            this.resource = resource;
            if (exemplarFilter == null) {
               ThrowHelpers.fail("Null exemplarFilter");
               throw null;
            } else {
               this.exemplarFilter = exemplarFilter;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof MeterProviderSharedState) {
            MeterProviderSharedState state = (MeterProviderSharedState)other;
            // Two states are equal only when each of the three parts is equal by its own equals.
            if (this.clock.equals(state.clock) && this.resource.equals(state.resource) && this.exemplarFilter.equals(state.exemplarFilter)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = 1000003;
      hash ^= this.clock.hashCode();
      // Each part is folded in with multiply and xor by 1000003. The hash is h = 1000003 ^ clock,
      // then (h * 1000003 ^ resource) * 1000003 ^ exemplarFilter, so the order of parts changes
      // the result.
      hash = (hash * 1000003 ^ this.resource.hashCode()) * 1000003;
      return hash ^ this.exemplarFilter.hashCode();
   }

   @Override
   public final String toString() {
      return "MeterProviderSharedState{clock=" + this.clock + ", resource=" + this.resource + ", exemplarFilter=" + this.exemplarFilter + "}";
   }
}
