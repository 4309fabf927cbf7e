/*
 * Gathers small, unrelated implementations behind many interfaces. They cover camcorder profile
 * lookups, a flag configuration value, an image fade transition, packing of a scale factor, a
 * completed task, default cached settings, bundle and navigation value handling, and a
 * GIF-to-bytes transcoder. The class keeps no fields, so the methods share no state. The one
 * exception is getSharedInstance, which creates and reuses the static
 * MultiRoleHolder.lastInstance.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.launchdarkly.sdk.LDValue;

import kotlin.Unit;

import org.json.JSONObject;

public class SuggestionRequestAdapter implements CamcorderProfileSource, FlagConfigSource, DrawableTransition, LongCombiner, TaskContinuation, ContextKey, DoubleProgressCallback, JsonDeserializer, EventConsumer, ValueListener, ValueSerializer, TransformOperator, ResourceTranscoder {
    public static CachedSettings createDefaultSettings(BoundedCache boundedCache) {
        // Expiry is set one hour after the current time, since 3600000 ms is 60 minutes; the
        // remaining values are fixed.
        return new CachedSettings(System.currentTimeMillis() + 3600000L, new Logger3(8, 9), new ForceCloseConfig(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public String getKey() {
        return "request_suggestion";
    }

    @Override
    public boolean hasProfile(int i, int i2) {
        boolean result;
        // Passes the camera id and quality straight to the platform check.
        result = CamcorderProfile.hasProfile(i, i2);
        return result;
    }

    @Override
    public LDValue toConfigValue() {
        com.launchdarkly.sdk.j builder = new com.launchdarkly.sdk.j();
        builder.f("streamingDisabled", false);
        builder.b(3600000, "backgroundPollingIntervalMillis");
        builder.b(1000, "reconnectTimeMillis");
        return builder.a();
    }

    @Override
    public void writeValue(NavController navController, Object obj) {
        String str = (String) obj;
        navController.getClass();
        str.getClass();
        // The conversation id is appended to the deep-link query as given, and navigation goes
        // through ComposeHelpers2.safeNavigateToUri with null options.
        ComposeHelpers2.safeNavigateToUri(navController, Uri.parse("quo://conversation/aiSuggestions?conversationId=".concat(str)), null);
    }

    /**
     * Checks first without the lock, then creates under a class-wide lock only if the field is
     * still null. At most one holder is built through this path.
     */
    public MultiRoleHolder getSharedInstance() {
        if (MultiRoleHolder.lastInstance != null) {
            MultiRoleHolder holder = MultiRoleHolder.lastInstance;
            holder.getClass();
            return holder;
        }
        synchronized (MultiRoleHolder.class) {
            if (MultiRoleHolder.lastInstance == null) {
                MultiRoleHolder.lastInstance = new MultiRoleHolder(new RequestTracker(1), 1);
            }
            Unit unit = Unit.INSTANCE;
        }
        MultiRoleHolder holder = MultiRoleHolder.lastInstance;
        holder.getClass();
        return holder;
    }

    @Override
    public long combine(long j, long j2) {
        float scale = ComposeUiHelpersKt.minScaleRatio(j, j2);
        // The same factor is packed into both 32-bit halves
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int marker = ScaleFactorPacking.MARKER;
        // Example: a ratio of 0.5f has raw bits 0x3F000000, giving 0x3F0000003F000000. Masking the
        // low half keeps a negative bit pattern from sign-extending into the high half.
        return packed;
    }

    @Override
    public SizedHolder apply(SizedHolder sizedHolder, OptionsKey optionsKey) {
        // asReadOnlyBuffer gives a view with its own position, so reading the bytes leaves the
        // decoder's buffer position untouched.
        return new BytesResource(ByteBuffers.toBytes(((GifFrameManager) ((WrappedStateDrawable) sizedHolder.get()).state.loader).decoder.data.asReadOnlyBuffer()));
    }

    @Override
    public CamcorderProfile getProfile(int i, int i2) {
        CamcorderProfile profile;
        profile = CamcorderProfile.get(i, i2);
        return profile;
    }

    @Override
    public Task then(Object obj) {
        // Completes immediately with TRUE, whatever the input.
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public CachedSettings fromJson(BoundedCache boundedCache, JSONObject jSONObject) {
        // The JSON content is ignored, so every parse yields fresh defaults with a new expiry
        // time.
        return createDefaultSettings(boundedCache);
    }

    @Override
    public Object readValue(Bundle bundle) {
        String string = bundle.getString("result_suggestion");
        // A missing key becomes an empty string, so the holder never receives null.
        if (string == null) {
            string = "";
        }
        return new vf9Holder(string);
    }

    /**
     * Ignores progress updates, and onEvent below likewise ignores events.
     */
    @Override
    public void onProgress(double d, SortedEntryMap entries) {
    }

    @Override
    public void onEvent(Object obj) {
    }

    public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package has the given name; otherwise the
        // signatures array of the returned info is passed back directly.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public boolean fadeInto(Object obj, TransitionTarget transitionTarget) {
        Drawable drawable = (Drawable) obj;
        ImageView imageView = transitionTarget.imageView;
        Drawable drawable2 = imageView.getDrawable();
        // With no current image, a transparent ColorDrawable serves as the starting layer, so the
        // transition always has two layers.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        // With cross-fade off, the old layer stays drawn while the new one fades in over it for
        // 300 ms.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        imageView.setImageDrawable(transitionDrawable);
        return true;
    }
}
