/*
 * Holds the AbstractQueue it is given in a Queue-typed final field, sharing it rather than copying
 * it.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Queue;

public final class QueueHolder {
   public final Queue queue;

   public QueueHolder(AbstractQueue queue) {
      this.queue = queue;
   }
}
