/*
 * Loads drawables by resource id and maps requests to handlers. variant 2 yields a
 * ResourceRequestHandler that uses this loader; any other variant, including the 0 set by the
 * one-argument constructor, yields DefaultRequestHandler with 1.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableResourceLoader implements RequestMapper, ResourceLoader {
    public final int variant;
    public final Context context;

    public DrawableResourceLoader(Context context) {
        this.variant = 0;
        this.context = context;
    }

    @Override // unnamed.ResourceLoader
    public Class getResourceType() {
        return Drawable.class;
    }

    @Override // unnamed.ResourceLoader
    public void write(Object obj) {
    }

    @Override // unnamed.ResourceLoader
    public Object load(int i, Resources.Theme theme, Resources resources) {
        Context context = this.context;
        // The same context is passed in both of the helper's first two positions.
        return BindingHelper.loadDrawable(context, context, i, theme);
    }

    @Override // unnamed.RequestMapper
    public RequestHandler mapRequest(FieldMetadata fieldMetadata) {
        switch (this.variant) {
            case 2:
                return new ResourceRequestHandler(this.context, this);
            default:
                return new DefaultRequestHandler(this.context, 1);
        }
    }

    public DrawableResourceLoader(Context context, int i) {
        this.variant = i;
        this.context = context;
    }
}
