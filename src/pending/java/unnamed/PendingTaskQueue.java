/*
 * Holds a coroutine scope holder, a block, a private lock object and a node list backed by a
 * 16-slot TaskHolder array, plus a started flag that begins false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingTaskQueue {
   public boolean started;
   public final CoroutineScopeHolder scope;
   public final Function0 block;
   public final Object lock;
   public final NodeList queue;

   public PendingTaskQueue(CoroutineScopeHolder scope, Function0 block) {
      this.scope = scope;
      this.block = block;
      this.lock = new Object();
      this.queue = new NodeList(new TaskHolder[16]);
   }
}
