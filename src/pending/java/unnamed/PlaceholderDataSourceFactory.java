/*
 * Implements ExoPlayer's DataSource.Factory by answering each createDataSource call with the
 * instance PlaceholderDataSource.b() returns.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    public PlaceholderDataSourceFactory() {
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
