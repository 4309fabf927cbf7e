/*
 * Image callback that takes the latest image from the reader and holds nothing of its own to
 * release. When an image is acquired, it turns the image into a future and runs a CallFlowHolder
 * callback on the main executor once that future completes.
 */
package unnamed;

public final class CallbackHandlerImpl extends CallbackHandlerBase {
    @Override
    public final ImageHandle acquireImage(ImageReaderProxy imageReader) {
        return imageReader.acquireLatestImage2();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onAcquired(ImageHandle image) {
        ListenableFuture future = toFuture(image);
        CallFlowHolder callback = new CallFlowHolder(image, 25);
        MainExecutor mainExecutor = ComposableSingletons5.mainExecutor();
        future.addListener(new TaskRunnable3(0, future, callback), mainExecutor);
    }
}
