/*
 * Encodes a crash execution record as five named fields in a fixed order: threads, exception,
 * appExitInfo, signal and binaries. The descriptors are created once at class load and shared
 * through INSTANCE. encode casts the context to JsonFieldWriter and the value to Execution, then
 * writes each field through writeObject.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CrashReportEncoder2 implements Encoder2 {
   public static final CrashReportEncoder2 INSTANCE = new CrashReportEncoder2();
   public static final FieldDescriptor threadsKey;
   public static final FieldDescriptor exceptionKey;
   public static final FieldDescriptor appExitInfoKey;
   public static final FieldDescriptor signalKey;
   public static final FieldDescriptor binariesKey;

   static {
      threadsKey = FieldDescriptor.of("threads");
      exceptionKey = FieldDescriptor.of("exception");
      appExitInfoKey = FieldDescriptor.of("appExitInfo");
      signalKey = FieldDescriptor.of("signal");
      binariesKey = FieldDescriptor.of("binaries");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      JsonFieldWriter writer = (JsonFieldWriter)context;
      // The value must be an Execution; anything else fails this cast with ClassCastException.
      Execution execution = (Execution)((CrashEvent)value);
      List threads = execution.threads;
      writer.writeObject(threadsKey, threads);
      AbstractFrameInfo exception = execution.exception;
      writer.writeObject(exceptionKey, exception);
      writer.writeObject(appExitInfoKey, execution.appExitInfo);
      writer.writeObject(signalKey, execution.signal);
      writer.writeObject(binariesKey, execution.binaries);
   }
}
