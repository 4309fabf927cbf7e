/*
 * Glide-style fetcher for a resource id. loadData asks the ResourceLoader to load the resource
 * with the theme and resources, stores the result, and reports success or a NotFoundException to
 * the callback. cleanup hands stored data back to the loader's write. The data class comes from
 * the loader, and the source is always LOCAL.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public final class ResourceDataFetcher implements Fetcher {

    public final ResourceLoader resourceLoader;
    public final Resources.Theme theme;
    /**
     * Stays null until a load succeeds; while it is null, cleanup does nothing.
     */
    public Object data;

    public final int resourceId;
    public final Resources resources;

    public ResourceDataFetcher(Resources.Theme theme, Resources resources, ResourceLoader resourceLoader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.resourceLoader = resourceLoader;
        this.resourceId = resourceId;
    }

    @Override
    public final Class getDataClass() {
        return this.resourceLoader.getResourceType();
    }

    /**
     * Has nothing to stop, because loading happens entirely inside the loadData call.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        if (this.data != null) {
            try {
                // An IOException from write is ignored, so cleanup never throws it.
                this.resourceLoader.write(this.data);
            } catch (IOException ignored) {
            }

        }
    }

    @Override
    public final void loadData(Priority priority, FetchCallback callback) {
        try {
            this.data = this.resourceLoader.load(this.resourceId, this.theme, this.resources);
            callback.onDataReady(this.data);
        } catch (Resources.NotFoundException e) {
            callback.onLoadFailed((Exception)e);
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
