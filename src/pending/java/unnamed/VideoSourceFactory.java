/*
 * Picks a decoding task for a fetched source by kind, returning null to decline. Kind 0 accepts
 * data that starts with a known header. Any other kind accepts sources whose mime type passes
 * StringsKt.l0 with "video/".
 */
package unnamed;

import kotlin.text.StringsKt;

import okio.BufferedSource;

public final class VideoSourceFactory implements ControllerFactory {
    public final int kind;

    public VideoSourceFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.ControllerFactory
    public final SuspendableTask createController(SourceFetchResult sourceFetchResult, ImageLoadOptions imageLoadOptions) {
        switch (this.kind) {
            case 0:
                BufferedSource source = sourceFetchResult.source.source();
                // Handled only when the data starts with one of the known headers
                if (source.rangeEquals(0L, MediaHeaders.secondaryHeader) || source.rangeEquals(0L, MediaHeaders.primaryHeader)) {
                    // rangeEquals compares from offset 0 without consuming bytes, so the task
                    // receives the source from its start.
                    return new RunInterruptibleTask(sourceFetchResult.source, imageLoadOptions);
                }
                return null;
            default:
                String str = sourceFetchResult.mimeType;
                // A missing mime type declines at once.
                if (str == null || !StringsKt.l0(str, "video/")) {
                    return null;
                }
                return new VideoFrameTask(sourceFetchResult.source, imageLoadOptions);
        }
    }
}
