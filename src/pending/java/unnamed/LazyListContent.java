/*
 * Fills a lazy list: invoke receives a LazyListBuilder and registers one interval that covers
 * every element of items. The kind picks one of four combinations of key lambda, content-type
 * lambda and item lambda. Each combination is built over the same items list and itemContent. In
 * every case the item lambda is wrapped in a composable lambda with the same fixed key.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 itemContent;

    public LazyListContent(List items, int i, Function1 itemContent) {
        this.kind = i;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 itemContent = this.itemContent;
        List items = this.items;
        LazyListBuilder LazyRow = (LazyListBuilder) obj;
        switch (kind) {
            // The cases differ only in which helper classes, and which numeric kinds passed to
            // them, supply the key, content-type and item lambdas.
            case 0:
                LazyRow.getClass();
                IndexedReader indexedReader = new IndexedReader(17);
                // The count is read when invoke runs, so the interval covers the list's size at
                // that moment; an empty list adds an interval of zero items.
                int size = items.size();
                LambdaUtils lambdaUtils = new LambdaUtils(14, indexedReader, items);
                AdaptedType adaptedType = new AdaptedType(11, items);
                Iterators iterators = new Iterators(items, 3, itemContent);
                // addInterval takes, in order, the item count, the key lambda, the content-type
                // lambda and the composable item content.
                LazyRow.addInterval(size, lambdaUtils, adaptedType, new androidx.compose.runtime.internal.a(802480018, iterators, true));
                return Unit.INSTANCE;
            case 1:
                LazyRow.getClass();
                ItemKeySelector itemKeySelector = new ItemKeySelector(10);
                int size2 = items.size();
                LambdaUtils lambdaUtils2 = new LambdaUtils(20, itemKeySelector, items);
                AdaptedType adaptedType2 = new AdaptedType(18, items);
                Iterators iterators2 = new Iterators(items, 5, itemContent);
                LazyRow.addInterval(size2, lambdaUtils2, adaptedType2, new androidx.compose.runtime.internal.a(802480018, iterators2, true));
                return Unit.INSTANCE;
            case 2:
                LazyRow.getClass();
                RowKeySelector rowKeySelector = new RowKeySelector(3);
                int size3 = items.size();
                IndexedKeyFunction indexedKeyFunction = new IndexedKeyFunction(3, rowKeySelector, items);
                AdaptedType adaptedType3 = new AdaptedType(26, items);
                Iterators iterators3 = new Iterators(items, 9, itemContent);
                LazyRow.addInterval(size3, indexedKeyFunction, adaptedType3, new androidx.compose.runtime.internal.a(802480018, iterators3, true));
                return Unit.INSTANCE;
            // The default case uses IndexedKeyFunction and ContentTypeFunction for the key and
            // content type, in place of the helpers used in case 0.
            default:
                LazyRow.getClass();
                EntryKeySelector entryKeySelector = new EntryKeySelector(17);
                int size4 = items.size();
                IndexedKeyFunction indexedKeyFunction2 = new IndexedKeyFunction(8, entryKeySelector, items);
                ContentTypeFunction contentTypeFunction = new ContentTypeFunction(1, items);
                Iterators iterators4 = new Iterators(items, 10, itemContent);
                LazyRow.addInterval(size4, indexedKeyFunction2, contentTypeFunction, new androidx.compose.runtime.internal.a(802480018, iterators4, true));
                return Unit.INSTANCE;
        }
    }
}
