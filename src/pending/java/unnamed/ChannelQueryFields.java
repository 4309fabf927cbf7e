package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.Optional;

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
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringType.TYPE);
        SelectionField typenameField = new SelectionField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoTypeList = CollectionsKt.emptyList();
        List emptyList = EmptyListHolder.EMPTY;
        // The PageInfo selection is only __typename plus an empty inline fragment on PageInfo.
        pageInfoSelections = CollectionsKt.listOf(new Selection[]{typenameField, ModelUtils2.inlineFragment(emptyList, "PageInfo", pageInfoTypes, pageInfoTypeList, emptyList)});

        ScalarType idType;
        CompiledNotNullType nonNullIdType = new CompiledNotNullType(idType = IdFieldHolder.idField);
        SelectionField idField = new SelectionField("id", nonNullIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        SelectionField nameField = new SelectionField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // id and name are non-null, while emoji keeps the plain nullable string type.
        labelSelections = CollectionsKt.listOf(new SelectionField[]{
            idField,
            nameField,
            new SelectionField("emoji", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        SelectionField cursorField = new SelectionField("cursor", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType nodeType = new CompiledNotNullType(LabelTypeHolder.INSTANCE);
        edgeSelections = CollectionsKt.listOf(new SelectionField[]{
            cursorField,
            new SelectionField("node", nodeType, null, CollectionsKt.emptyList(), SelectionLists.of(labelSelections), labelSelections)});

        SelectionField[] labelsFields = new SelectionField[2];
        labelsFields[0] = new SelectionField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), SelectionLists.of(pageInfoSelections), pageInfoSelections);
        // edges is a non-null list whose items use the label edge type.
        CompiledNotNullType edgesType = new CompiledNotNullType(new ListType(new CompiledNotNullType(LabelEdgeSchema.labelEdgeType)));
        labelsFields[1] = new SelectionField("edges", edgesType, null, CollectionsKt.emptyList(), SelectionLists.of(edgeSelections), edgeSelections);
        labelsSelections = CollectionsKt.listOf(labelsFields);

        SelectionField channelIdField = new SelectionField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType labelsType = new CompiledNotNullType(LabelConnectionTypeHolder.INSTANCE);
        List labelsEmptyList = CollectionsKt.emptyList();
        // The four paging arguments bind to variables of the same names: after, before, first and
        // last.
        Argument[] pagingArguments = new Argument[4];
        pagingArguments[0] = new Argument(PaginationArguments.afterArgumentCopy, new Optional.Present(new CompiledVariable("after")));
        pagingArguments[1] = new Argument(PaginationArguments.beforeArgumentCopy, new Optional.Present(new CompiledVariable("before")));
        pagingArguments[2] = new Argument(PaginationArguments.firstArgumentSecond, new Optional.Present(new CompiledVariable("first")));
        pagingArguments[3] = new Argument(PaginationArguments.lastArgumentCopy, new Optional.Present(new CompiledVariable("last")));
        List labelsArguments = ModelUtils2.listOfArray(pagingArguments, labelsSelections);
        // The channel's id field is a separate instance from the label's id, though both use the
        // same id type.
        phoneChannelSelections = CollectionsKt.listOf(new SelectionField[]{
            channelIdField,
            new SelectionField("labels", labelsType, null, labelsEmptyList, labelsArguments, labelsSelections)});

        GraphObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List phoneChannelEmptyList = CodeHelpers.emptyListFor(phoneChannelType);
        ArgumentDefinition phoneChannelIdArgument = ContactDirectives.PHONE_CHANNEL_ID;
        List phoneChannelArguments = CodeHelpers.wrapInList(phoneChannelIdArgument, new Optional.Present(new CompiledVariable("phoneChannelId")), phoneChannelSelections);
        // The root is phoneChannel, selected by the phoneChannelId variable. It holds id and the
        // paged labels connection.
        rootSelections = CollectionsKt.listOf(new SelectionField("phoneChannel", phoneChannelType, null, phoneChannelEmptyList, phoneChannelArguments, phoneChannelSelections));
    }
}
