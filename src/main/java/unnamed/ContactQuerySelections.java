/*
 * Builds the Apollo compiled selection tree for a contact query. The root field contact(id: $id)
 * selects id and a paged emails connection. The connection selects pageInfo (__typename plus the
 * PageInfo fragment) and edges, and each edge selects a cursor and a node with id, label and
 * address. Every list is a public static built once in the class initializer. The order of steps
 * in the static block matters: each list must be assigned before any list that embeds it as
 * children, so inner levels come first and contactSelections comes last.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledArgument;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactQuerySelections {
    /**
     * Each list is the child selection set of one level of the query tree; the field order here
     * differs from the order of assignment in the static block.
     */
    public static final List edgeSelections;
    public static final List pageInfoSelections;
    public static final List connectionSelections;
    public static final List placeSelections;
    public static final List emailSelections;
    public static final List contactSelections;

    static {
        // The String scalar type is reused for every string field below: __typename, label,
        // address and cursor.
        ScalarType customMessageException = StringScalarType.TYPE;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List selections = CollectionsKt.emptyList();
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        // The fragment's type-condition set holds only PageInfo, and its own child fields come
        // from PageInfoFragmentSelections.
        pageInfoSelections = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(customMessageException), null, conditions, arguments, selections), new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoTypes), ApolloNamesS32C.conditions(pageInfoTypes), PageInfoFragmentSelections.SELECTIONS)});

        // Must exist before edgeSelections, which uses this list as the node's children; label is
        // the only nullable field of the three.
        placeSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("label", customMessageException, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("address", new CompiledNotNullType(customMessageException), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // Both cursor and node are non-null, and node's children are the place fields built just
        // above.
        edgeSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("cursor", new CompiledNotNullType(customMessageException), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("node", new CompiledNotNullType(ContactItemEmailTypes.CONTACT_ITEM_EMAIL), null, CollectionsKt.emptyList(), StringBuilders.listFor(placeSelections), placeSelections)});

        // edges is a non-null list of non-null edge objects; pageInfo and edges point at the two
        // lists assigned earlier, so those must already be non-null here.
        connectionSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.listFor(pageInfoSelections), pageInfoSelections), new CompiledField("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContactItemEmailEdgeDefs.CONTACT_ITEM_EMAIL_EDGE))), null, CollectionsKt.emptyList(), StringBuilders.listFor(edgeSelections), edgeSelections)});

        // emails takes after, before, first and last, each wrapped in Optional.Present and bound
        // to the query variable of the same name.
        emailSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("emails", new CompiledNotNullType(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION), null, CollectionsKt.emptyList(), ApolloNamesS32C.arguments(new CompiledArgument[]{ApolloNamesS32C.argument(ContactDirectives.AFTER, new Optional.Present(new CompiledVariable("after"))), ApolloNamesS32C.argument(ContactDirectives.BEFORE, new Optional.Present(new CompiledVariable("before"))), ApolloNamesS32C.argument(ContactDirectives.FIRST, new Optional.Present(new CompiledVariable("first"))), ApolloNamesS32C.argument(ContactDirectives.LAST, new Optional.Present(new CompiledVariable("last")))}, connectionSelections), connectionSelections)});

        ObjectType type = ConnectionArguments.contactType;
        List listEmptyListFor = ApolloNamesS32C.conditions(type);
        CompiledArgumentDefinition definition = ContactDirectives.idArgument;
        CompiledVariable variable = new CompiledVariable("id");
        // The root contact field is not wrapped in CompiledNotNullType, so it may come back null;
        // its single argument is bound to the $id variable and its children are emailSelections.
        contactSelections = CollectionsKt.listOf(new CompiledField("contact", type, null, listEmptyListFor, CodeHelpers.wrapInList(definition, new Optional.Present(variable), emailSelections), emailSelections));
    }
}
