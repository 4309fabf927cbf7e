/*
 * A serializable WireBase value named "Wired HeadSet" with type 0, exposed as INSTANCE. Every
 * WiredHeadset equals every other and shares one fixed hash code, which keeps equals and hashCode
 * consistent. serializer returns a KSerializer created lazily by SerializerInitializer(16);
 * PUBLICATION mode may run the initializer on several threads but publishes only one result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WiredHeadset extends WireBase {
   public static final WiredHeadset INSTANCE = new WiredHeadset("Wired HeadSet", 0);
   public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(16));

   public WiredHeadset(String name, int type) {
      super(name, type);
   }

   @Override
   public final String toString() {
      return "WiredHeadset";
   }

   @Override
   public final int hashCode() {
      return -1712409337;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WiredHeadset)) {
         return false;
      } else {
         return true;
      }
   }

   public final KSerializer<WiredHeadset> serializer() {
      return (KSerializer) $cachedSerializer$delegate.getValue();
   }
}
