/*
 * Contract for a loader that reports its resource type, loads a resource id with a theme, and
 * writes a value.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceLoader {
    Class getResourceType();

    Object load(int i, Resources.Theme theme, Resources resources);

    void write(Object obj) throws IOException;
}
