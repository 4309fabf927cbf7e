/*
 * Contract for deriving a Resource2 from another for a given Context, width and height;
 * implementers are also cache keys.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation extends CacheKey {
   Resource2 transform(Context context, Resource2 resource, int outWidth, int outHeight);
}
