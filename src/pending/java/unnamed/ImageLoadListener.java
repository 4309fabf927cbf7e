/*
 * Callback pair for image loads: one receives a failure with its exception, and the other receives
 * the loaded object together with the fetcher and the Glide DataSource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ImageLoadListener {
    void onLoadFailed(Digestible key, Exception exception, DataFetcher dataFetcher, DataSource dataSource);

    void onResourceReady(Digestible digestible, Object obj, DataFetcher dataFetcher, DataSource dataSource, Digestible digestible2);
}
