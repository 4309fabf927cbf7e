/*
 * A no-argument callback whose kind, set by the constructor used, picks one of two actions. Kind 0
 * builds a timeout report for a connection pool and passes it to CommonUtils.throwSqlError; pool.x
 * then decides what happens to the resulting SQLException. Kind 1 emits Unit to the handler's flow
 * when flag is set. Both paths return Unit unless the exception is rethrown.
 */
package unnamed;

import android.database.SQLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ConnectionTimeoutReporter implements Function0 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   public ConnectionTimeoutReporter(final androidx.room.coroutines.a pool, final boolean reader) {
      this.kind = 0;
      this.target = pool;
      this.flag = reader;
   }

   public ConnectionTimeoutReporter(final boolean flag, final TextInputHandler target) {
      this.kind = 1;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      boolean flag = this.flag;
      switch(kind) {
      case 0:
         androidx.room.coroutines.a pool = (androidx.room.coroutines.a)target;
         String role;
         // flag picks the role named in the message: true gives reader, false gives writer.
         if (flag) {
            role = "reader";
         } else {
            role = "writer";
         }

         StringBuilder builder = new StringBuilder();
         builder.append("Timed out attempting to acquire a " + role + " connection.");
         builder.append("\n\nWriter pool:\n");
         // Each section heading is followed by whatever pool.e.d and pool.c.d append to the same
         // builder.
         pool.e.d(builder);
         builder.append("Reader pool:");
         builder.append('\n');
         pool.c.d(builder);
         String message = builder.toString();

         try {
            CommonUtils.throwSqlError(5, message);
            throw null;
         } catch (SQLException error) {
            // pool.x sets how the failure surfaces: 1 rethrows it, 2 prints its stack trace, and
            // any other value drops it and returns Unit.
            int mode = pool.x;
            if (mode == 1) {
               throw error;
            }

            if (mode == 2) {
               error.printStackTrace();
            }

            return Unit.INSTANCE;
         }
      default:
         TextInputHandler handler = (TextInputHandler)target;
         if (flag) {
            MutableSharedFlow flow = ((androidx.compose.foundation.text.input.internal.a)handler).j();
            // A null flow, or a false flag, means nothing is emitted; tryEmit does not suspend, so
            // this works from a plain callback.
            if (flow != null) {
               flow.tryEmit(Unit.INSTANCE);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
