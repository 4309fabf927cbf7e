/*
 * Groups unrelated helpers. Some are callbacks reached through its interfaces: reading a context
 * field, pointing media readers at a file descriptor, parsing a file record from JSON, mapping a
 * request to a loader and turning a task result into a cloud message. Others are static builders
 * for paths, labels, camera use case types and per-view window insets. Only resolve reads kind.
 * windowInsetsFor and rememberWindowInsets share one weak, synchronized cache keyed by View, so
 * each live view maps to a single scheme instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.camera.core.featuregroup.impl.UseCaseType;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.stripe.android.core.model.StripeFile;
import com.stripe.android.core.model.StripeFilePurpose;
import com.stripe.android.core.model.StripeModel;

import java.io.IOException;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class UtilityFactory implements RequestMapper, StripeModelParser, ContextResolver, MediaSourceReader, TaskContinuation {
    public static UtilityFactory instance;
    public final int kind;

    public static final UtilityFactory DEFAULT = new UtilityFactory(15);

    public UtilityFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a path holding one straight segment from the start point to the end point.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Kind 9 reads a different field of the context than every other kind, 0 included.
     */
    @Override
    public Object resolve(com.launchdarkly.sdk.i context) {
        switch (this.kind) {
            case 0:
            default: return context.x;
            case 9:
                return context.i;
        }
    }

    /**
     * descriptor must be a ParcelFileDescriptor; anything else throws ClassCastException before
     * the extractor is touched.
     */
    @Override
    public void readFromExtractor(MediaExtractor source, Object descriptor) throws IOException {
        ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) descriptor;
        source.setDataSource(fileDescriptor.getFileDescriptor());
    }

    /**
     * The helper reads the string keys. created and size become null when their key is absent
     * rather than defaulting to zero, so a record with no size keeps size null.
     */
    @Override
    public StripeModel parseStripeFile(JSONObject json) {
        String id = StripeJsonHelper.optString(json, "id");
        Long created = json.has("created") ? Long.valueOf(json.optLong("created")) : null;
        String filename = StripeJsonHelper.optString(json, "filename");
        StripeFilePurpose purpose = FilePurposeParser.fromCode(StripeJsonHelper.optString(json, "purpose"));
        Integer size = json.has("size") ? Integer.valueOf(json.optInt("size")) : null;
        String title = StripeJsonHelper.optString(json, "title");
        String type = StripeJsonHelper.optString(json, "type");
        String url = StripeJsonHelper.optString(json, "url");
        return new StripeFile(id, created, filename, purpose, size, title, type, url);
    }

    @Override
    public void readFromRetriever(MediaMetadataRetriever retriever, Object descriptor) {
        ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) descriptor;
        retriever.setDataSource(fileDescriptor.getFileDescriptor());
    }

    public boolean isMicSequence(CharSequence sequence) {
        return sequence instanceof MicrophoneSequence;
    }

    /**
     * getStatus gets true as its flag only when the version is 0. If both values are 0 the
     * comparison is 0. Otherwise version 5 with status 3 gives -1, version 0 with status 4 gives
     * 1, and equal non-zero values give -1.
     */
    public VersionCheckResult compareVersions(Context context, PackageChecker checker) {
        VersionCheckResult result = new VersionCheckResult();
        result.version = 0;
        result.status = 0;
        result.comparison = 0;
        if ((result.version = checker.getVersion(context)) != 0) {
            result.status = checker.getStatus(context, false);
        } else {
            result.status = checker.getStatus(context, true);
        }
        int versionCode = result.version;
        int statusCode = result.status;
        if (versionCode == 0 && statusCode == 0) {
            result.comparison = 0;
            return result;
        }
        result.comparison = versionCode >= statusCode ? -1 : 1;
        return result;
    }

    public static final ScopedWindowInsets createLabel(int color, String label) {
        WeakHashMap<View, ColorScheme3> cache = ColorScheme3.CACHE;
        return new ScopedWindowInsets(color, label);
    }

    /**
     * The padding record is built from four zeros.
     */
    public static final MutablePaddingValues createTextStyle(int color, String label) {
        WeakHashMap<View, ColorScheme3> cache = ColorScheme3.CACHE;
        return new MutablePaddingValues(new PersistableRecord(0, 0, 0, 0), label);
    }

    /**
     * Returns the cached scheme for the current view and registers an effect keyed on it. The
     * non-short-circuit | makes both changed calls run on every composition, which keeps the
     * composer's slot sequence stable. The remembered function is rebuilt only when the scheme or
     * view changed or nothing was stored yet.
     */
    public static ColorScheme3 rememberWindowInsets(Composer2 c) {
        View view = (View) c.consume(androidx.compose.ui.platform.g.f);
        ColorScheme3 windowInsets = windowInsetsFor(view);
        boolean shouldRecompute = c.changed(windowInsets) | c.changed(view);
        Object memoizedValue = c.rememberedValue();
        if (shouldRecompute || memoizedValue == ComposerEmpty.EMPTY) {
            memoizedValue = new ActionFunction(1, windowInsets, view);
            c.updateRememberedValue(memoizedValue);
        }
        ComposeEffects.rememberEffectOneKey(windowInsets, (Function1) memoizedValue, c);
        return windowInsets;
    }

    /**
     * The lookup and insert happen under one monitor, so two threads asking for the same view
     * cannot create two schemes. Weak keys let an entry go once its view is otherwise unreachable.
     */
    public static ColorScheme3 windowInsetsFor(View view) {
        WeakHashMap<View, ColorScheme3> cache = ColorScheme3.CACHE;
        synchronized (cache) {
            Object entry = cache.get(view);
            ColorScheme3 scheme;
            if (entry == null) {
                scheme = new ColorScheme3(view);
                cache.put(view, scheme);
            } else {
                scheme = (ColorScheme3) entry;
            }
            return scheme;
        }
    }

    /**
     * The checks run in this order and the first match wins; a use case matching none is
     * UNDEFINED. A null argument throws at the first line.
     */
    public static UseCaseType useCaseTypeOf(androidx.camera.core.f useCase) {
        useCase.getClass();
        if (useCase instanceof androidx.camera.core.c) {
            return UseCaseType.PREVIEW;
        }
        if (useCase instanceof ImageCaptureUseCase) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (VideoCaptureCheck.isVideoCapture(useCase)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        if (useCase instanceof StreamSharingUseCase) {
            return UseCaseType.STREAM_SHARING;
        }
        return UseCaseType.UNDEFINED;
    }

    @Override
    public ResourceLoader mapRequest(FieldMetadata metadata) {
        return new ResourceLoaderImpl(metadata.getField(Uri.class, AssetFileDescriptor.class), 0);
    }

    /**
     * Reads the Intent stored under notification_data in the task's Bundle result. If there is no
     * such entry it returns null rather than a message, and a result that is not a Bundle makes
     * the cast throw.
     */
    @Override
    public Object then(Task task) {
        Intent intent = (Intent) ((Bundle) task.k()).getParcelable("notification_data");
        return intent != null ? new CloudMessage(intent) : null;
    }
}
