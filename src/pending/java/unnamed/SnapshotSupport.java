/*
 * Helpers for running code inside the snapshot held in SnapshotKt2.snapshotHolder. releaseSnapshot
 * either reuses a ChainedSnapshot or NestedSnapshot whose id matches the current thread id,
 * clearing its read observer, or enters a new transparent snapshot. setSnapshotObserver handles
 * both outcomes. runWithSnapshot runs a block with an extra read observer, and takeMutableSnapshot
 * nests a mutable snapshot in the current writable one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotSupport {
   public static ReadObserverState currentSnapshot() {
      return (ReadObserverState)SnapshotKt2.snapshotHolder.get();
   }

   public static ReadObserverState releaseSnapshot(ReadObserverState snapshot) {
      if (snapshot instanceof ChainedSnapshot) {
         ChainedSnapshot chained = (ChainedSnapshot)snapshot;
         // A matching snapshot is changed in place instead of wrapped, so there is no new object
         // to dispose.
         if (chained.id == UiHelpers6.currentThreadId()) {
            chained.readObserver = null;
            return snapshot;
         }
      }

      if (snapshot instanceof NestedSnapshot) {
         NestedSnapshot nested = (NestedSnapshot)snapshot;
         if (nested.id == UiHelpers6.currentThreadId()) {
            nested.readObserver = null;
            return snapshot;
         }
      }

      // Any other snapshot, null included, is wrapped and entered, and the caller must later
      // restore and dispose it.
      ReadObserverState created = SnapshotKt2.createTransparent(snapshot, null, false);
      created.enter();
      return created;
   }

   public static Object runWithSnapshot(RequestConfigurator observer, Function0 block) {
      ReadObserverState current = (ReadObserverState)SnapshotKt2.snapshotHolder.get();
      if (current instanceof ChainedSnapshot) {
         ChainedSnapshot chained = (ChainedSnapshot)current;
         if (chained.id == UiHelpers6.currentThreadId()) {
            // Reuse the current snapshot and restore its observers afterwards.
            Function1 previousRead = chained.readObserver;
            Function1 previousWrite = chained.writeObserver;
            // The finally block restores both observers even if block throws, so the merged
            // observer never outlives this call.
            try {
               ((ChainedSnapshot)current).readObserver = SnapshotKt2.mergeObservers(observer, previousRead, true);
               ((ChainedSnapshot)current).writeObserver = previousWrite;
               return block.invoke();
            } finally {
               chained.readObserver = previousRead;
               chained.writeObserver = previousWrite;
            }
         }
      }

      ReadObserverState snapshot;
      // A non-null read-only snapshot gets a nested snapshot. Otherwise a new ChainedSnapshot is
      // made, with the writable current snapshot as parent or with no parent when there is none.
      if (current != null && !(current instanceof WritableSnapshot)) {
         snapshot = current.takeNested(observer);
      } else {
         snapshot = new ChainedSnapshot(current instanceof WritableSnapshot ? (WritableSnapshot)current : null, observer, null, true, false);
      }

      Object result;
      try {
         ReadObserverState previous = snapshot.enter();
         try {
            result = block.invoke();
         } finally {
            // The previous snapshot is restored before dispose runs, so the disposed snapshot is
            // no longer current.
            ReadObserverState.restore(previous);
         }
      } finally {
         snapshot.dispose();
      }

      return result;
   }

   public static void setSnapshotObserver(ReadObserverState previous, ReadObserverState snapshot, Function1 readObserver) {
      // A reused snapshot only gets its read observer set back; a reused snapshot of any other
      // type goes to failWith.
      if (previous == snapshot) {
         if (previous instanceof ChainedSnapshot) {
            ((ChainedSnapshot)previous).readObserver = readObserver;
            return;
         }

         if (previous instanceof NestedSnapshot) {
            ((NestedSnapshot)previous).readObserver = readObserver;
            return;
         }

         MultiPurposeDispatcher.failWith(previous, "Non-transparent snapshot was reused: ");
         return;
      }

      snapshot.getClass();
      ReadObserverState.restore(previous);
      snapshot.dispose();
   }

   public static WritableSnapshot takeMutableSnapshot() {
      ReadObserverState current = SnapshotKt2.current();
      WritableSnapshot writable;
      if (current instanceof WritableSnapshot) {
         writable = (WritableSnapshot)current;
      } else {
         writable = null;
      }

      if (writable != null) {
         WritableSnapshot nested = writable.takeNestedMutable(null, null);
         if (nested != null) {
            return nested;
         }
      }

      // This is reached when the current snapshot is not writable or takeNestedMutable returns
      // null.
      ImageHelper.fail("Cannot create a mutable snapshot of an read-only snapshot");
      return null;
   }
}
