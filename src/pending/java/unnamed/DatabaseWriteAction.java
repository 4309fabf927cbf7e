/*
 * Bundles one activity entity and ten item lists so that a single call can write them all on a
 * given connection through a RelationLoader's adapters. invoke casts its argument to Connection2
 * and inserts the entity through contactCallbacks. It then passes each list to the matching
 * adapter's insertAll in a fixed order and returns Unit.
 */
package unnamed;

import java.util.List;

import com.telmelia.storage.room.dao.RelationLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseWriteAction implements Function1 {
    public final RelationLoader relationLoader;
    public final ActivityEntity activityEntity;
    public final List activityCallbackItems;
    public final List activityInsertItems;
    public final List conversationCallbackItems;
    public final List activityUpdateItems;
    public final List conversationDeleteItems;
    public final List conversationInsertItems;
    public final List contactInsertItems;
    public final List contactDeleteItems;
    public final List phoneNumberInsertItems;
    public final List phoneNumberDeleteItems;

    /**
     * The lists are stored as given, so whatever they hold when invoke runs is what gets written.
     */
    public DatabaseWriteAction(RelationLoader relationLoader, ActivityEntity activityEntity, List activityCallbackItems, List activityInsertItems, List conversationCallbackItems, List activityUpdateItems, List conversationDeleteItems, List conversationInsertItems, List contactInsertItems, List contactDeleteItems, List phoneNumberInsertItems, List phoneNumberDeleteItems) {
        this.relationLoader = relationLoader;
        this.activityEntity = activityEntity;
        this.activityCallbackItems = activityCallbackItems;
        this.activityInsertItems = activityInsertItems;
        this.conversationCallbackItems = conversationCallbackItems;
        this.activityUpdateItems = activityUpdateItems;
        this.conversationDeleteItems = conversationDeleteItems;
        this.conversationInsertItems = conversationInsertItems;
        this.contactInsertItems = contactInsertItems;
        this.contactDeleteItems = contactDeleteItems;
        this.phoneNumberInsertItems = phoneNumberInsertItems;
        this.phoneNumberDeleteItems = phoneNumberDeleteItems;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Connection2; anything else throws ClassCastException before any
        // write happens.
        Connection2 it = (Connection2) obj;
        RelationLoader loader = this.relationLoader;
        // Writes run in this order with no catch, so an exception from one adapter stops the later
        // ones while the earlier writes have already been issued.
        loader.contactCallbacks.insert(it, this.activityEntity);
        loader.activityCallbacks.insertAll(it, this.activityCallbackItems);
        loader.activityInsertAdapter.insertAll(it, this.activityInsertItems);
        loader.conversationCallbacks.insertAll(it, this.conversationCallbackItems);
        loader.activityUpdateAdapter.insertAll(it, this.activityUpdateItems);
        loader.conversationDeleteAdapter.insertAll(it, this.conversationDeleteItems);
        loader.conversationInsertAdapter.insertAll(it, this.conversationInsertItems);
        loader.contactInsertAdapter.insertAll(it, this.contactInsertItems);
        loader.contactDeleteAdapter.insertAll(it, this.contactDeleteItems);
        loader.phoneNumberInsertAdapter.insertAll(it, this.phoneNumberInsertItems);
        loader.phoneNumberDeleteAdapter.insertAll(it, this.phoneNumberDeleteItems);
        // Unit is returned to satisfy the Function1 contract; the writes are the only effect.
        return Unit.INSTANCE;
    }
}
