/*
 * Builds a static tree of Apollo compiled selections for a paginated workflowDefinitions query,
 * once, when the class loads. The root field returns a connection, and that connection's pageInfo
 * and nodes children carry their own selection lists. The static block must fill the lists in
 * dependency order: page-info selections and workflow fields first, then the connection fields
 * that reuse both, then the root field that reuses the connection. Each later field reads the
 * earlier static lists, so this order matters. Every reader shares the same list instances built
 * here.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class WorkflowQueryFields {
    /**
     * Selections under pageInfo: the __typename field plus a fragment on the PageInfo type.
     */
    public static final List pageInfoSelections;
    /**
     * Scalar fields selected for each workflow node, in array order id, name, emoji, enabled,
     * createdAt, updatedAt, scheduledToEnableAt.
     */
    public static final List workflowFields;
    /**
     * The two children of the connection, pageInfo first, then nodes.
     */
    public static final List connectionFields;
    /**
     * Single-element list holding the workflowDefinitions root field with its five arguments.
     */
    public static final List rootFields;

    static {
        // __typename is a non-null string with no conditions, arguments or sub-selections; the
        // null third constructor argument leaves it without an alias, as with every field here.
        CompiledNotNullType delegatingTypeAdapter = new CompiledNotNullType(StringScalarType.stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        CompiledField responseField2 = new CompiledField("__typename", delegatingTypeAdapter, null, typenameConditions, typenameArguments, typenameSelections);
        // The one-name set {PageInfo} feeds both the fragment's possible-type list and the
        // conditions built by ApolloNamesS32C, so both derive from the same single type name; the
        // fragment's own selections come from PageInfoFragmentSelections.ROOT.
        Set of = SetsKt.setOf("PageInfo");
        List typeList = ApolloNamesS32C.conditions(of);
        List emptyAdaptersList = PageInfoFragmentSelections.ROOT;
        pageInfoSelections = CollectionsKt.listOf(responseField2, new CompiledFragment("PageInfo", CollectionsKt.toList(of), typeList, emptyAdaptersList));
        // Array sized to exactly seven; each slot below is filled once, and a slot left unfilled
        // would put null into workflowFields.
        CompiledField[] responseFieldArr = new CompiledField[7];
        // id uses the type held in IdFieldHolder.idField, wrapped non-null.
        CompiledNotNullType delegatingTypeAdapter2 = new CompiledNotNullType(IdFieldHolder.idField);
        List idConditions = CollectionsKt.emptyList();
        List idArguments = CollectionsKt.emptyList();
        List idSelections = CollectionsKt.emptyList();
        CompiledField responseField3 = new CompiledField("id", delegatingTypeAdapter2, null, idConditions, idArguments, idSelections);
        responseFieldArr[0] = responseField3;
        CompiledNotNullType delegatingTypeAdapter3 = new CompiledNotNullType(StringScalarType.stringType);
        List nameConditions = CollectionsKt.emptyList();
        List nameArguments = CollectionsKt.emptyList();
        List nameSelections = CollectionsKt.emptyList();
        CompiledField responseField4 = new CompiledField("name", delegatingTypeAdapter3, null, nameConditions, nameArguments, nameSelections);
        responseFieldArr[1] = responseField4;
        List emojiConditions = CollectionsKt.emptyList();
        List emojiArguments = CollectionsKt.emptyList();
        List emojiSelections = CollectionsKt.emptyList();
        CompiledField responseField5 = new CompiledField("emoji", StringScalarType.stringType, null, emojiConditions, emojiArguments, emojiSelections);
        responseFieldArr[2] = responseField5;
        // enabled is a required boolean, and createdAt below is a required LongScalar value.
        CompiledNotNullType delegatingTypeAdapter5 = new CompiledNotNullType(BooleanDescriptors.booleanDescriptor);
        List enabledConditions = CollectionsKt.emptyList();
        List enabledArguments = CollectionsKt.emptyList();
        List enabledSelections = CollectionsKt.emptyList();
        CompiledField responseField6 = new CompiledField("enabled", delegatingTypeAdapter5, null, enabledConditions, enabledArguments, enabledSelections);
        responseFieldArr[3] = responseField6;
        CompiledNotNullType delegatingTypeAdapter6 = new CompiledNotNullType(LongScalar.TYPE);
        List createdAtConditions = CollectionsKt.emptyList();
        List createdAtArguments = CollectionsKt.emptyList();
        List createdAtSelections = CollectionsKt.emptyList();
        CompiledField responseField7 = new CompiledField("createdAt", delegatingTypeAdapter6, null, createdAtConditions, createdAtArguments, createdAtSelections);
        responseFieldArr[4] = responseField7;
        List updatedAtConditions = CollectionsKt.emptyList();
        List updatedAtArguments = CollectionsKt.emptyList();
        List updatedAtSelections = CollectionsKt.emptyList();
        CompiledField responseField8 = new CompiledField("updatedAt", LongScalar.TYPE, null, updatedAtConditions, updatedAtArguments, updatedAtSelections);
        responseFieldArr[5] = responseField8;
        List scheduledConditions = CollectionsKt.emptyList();
        List scheduledArguments = CollectionsKt.emptyList();
        List scheduledSelections = CollectionsKt.emptyList();
        CompiledField responseField9 = new CompiledField("scheduledToEnableAt", LongScalar.TYPE, null, scheduledConditions, scheduledArguments, scheduledSelections);
        responseFieldArr[6] = responseField9;
        // Seven scalar fields per workflow. emoji, updatedAt and scheduledToEnableAt use the bare
        // type without the CompiledNotNullType wrap the others get.
        workflowFields = CollectionsKt.listOf(responseFieldArr);
        // Connection children: pageInfo reuses pageInfoSelections and nodes reuses workflowFields.
        // Both lists are assigned earlier in this block because reading them before assignment
        // would see null.
        CompiledField[] responseFieldArr2 = new CompiledField[2];
        CompiledNotNullType delegatingTypeAdapter9 = new CompiledNotNullType(PageInfoHolder4.PAGE_INFO);
        List pageInfoConditions = CollectionsKt.emptyList();
        List pageInfoArguments = StringBuilders.fieldSelections(pageInfoSelections);
        List list = pageInfoSelections;
        CompiledField responseField10 = new CompiledField("pageInfo", delegatingTypeAdapter9, null, pageInfoConditions, pageInfoArguments, list);
        responseFieldArr2[0] = responseField10;
        // nodes is typed as a non-null list of non-null workflowDefinition items. It is built
        // inside out: the inner NotNull first, then the List, then the outer NotNull.
        CompiledNotNullType delegatingTypeAdapter10 = new CompiledNotNullType(WorkflowDefinitions3.workflowDefinition);
        CompiledListType delegatingWrapper3 = new CompiledListType(delegatingTypeAdapter10);
        List nodesConditions = CollectionsKt.emptyList();
        List nodesArguments = StringBuilders.fieldSelections(workflowFields);
        List list2 = workflowFields;
        CompiledNotNullType delegatingTypeAdapter11 = new CompiledNotNullType(delegatingWrapper3);
        responseFieldArr2[1] = new CompiledField("nodes", delegatingTypeAdapter11, null, nodesConditions, nodesArguments, list2);
        connectionFields = CollectionsKt.listOf(responseFieldArr2);
        // The root field returns a non-null workflowDefinitionConnection.
        CompiledNotNullType delegatingTypeAdapter12 = new CompiledNotNullType(ConnectionDefinitions.workflowDefinitionConnection);
        List rootConditions = CollectionsKt.emptyList();
        // Five arguments: after, before, filter, first and last. Each is bound to a query variable
        // of the same name wrapped in Optional.Present, so each argument is marked present with a
        // variable reference rather than absent.
        CompiledArgument[] argumentArr = new CompiledArgument[5];
        CompiledArgumentDefinition taggedLogger = ContactDirectives.AFTER;
        CompiledVariable variableRef = new CompiledVariable("after");
        Optional.Present present = new Optional.Present(variableRef);
        CompiledArgument argument = ApolloNamesS32C.argument(taggedLogger, present);
        argumentArr[0] = argument;
        CompiledArgumentDefinition taggedLogger2 = ContactDirectives.BEFORE;
        CompiledVariable variableRef2 = new CompiledVariable("before");
        CompiledArgument argument2 = ApolloNamesS32C.argument(taggedLogger2, new Optional.Present(variableRef2));
        argumentArr[1] = argument2;
        CompiledArgumentDefinition taggedLogger3 = ContactDirectives.FILTER;
        CompiledVariable variableRef3 = new CompiledVariable("filter");
        CompiledArgument argument3 = ApolloNamesS32C.argument(taggedLogger3, new Optional.Present(variableRef3));
        argumentArr[2] = argument3;
        CompiledArgumentDefinition taggedLogger4 = ContactDirectives.FIRST;
        CompiledVariable variableRef4 = new CompiledVariable("first");
        CompiledArgument argument4 = ApolloNamesS32C.argument(taggedLogger4, new Optional.Present(variableRef4));
        argumentArr[3] = argument4;
        CompiledArgumentDefinition taggedLogger5 = ContactDirectives.LAST;
        CompiledVariable variableRef5 = new CompiledVariable("last");
        CompiledArgument argument5 = ApolloNamesS32C.argument(taggedLogger5, new Optional.Present(variableRef5));
        argumentArr[4] = argument5;
        // ApolloNamesS32C.arguments builds the root's argument list from the five arguments and
        // connectionFields. The same connectionFields list then becomes the root's selections.
        List listOfArray = ApolloNamesS32C.arguments(argumentArr, connectionFields);
        List list3 = connectionFields;
        rootFields = CollectionsKt.listOf(new CompiledField("workflowDefinitions", delegatingTypeAdapter12, null, rootConditions, listOfArray, list3));
    }
}
