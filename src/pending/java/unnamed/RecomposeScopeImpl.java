/*
 * Links a piece of composition to the owner that can recompose it. Invalidation requests are
 * forwarded to the owner while one is attached. release notifies the owner and clears the owner,
 * anchor, composition and block, after which those requests do nothing. flags holds bit options,
 * such as the required bit set by setRequired.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
   public Function2 block;
   public int count;
   public SwissHashTable anchor;
   public CacheStore composition;
   public int flags;
   public LocationHolder validity;
   public RecomposeOwner owner;

   public RecomposeScopeImpl(RecomposeOwner owner) {
      super();
      this.owner = owner;
   }

   /**
    * A scope is valid only while it has an owner and a non-null validity holder that reports
    * valid; after release it is always invalid.
    */
   public final boolean isValid() {
      if (this.owner != null) {
         LocationHolder validity = this.validity;
         if (validity != null ? validity.isValid() : false) {
            return true;
         }
      }
      return false;
   }

   public final void invalidate() {
      RecomposeOwner owner = this.owner;
      if (owner != null) {
         owner.invalidate(this, (Object)null);
      }

   }

   /**
    * Returns the owner's result; with no owner, or a null result from the owner, it returns
    * IGNORED.
    */
   public final InvalidationResult invalidateWith(Object value) {
      RecomposeOwner owner = this.owner;
      if (owner != null) {
         InvalidationResult result = owner.invalidate(this, value);
         if (result != null) {
            return result;
         }
      }

      return InvalidationResult.IGNORED;
   }

   /**
    * The owner is told before the fields are cleared, so it sees the scope still attached during
    * onScopeReleased.
    */
   public final void release() {
      RecomposeOwner owner = this.owner;
      if (owner != null) {
         owner.onScopeReleased();
      }

      this.owner = null;
      this.anchor = (SwissHashTable)null;
      this.composition = (CacheStore)null;
      this.block = (Function2)null;
   }

   // Bit 0x20 of flags
   public final void setRequired(boolean required) {
      int flags = this.flags;
      if (required) {
         flags = flags | 32;
      } else {
         // -33 is ~32, which clears only bit 0x20; for example, flags 0x25 becomes 0x05 and the
         // other bits stay unchanged.
         flags &= -33;
      }

      this.flags = flags;
   }
}
