/*
 * Static helpers that build an exception message by concatenation and throw it, plus one object
 * that answers several callback interfaces with fixed behavior. The kind field picks the media
 * bundle creator that fromBundle delegates to. then turns a registration task's result bundle into
 * a token string or an IOException named after the failure. rethrow lets an IOException leave
 * methods that do not declare it.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Bundle;
import android.util.Log;

import com.squareup.moshi.JsonDataException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import kotlin.KotlinNothingValueException;

public final class ResponseHandler implements Continuation, Bundleable.Creator, Action2, Id3Decoder.FramePredicate, Enableable {
   /**
    * Selector used by fromBundle: 6 and 28 pick their own creators, and any other value picks the
    * ads configuration creator.
    */
   public final int kind;

   public ResponseHandler(int kind) {
      this.kind = kind;
   }

   public static void throwKotlinNothing() {
      throw new KotlinNothingValueException();
   }

   /**
    * The message is the prefix followed by the number; for example, "bad " and 5 give "bad 5". The
    * IOException is thrown without a throws clause through rethrow.
    */
   public static void throwIOException(int value, String message) {
      throw rethrow(new IOException((new StringBuilder(message)).append(value).toString()));
   }

   /**
    * The int is appended as a character after the value; for example, value "x" with 41 adds "x)"
    * to the message.
    */
   public static void throwIllegalArgumentWithChar(Object value, int character, String message) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).append((char)character).toString().toString());
   }

   public static void throwIllegalArgument(Object value, String message) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).toString());
   }

   /**
    * The message is built in the order message, first, second.
    */
   public static void throwIllegalArgumentPair(Object first, String message, Object second) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(first).append(second).toString());
   }

   public static void throwIOExceptionMessage(String message) {
      throw rethrow(new IOException(message));
   }

   public static void throwIllegalArgumentDouble(String message, double value) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).toString());
   }

   public static void throwRuntimeWithCause(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   /**
    * The path is appended to the caller's builder before throwing, so that builder stays changed
    * afterwards.
    */
   public static void throwJsonDataAtPath(StringBuilder builder, Object path) {
      builder.append(" at path ");
      builder.append(path);
      throw new JsonDataException(builder.toString(), (Throwable)null);
   }

   public static void throwRuntimeFromCause(Throwable cause) {
      throw new RuntimeException(cause);
   }

   public static void throwIOExceptionWithValue(Object value, String message) {
      throw rethrow(new IOException((new StringBuilder(message)).append(value).toString()));
   }

   /**
    * The message is built in the order message, first, second, the same as the IllegalArgument
    * variants.
    */
   public static void throwIllegalState(Object first, String message, Object second) {
      throw new IllegalStateException((new StringBuilder(message)).append(first).append(second).toString().toString());
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   public static void throwIllegalStateWithCause(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }

   public static void throwIllegalArgumentValues(Object first, String message, Object second) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(first).append(second).toString());
   }

   public static int bottomInset(Insets insets) {
      return insets.bottom;
   }

   @Override
   public boolean isEnabled() {
      // Always reports disabled.
      return false;
   }

   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      // Delegates to the predicate that matches no frames, so every ID3 frame is rejected.
      return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      // Any kind other than 6 or 28 falls through to the ads configuration creator.
      switch(this.kind) {
      case 6:
         return HeartRating.CREATOR.fromBundle(bundle);
      case 28:
         return MediaItem.CREATOR.fromBundle(bundle);
      default:
         return MediaItem.AdsConfiguration.CREATOR.fromBundle(bundle);
      }
   }

   @Override
   public void invoke() {
   }

   @Override
   public Object then(Task task) {
      Bundle bundle = (Bundle)task.getResult();
      if (bundle != null) {
         // Lookup order is registration_id and then unregistered, and the first non-null string is
         // returned as the result.
         String value = bundle.getString("registration_id");
         if (value == null) {
            value = bundle.getString("unregistered");
            if (value == null) {
               value = bundle.getString("error");
               // An error of "RST" becomes INSTANCE_ID_RESET and any other error string becomes
               // the exception message. With no error key at all, the bundle is logged and
               // SERVICE_NOT_AVAILABLE is thrown.
               if (!"RST".equals(value)) {
                  if (value == null) {
                     Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                     throwIOExceptionMessage("SERVICE_NOT_AVAILABLE");
                  } else {
                     throwIOExceptionMessage(value);
                  }

                  // The throw helpers always throw, so this return only satisfies the method's
                  // return type.
                  return null;
               } else {
                  throwIOExceptionMessage("INSTANCE_ID_RESET");
                  return null;
               }
            } else {
               return value;
            }
         } else {
            return value;
         }
      } else {
         // A null result bundle is treated as the service being unavailable.
         throwIOExceptionMessage("SERVICE_NOT_AVAILABLE");
         return null;
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
