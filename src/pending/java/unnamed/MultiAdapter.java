/*
 * Bundles unrelated callbacks into one class whose int kind selects the behaviour wherever methods
 * differ. The two media readers hand a ByteBuffer to BufferMediaDataSource as the data source.
 * toString names a creation-extras key only for kind 13, and mapRequest picks a Uri or a ModelType
 * fetcher by kind. then turns a finished Task into a Bundle or an IOException, and extractValue
 * picks one of three context fields. The shared instance uses kind 16.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public final class MultiAdapter implements ContextKey, RequestMapper, ContextResolver, MediaSourceReader, ValueExtractor, TaskContinuation {
   public static final MultiAdapter instance = new MultiAdapter(16);
   public final int kind;

   @Override
   public void readFromRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object o) {
      ByteBuffer buffer = (ByteBuffer) o;
      mediaMetadataRetriever.setDataSource(new BufferMediaDataSource(buffer));
   }

   @Override
   public void readFromExtractor(MediaExtractor mediaExtractor, Object o) throws IOException {
      ByteBuffer buffer = (ByteBuffer) o;
      mediaExtractor.setDataSource(new BufferMediaDataSource(buffer));
   }

   @Override
   public String toString() {
      // Only kind 13 gets the custom text; for example, a hash code of 255 gives
      // "CreationExtras.Key@ff<String>".
      if (this.kind != 13) {
         return super.toString();
      }
      String hexString = Integer.toString(hashCode(), CharsKt.checkRadix(16));
      return StringUtils.concatAll("CreationExtras.Key@", hexString, "<", Reflection.getOrCreateKotlinClass(String.class).getSimpleName(), ">");
   }

   public MultiAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public ModelLoader mapRequest(FieldMetadata obj) {
      // Kind 1 uses a Uri fetcher tagged 0; every other kind uses a ModelType fetcher tagged 1.
      if (kind != 1) {
         return new StreamModelLoader(obj.resolveFetcher(ModelType.class, InputStream.class), 1);
      }
      return new StreamModelLoader(obj.resolveFetcher(Uri.class, InputStream.class), 0);
   }

   @Override
   public Object then(Task task) throws IOException {
      if (task.o()) {
         return (Bundle) task.k();
      } else {
         String msgString;
         // Level 3 is Log.DEBUG, so the message is logged only when debug logging is on for "Rpc";
         // the exception is thrown either way.
         if (Log.isLoggable("Rpc", 3)) {
            msgString = "Error making request: ".concat(String.valueOf(task.j()));
            Log.d("Rpc", msgString);
         }
         throw new IOException("SERVICE_NOT_AVAILABLE", task.j());
      }
   }

   @Override
   public Object extractValue(com.launchdarkly.sdk.i context) {
      // Kind 9 returns c, kind 10 returns v, and any other kind wraps y through LDValue.l.
      if (kind == 9) {
         return context.c;
      }
      if (kind == 10) {
         return context.v;
      }
      return LDValue.l(context.y);
   }
}
