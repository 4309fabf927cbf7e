package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ChannelQueryFields {

    public static final List pageInfoSelections;

    public static final List labelSelections;

    public static final List edgeSelections;

    public static final List labelsSelections;

    public static final List phoneChannelSelections;

    public static final List rootSelections;

    static {
        // Builds a fixed selection tree bottom-up. Each list must exist before the parent field
        // that embeds it, and moving a parent above its child leaves it referencing an unassigned
        // field.
        ScalarType stringType;
        NonNullType typenameType = new NonNullType(stringType = StringType.TYPE);
        SelectionField typenameField = new SelectionField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoTypeList = ModelUtils2.emptyListFromSet(pageInfoTypes);
        List emptyList = EmptyListHolder.EMPTY;
        // The PageInfo selection is only __typename plus an empty inline fragment on PageInfo.
        pageInfoSelections = CollectionsKt.listOf(new Selection[]{typenameField, ModelUtils2.inlineFragment(emptyList, "PageInfo", pageInfoTypes, pageInfoTypeList, emptyList)});

        ScalarType idType;
        NonNullType nonNullIdType = new NonNullType(idType = IdFieldHolder.idField);
        SelectionField idField = new SelectionField("id", nonNullIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField nameField = new SelectionField("name", new NonNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // id and name are non-null, while emoji keeps the plain nullable string type.
        labelSelections = CollectionsKt.listOf(new SelectionField[]{
            idField,
            nameField,
            new SelectionField("emoji", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        SelectionField cursorField = new SelectionField("cursor", new NonNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NonNullType nodeType = CallDiagnosticsUiKt.createAccountHelper(LabelTypeHolder.INSTANCE);
        edgeSelections = CollectionsKt.listOf(new SelectionField[]{
            cursorField,
            new SelectionField("node", nodeType, null, CollectionsKt.emptyList(), SelectionLists.of(labelSelections), labelSelections)});

        SelectionField[] labelsFields = new SelectionField[2];
        labelsFields[0] = new SelectionField("pageInfo", CallDiagnosticsUiKt.createAccountHelper(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), SelectionLists.of(pageInfoSelections), pageInfoSelections);
        // edges is a non-null list whose items use the label edge type.
        NonNullType edgesType = new NonNullType(new ListType(CallDiagnosticsUiKt.createAccountHelper(LabelEdgeSchema.labelEdgeType)));
        labelsFields[1] = new SelectionField("edges", edgesType, null, CollectionsKt.emptyList(), SelectionLists.of(edgeSelections), edgeSelections);
        labelsSelections = CollectionsKt.listOf(labelsFields);

        SelectionField channelIdField = new SelectionField("id", new NonNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        NonNullType labelsType = CallDiagnosticsUiKt.createAccountHelper(LabelConnectionTypeHolder.INSTANCE);
        List labelsEmptyList = ModelUtils2.emptyListResult();
        // The four paging arguments bind to variables of the same names: after, before, first and
        // last.
        Argument[] pagingArguments = new Argument[4];
        pagingArguments[0] = new Argument(PaginationArguments.afterArgumentCopy, new Present(new VariableRef("after")));
        pagingArguments[1] = new Argument(PaginationArguments.beforeArgumentCopy, new Present(new VariableRef("before")));
        pagingArguments[2] = new Argument(PaginationArguments.firstArgumentSecond, new Present(new VariableRef("first")));
        pagingArguments[3] = new Argument(PaginationArguments.lastArgumentCopy, new Present(new VariableRef("last")));
        List labelsArguments = ModelUtils2.listOfArray(pagingArguments, labelsSelections);
        // The channel's id field is a separate instance from the label's id, though both use the
        // same id type.
        phoneChannelSelections = CollectionsKt.listOf(new SelectionField[]{
            channelIdField,
            new SelectionField("labels", labelsType, null, labelsEmptyList, labelsArguments, labelsSelections)});

        GraphObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List phoneChannelEmptyList = CodeHelpers.emptyListFor(phoneChannelType);
        ArgumentDefinition phoneChannelIdArgument = ContactDirectives.PHONE_CHANNEL_ID;
        List phoneChannelArguments = CodeHelpers.wrapInList(phoneChannelIdArgument, new Present(new VariableRef("phoneChannelId")), phoneChannelSelections);
        // The root is phoneChannel, selected by the phoneChannelId variable. It holds id and the
        // paged labels connection.
        rootSelections = CollectionsKt.listOf(new SelectionField("phoneChannel", phoneChannelType, null, phoneChannelEmptyList, phoneChannelArguments, phoneChannelSelections));
    }
}
