/*
 * Model loader for Uri models that accepts only media-store URIs, and only on API 29 or later. For
 * an accepted Uri it builds load data pairing an ObjectKey on the Uri with a UriDataFetcher. The
 * fetcher receives both delegates, the requested size, the options and the file-descriptor class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader2 implements ModelLoader {
    public final Context applicationContext;
    public final ModelLoader fileDelegate;
    public final Class fileDescriptorClass;
    public final ModelLoader uriDelegate;

    public UriModelLoader2(Context context, ModelLoader fileDelegate, ModelLoader uriDelegate, Class fileDescriptorClass) {
        // Keeps the application context, so the loader does not hold on to a shorter-lived context
        // passed in.
        this.applicationContext = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.fileDescriptorClass = fileDescriptorClass;
    }

    @Override
    public final ResourceEntry buildLoadData(Object o, int width, int height, OptionsKey options) {
        Uri model = (Uri) o;
        return new ResourceEntry(new ObjectKey(model), new UriDataFetcher(this.applicationContext, this.fileDelegate, this.uriDelegate, model, width, height, options, this.fileDescriptorClass));
    }

    @Override
    public final boolean handles(Object o) {
        // A model that is not a Uri throws ClassCastException here rather than returning false.
        Uri model = (Uri) o;
        return Build.VERSION.SDK_INT >= 29 && UriUtils.isMediaStoreUri(model);
    }
}
