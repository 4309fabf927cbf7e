/*
 * Four default hooks that each return zero: plain long results are 0L, and the continuation-taking
 * variants return a PackedVelocity of 0. Implementers override only the hooks they use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection {
   default long defaultRange(int source, long start, long end) {
      return 0L;
   }

   default Object defaultSuspendRange(long start, long end, Continuation continuation) {
      return new PackedVelocity(0L);
   }

   default Object defaultSuspendValue(long value, Continuation continuation) {
      return new PackedVelocity(0L);
   }

   default long defaultValue(int source, long value) {
      return 0L;
   }
}
