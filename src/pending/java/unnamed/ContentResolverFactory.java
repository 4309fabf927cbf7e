/*
 * Factory that produces ContentResolverLoader instances for a resolver, an enabled flag and a type
 * code.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverFactory implements LoaderFactory {
    public final int type;
    public final ContentResolver contentResolver;
    public final boolean enabled;

    public ContentResolverFactory(ContentResolver contentResolver, boolean enabled, int type) {
        this.type = type;
        this.contentResolver = contentResolver;
        this.enabled = enabled;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Every branch, unknown type values included, builds the same loader from this factory, so
        // the type code changes nothing here.
        switch (this.type) {
            case 0:
                return new ContentResolverLoader(this);
            case 1:
                return new ContentResolverLoader(this);
            default:
                return new ContentResolverLoader(this);
        }
    }
}
