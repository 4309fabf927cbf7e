package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
   /**
    * The counter starts at 0 and is atomic, so concurrent callers can share one instance.
    */
   public final AtomicInteger nextId = new AtomicInteger(0);
}
