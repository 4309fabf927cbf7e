/*
 * Multi-interface object whose variant field tunes a few behaviors, while most interface methods
 * do nothing or return fixed defaults. Builder methods ignore their arguments and return a fresh
 * variant-13 instance. The working members parse a settings JSON into AppSettings with defaults,
 * throttle a shared directory-size check, collapse repeated cycles in stack traces, map between
 * indices and positions, and accept only sizes above 100 in both dimensions. Info and error
 * messages go to the Android log under a fixed tag, and debug messages are dropped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import okio.Path;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiagnosticsFacade implements Key2, IndexMapper, SelectionFilter, Tracker, Checkable2, VersionedTarget, Resettable, ConfigBuilder, FileListener, ScreenLauncher, Flushable, OptionKeyFactory, Identifiable, Configurable, Dispatchable, StackTraceFilter, Releasable, JsonDeserializer {
    /**
     * Read by toIndex and toPosition (4 versus any other value) and by toString (27 versus any
     * other value).
     */
    public final int variant;

    @Override
    public final void flush() {
    }

    @Override
    public final void updateDigest(byte[] passwordBytes, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public final void debug(String message) {
    }

    @Override
    public final void setVersion(String version) {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final ConfigResult build() {
        return new DefaultDiagnosticsConfig();
    }

    /**
     * Arguments are discarded, and the chained builder is always a new variant-13 instance.
     */
    @Override
    public final ConfigBuilder withName(String name) {
        return new DiagnosticsFacade(13);
    }

    @Override
    public final ConfigBuilder withCapacity(int capacity) {
        return new DiagnosticsFacade(13);
    }

    @Override
    public final ConfigBuilder withTags(Set set) {
        return new DiagnosticsFacade(13);
    }

    @Override
    public final void info(String message) {
        Log.i("StripeSdk", message);
    }

    @Override
    public final void error(String message, Throwable e) {
        Log.e("StripeSdk", message, e);
    }

    @Override
    public final String getVersion() {
        return "";
    }

    @Override
    public final ConfigBuilder createEmpty() {
        return new DiagnosticsFacade(13);
    }

    @Override
    public final ConfigBuilder createDefault() {
        return new DiagnosticsFacade(13);
    }

    @Override
    public final void onFileCompleted(File file, DownloadResult downloadResult) {
    }

    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void reset() {
    }

    /**
     * Missing keys fall back to defaults: cache_duration 3600 seconds, upload rate 10 per minute,
     * backoff base 1.2 and step 60 seconds. A missing session object behaves as empty, but a
     * missing features object makes getJSONObject throw JSONException.
     */
    @Override
    public final AppSettings fromJson(BoundedCache boundedCache, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        JSONObject jsonObject = json.has("session")
                ? json.getJSONObject("session")
                : new JSONObject();
        CameraSession sessionSettings = new CameraSession(
                jsonObject.optInt("max_custom_exception_events", 8),
                9);
        JSONObject features = json.getJSONObject("features");
        // Report collection defaults to on; ANR and build-id collection default to off.
        ForceCloseConfig forcedCloseSettings = new ForceCloseConfig(
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
        // Without expires_at, expiry is now plus the cache duration in milliseconds. The 1000L
        // factor keeps the product in long, so the default 3600 gives 3,600,000 ms ahead.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + (cacheDuration * 1000L);
        return new AppSettings(expiresAt, sessionSettings, forcedCloseSettings, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public final void onFileProgress(File file, Preconditions2 preconditions2, int i) {
    }

    @Override
    public final NetworkInfo2 getNavigator() {
        return new NetworkInfo2(null, null, null, null, null, null, null, 127);
    }

    @Override
    public final void onEvent(int i, Object obj) {
    }

    /**
     * Returns the cached result of counting entries in the shared directory, true while fewer than
     * 800 were seen. The state lives in static fields shared by all instances, and this method
     * reads and writes it under DiskSpaceCheck.LOCK.
     */
    @Override
    public final boolean isClosed() {
        boolean hasCapacity;
        synchronized (DiskSpaceCheck.LOCK) {
            // The directory is listed again only every 30 calls or after 30 seconds.
            if (DiskSpaceCheck.checkCount++ >= 30 || SystemClock.uptimeMillis() > DiskSpaceCheck.lastCheckTime + 30000L) {
                DiskSpaceCheck.checkCount = 0;
                DiskSpaceCheck.lastCheckTime = SystemClock.uptimeMillis();
                String[] entries = DiskSpaceCheck.directory.list();
                // A null listing counts as zero entries, so it yields true.
                DiskSpaceCheck.hasCapacity = (entries == null ? new String[0] : entries).length < 800;
            }
            hasCapacity = DiskSpaceCheck.hasCapacity;
        }
        return hasCapacity;
    }

    /**
     * The map keeps each frame's last index. When a frame recurs, the gap back to its previous
     * index is taken as a cycle length, and the following frames are compared with the earlier
     * block. A full match copies the block while fewer than ten copies exist, then jumps past it.
     * Worked case: A B A B A B keeps all six frames and returns the input array, while twelve
     * repeats of A B shrink to twenty frames.
     */
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // Collapses repeated cycles of frames, keeping at most ten copies of a cycle.
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[stackTrace.length];
        int count = 0;
        int repeats = 1;
        int next;
        for (int index = 0; index < stackTrace.length; index = next + 1) {
            StackTraceElement element = stackTrace[index];
            Integer previous = (Integer) map.get(element);
            checkCycle: {
                if (previous != null) {
                    int previousIndex = previous;
                    int cycleLength = index - previousIndex;
                    // A block that would run past the end of the array cannot repeat, so the frame
                    // is copied on its own.
                    if (index + cycleLength <= stackTrace.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                int length = index - previous.intValue();
                                if (repeats < 10) {
                                    System.arraycopy(stackTrace, index, trimmed, count, length);
                                    count += length;
                                    repeats++;
                                }
                                // next is the block's last index, so the loop's + 1 lands on the
                                // first frame after the block.
                                length--;
                                next = length + index;
                                break checkCycle;
                            }
                            if (!stackTrace[previousIndex + offset].equals(stackTrace[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                trimmed[count] = stackTrace[index];
                count++;
                // Any single copy breaks a run, so the copy count restarts.
                repeats = 1;
                next = index;
            }
            map.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the caller gets the original array back rather than the copy.
        return count < stackTrace.length ? result : stackTrace;
    }

    public static final boolean isNotClassFile(Path file) {
        Path root = ResourceRoots.ROOT;
        return !StringsKt.w(file.b(), ".class");
    }

    public static Path toRelativePath(Path path, Path base) {
        String prefix = base.c_2.s();
        return ResourceRoots.ROOT.e(StringsKt.W(StringsKt.R(path.c_2.s(), prefix), '\\', '/'));
    }

    /**
     * Variant 4 shifts by 7. Other variants keep 0 to 2, move 3 to 5 up by one, and clamp anything
     * above 5 to 7, so 3 is never returned.
     */
    @Override
    public final int toIndex(int index) {
        switch (variant) {
            case 4:
                return index + 7;
            default:
                if (index <= 2) {
                    return index;
                }
                return index <= 5 ? index + 1 : 7;
        }
    }

    /**
     * Reverses toIndex. Variant 4 subtracts 7 and clamps anything below 7 to 0; other variants
     * keep 0 to 3, move 4 to 6 down by one, and clamp anything above 6 to 6. Worked case:
     * toIndex(4) is 5 and toPosition(5) is 4.
     */
    @Override
    public final int toPosition(int index) {
        switch (variant) {
            case 4:
                return index >= 7 ? index - 7 : 0;
            default:
                if (index <= 3) {
                    return index;
                }
                return index <= 6 ? index - 1 : 6;
        }
    }

    /**
     * A dimension that is not a FixedValue counts as Integer.MAX_VALUE, so only fixed sides can
     * cause rejection. 100 by 500 is refused, while 101 by an unfixed height is accepted.
     */
    @Override
    public final boolean accepts(Size2 size) {
        SizeValue sizeValue = size.width;
        int i = Integer.MAX_VALUE;
        int value = sizeValue instanceof FixedValue ? ((FixedValue) sizeValue).value : Integer.MAX_VALUE;
        SizeValue sizeValue2 = size.height;
        if (sizeValue2 instanceof FixedValue) {
            i = ((FixedValue) sizeValue2).value;
        }
        return value > 100 && i > 100;
    }

    public DiagnosticsFacade(int variant) {
        this.variant = variant;
    }

    @Override
    public void release() {
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 27: {
                // Variant 27 prints the object's hashCode in base 16 plus the simple name of
                // Bundle; other variants use the default toString.
                String hexString = Integer.toString(hashCode(), CharsKt.checkRadix(16));
                return StringConcat.concat("CreationExtras.Key@", hexString, "<",
                        Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
            }
            default:
                return super.toString();
        }
    }
}
