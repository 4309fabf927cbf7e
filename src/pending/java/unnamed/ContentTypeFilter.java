/*
 * Casts each object to String and returns HttpDataSource.a's verdict on it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class ContentTypeFilter implements ObjectFilter {
    @Override
    public final boolean apply(Object object) {
        return HttpDataSource.a((String) object);
    }
}
