package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection tree for the onConversationViewersEvent subscription, nested as event, then viewers,
 * then actors.
 */
public abstract class ConversationViewersSchema {
    public static final List<GraphSelection> actorTypes;
    public static final List<ResponseField> actorsFields;
    public static final List<GraphSelection> conversationEventTypes;
    public static final List<ResponseField> subscriptionFields;
    public static final List<ResponseField> viewersFields;

    static {
        ResponseField responseField = new ResponseField("__typename", new NonNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // An actor may be a User or a SystemUser, and both are read through one Actor inline
        // fragment.
        Set set = SetsKt.setOf(new String[]{"User", "SystemUser"});
        List typeConditions = FragmentTransformerKt.typeSelections(set);

        List list = UserTypeSchemas.typeConditions;
        List<GraphSelection> listOf = CollectionsKt.listOf(new GraphSelection[]{responseField, FragmentTransformerKt.createInlineFragment(list, "Actor", set, typeConditions, list)});

        actorTypes = listOf;
        // The actors field is declared non-null, and each actor selects __typename plus the Actor
        // fragment.
        List<ResponseField> listOf2 = CollectionsKt.listOf(new ResponseField("actors", new NonNullType(CallDiagnosticsUiKt.createStorageHelper(ActorAdapter.type)), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(listOf), listOf));

        actorsFields = listOf2;
        // viewers, unlike actors, is not wrapped in NonNullType here.
        List<ResponseField> listOf3 = CollectionsKt.listOf(new ResponseField("viewers", CallDiagnosticsUiKt.createAccountHelper(ViewersObjectAdapter.type), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(listOf2), listOf2));

        viewersFields = listOf3;
        ResponseField responseField2 = new ResponseField("__typename", new NonNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // conversationId sits outside the fragment, so it is selected for every event type and not
        // only ConversationViewersUpdate.
        ResponseField responseField3 = new ResponseField("conversationId", new NonNullType(IdScalar.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set set2 = SetsKt.setOf("ConversationViewersUpdate");
        List mergeResponseFieldLists = StringBuilders.fragmentSelections(set2, listOf3);
        List<GraphSelection> listOf4 = CollectionsKt.listOf(new GraphSelection[]{responseField2, responseField3, new InlineFragment("ConversationViewersUpdate", set2, mergeResponseFieldLists, listOf3)});

        conversationEventTypes = listOf4;
        // The phoneChannelId argument is bound to the variable of the same name.
        subscriptionFields = CollectionsKt.listOf(new ResponseField("onConversationViewersEvent", CallDiagnosticsUiKt.createAccountHelper(ConversationViewersEventSchema.type), null, FragmentTransformerKt.emptyListResult(), CodeHelpers.wrapInList(SubscriptionConstants.phoneChannelIdArg, new Present(RequestHelpers.mapOfPair("phoneChannelId", "phoneChannelId")), listOf4), listOf4));
    }
}
