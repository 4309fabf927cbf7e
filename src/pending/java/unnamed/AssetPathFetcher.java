/*
 * Loads a named asset from an AssetManager and hands it to a DataCallback, choosing the data type
 * by sourceKind: 0 opens an AssetFileDescriptor and any other value opens an InputStream. loadData
 * keeps the opened object in data so that cleanup can close it later. A load failure is passed to
 * onLoadFailed instead of being thrown.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPathFetcher implements DataFetcher {
    public final AssetManager assetManager;
    public Object data;
    public final String path;
    public final int sourceKind;

    public AssetPathFetcher(AssetManager assetManager, String str, int i) {
        this.sourceKind = i;
        this.assetManager = assetManager;
        this.path = str;
    }

    @Override
    public final Class getDataClass() {
        // Must stay in step with the switches in loadData and cleanup, which split on sourceKind
        // the same way.
        switch (this.sourceKind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        if (obj == null) {
            return;
        }
        // Close errors are ignored, and data is not reset, so it still refers to the closed object
        // afterwards.
        try {
            switch (this.sourceKind) {
                case 0:
                    ((AssetFileDescriptor) obj).close();
                    break;
                default:
                    ((InputStream) obj).close();
                    break;
            }
        } catch (IOException unused) {
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        Object open;
        try {
            switch (this.sourceKind) {
                case 0:
                    open = this.assetManager.openFd(this.path);
                    break;
                default:
                    open = this.assetManager.open(this.path);
                    break;
            }
            this.data = open;
            dataCallback.onDataReady(open);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", 3);
            dataCallback.onLoadFailed(e);
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Assets ship inside the app package, so they are reported as a local source.
        return DataSource.LOCAL;
    }
}
