/*
 * Builds, once in its static initializer, a nested tree of compiled GraphQL selections for reading
 * a phone channel's conversations page by page, and exposes each level as a static list. The tree
 * is built from the leaves up. conversationFields becomes the node of every edge, and edgeFields
 * and pageInfoFields become the edges and pageInfo of connectionFields. That connection hangs
 * under a conversations field that takes after and first, which in turn sits under a phoneChannel
 * field that takes phoneChannelId. Each later list reads static fields assigned earlier in the
 * same block, so the order of the assignments matters.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.Optional.Present;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Compiled selections for a phone channel's paginated conversations.
public abstract class ConversationsFragmentFields
{


    /**
     * Selections on a conversation object: __typename, id, then a fragment on Conversation; reused
     * below as the sub-selection of every edge node.
     */
    public static final List conversationFields;
    /**
     * The phone channel's id followed by its conversations connection field, which is
     * parameterised by the after and first variables.
     */
    public static final List conversationsFields;
    /**
     * The connection level: edges first, then pageInfo.
     */
    public static final List connectionFields;
    /**
     * A single edge: its cursor and its non-null node.
     */
    public static final List edgeFields;
    /**
     * Outermost list, holding only the phoneChannel field; every other list here is a level nested
     * somewhere beneath it.
     */
    public static final List phoneChannelFields;
    /**
     * PageInfo object selections: __typename plus a fragment on PageInfo.
     */
    public static final List pageInfoFields;

    /**
     * Lists are built leaf-first because each later CompiledField reads a static list assigned
     * above it; moving an assignment below its first reader would hand that reader a null list.
     */
    static
    {

        ScalarType __stringResponseField = StringScalarType.INSTANCE;
        CompiledNotNullType typenameDefinition = new CompiledNotNullType(__stringResponseField);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameFields = CollectionsKt.emptyList();
        // The conditions, arguments and sub-selection lists are all empty, so __typename is a
        // plain non-null string leaf with nothing attached.
        CompiledField responseField = new CompiledField("__typename", typenameDefinition, null, typenameConditions, typenameArguments, typenameFields);

        // fieldType is kept and reused for the id under phoneChannel further down, so both id
        // fields share one scalar type.
        ScalarType fieldType = IdFieldHolder.ID;
        CompiledNotNullType idDefinition = new CompiledNotNullType(fieldType);
        List idConditions = CollectionsKt.emptyList();
        List idArguments = CollectionsKt.emptyList();
        List idFields = CollectionsKt.emptyList();
        CompiledField conversationField = new CompiledField("id",idDefinition,null,idConditions,idArguments,idFields);
        // The single type name Conversation feeds both the fragment's type condition list and the
        // possible-types list below, so the two stay in step.
        Set rootField = SetsKt.setOf("Conversation");

        List conversationPossibleTypes = ApolloNamesS32C.conditions(rootField);
        List conversationFragmentFields = ConversationSchema.fields;

        // The fragment's own selections come from ConversationSchema.fields and are not built
        // here.
        CompiledSelection conversationFragment = new CompiledFragment("Conversation", CollectionsKt.toList(rootField), conversationPossibleTypes, conversationFragmentFields);
        // List order is __typename, id, fragment.
        conversationFields = CollectionsKt.listOf(new CompiledSelection[]{responseField,conversationField,conversationFragment});

        ScalarType type3 = __stringResponseField;
        CompiledNotNullType cursorDefinition = new CompiledNotNullType(type3);
        List cursorConditions = CollectionsKt.emptyList();
        List cursorArguments = CollectionsKt.emptyList();
        List cursorFields = CollectionsKt.emptyList();
        CompiledField cursorField = new CompiledField("cursor", cursorDefinition,
                null, cursorConditions, cursorArguments, cursorFields);

        // The node is non-null and its sub-selection is conversationFields, which is why that list
        // has to be assigned before this point.
        CompiledNotNullType nodeType = new CompiledNotNullType(ConversationPaginationSchema.conversationType);
        List nodeConditions = CollectionsKt.emptyList();
        List nodeArguments = StringBuilders.copyOf(conversationFields);
        // edgeFields holds exactly two entries: cursor, then node.
        edgeFields=CollectionsKt.listOf(new CompiledField[]{cursorField,new CompiledField("node",nodeType,null,nodeConditions,nodeArguments,conversationFields)});

        ScalarType type6 = __stringResponseField;
        CompiledNotNullType typenameDefinition2 = new CompiledNotNullType(type6);
        List pageInfoTypenameConditions = CollectionsKt.emptyList();
        List pageInfoTypenameArguments = CollectionsKt.emptyList();
        List pageInfoTypenameFields = CollectionsKt.emptyList();
        CompiledField pageInfoTypenameField = new CompiledField("__typename",typenameDefinition2,null,pageInfoTypenameConditions,pageInfoTypenameArguments,pageInfoTypenameFields);
        // Same pattern as the Conversation fragment: one type name drives both the type condition
        // list and the possible types.
        Set pageInfoParentTypes = SetsKt.setOf("PageInfo");
        List pageInfoPossibleTypes = ApolloNamesS32C.conditions(pageInfoParentTypes);
        List pageInfoArguments = PageInfoFragmentSelections.ROOT;
        // PageInfoFragmentSelections.ROOT serves as both arguments and selections, the same way the
        // Conversation fragment is built.
        CompiledSelection pageInfoSelection = new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoParentTypes), pageInfoPossibleTypes, pageInfoArguments);
        pageInfoFields = CollectionsKt.listOf(new CompiledSelection[]{pageInfoTypenameField,pageInfoSelection});


               // The edge type is wrapped three times: non-null element, list, non-null list,
               // which in schema notation is [Edge!]!.
               CompiledNotNullType edgesDefinition = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EdgeTypeHolder.INSTANCE)));
               List edgesConditions = CollectionsKt.emptyList();
               List edgesArguments = StringBuilders.copyOf(edgeFields);
               CompiledField edgesField = new CompiledField("edges",edgesDefinition,
                null, edgesConditions, edgesArguments, edgeFields);

                CompiledNotNullType pageInfoType = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
                List  pageInfoConditions = CollectionsKt.emptyList();
                List  pageInfoArguments2 = StringBuilders.copyOf(pageInfoFields);
                CompiledField pageInfoField = new CompiledField("pageInfo", pageInfoType,
                        null, pageInfoConditions, pageInfoArguments2, pageInfoFields);

                // The connection selects only edges and pageInfo.
                connectionFields = CollectionsKt.listOf(new CompiledField[]{edgesField,pageInfoField});


        ScalarType conversationsIdDefinition = fieldType;
        CompiledNotNullType conversationsIdDefinition2 = new CompiledNotNullType(conversationsIdDefinition);
        List conversationsIdConditions = CollectionsKt.emptyList();
        List conversationsIdArguments = CollectionsKt.emptyList();
        List conversationsIdFields = CollectionsKt.emptyList();
        CompiledField idField2 = new CompiledField("id", conversationsIdDefinition2,
                null, conversationsIdConditions, conversationsIdArguments, conversationsIdFields);

        CompiledNotNullType conversationsType = new CompiledNotNullType(ConversationConnections.conversationConnection);
        List conversationsConditions = CollectionsKt.emptyList();
        // Both pagination values are variable references, so at run time they come from the
        // variables supplied under the names after and first.
        CompiledArgument afterArgument = ApolloNamesS32C.argument(PaginationArguments.after, new Optional.Present(new CompiledVariable("after")));



        // ApolloNamesS32C.arguments receives the after and first arguments together with
        // connectionFields.
        List conversationsArguments=ApolloNamesS32C.arguments(new CompiledArgument[]{
                afterArgument, ApolloNamesS32C.argument(PaginationArguments.first, new Optional.Present(new CompiledVariable("first")))} ,connectionFields);
        conversationsFields = CollectionsKt.listOf(new CompiledField[]{
                idField2,new CompiledField("conversations", conversationsType, null, conversationsConditions, conversationsArguments, connectionFields)});

        // phoneChannel uses the object type directly, whereas conversations above is wrapped in
        // CompiledNotNullType.
        ObjectType phoneChannelType = PaginationArguments.phoneChannel;

        List phoneChannelConditions = CodeHelpers.emptyListFor(phoneChannelType);

        CompiledArgumentDefinition phnID = ContactDirectives.PHONE_CHANNEL_ID;
        CompiledVariable vari = new CompiledVariable("phoneChannelId");
        Present pres = new Optional.Present(vari);
        // phoneChannelId, bound to a variable of the same name, is the only argument at the top
        // level; CodeHelpers.wrapInList packages it together with conversationsFields.
        List  withArgument = CodeHelpers.wrapInList(phnID,pres,conversationsFields);
        List fund = CollectionsKt.listOf(
                new CompiledField("phoneChannel",phoneChannelType,null,phoneChannelConditions,withArgument,conversationsFields));
        phoneChannelFields = fund;
    }
}
