/*
 * Builds compiled GraphQL field selections for user presence in three nested layers, each built
 * from the one before, so the static steps must stay in this order. The status layer has a
 * non-null boolean isOnline plus snoozedUntil and statusSymbol. The user layer pairs a non-null
 * userId with a presence object that selects the status layer. The top layer is a single
 * userPresenceUpdated field that takes the operation's userId variable and selects the user layer.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PresenceSchemaDefinitions {
    public static final List presenceStatusFields;
    public static final List userPresenceFields;
    public static final List userPresenceUpdatedEvents;

    static {
        // Presence status type (isOnline, snoozedUntil, statusSymbol)
        CompiledField isOnline = new CompiledField(
            "isOnline",
            new CompiledNotNullType(BooleanDescriptors.booleanDescriptor),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        // Not wrapped in CompiledNotNullType, unlike isOnline, so this field and statusSymbol may
        // come back null.
        CompiledField snoozedUntil = new CompiledField(
            "snoozedUntil",
            LongScalar.TYPE,
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        CompiledField statusSymbol = new CompiledField(
            "statusSymbol",
            StringScalarType.INSTANCE,
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        presenceStatusFields = CollectionsKt.listOf(
            new CompiledField[] { isOnline, snoozedUntil, statusSymbol }
        );

        // User presence fields (userId, presence)
        CompiledField userId = new CompiledField(
            "userId",
            new CompiledNotNullType(IdFieldHolder.idField),
            null,
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList(),
            CollectionsKt.emptyList()
        );
        // Both the fifth argument, derived through StringBuilders.fieldSelections, and the last
        // argument come from presenceStatusFields, so that list must already be built at this
        // point.
        CompiledField presence = new CompiledField(
            "presence",
            UserPresenceHolder.USER_PRESENCE,
            null,
            CollectionsKt.emptyList(), StringBuilders.fieldSelections(presenceStatusFields),
            presenceStatusFields
        );
        userPresenceFields = CollectionsKt.listOf(
            new CompiledField[] { userId, presence }
        );

        // userPresenceUpdated field, taking the userId variable as argument
        CompiledField userPresenceUpdated = new CompiledField(
            "userPresenceUpdated",
            new CompiledNotNullType(UserPresenceUpdateDefs.USER_PRESENCE_UPDATE),
            null,
            CollectionsKt.emptyList(),
            CodeHelpers.wrapInList(
                SubscriptionConstants.userIdKeyB,
                new Optional.Present(new CompiledVariable("userId")),
                userPresenceFields
            ),
            userPresenceFields
        );
        // Exposed as a one-element list holding only userPresenceUpdated; its argument, keyed by
        // SubscriptionConstants.userIdKeyB, is resolved from the operation's variables when it
        // runs rather than fixed here.
        userPresenceUpdatedEvents = CollectionsKt.listOf(userPresenceUpdated);
    }
}
