/*
 * Creates a Coil image loader: it wraps the context in a FieldMetadata, puts Unit under
 * ImageLoaderOptions.extraKey in that object's parameter map, then calls build, so the entry is in
 * place before the loader is built.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

public final class CoilImageLoaderFactory implements ImageLoaderFactory {
    @Override
    public final coil3.a newImageLoader(Context context) {
        FieldMetadata fieldMetadata = new FieldMetadata(context, 22);
        ParameterBag parameters = (ParameterBag) fieldMetadata.parameters;
        MultiRoleHolder key = ImageLoaderOptions.extraKey;
        Unit unit = Unit.INSTANCE;
        Map map = parameters.values;
        if (unit != null) {
            map.put(key, unit);
        } else {
            map.remove(key);
        }
        return fieldMetadata.build();
    }
}
