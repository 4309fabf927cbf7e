/*
 * Compose function objects that take a Composer and a changed-flags int and pick one of six bodies
 * by kind. Kind 0 and kinds 5 and up call a single composable again, with the stored int serving
 * as its changed flags. Kinds 1 to 4 each render one item from an item provider: they find the
 * interval that holds the stored index and call that interval's item content with the index
 * measured from the interval's start.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeRecompositionLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The arguments arrive as target, index, kind: the second becomes index and the third becomes
     * kind.
     */
    public ComposeRecompositionLambda(Object obj, int i, int i2) {
        kind = i2;
        target = obj;
        index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexedInterval interval;
        int localIndex;
        int changed;
        Composer composer;
        switch (this.kind) {
            case 0:
                // The incoming int is read but not used. The stored index, with bit 0 forced on
                // and passed through ComposeHelpers2.mixBits, becomes the changed flags for
                // DropTargetContent.
                com.mohamedrejeb.compose.dnd.d dVar = (com.mohamedrejeb.compose.dnd.d) this.target;
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BindingHelper.DropTargetContent(dVar, composer, ComposeHelpers2.mixBits(this.index | 1));
                return Unit.INSTANCE;
            case 1:
                ListItemContent listItemContent = (ListItemContent) this.target;
                composer = (Composer) obj;
                changed = (Integer) obj2;
                // The composer decides whether this body must run from bit 0 and from whether the
                // low two bits equal 2. When it says no, skipToGroupEnd is called instead and no
                // item content runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    interval = listItemContent.itemProvider.intervals.intervalAt(this.index);
                    // Example: with index 7 and an interval starting at 5, the item content
                    // receives local index 2.
                    localIndex = this.index - interval.startIndex;
                    androidx.compose.runtime.internal.a item = ((KeyedItemType) interval.value).item;
                    Integer itemIndex = localIndex;
                    Integer itemChanged = 6;
                    // Here the item gets the FileUtils1 singleton as its scope and the changed
                    // value 6. Case 3 does the same with PlaceholderSingleton, while cases 2 and 4
                    // pass 0.
                    item.invoke(FileUtils1.INSTANCE, itemIndex, composer, itemChanged);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 2:
                LazyItemsSource lazyItemsSource = (LazyItemsSource) this.target;
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    interval = lazyItemsSource.itemProvider.intervalList.intervalAt(this.index);
                    localIndex = this.index - interval.startIndex;
                    ((KeyedItemContent) interval.value).item.invoke(lazyItemsSource.scope, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 3:
                StaggeredGridItemProvider staggeredGridItemProvider = (StaggeredGridItemProvider) this.target;
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    interval = staggeredGridItemProvider.itemProvider.intervalList.intervalAt(this.index);
                    localIndex = this.index - interval.startIndex;
                    androidx.compose.runtime.internal.a item = ((KeyedItemDefinition) interval.value).item;
                    Integer itemIndex = localIndex;
                    Integer itemChanged = 6;
                    item.invoke(PlaceholderSingleton.INSTANCE, itemIndex, composer, itemChanged);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                PagerItemProvider pagerItemProvider = (PagerItemProvider) this.target;
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Here intervals are reached through a method call, whereas the other
                    // providers read a field.
                    interval = pagerItemProvider.itemProvider.intervals().intervalAt(this.index);
                    localIndex = this.index - interval.startIndex;
                    Function4 item = ((KeyedBlock) interval.value).item;
                    Integer itemIndex = localIndex;
                    Integer itemChanged = 0;
                    item.invoke(PagerItemScope.INSTANCE, itemIndex, composer, itemChanged);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Mirrors case 0: the stored index, with bit 0 set and mixed, acts as the changed
                // flags for ResolvableText.
                ResolvableString resolvableString = (ResolvableString) this.target;
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers6.ResolvableText(resolvableString, composer, ComposeHelpers2.mixBits(this.index | 1));
                return Unit.INSTANCE;
        }
    }
}
