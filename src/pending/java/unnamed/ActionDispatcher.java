/*
 * Wraps one of seven loader calls as a one-argument function. Each call receives an IndexedMap and
 * passes it, with the stored Connection2, to a method of the stored AccountSettingsRelationLoader.
 * The kind fixed at construction picks that method, so several callbacks can share one loader and
 * one connection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Picks the loader method in invoke. Values 0 to 5 select the explicit cases, and any other
     * value, including a negative one, falls through to loadPinnedConversations.
     */
    public final int kind;
    public final AccountSettingsRelationLoader handler;
    public final Connection2 target;

    public ActionDispatcher(AccountSettingsRelationLoader accountSettingsRelationLoader, Connection2 connection2, int i) {
        this.kind = i;
        this.handler = accountSettingsRelationLoader;
        this.target = connection2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Connection2 connection2 = this.target;
        AccountSettingsRelationLoader accountSettingsRelationLoader = this.handler;
        IndexedMap indexedMap = (IndexedMap) obj;
        switch (i) {
            case 0:
                // getClass fails fast with a NullPointerException on a null map before the loader
                // sees it. Every branch repeats this check.
                indexedMap.getClass();
                accountSettingsRelationLoader.loadNotificationSettings(connection2, indexedMap);
                // Every branch returns Unit, so callers never receive a result from the loader.
                return Unit.INSTANCE;
            case 1:
                indexedMap.getClass();
                accountSettingsRelationLoader.loadPhoneNumberSettings(connection2, indexedMap);
                return Unit.INSTANCE;
            case 2:
                indexedMap.getClass();
                accountSettingsRelationLoader.loadDirectNumbers(connection2, indexedMap);
                return Unit.INSTANCE;
            case 3:
                indexedMap.getClass();
                accountSettingsRelationLoader.loadPreferences(connection2, indexedMap);
                return Unit.INSTANCE;
            case 4:
                indexedMap.getClass();
                accountSettingsRelationLoader.loadPhoneNumberOrders(connection2, indexedMap);
                return Unit.INSTANCE;
            case 5:
                indexedMap.getClass();
                accountSettingsRelationLoader.loadWorkScheduleItems(connection2, indexedMap);
                return Unit.INSTANCE;
            default:
                indexedMap.getClass();
                accountSettingsRelationLoader.loadPinnedConversations(connection2, indexedMap);
                return Unit.INSTANCE;
        }
    }
}
