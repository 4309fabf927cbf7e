/*
 * DisposableHandle whose dispose runs one of three routines, picked by kind, on the stored
 * receiver and argument. Kind 0 calls ByteChannel.b with a channel and a Function1. Kind 1 calls
 * HandlerContext.u with a handler context and a Runnable. Any other kind calls
 * MulticastFileObserver.Companion.a with a path and a Function1.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import io.ktor.utils.io.ByteChannel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposeHandle implements DisposableHandle {
   public final Object argument;
   public final int kind;
   public final Object receiver;

   public DisposeHandle(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void dispose() {
      int kind = this.kind;
      Object argument = this.argument;
      Object receiver = this.receiver;
      // receiver and argument must have the types the kind expects, or the casts throw
      // ClassCastException.
      switch(kind) {
         case 0:
            ByteChannel.b((ByteChannel)receiver, (Function1)argument);
            break;
         case 1:
            HandlerContext.u((HandlerContext)receiver, (Runnable)argument);
            break;
         default:
            String path = (String)receiver;
            Function1 block = (Function1)argument;
            MulticastFileObserver.Companion.a(path, block);
      }
   }
}
