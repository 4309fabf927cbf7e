/*
 * Applies three lists of loaded contact data to a ContactDataLoader over a given Connection2,
 * caching them when kind is 0 and applying them otherwise.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListUpdateAction implements Function1 {
    public final int kind;
    public final ContactDataLoader owner;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;

    public ListUpdateAction(ContactDataLoader owner, ArrayList firstList, ArrayList secondList, ArrayList thirdList, int i) {
        this.kind = i;
        this.owner = owner;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList thirdList = this.thirdList;
        ArrayList secondList = this.secondList;
        ArrayList firstList = this.firstList;
        ContactDataLoader contactDataLoader = this.owner;
        Connection2 connection = (Connection2) obj;
        switch (i) {
            case 0:
                // getClass makes a null connection fail before any cache is touched.
                connection.getClass();
                // Kind 0 maps the first, second and third lists to the item, note and shared-with
                // caches, in that order.
                contactDataLoader.itemLoaderCache.cacheResults(connection, firstList);
                contactDataLoader.noteLoaderCache.cacheResults(connection, secondList);
                contactDataLoader.sharedWithCache.cacheResults(connection, thirdList);
                return Unit.INSTANCE;
            default:
                connection.getClass();
                // Here the order differs: first goes to shared-with, second to items and third to
                // notes, so callers must build the lists for the kind they pick.
                contactDataLoader.sharedWithLoader.applyResults(connection, firstList);
                contactDataLoader.itemCache.applyResults(connection, secondList);
                contactDataLoader.noteCache.applyResults(connection, thirdList);
                return Unit.INSTANCE;
        }
    }
}
