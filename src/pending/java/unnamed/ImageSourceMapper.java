/*
 * Converts several image source types into a NetworkUriFetcher, using a kind fixed at
 * construction. Uri and String inputs go through AppHelpers.parseUriParts, and File and okio Path
 * inputs go through AppHelpers.toFileUri. Resource ids are first checked against the context's
 * resources and become android.resource URIs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import okio.Path;

public final class ImageSourceMapper {
    /**
     * Kinds 0 to 3 select Uri, File, Path and resource id in that order. Any other value treats
     * the input as a String.
     */
    public final int kind;

    public ImageSourceMapper(int kind) {
        this.kind = kind;
    }

    public final NetworkUriFetcher map(Object obj, ImageLoadOptions imageLoadOptions) {
        switch (this.kind) {
            case 0:
                Uri data = (Uri) obj;
                return AppHelpers.parseUriParts(data.toString());
            case 1:
                File data2 = (File) obj;
                return AppHelpers.toFileUri(data2.getPath());
            case 2:
                Path data3 = (Path) obj;
                return AppHelpers.toFileUri(data3.c_2.s());
            case 3:
                int intValue = ((Number) obj).intValue();
                Context context = imageLoadOptions.context;
                String str = "android.resource://" + context.getPackageName() + "/" + intValue;
                try {
                    // An unknown id yields null rather than a URI for a missing resource. Both a
                    // null entry name and NotFoundException take this path.
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return AppHelpers.parseUriParts(str);
            default:
                String data4 = (String) obj;
                return AppHelpers.parseUriParts(data4);
        }
    }
}
