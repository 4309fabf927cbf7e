/*
 * Static wrappers over Android platform calls from newer API levels, covering accessibility state
 * text, attribution contexts, notification channel conversations, window metrics and insets, media
 * frame extraction, photo-picker detection, canvas reject tests, window decoration and outlines.
 * Most methods forward a single call without checking the running version themselves. The two
 * time-based frame methods and isPhotoPickerAvailable read Build.VERSION.SDK_INT to choose a path,
 * while getPickImagesMimeType and setOutlinePath branch on the type or nullness of their argument.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import kotlin.Unit;

public abstract class PlatformApiCompat {
    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    public static Context createAttributionContext(Context context, String str) {
        return context.createAttributionContext(str);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static String getConversationId(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }

    public static Rect getCurrentWindowBounds(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics().getBounds();
    }

    public static void checkExtensionVersion(int i) {
        SdkExtensions.getExtensionVersion(i);
    }

    /**
     * Unlike the two time-based methods, this one builds BitmapParams with no version check, so
     * the preferred config is always sent.
     */
    public static final Bitmap getFrameAtIndexWithConfig(MediaMetadataRetriever mediaMetadataRetriever, int i, Bitmap.Config config) {
        MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
        bitmapParams.setPreferredConfig(config);
        Unit unit = Unit.INSTANCE;
        return mediaMetadataRetriever.getFrameAtIndex(i, bitmapParams);
    }

    public static final Bitmap getFrameAtTimeWithConfig(MediaMetadataRetriever mediaMetadataRetriever, long j, int i, Bitmap.Config config) {
        // On API 30 and above the preferred Bitmap.Config travels in BitmapParams; below it the
        // overload without params is used and config has no effect.
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(config);
            return mediaMetadataRetriever.getFrameAtTime(j, i, bitmapParams);
        }
        return mediaMetadataRetriever.getFrameAtTime(j, i);
    }

    public static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    public static String getParentChannelIdCompat(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    /**
     * Same version split as the unscaled method; i2 and i3 are the requested width and height of
     * the scaled frame.
     */
    public static final Bitmap getScaledFrameAtTimeWithConfig(MediaMetadataRetriever mediaMetadataRetriever, long j, int i, int i2, int i3, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 30) {
            MediaMetadataRetriever.BitmapParams bitmapParams = new MediaMetadataRetriever.BitmapParams();
            bitmapParams.setPreferredConfig(config);
            return mediaMetadataRetriever.getScaledFrameAtTime(j, i, i2, i3, bitmapParams);
        }
        return mediaMetadataRetriever.getScaledFrameAtTime(j, i, i2, i3);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    /**
     * Queries for an activity handling the PICK_IMAGES action with the given resolve flags;
     * PackageManager returns null when none matches.
     */
    public static ResolveInfo resolvePickImagesActivity(Context context) {
        return context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * EmptyHandler sources ask for any image type; UnsupportedAttachmentSource yields null; any
     * other subtype reaches WhenChecks.unreachable before the null return.
     */
    public static String getPickImagesMimeType(AttachmentSource attachmentSource) {
        if (attachmentSource instanceof EmptyHandler) {
            return "image/*";
        }
        if (attachmentSource instanceof UnsupportedAttachmentSource) {
            return null;
        }
        WhenChecks.unreachable();
        return null;
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void checkImportantConversation(NotificationChannel notificationChannel) {
        notificationChannel.isImportantConversation();
    }

    /**
     * True on API 33 or later; on 30 to 32 only when SDK extension level 30 reports version 2 or
     * higher. Example: API 31 with extension version 1 gives false, and below 30 the extension is
     * never queried.
     */
    public static boolean isPhotoPickerAvailable() {
        int i = Build.VERSION.SDK_INT;
        return i >= 33 || (i >= 30 && SdkExtensions.getExtensionVersion(30) >= 2);
    }

    public static boolean quickRejectRect(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.quickReject(f, f2, f3, f4);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rectF) {
        return canvas.quickReject(rectF);
    }

    public static void setConversationId(NotificationChannel notificationChannel, String str, String str2) {
        notificationChannel.setConversationId(str, str2);
    }

    public static void setEdgeToEdgeEnabled(Window window, boolean z) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -257 is the complement of 256, so true clears bit 256 from the decor view's flags and
        // false sets it; setDecorFitsSystemWindows then receives the same boolean.
        decorView.setSystemUiVisibility(z ? systemUiVisibility & (-257) : systemUiVisibility | 256);
        window.setDecorFitsSystemWindows(z);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }

    public static void setImportantForContentCaptureYes(View view) {
        view.setImportantForContentCapture(1);
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // Offset 0 tells the editor the given text starts at the beginning of the surrounding
        // text.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setOutlinePath(Outline outline, AndroidPath androidPath) {
        // The parameter is already typed AndroidPath, so the instanceof test fails only for null,
        // which is reported through ErrorLogger instead of being set on the outline.
        if (androidPath instanceof AndroidPath) {
            outline.setPath(androidPath.path);
        } else {
            ErrorLogger.report("Unable to obtain android.graphics.Path");
        }
    }
}
