/*
 * Groups static helpers that always throw a chosen exception type, most building the message by
 * appending values to a prefix with no separator. Alongside them sits an instance type that fills
 * several ExoPlayer factory roles by passing each call to a library default: bundles are restored
 * as AudioAttributes, extractors come from BundledChunkExtractor, and cache keys come from the
 * default key factory. An instance's only state is an int code fixed at construction, and
 * isEnabled reports true only for 24.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.Surface;

import com.squareup.moshi.JsonDataException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import java.io.EOFException;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.NoSuchElementException;

public final class ImageHelper implements Bundleable.Creator, ChunkExtractor.Factory, CacheKeyFactory, Enablable {

    /**
     * Code fixed by the constructor. isEnabled is true only when it equals 24.
     */
    public final int state;

    /**
     * The settings argument is not read and the code is always 27, so isEnabled returns false for
     * instances built here.
     */
    public ImageHelper(AppSettings appSettings) {
        this.state = 27;
    }

    public ImageHelper(int state) {
        this.state = state;
    }

    /**
     * Unchecked cast: any argument that is not an ImageDecoder.Source fails with
     * ClassCastException.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static CaptureRequest.Key getFlashStrengthLevelKey() {
        return CaptureRequest.FLASH_STRENGTH_LEVEL;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    /**
     * The message is msg, then value, then index, with no separators. Index 2, value 7 and msg
     * "bad " give "bad 72".
     */
    public static void throwIllegalArgumentAt(Object index, int value, String msg) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(value).append(index).toString());
    }

    public static void throwIllegalState(Object state, String msg) {
        throw new IllegalStateException(new StringBuilder(msg).append(state).toString());
    }

    /**
     * The message is msg, i2, value, i3 in that order. Value " to ", msg "Range ", i2 1 and i3 4
     * give "Range 1 to 4".
     */
    public static void throwIllegalArgumentFormatted(Object value, String msg, int i2, int i3) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(i2).append(value).append(i3).toString());
    }

    /**
     * The message is msg and data followed by " at path " and the path. Msg "Required value ",
     * data "id" and path "$.user" give "Required value id at path $.user". No cause is attached.
     */
    public static void throwJsonDataError(Object data, String msg, Object path) {
        throw new JsonDataException(new StringBuilder(msg).append(data).append(" at path ").append(path).toString(), null);
    }

    public static void throwIllegalStateMessage(String msg) {
        throw new IllegalStateException(msg);
    }

    /**
     * Only forwards to throwIllegalStateMessage, so it always throws IllegalStateException.
     */
    public static void fail(String msg) {
        throwIllegalStateMessage(msg);
    }

    /**
     * The caller's builder is left modified, because obj is appended to it before the throw.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object obj) {
        builder.append(obj);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwEndOfInput() {
        // The checked EOFException escapes without a throws clause. The outer throw is never
        // reached, because sneakyThrow itself throws.
        throw sneakyThrow(new EOFException());
    }

    public static void throwIllegalArgumentWithValue(Object value, String msg) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Always throws NoSuchElementException through throwNoSuchElement.
     */
    public static void noSuchElement() {
        throwNoSuchElement();
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /**
     * Converts a Bundleable to its Bundle. Any other argument fails with ClassCastException.
     */
    public Object apply(Object obj) {
        return ((Bundleable) obj).toBundle();
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // Keys match those of the library's default factory for the same DataSpec.
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }

    @Override
    public boolean isEnabled() {
        int state = this.state;
        switch (state) {
            case 24:
                return true;
            default:
                return false;
        }
    }

    public void cancel() {
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean preferManifestTimestampPolicy, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Passes every argument unchanged to the bundled extractor factory.
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, format, preferManifestTimestampPolicy, list, trackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Every bundle is read as AudioAttributes, whatever type produced it.
        return AudioAttributes.CREATOR.fromBundle(bundle);
    }

    /**
     * msg followed by value, with no separator: (3, "Unknown visibility ") gives "Unknown visibility 3".
     */
    public static String concat(Object value, String msg) {
        return new StringBuilder(msg).append(value).toString();
    }

    public static void logError(String tag, String msg) {
        // Logs at error level through android.util.Log.
        android.util.Log.e(tag, msg);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged. At call sites T is inferred as an unchecked type, which lets
        // callers omit a throws clause.
        throw (T) thrown;
    }
}
