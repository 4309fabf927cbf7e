package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Concatenates the lists of its children, in child order, into one read-only list.
 */
public final class CompositeListProvider implements ListResolver {
    public final ArrayList children;

    public CompositeListProvider(ArrayList arrayList) {
        this.children = arrayList;
    }

    @Override
    public final List listFor(Composer composer) {
        // Two replace groups and one movable group per child are opened here; each is closed by its
        // end call. Keep them paired when editing.
        composer.startReplaceGroup(-655585681);
        List list = CollectionsKt.createListBuilder();
        composer.startReplaceGroup(1342355265);
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ListResolver listResolver = (ListResolver)iterator.next();
            // Each child gets its own group, keyed by the child object.
            composer.startMovableGroup(235688852, (Object)listResolver);
            List list2 = listResolver.listFor(composer);
            composer.endMovableGroup();
            list.addAll((Collection)list2);
        }
        composer.endReplaceGroup();
        List result = CollectionsKt.build(list);
        composer.endReplaceGroup();
        return result;
    }
}
