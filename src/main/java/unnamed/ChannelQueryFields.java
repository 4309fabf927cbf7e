/*
 * Builds, once at class load, the Apollo compiled selection tree for a query that fetches a phone
 * channel by the phoneChannelId variable, along with its paged labels. Each list is assembled
 * bottom-up: the PageInfo and label leaf selections first, then label edges, then the labels
 * connection, then the phone channel fields, and finally the root. The order matters because every
 * parent field embeds its finished child list. Reordering the blocks would read a static field
 * before it is assigned. The resulting lists are kept in static fields and shared by whatever runs
 * the query.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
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
        ScalarType stringType;
        // The String scalar is captured in stringType so the later name, cursor and emoji fields
        // reuse the same type object.
        CompiledNotNullType typenameType = new CompiledNotNullType(stringType = StringScalarType.TYPE);
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        List pageInfoTypeList = ApolloNamesS32C.conditions(pageInfoTypes);
        // Despite its name, emptyList holds the PageInfo fragment's own selections, which the
        // fragment node wraps under the PageInfo type condition.
        List emptyList = PageInfoFragmentSelections.ROOT;
        // The PageInfo selection is __typename plus the PageInfo fragment.
        pageInfoSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), pageInfoTypeList, emptyList)});

        ScalarType idType;
        // The ID scalar is kept in idType so the phone channel's own id field below is built from
        // the same type.
        CompiledNotNullType nonNullIdType = new CompiledNotNullType(idType = IdFieldHolder.idField);
        CompiledField idField = new CompiledField("id", nonNullIdType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField nameField = new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // A label node yields a non-null id and name and an emoji that may be null, since only
        // emoji lacks the not-null wrapper.
        labelSelections = CollectionsKt.listOf(new CompiledField[]{
            idField,
            nameField,
            new CompiledField("emoji", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        CompiledField cursorField = new CompiledField("cursor", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType nodeType = new CompiledNotNullType(LabelTypeHolder.INSTANCE);
        edgeSelections = CollectionsKt.listOf(new CompiledField[]{
            cursorField,
            new CompiledField("node", nodeType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(labelSelections), labelSelections)});

        CompiledField[] labelsFields = new CompiledField[2];
        labelsFields[0] = new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(pageInfoSelections), pageInfoSelections);
        // Edges are a non-null list whose entries are also non-null, so neither the list nor an
        // element may come back null.
        CompiledNotNullType edgesType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(LabelEdgeSchema.labelEdgeType)));
        labelsFields[1] = new CompiledField("edges", edgesType, null, CollectionsKt.emptyList(), StringBuilders.fieldSelections(edgeSelections), edgeSelections);
        labelsSelections = CollectionsKt.listOf(labelsFields);

        CompiledField channelIdField = new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType labelsType = new CompiledNotNullType(LabelConnectionTypeHolder.INSTANCE);
        List labelsEmptyList = CollectionsKt.emptyList();
        // Each of the four paging arguments is wrapped in Optional.Present with a variable
        // reference, so the labels field always forwards after, before, first and last from the
        // operation's variables.
        CompiledArgument[] pagingArguments = new CompiledArgument[4];
        pagingArguments[0] = ApolloNamesS32C.argument(PaginationArguments.afterArgumentCopy, new Optional.Present(new CompiledVariable("after")));
        pagingArguments[1] = ApolloNamesS32C.argument(PaginationArguments.beforeArgumentCopy, new Optional.Present(new CompiledVariable("before")));
        pagingArguments[2] = ApolloNamesS32C.argument(PaginationArguments.firstArgumentSecond, new Optional.Present(new CompiledVariable("first")));
        pagingArguments[3] = ApolloNamesS32C.argument(PaginationArguments.lastArgumentCopy, new Optional.Present(new CompiledVariable("last")));
        List labelsArguments = ApolloNamesS32C.arguments(pagingArguments, labelsSelections);
        phoneChannelSelections = CollectionsKt.listOf(new CompiledField[]{
            channelIdField,
            new CompiledField("labels", labelsType, null, labelsEmptyList, labelsArguments, labelsSelections)});

        // phoneChannel uses the bare object type with no not-null wrapper, so the response may
        // carry null for this root field.
        ObjectType phoneChannelType = PaginationArguments.phoneChannel;
        List phoneChannelEmptyList = CodeHelpers.emptyListFor(phoneChannelType);
        CompiledArgumentDefinition phoneChannelIdArgument = ContactDirectives.phoneChannelId;
        // The only argument is phoneChannelId, read from the variable of that name.
        List phoneChannelArguments = CodeHelpers.wrapInList(phoneChannelIdArgument, new Optional.Present(new CompiledVariable("phoneChannelId")), phoneChannelSelections);
        rootSelections = CollectionsKt.listOf(new CompiledField("phoneChannel", phoneChannelType, null, phoneChannelEmptyList, phoneChannelArguments, phoneChannelSelections));
    }
}
