/*
 * Lets a loader that takes UrlModel handle Uri models whose scheme is http or https, by turning
 * the Uri into its string form and delegating to it.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader wrappedLoader;

    public UriModelLoader(ModelLoader wrappedLoader) {
        this.wrappedLoader = wrappedLoader;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The scheme match is case-sensitive, and a Uri with no scheme yields null, which the set
        // does not contain.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    @Override
    public ResourceEntry buildLoadData(Object model, int i, int i2, OptionsKey optionsKey) {
        Uri uri = (Uri) model;
        return this.wrappedLoader.buildLoadData(new UrlModel(uri.toString()), i, i2, optionsKey);
    }
}
