/*
 * Mutable holder for Glide image-loading components. Every public non-final field starts null and
 * is assigned by callers, while the key map, lock, thread count of 4 and executor are fixed at
 * construction.
 */
package unnamed;

import java.util.List;

public final class ImageLoadConfig {
    public com.bumptech.glide.load.engine.b engine;
    public BitmapPool memoryCache;
    public DiskCacheStore diskCache;
    public ResourceSizeCache bitmapPool;
    public WorkerPool sourceFactory;
    public WorkerPool fallbackFactory;
    public MultiTypeComponent decoderSet;
    public DecoderRegistry resourceDecoder;
    public ComposeSnippetHelpers transcoder;
    public WorkerPool encoderFactory;
    public List pending;

    public final IndexedMap hashKeys = new IndexedMap(0);

    public final MultiTypeHolder3 lock = new MultiTypeHolder3(22);
    public final int threadCount = 4;

    public final GifSearchHelper executor = new GifSearchHelper();
}
