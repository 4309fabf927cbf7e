package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection lists for the userPresenceUpdated field, built in dependency order within one static
 * block.
 */
public abstract class PresenceSchemaDefinitions {
    public static final List presenceStatusFields;
    public static final List userPresenceFields;
    public static final List userPresenceUpdatedEvents;

    static {
        // Presence status type (isOnline, snoozedUntil, statusSymbol)
        ResponseField isOnline = new ResponseField(
            "isOnline",
            new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        ResponseField snoozedUntil = new ResponseField(
            "snoozedUntil",
            DateTimeScalar.dateTimeType,
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        ResponseField statusSymbol = new ResponseField(
            "statusSymbol",
            StringScalarType.INSTANCE,
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        // Must be assigned before presence below, which takes this list as its selections.
        presenceStatusFields = CollectionsKt.listOf(
            new ResponseField[] { isOnline, snoozedUntil, statusSymbol }
        );

        // User presence fields (userId, presence)
        ResponseField userId = new ResponseField(
            "userId",
            new DelegatingTypeAdapter(IdFieldHolder.idField),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        // presence is an object field whose selections are presenceStatusFields, so editing that
        // list changes this field too.
        ResponseField presence = new ResponseField(
            "presence",
            UserPresenceHolder.USER_PRESENCE,
            null,
            CollectionsKt.emptyList(),
            StringBuilders.copyFields(presenceStatusFields),
            presenceStatusFields
        );
        // Must be assigned before userPresenceUpdated, which uses this list as its selections.
        userPresenceFields = CollectionsKt.listOf(
            new ResponseField[] { userId, presence }
        );

        // userPresenceUpdated field, taking the userId variable as argument
        ResponseField userPresenceUpdated = new ResponseField(
            "userPresenceUpdated",
            CallDiagnosticsUiKt.createAccountHelper(UserPresenceUpdateDefs.USER_PRESENCE_UPDATE),
            null,
            ModelUtils2.emptyListResult(),
            CodeHelpers.wrapInList(
                SubscriptionConstants.userIdKeyB,
                new Present(new VariableRef("userId")),
                userPresenceFields
            ),
            userPresenceFields
        );
        userPresenceUpdatedEvents = CollectionsKt.listOf(userPresenceUpdated);
    }
}
