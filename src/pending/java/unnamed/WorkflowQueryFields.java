package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection tree for a GraphQL query on workflowDefinitions. Each list is built from the
 * ones before it, so the assignment order in the initializer must stay as it is.
 */
public abstract class WorkflowQueryFields {
    public static final List pageInfoSelections;
    public static final List workflowFields;
    public static final List connectionFields;
    public static final List rootFields;

    static {
        DelegatingTypeAdapter delegatingTypeAdapter = new DelegatingTypeAdapter(StringScalarType.stringType);
        List typenameConditions = CollectionsKt.emptyList();
        List typenameArguments = CollectionsKt.emptyList();
        List typenameSelections = CollectionsKt.emptyList();
        // __typename is requested so each PageInfo result can carry its concrete type for the
        // fragment below.
        ResponseField responseField2 = new ResponseField("__typename", delegatingTypeAdapter, null, typenameConditions, typenameArguments, typenameSelections);
        Set of = SetsKt.setOf("PageInfo");
        List typeList = ModelUtils2.emptyListFromSet(of);
        List emptyAdaptersList = AdapterLists.empty;
        // Must be assigned before connectionFields, which passes it as both the arguments source
        // and the selections for pageInfo.
        pageInfoSelections = CollectionsKt.listOf(responseField2, ModelUtils2.createFragment(emptyAdaptersList, "PageInfo", of, typeList, emptyAdaptersList));
        ResponseField[] responseFieldArr = new ResponseField[7];
        DelegatingTypeAdapter delegatingTypeAdapter2 = new DelegatingTypeAdapter(IdFieldHolder.idField);
        List idConditions = CollectionsKt.emptyList();
        List idArguments = CollectionsKt.emptyList();
        List idSelections = CollectionsKt.emptyList();
        ResponseField responseField3 = new ResponseField("id", delegatingTypeAdapter2, null, idConditions, idArguments, idSelections);
        responseFieldArr[0] = responseField3;
        DelegatingTypeAdapter delegatingTypeAdapter3 = new DelegatingTypeAdapter(StringScalarType.stringType);
        List nameConditions = CollectionsKt.emptyList();
        List nameArguments = CollectionsKt.emptyList();
        List nameSelections = CollectionsKt.emptyList();
        ResponseField responseField4 = new ResponseField("name", delegatingTypeAdapter3, null, nameConditions, nameArguments, nameSelections);
        responseFieldArr[1] = responseField4;
        List emojiConditions = CollectionsKt.emptyList();
        List emojiArguments = CollectionsKt.emptyList();
        List emojiSelections = CollectionsKt.emptyList();
        ResponseField responseField5 = new ResponseField("emoji", StringScalarType.stringType, null, emojiConditions, emojiArguments, emojiSelections);
        responseFieldArr[2] = responseField5;
        DelegatingTypeAdapter delegatingTypeAdapter5 = new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor);
        List enabledConditions = CollectionsKt.emptyList();
        List enabledArguments = CollectionsKt.emptyList();
        List enabledSelections = CollectionsKt.emptyList();
        ResponseField responseField6 = new ResponseField("enabled", delegatingTypeAdapter5, null, enabledConditions, enabledArguments, enabledSelections);
        responseFieldArr[3] = responseField6;
        DelegatingTypeAdapter delegatingTypeAdapter6 = new DelegatingTypeAdapter(DateTimeScalar.dateTimeType);
        List createdAtConditions = CollectionsKt.emptyList();
        List createdAtArguments = CollectionsKt.emptyList();
        List createdAtSelections = CollectionsKt.emptyList();
        ResponseField responseField7 = new ResponseField("createdAt", delegatingTypeAdapter6, null, createdAtConditions, createdAtArguments, createdAtSelections);
        responseFieldArr[4] = responseField7;
        List updatedAtConditions = CollectionsKt.emptyList();
        List updatedAtArguments = CollectionsKt.emptyList();
        List updatedAtSelections = CollectionsKt.emptyList();
        ResponseField responseField8 = new ResponseField("updatedAt", DateTimeScalar.dateTimeType, null, updatedAtConditions, updatedAtArguments, updatedAtSelections);
        responseFieldArr[5] = responseField8;
        List scheduledConditions = CollectionsKt.emptyList();
        List scheduledArguments = CollectionsKt.emptyList();
        List scheduledSelections = CollectionsKt.emptyList();
        ResponseField responseField9 = new ResponseField("scheduledToEnableAt", DateTimeScalar.dateTimeType, null, scheduledConditions, scheduledArguments, scheduledSelections);
        responseFieldArr[6] = responseField9;
        // Seven scalar fields per workflow. emoji, updatedAt and scheduledToEnableAt use the bare
        // type without the DelegatingTypeAdapter wrap the others get.
        workflowFields = CollectionsKt.listOf(responseFieldArr);
        ResponseField[] responseFieldArr2 = new ResponseField[2];
        DelegatingTypeAdapter delegatingTypeAdapter9 = TypeWrapping.wrap(PageInfoHolder4.PAGE_INFO);
        List pageInfoConditions = CollectionsKt.emptyList();
        List pageInfoArguments = SelectionLists.forSelections(pageInfoSelections);
        List list = pageInfoSelections;
        ResponseField responseField10 = new ResponseField("pageInfo", delegatingTypeAdapter9, null, pageInfoConditions, pageInfoArguments, list);
        responseFieldArr2[0] = responseField10;
        DelegatingTypeAdapter delegatingTypeAdapter10 = TypeWrapping.wrap(WorkflowDefinitions3.workflowDefinition);
        DelegatingWrapper3 delegatingWrapper3 = new DelegatingWrapper3(delegatingTypeAdapter10);
        List nodesConditions = CollectionsKt.emptyList();
        // Reads workflowFields, so that list must already be set.
        List nodesArguments = SelectionLists.forSelections(workflowFields);
        List list2 = workflowFields;
        DelegatingTypeAdapter delegatingTypeAdapter11 = new DelegatingTypeAdapter(delegatingWrapper3);
        responseFieldArr2[1] = new ResponseField("nodes", delegatingTypeAdapter11, null, nodesConditions, nodesArguments, list2);
        connectionFields = CollectionsKt.listOf(responseFieldArr2);
        DelegatingTypeAdapter delegatingTypeAdapter12 = TypeWrapping.wrap(ConnectionDefinitions.workflowDefinitionConnection);
        List rootConditions = ModelUtils2.defaultConditions();
        // Each argument binds to a query variable of the same name: the cursors after and before,
        // the filter, and the page sizes first and last.
        Argument[] argumentArr = new Argument[5];
        TaggedLogger taggedLogger = ContactDirectives.afterArgument;
        VariableRef variableRef = new VariableRef("after");
        Present present = new Present(variableRef);
        Argument argument = new Argument(taggedLogger, present);
        argumentArr[0] = argument;
        TaggedLogger taggedLogger2 = ContactDirectives.beforeArgument;
        VariableRef variableRef2 = new VariableRef("before");
        Argument argument2 = new Argument(taggedLogger2, new Present(variableRef2));
        argumentArr[1] = argument2;
        TaggedLogger taggedLogger3 = ContactDirectives.filterArgument;
        VariableRef variableRef3 = new VariableRef("filter");
        Argument argument3 = new Argument(taggedLogger3, new Present(variableRef3));
        argumentArr[2] = argument3;
        TaggedLogger taggedLogger4 = ContactDirectives.firstArgument;
        VariableRef variableRef4 = new VariableRef("first");
        Argument argument4 = new Argument(taggedLogger4, new Present(variableRef4));
        argumentArr[3] = argument4;
        TaggedLogger taggedLogger5 = ContactDirectives.lastArgument;
        VariableRef variableRef5 = new VariableRef("last");
        Argument argument5 = new Argument(taggedLogger5, new Present(variableRef5));
        argumentArr[4] = argument5;
        // Combines the five argument bindings with the connection selections. connectionFields
        // must already be set.
        List listOfArray = ModelUtils2.listOfArray(argumentArr, connectionFields);
        List list3 = connectionFields;
        // The only root field, so rootFields holds exactly one entry.
        rootFields = CollectionsKt.listOf(new ResponseField("workflowDefinitions", delegatingTypeAdapter12, null, rootConditions, listOfArray, list3));
    }
}
