/*
 * Glide fetcher base that opens a resource from a content Uri through a subclass's loadResource
 * and releases it through close. loadData stores the opened resource in data before reporting it,
 * so cleanup can later close what was handed out. A missing file is reported to the callback as a
 * load failure.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher implements ResourceFetcher {
    public Object data;
    public final ContentResolver resolver;
    public final Uri uri;
    public final boolean useFallback;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, boolean z) {
        this.resolver = contentResolver;
        this.uri = uri;
        this.useFallback = z;
    }

    /**
     * Empty, because loadData finishes its work within the call and leaves nothing pending to
     * stop.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        // data stays null when loading failed or never ran, so there is nothing to close; an
        // IOException while closing is ignored.
        Object obj = this.data;
        if (obj != null) {
            try {
                close(obj);
            } catch (IOException unused) {
            }
        }
    }

    public abstract void close(Object obj) throws IOException;

    public abstract Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    @Override
    public final void loadData(Priority priority, FetchCallback callback) {
        try {
            Object loadData = loadResource(this.uri, this.resolver);
            this.data = loadData;
            callback.onDataReady(loadData);
        } catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Marks the data as coming from a local source on the device.
        return DataSource.LOCAL;
    }
}
