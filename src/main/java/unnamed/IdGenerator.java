package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
   /**
    * The counter starts at 0 and is atomic, so concurrent callers can share one instance.
    */
   public final AtomicInteger nextId = new AtomicInteger(0);

   /** A new id for a record created on this device (the program's short id form). */
   public String generateId() {
      return ShortIdGenerator.newShortId();
   }

   /** A new id for an item inside a record; each call gives another one. */
   public String getUniqueId() {
      return ShortIdGenerator.newShortId();
   }
}
