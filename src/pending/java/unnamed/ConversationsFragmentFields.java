package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled selections for a phone channel's paginated conversations.
public abstract class ConversationsFragmentFields
{


    public static final List conversationFields;
    public static final List conversationsFields;
    public static final List connectionFields;
    public static final List edgeFields;
    public static final List phoneChannelFields;
    public static final List pageInfoFields;

    /**
     * Each list is built from earlier ones. conversationFields feeds edgeFields, edgeFields and
     * pageInfoFields feed connectionFields, connectionFields feeds conversationsFields, and
     * conversationsFields feeds phoneChannelFields. The blocks must keep this order.
     */
    static
    {

        CustomMessageException __stringResponseField = StringScalarType.INSTANCE;
        DelegatingTypeAdapter typenameDefinition = new DelegatingTypeAdapter(__stringResponseField);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameFields = CollectionsKt.emptyList();
        // __typename comes first in the selection, ahead of id and the fragment.
        ResponseField responseField = new ResponseField("__typename", typenameDefinition, null, typenameConditions, typenameArguments, typenameFields);

        CustomMessageException fieldType = IdFieldHolder.ID;
        DelegatingTypeAdapter idDefinition = new DelegatingTypeAdapter(fieldType);
        List idConditions = CollectionsKt.emptyList();
        List idArguments = CollectionsKt.emptyList();
        List idFields = CollectionsKt.emptyList();
        ResponseField conversationField = new ResponseField("id",idDefinition,null,idConditions,idArguments,idFields);
        Set rootField = SetsKt.setOf("Conversation");

        List conversationPossibleTypes = ModelUtils2.emptyListFromSet(rootField);
        List conversationFragmentFields = ConversationSchema.fields;

        // The fragment applies only to the Conversation type named in rootField.
        // ConversationSchema.fields serves as both its argument list and its selection list.
        Selection3 conversationFragment = ModelUtils2.createFragment(conversationFragmentFields,
                "Conversation",rootField,conversationPossibleTypes,conversationFragmentFields);
        conversationFields = CollectionsKt.listOf(new Selection3[]{responseField,conversationField,conversationFragment});

        CustomMessageException type3 = __stringResponseField;
        DelegatingTypeAdapter cursorDefinition = new DelegatingTypeAdapter(type3);
        List cursorConditions = CollectionsKt.emptyList();
        List cursorArguments = CollectionsKt.emptyList();
        List cursorFields = CollectionsKt.emptyList();
        ResponseField cursorField = new ResponseField("cursor", cursorDefinition,
                null, cursorConditions, cursorArguments, cursorFields);

        DelegatingTypeAdapter nodeType = CallDiagnosticsUiKt.createAccountHelper(ConversationPaginationSchema.conversationType);
        List nodeConditions = CollectionsKt.emptyList();
        // node selects conversationFields, so any change there changes every edge node.
        List nodeArguments = StringBuilders.copyOf(conversationFields);
        edgeFields=CollectionsKt.listOf(new ResponseField[]{cursorField,new ResponseField("node",nodeType,null,nodeConditions,nodeArguments,conversationFields)});

        CustomMessageException type6 = __stringResponseField;
        DelegatingTypeAdapter typenameDefinition2 = new DelegatingTypeAdapter(type6);
        List pageInfoTypenameConditions = CollectionsKt.emptyList();
        List pageInfoTypenameArguments = CollectionsKt.emptyList();
        List pageInfoTypenameFields = CollectionsKt.emptyList();
        ResponseField pageInfoTypenameField = new ResponseField("__typename",typenameDefinition2,null,pageInfoTypenameConditions,pageInfoTypenameArguments,pageInfoTypenameFields);
        Set pageInfoParentTypes = SetsKt.setOf("PageInfo");
        List pageInfoPossibleTypes = ModelUtils2.emptyListFromSet(pageInfoParentTypes);
        List pageInfoArguments = PageInfoSchema.fields;
        // PageInfoSchema.fields serves as both arguments and selections, the same way the
        // Conversation fragment is built.
        Selection3 pageInfoSelection = ModelUtils2.createFragment(pageInfoArguments,"PageInfo",pageInfoParentTypes,pageInfoPossibleTypes,pageInfoArguments);
        pageInfoFields = CollectionsKt.listOf(new Selection3[]{pageInfoTypenameField,pageInfoSelection});


               DelegatingTypeAdapter edgesDefinition = new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.createAccountHelper(EdgeTypeSchema.type)));
               List edgesConditions = CollectionsKt.emptyList();
               List edgesArguments = StringBuilders.copyOf(edgeFields);
               ResponseField edgesField = new ResponseField("edges",edgesDefinition,
                null, edgesConditions, edgesArguments, edgeFields);

                DelegatingTypeAdapter pageInfoType = CallDiagnosticsUiKt.createAccountHelper(
                        PageInfoHolder4.PAGE_INFO);
                List  pageInfoConditions = CollectionsKt.emptyList();
                List  pageInfoArguments2 = StringBuilders.copyOf(pageInfoFields);
                ResponseField pageInfoField = new ResponseField("pageInfo", pageInfoType,
                        null, pageInfoConditions, pageInfoArguments2, pageInfoFields);

                connectionFields = CollectionsKt.listOf(new ResponseField[]{edgesField,pageInfoField});


        CustomMessageException conversationsIdDefinition = fieldType;
        DelegatingTypeAdapter conversationsIdDefinition2 = new DelegatingTypeAdapter(conversationsIdDefinition);
        List conversationsIdConditions = CollectionsKt.emptyList();
        List conversationsIdArguments = CollectionsKt.emptyList();
        List conversationsIdFields = CollectionsKt.emptyList();
        // conversations is selected alongside this id, inside the phone channel.
        ResponseField idField2 = new ResponseField("id", conversationsIdDefinition2,
                null, conversationsIdConditions, conversationsIdArguments, conversationsIdFields);

        DelegatingTypeAdapter conversationsType = CallDiagnosticsUiKt.createAccountHelper(ConversationConnections.conversationConnection);
        List conversationsConditions = ModelUtils2.emptyListResult();
        // after and first are bound to operation variables of those names, so the operation must
        // declare both.
        Argument afterArgument = new Argument(PaginationArguments.after, new Present(new VariableRef("after")));



        List conversationsArguments=ModelUtils2.listOfArray(new Argument[]{
                afterArgument, new Argument(PaginationArguments.first, new Present(new VariableRef("first")))} ,connectionFields);
        conversationsFields = CollectionsKt.listOf(new ResponseField[]{
                idField2,new ResponseField("conversations", conversationsType, null, conversationsConditions, conversationsArguments, connectionFields)});

        GraphQLObjectType phoneChannelType = PaginationArguments.phoneChannel;

        List phoneChannelConditions = CodeHelpers.emptyListFor(phoneChannelType);

        TaggedLogger phnID = ContactDirectives.PHONE_CHANNEL_ID;
        // phoneChannelId is bound to an operation variable, which the operation must likewise
        // declare.
        VariableRef vari = new VariableRef("phoneChannelId");
        Present pres = new Present(vari);
        List  withArgument = CodeHelpers.wrapInList(phnID,pres,conversationsFields);
        // This is the root selection: a single phoneChannel field that carries the phoneChannelId
        // argument.
        List fund = CollectionsKt.listOf(
                new ResponseField("phoneChannel",phoneChannelType,null,phoneChannelConditions,withArgument,conversationsFields));
        phoneChannelFields = fund;
    }
}
