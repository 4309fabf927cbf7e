/*
 * Composable bodies for an image display: a content wrapper plus the success, placeholder and
 * failure content. Each function opens a restart group and builds a dirty bitmask from the
 * composer's change checks. It runs its body only when shouldExecute allows, and otherwise skips
 * to the group end. The body scans the source's item list, and the first non-null item hands
 * control to ItemFallback.onItem and returns at once. When the function reaches its end, it stores
 * a restart lambda holding the same arguments so the composer can re-run it alone.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.skydoves.landscapist.ImageOptions;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ImageComposables {
    public static final void ContentWrapper(ImageSource imageSource, ComposableLambdaImpl content, UiComposer composer, int changed) {
        imageSource.getClass();
        composer.startRestartGroup(-676733423);
        // Each parameter owns a three-bit slot: 4 marks imageSource as changed and 2 as unchanged.
        // The caller's changed bits are ORed in for parameters not checked here, such as content.
        int dirty = (composer.changed(imageSource) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 plus the low bit of slots 0 and 1. The value 18 means both slots are
        // unchanged and bit 0 is clear: for example, dirty 2 | 16 masks to 18, which makes the
        // second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List items;
            if (imageSource instanceof ImageSource) {
                items = imageSource.items;
            } else {
                items = CollectionsKt.emptyList();
            }
            int length = ((Collection) items).size();
            // content runs only if this loop finds no non-null item, so an empty list or an
            // all-null list shows it.
            for (int i = 0; i < length; i++) {
                if (items.get(i) != null) {
                    ItemFallback.onItem();
                    return;
                }
            }
            composer.startReplaceGroup(11746078);
            content.invoke(composer, Integer.valueOf(6));
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's changed is kept, not dirty, so a re-run recomputes its own change
            // checks.
            endRestartGroup.updateBlock = new ContentRestartLambda(imageSource, content, changed, 23);
        }
    }

    public static final void SuccessContent(ImageSource imageSource, ComposeModifier modifier, Object currentImageData, ImageOptions imageOptions, ImageBitmapWrapper imageBitmap, UiComposer composer, int changed) {
        imageSource.getClass();
        modifier.getClass();
        imageOptions.getClass();
        composer.startRestartGroup(1998038945);
        // Five slots at shifts 0, 3, 6, 9 and 12 hold imageSource, modifier, currentImageData,
        // imageOptions and imageBitmap. currentImageData alone goes through changedInstance.
        int dirty = (composer.changed(imageSource) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(currentImageData) ? 256 : 128) | (composer.changed(imageOptions) ? 2048 : 1024)
                | (composer.changed(imageBitmap) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the low bit of each of the five slots. 9362 = 2|16|128|1024|8192
        // matches only when all five report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            List items;
            if (imageSource instanceof ImageSource) {
                items = imageSource.items;
            } else {
                items = CollectionsKt.emptyList();
            }
            int length = ((Collection) items).size();
            for (int i = 0; i < length; i++) {
                if (items.get(i) != null) {
                    ItemFallback.onItem();
                    return;
                }
                // Each null item opens and closes an empty replace group, so two null items give
                // two such groups before the restart group ends.
                composer.startReplaceGroup(-373010079);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableRestartLambda(imageSource, modifier, currentImageData, imageOptions, imageBitmap, changed, 20);
        }
    }

    public static final void PlaceholderContent(ImageSource imageSource, ComposeModifier modifier, ImageOptions imageOptions, ComposableLambdaImpl placeholder, UiComposer composer, int changed) {
        imageSource.getClass();
        modifier.getClass();
        imageOptions.getClass();
        composer.startRestartGroup(-1603288356);
        int dirty = (composer.changed(imageSource) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(imageOptions) ? 256 : 128);
        // 0x493 covers four slots, and 1170 = 2|16|128|1024 means all four are unchanged. The
        // fourth slot, for placeholder, comes only from the caller's changed, because placeholder
        // is not checked here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List items;
            if (imageSource instanceof ImageSource) {
                items = imageSource.items;
            } else {
                items = CollectionsKt.emptyList();
            }
            int length = ((Collection) items).size();
            for (int i = 0; i < length; i++) {
                if (items.get(i) != null) {
                    ItemFallback.onItem();
                    return;
                }
                composer.startReplaceGroup(768798854);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ImageContentRestartLambda(changed, 11, imageSource, modifier, imageOptions, placeholder);
        }
    }

    public static final void LoadFailureContent(ImageSource imageSource, ComposeModifier modifier, ImageOptions imageOptions, Throwable throwable, UiComposer composer, int changed) {
        imageSource.getClass();
        modifier.getClass();
        imageOptions.getClass();
        composer.startRestartGroup(334390494);
        int dirty = (composer.changed(imageSource) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | (composer.changed(imageOptions) ? 256 : 128) | (composer.changedInstance(throwable) ? 2048 : 1024);
        // This is the same four-slot test as the placeholder content, except that throwable fills
        // the fourth slot through changedInstance.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List items;
            if (imageSource instanceof ImageSource) {
                items = imageSource.items;
            } else {
                items = CollectionsKt.emptyList();
            }
            int length = ((Collection) items).size();
            for (int i = 0; i < length; i++) {
                if (items.get(i) != null) {
                    ItemFallback.onItem();
                    return;
                }
                composer.startReplaceGroup(1798559204);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ImageContentRestartLambda(changed, 10, imageSource, modifier, imageOptions, throwable);
        }
    }
}
