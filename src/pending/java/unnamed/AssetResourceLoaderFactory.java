/*
 * Uses one Resources object for two jobs. apply wraps a decoded SizedHolder in a BitmapResource.
 * mapRequest builds a UriResourceLoader around a Uri-to-AssetFileDescriptor loader that it gets
 * from the supplied metadata.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class AssetResourceLoaderFactory
implements TransformOperator,
RequestMapper {
    public final Resources resources;

    public AssetResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public SizedHolder apply(SizedHolder sizedHolder, OptionsKey optionsKey) {
        // A null input comes back as null instead of being wrapped.
        if (sizedHolder == null) {
            return null;
        }
        return new BitmapResource(this.resources, sizedHolder);
    }

    @Override
    public RequestLoader mapRequest(FieldMetadata fieldMetadata) {
        RequestLoader requestLoader = fieldMetadata.createLoader(Uri.class, AssetFileDescriptor.class);
        return new UriResourceLoader(this.resources, requestLoader);
    }
}
