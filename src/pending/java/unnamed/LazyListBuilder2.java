/*
 * A Function1 that fills a lazy list or layout builder with one item per element of the held list,
 * using one of seven configurations chosen by kind. Each branch passes data.size() as the item
 * count, a content-type function built over the list, and a composable wrapping a
 * DrawScopeAdapter4. That adapter gets the list, a fixed branch number and the callback. Kinds 1,
 * 3, 4 and the default also build a key function from the list, while 0, 2 and 5 pass null.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder2 implements Function1 {
    public final int kind;
    public final ReadOnlyList items;
    public final Function1 callback;
    public LazyListBuilder2(ReadOnlyList items, Function1 callback, int kind) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
    }
    @Override
    public final Object invoke(Object x) {
        int kind = this.kind;
        Function1 builder = this.callback;
        List data = this.items;
        switch (kind) {
            // x must be a LazyListBuilder for every kind except 3. The getClass call makes a null
            // builder fail at once.
            case (0): {
                LazyListBuilder builder1 = (LazyListBuilder) x;
                builder1.getClass();
                int count = data.size();
                LazyKt13 contentType = new LazyKt13(1, data);
                DrawScopeAdapter4 builderInvoker = new DrawScopeAdapter4(data, 0, builder);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, builderInvoker, true);
                builder1.items(count, null, contentType, lambda);
                return Unit.INSTANCE;
            }
            case(1): {
                LazyListBuilder builder1 = (LazyListBuilder) x;
                builder1.getClass();
                // The key function is a SwitchLambda2 over a PluginConfigBlock and the list, so
                // keys come from the items rather than their positions.
                PluginConfigBlock config = new PluginConfigBlock(8);
                int count = data.size();
                SwitchLambda2 an2 = new SwitchLambda2(8, config, data);
                LazyKt13 contentType = new LazyKt13(5, data);
                DrawScopeAdapter4 builderInvoker = new DrawScopeAdapter4(data, 2, builder);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(802480018, builderInvoker, true);
                builder1.items(count, an2, contentType, lambda);
                return Unit.INSTANCE; }
            case(2): {
                LazyListBuilder builder1 = (LazyListBuilder) x;
                builder1.getClass();
                int count = data.size();
                LazyKt13 contentType = new LazyKt13(21, data);
                DrawScopeAdapter4 lambda = new DrawScopeAdapter4(data, 6, builder);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(802480018, lambda, true);
                builder1.items(count, null, contentType, composable);
                return Unit.INSTANCE; }
            case(3): {
                // Only this branch takes a LazyLayoutBuilder2. Instead of calling items, it
                // appends one interval of count items to the builder's IntervalList, bundling key,
                // content type and composable in a KeyedItemDefinition.
                LazyLayoutBuilder2 ne = (LazyLayoutBuilder2) x;
                ne.getClass();
                ConfigInitializer b = new ConfigInitializer(22);
                int count = data.size();
                SwitchedFunction1 an = new SwitchedFunction1(2, b, data);
                LazyKt13 contentType = new LazyKt13(25, data);
                DrawScopeAdapter4 builderInvoker = new DrawScopeAdapter4(data, 8, builder);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(-334987442, builderInvoker, true);
                IntervalList intervals = ne.intervals;
                intervals.addInterval(count, new KeyedItemDefinition(an, contentType, composable));
                return Unit.INSTANCE;
            }
            case(4): {
                LazyListBuilder builder1 = (LazyListBuilder) x;
                builder1.getClass();
                LambdaDispatcher6 x1 = new LambdaDispatcher6(24, (byte) 0);
                int count = data.size();
                SwitchedFunction1 an = new SwitchedFunction1(12, x1, data);
                // From here on, content types come from IndexedListInvoker rather than LazyKt13.
                IndexedListInvoker kha = new IndexedListInvoker(6, data);
                DrawScopeAdapter4 builderInvoker = new DrawScopeAdapter4(data, 14, builder);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, builderInvoker, true);
                builder1.items(count, an, kha, lambda);
                return Unit.INSTANCE; }
            case(5): {
                LazyListBuilder builder1 = (LazyListBuilder) x;
                builder1.getClass();
                int count = data.size();
                IndexedListInvoker kha = new IndexedListInvoker(7, data);
                DrawScopeAdapter4 builderInvoker = new DrawScopeAdapter4(data, 15, builder);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(802480018, builderInvoker, true);
                builder1.items(count, null, kha, composable);
                return Unit.INSTANCE; }
            // Any kind outside 0 to 5 lands here.
            default: {
                LazyListBuilder builder1 = (LazyListBuilder) x;
                builder1.getClass();
                KeyedSaver yxf = new KeyedSaver(14);
                int count = data.size();
                SwitchedFunction1 an = new SwitchedFunction1(21, yxf, data);
                IndexedListInvoker kha = new IndexedListInvoker(14, data);
                DrawScopeAdapter4 builderInvoker = new DrawScopeAdapter4(data, 18, builder);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, builderInvoker, true);
                builder1.items(count, an, kha, lambda);
                return Unit.INSTANCE; }
        }
    }
}
