/*
 * Assembles the Apollo compiled selection tree for the onConversationViewersEvent root field, from
 * the bottom up in the static block. The actor selection feeds the actors field, actors feeds
 * viewers, viewers feeds a fragment on ConversationViewersUpdate, and that fragment feeds the root
 * field. Each public list holds one level of the tree. Each level must be built before the level
 * that nests it. The root field's phoneChannelId argument is bound to the operation variable of
 * the same name.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.UnionType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationViewersSchema {
    public static final List<CompiledSelection> actorTypes;
    public static final List<CompiledField> actorsFields;
    public static final List<CompiledSelection> conversationEventTypes;
    public static final List<CompiledField> subscriptionFields;
    public static final List<CompiledField> viewersFields;

    static {
        // Each selection level starts with a non-null __typename string, so the concrete type of
        // each object in the response can be read before its fragments are applied.
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // The Actor fragment covers the two concrete types User and SystemUser. The same set is
        // used as the fragment's type list and is also passed to ApolloNamesS32C.conditions.
        Set set = SetsKt.setOf(new String[]{"User", "SystemUser"});
        List typeConditions = ApolloNamesS32C.conditions(set);

        List list = UserTypeSchemas.typeConditions;
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledSelection[]{responseField, new CompiledFragment("Actor", CollectionsKt.toList(set), typeConditions, list)});

        actorTypes = listOf;
        // actors is a non-null list of the Actor union, and its nested selections are actorTypes.
        // actorTypes is passed both as it is and through StringBuilders.fieldSelections.
        List<CompiledField> listOf2 = CollectionsKt.listOf(new CompiledField("actors", new CompiledNotNullType(new CompiledListType(new UnionType("Actor"))), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(listOf), listOf));

        actorsFields = listOf2;
        // viewers has the non-null type ViewersObjectAdapter.type and nests actorsFields, so the
        // path to each actor is viewers, then actors.
        List<CompiledField> listOf3 = CollectionsKt.listOf(new CompiledField("viewers", new CompiledNotNullType(ViewersObjectAdapter.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(listOf2), listOf2));

        viewersFields = listOf3;
        CompiledField responseField2 = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // conversationId is a non-null field typed by IdFieldHolder.idField and sits beside
        // __typename at the event level.
        CompiledField responseField3 = new CompiledField("conversationId", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set set2 = SetsKt.setOf("ConversationViewersUpdate");
        // This fragment matches only ConversationViewersUpdate. StringBuilders.fragmentSelections
        // combines that one-type set with viewersFields.
        List mergeResponseFieldLists = StringBuilders.fragmentSelections(set2, listOf3);
        List<CompiledSelection> listOf4 = CollectionsKt.listOf(new CompiledSelection[]{responseField2, responseField3, new CompiledFragment("ConversationViewersUpdate", CollectionsKt.toList(set2), mergeResponseFieldLists, listOf3)});

        conversationEventTypes = listOf4;
        // CodeHelpers.wrapInList pairs SubscriptionConstants.scopeKeyC with an Optional.Present
        // map that binds phoneChannelId to its variable. The Present wrapper marks the argument as
        // supplied rather than absent.
        subscriptionFields = CollectionsKt.listOf(new CompiledField("onConversationViewersEvent", new CompiledNotNullType(ConversationViewersEventSchema.type), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(SubscriptionConstants.scopeKeyC, new Optional.Present(MapsKt.mapOf(TuplesKt.to("phoneChannelId", new CompiledVariable("phoneChannelId")))), listOf4), listOf4));
    }
}
