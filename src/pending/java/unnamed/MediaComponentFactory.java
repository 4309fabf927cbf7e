/*
 * Serves several ExoPlayer factory and callback interfaces from one class, with the int type
 * choosing the behavior where a method needs it. fromBundle maps types 0 to 6 to MediaItem
 * configuration and request creators and falls back to MediaMetadata. apply serializes a
 * SerializableRecord for type 18 and passes a Track to Mp4Extractor otherwise. The extractor
 * factories and the ID3 frame predicate ignore type and hand their arguments straight to library
 * helpers. The static methods read MediaParser seek points and throw exceptions whose messages are
 * plain concatenations of their arguments.
 */
package unnamed;

import android.media.MediaParser;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public final class MediaComponentFactory implements Bundleable.Creator, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory, ValueMapper2, Id3Decoder.FramePredicate, Transformer {
   /**
    * Fixed at construction; fromBundle and apply branch on it, and the other instance methods
    * never read it.
    */
   public final int type;

   public static long seekPositionOf(MediaParser.SeekPoint systemSeekPoint) {
      // Reads the seek point's position field directly, with no conversion.
      return systemSeekPoint.position;
   }

   public static MediaParser.SeekPoint seekStart() {
      return MediaParser.SeekPoint.START;
   }

   /**
    * Unchecked cast; anything but a MediaParser.SeekPoint throws ClassCastException.
    */
   public static MediaParser.SeekPoint castSeekPoint(Object o) {
      return (MediaParser.SeekPoint)o;
   }

   /**
    * Example: id 3 and repr "x" give the message "Source subfield 3 is present but null: x".
    */
   public static void throwNullSubfield(int id, Object repr) {
      throw new IllegalStateException("Source subfield " + id + " is present but null: " + repr);
   }

   /**
    * Parts are joined in the order prefix, i, repr, args with no separators; prefix "at ", i 2,
    * repr "a" and args "b" give "at 2ab".
    */
   public static void throwIllegalArgumentWithIndex(Object repr, String prefix, int i, Object args) {
      throw new IllegalArgumentException(prefix + i + repr + args);
   }

   public static void throwIllegalArgumentPair(Object repr, String prefix, Object args) {
      throw new IllegalArgumentException(prefix + repr + args);
   }

   // Throws the checked exception without declaring it
   public static void throwProtocolException(String message) {
      // sneakyThrow never returns; the throw keyword is only there so the compiler sees this line
      // end the method.
      throw sneakyThrow(new ProtocolException(message));
   }

   public static void throwIllegalStateTriple(String prefix, Object repr1, Object args, Object repr) {
      throw new IllegalStateException(prefix + repr1 + args + repr);
   }

   /**
    * The cast makes ch append as a character rather than a number, so 65 appends A.
    */
   public static void throwIllegalArgumentWithChar(String prefix, Object repr1, Object args, Object repr, int ch) {
      throw new IllegalArgumentException(prefix + repr1 + args + repr + (char) ch);
   }

   public static void throwIllegalStateQuad(String prefix, Object repr1, Object args1, Object repr, Object args2) {
      throw new IllegalStateException(prefix + repr1 + args1 + repr + args2);
   }

   public static void throwIllegalArgumentQuint(String prefix, Object repr1, Object args1, Object repr, Object args2, Object args3) {
      throw new IllegalArgumentException(prefix + repr1 + args1 + repr + args2 + args3);
   }

   /**
    * Appends to the caller's builder, so sb itself is changed before the exception is thrown.
    */
   public static void throwIllegalArgumentWithBuilder(StringBuilder sb, Object repr, Object args) {
      throw new IllegalArgumentException(sb.append(repr).append(args).toString());
   }

   public static void throwIllegalStatePair(Object repr, String prefix, Object args) {
      throw new IllegalStateException(prefix + repr + args);
   }

   /**
    * Builds the same message as throwIllegalStatePair: prefix, then repr, then args.
    */
   public static void throwIllegalStateWithSuffix(Object repr, String prefix, Object args) {
      throw new IllegalStateException(prefix + repr + args);
   }

   public MediaComponentFactory(int type) {
      super();
      this.type = type;
   }

   /**
    * Every argument is passed unchanged to MediaParserHlsMediaChunkExtractor.a, whatever type
    * holds.
    */
   @Override
   public HlsMediaChunkExtractor createExtractor(
       Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map responseHeaders, ExtractorInput playerEmsgHandler, PlayerId playerId)
       throws IOException {
      return MediaParserHlsMediaChunkExtractor.a(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, playerEmsgHandler, playerId);
   }

   @Override
   public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
      // Builds a new adapter on each call, tied to the given player id.
      return new MediaParserExtractorAdapter(playerId);
   }

   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      // Example: type 4 restores a StreamKey, while 7, any higher value and any negative value all
      // fall through to MediaMetadata.
      switch (this.type) {
         case 0:
            return MediaItem.ClippingConfiguration.a(bundle);
         case 1:
            return MediaItem.DrmConfiguration.a(bundle);
         case 2:
            return MediaItem.LiveConfiguration.a(bundle);
         case 3:
            return MediaItem.LocalConfiguration.a(bundle);
         case 4:
            return StreamKey.fromBundle(bundle);
         case 5:
            return MediaItem.RequestMetadata.a(bundle);
         case 6:
            return MediaItem.SubtitleConfiguration.a(bundle);
         default:
            return MediaMetadata.a(bundle);
      }
   }

   @Override
   public Object apply(Object input) {
      switch (this.type) {
         case 18: {
            // Type 18 only: the record is written with RecordSerializers.DEFAULT into an in-memory
            // stream.
            SerializableRecord record = (SerializableRecord)input;
            record.getClass();
            RecordSerializer serializer = RecordSerializers.DEFAULT;
            serializer.getClass();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
               serializer.writeTo(record, stream);
            } catch (IOException e) {
               // Ignored; whatever was written so far is returned
            }
            // Returns the bytes written so far, so an IOException partway through yields a shorter
            // array, and one at the very start yields an empty array.
            return stream.toByteArray();
         }
         default:
            // Every type except 18 treats the input as a Track; any other object throws
            // ClassCastException.
            return Mp4Extractor.a((Track)input);
      }
   }

   /**
    * This six-argument overload is the ChunkExtractor.Factory method and, like the others, passes
    * all its arguments through unchanged.
    */
   @Override
   public ChunkExtractor createProgressiveMediaExtractor(
       int primaryTrackType, Format primaryTrackFormat, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
      return MediaParserChunkExtractor.a(primaryTrackType, primaryTrackFormat, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
   }

   /**
    * The cast to T is erased at run time, so a checked exception leaves unchanged without a throws
    * clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
