/*
 * Defers one of two static Http2Connection calls on a stored connection, stream id and error code.
 * Kind 0 runs F, any other kind runs l, and the call's result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
   public final int kind;
   public final Http2Connection connection;
   public final int streamId;
   public final ErrorCode errorCode;

   public Http2ConnectionTask(Http2Connection connection, int streamId, ErrorCode errorCode, int kind) {
      this.kind = kind;
      this.connection = connection;
      this.streamId = streamId;
      this.errorCode = errorCode;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return Http2Connection.F(this.connection, this.streamId, this.errorCode);
         default:
            return Http2Connection.l(this.connection, this.streamId, this.errorCode);
      }
   }
}
