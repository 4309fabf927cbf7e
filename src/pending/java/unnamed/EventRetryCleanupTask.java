/*
 * Holds either a delayed scheduling request or a retry-cleanup job, selected by kind. The
 * four-argument constructor builds the cleanup form (kind 2) from an EventUploader, some events
 * and a TransportTarget. The five-argument constructor builds a scheduling form, which schedule()
 * hands to the ExecutorScheduler's executor. execute() bumps the attempt count of the given
 * events, drops those at the retry limit and then records the next call time for the target.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryCleanupTask implements FutureScheduler, ExecutableSection {

   // 0 schedules a Runnable, 1 schedules a Callable, 2 runs the retry cleanup
   public final int kind;
   public final Object owner;
   public final Object payload;
   public final long delayMillis;
   public final Object unit;

   public EventRetryCleanupTask(EventUploader uploader, Iterable events, TransportTarget target, long delayMillis) {
      this.kind = 2;
      this.owner = uploader;
      this.payload = events;
      this.unit = target;
      this.delayMillis = delayMillis;
   }

   @Override
   public ScheduledFuture schedule(TypedHolder handlerRegistry) {
      int kind = this.kind;
      Object unit = this.unit;
      long delay = this.delayMillis;
      Object payload = this.payload;
      ExecutorScheduler scheduler = (ExecutorScheduler)this.owner;
      // Any kind other than 0 takes the Callable branch.
      switch(kind) {
      case 0:
         Runnable runnable = (Runnable)payload;
         TimeUnit runnableUnit = (TimeUnit)unit;
         return scheduler.executor.schedule(new DispatchRunnable4(scheduler, runnable, handlerRegistry, 1), delay, runnableUnit);
      default:
         Callable callable = (Callable)payload;
         TimeUnit callableUnit = (TimeUnit)unit;
         return scheduler.executor.schedule(new WorkerTask2(scheduler, callable, handlerRegistry, 0), delay, callableUnit);
      }
   }

   @Override
   public Object execute() {
      EventUploader uploader = (EventUploader)this.owner;
      Iterable events = (Iterable)this.payload;
      TransportTarget target = (TransportTarget)this.unit;
      Engine store = (Engine)uploader.eventStore;
      store.getClass();
      // With no events all the SQL is skipped, but the next call time below is still updated.
      if (events.iterator().hasNext()) {
         String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + Engine.toIdList(events);
         SQLiteDatabase database = store.getDatabase();
         // The increment, the count and the delete share one transaction, so the drops recorded
         // match the rows removed; endTransaction in the finally block rolls back unless
         // setTransactionSuccessful was reached.
         database.beginTransaction();

         try {
            database.compileStatement(update).execute();
            StringBuilder builder = new StringBuilder();
            builder.append(16);
            // Events whose num_attempts reached 16 are counted per transport_name, and each count
            // is recorded as dropped with MAX_RETRIES_REACHED; for example, an event at 15
            // attempts becomes 16 after the update and is counted and deleted in the same pass.
            Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= " + builder.toString() + " GROUP BY transport_name", (String[])null);

            try {
               while(cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String transportName = cursor.getString(1);
                  store.recordDropped(count, LogEventDropped$Reason.MAX_RETRIES_REACHED, transportName);
               }
            } finally {
               // Closed in the finally block, so the cursor is released even if recording a drop
               // throws.
               cursor.close();
            }

            builder = new StringBuilder();
            builder.append(16);
            database.compileStatement("DELETE FROM events WHERE num_attempts >= " + builder.toString()).execute();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      }

      // The next call time is the clock's now() plus delayMillis, written for the target in its
      // own transaction.
      store.inTransaction(new NextCallTimeUpdate(((BoundedCache)uploader.clock).now() + this.delayMillis, target));
      return null;
   }

   public EventRetryCleanupTask(ExecutorScheduler scheduler, Object task, long delay, TimeUnit timeUnit, int kind) {
      this.kind = kind;
      this.owner = scheduler;
      this.payload = task;
      this.delayMillis = delay;
      this.unit = timeUnit;
   }
}
