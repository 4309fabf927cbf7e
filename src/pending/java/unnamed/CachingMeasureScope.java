/*
 * Gives item measurement a measure scope that passes density, unit conversion and layout calls
 * unchanged to a wrapped ListQuery, and adds cached per-index measuring. measureItem looks the
 * index up in an IndexMap. On a miss it reads values for the index from a ListAdapterDelegate,
 * gets composable content for them from a ComposeLambdaCache, has the ListQuery turn that into a
 * list, and stores the list under the index.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachingMeasureScope implements ItemMeasureScope {

    public final ComposeLambdaCache slotProvider;

    public final ListQuery measureScope;

    public final ListAdapterDelegate itemProvider;

    public final IndexMap measureCache;

    public CachingMeasureScope(ComposeLambdaCache lambdaCache, ListQuery scope) {
        slotProvider = lambdaCache;
        measureScope = scope;
        // The adapter is fetched once, by invoking the lambda cache's supplier and casting the
        // result, and every later measureItem call uses it; a supplier returning another type
        // fails here with ClassCastException.
        itemProvider = (ListAdapterDelegate) slotProvider.slotTableSupplier.invoke();
        RsaFactory.newRsa();
        // This class only adds to the cache and never removes anything, so a non-null list stays
        // cached for its index for the life of this object.
        measureCache = new IndexMap();
    }

    @Override
    public long toDpSize(long size) {
        return measureScope.toDpSize(size);
    }

    @Override
    public boolean isLookingAhead() {
        return measureScope.isLookingAhead();
    }

    @Override
    public int roundToPx(float value) {
        return measureScope.roundToPx(value);
    }

    @Override
    public float toSp(long size) {
        return measureScope.toSp(size);
    }

    /**
     * A null from the cache counts as a miss. For example, two calls with index 3 run the adapter
     * lookups, composableLambda and queryList on the first call only, and the second call returns
     * the same list object.
     */
    public List measureItem(int index) {
        IndexMap cache = measureCache;
        Object cached = cache.get(index);
        if (cached != null) {
            return (List) cached;
        } else {
            ListAdapterDelegate scope = this.itemProvider;
            // The getItem result is used as the key and the getKey result as the content type;
            // both go to composableLambda, and the key also goes to queryList.
            Object key = scope.getItem(index);
            Object contentType = scope.getKey(index);
            Function2 content = slotProvider.composableLambda(index, key, contentType);
            List placeables = measureScope.queryList(key, content);
            cache.put(index, placeables);
            return placeables;
        }
    }

    @Override
    public ViewportMetrics layout(int i, int i2, Map map, Function1 function1) {
        return measureScope.layout(i, i2, map, function1);
    }

    @Override
    public float getDensity() {
        return measureScope.getDensity();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return measureScope.getLayoutDirection();
    }

    @Override
    public float toDpFromInt(int px) {
        return measureScope.toDpFromInt(px);
    }

    @Override
    public float toSpFromPx(float px) {
        return measureScope.toSpFromPx(px);
    }

    @Override
    public float getFontScale() {
        return measureScope.getFontScale();
    }

    @Override
    public long toLongPx(float v) {
        return measureScope.toLongPx(v);
    }

    @Override
    public float toDpFromPx(float px) {
        return measureScope.toDpFromPx(px);
    }

    @Override
    public long toPxFromSize(long size) {
        return measureScope.toPxFromSize(size);
    }

    @Override
    public float toSpFromSize(long px) {
        return measureScope.toSpFromSize(px);
    }

    @Override
    public int roundToPxFromSize(long size) {
        return measureScope.roundToPxFromSize(size);
    }

    @Override
    public ViewportMetrics layoutWithAlignment(
            int i,
            int i2,
            Map map,
            Function1 function1,
            Function1 function12) {
        return measureScope.layoutWithAlignment(i, i2, map, function1, function12);
    }

    @Override
    public long toDpSizeFromPx(float px) {
        return measureScope.toDpSizeFromPx(px);
    }
}
