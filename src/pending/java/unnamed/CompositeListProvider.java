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
        // Three groups are opened here and each one is closed by q(false). Keep them paired when
        // editing.
        composer.f0(-655585681);
        List list = CollectionsKt.createListBuilder();
        composer.f0(1342355265);
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ListResolver listResolver = (ListResolver)iterator.next();
            // Each child gets its own group, keyed by the child object.
            composer.b0(235688852, (Object)listResolver);
            List list2 = listResolver.listFor(composer);
            composer.q(false);
            list.addAll((Collection)list2);
        }
        composer.q(false);
        List result = CollectionsKt.build(list);
        composer.q(false);
        return result;
    }
}
