package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactQuerySelections {
    public static final List edgeSelections;
    public static final List pageInfoSelections;
    public static final List connectionSelections;
    public static final List placeSelections;
    public static final List emailSelections;
    public static final List contactSelections;

    static {
        ScalarType customMessageException = StringScalarType.TYPE;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List selections = CollectionsKt.emptyList();
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        // Selects __typename plus the PageInfo fragment, which applies only to the PageInfo type.
        pageInfoSelections = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(customMessageException), null, conditions, arguments, selections), ModelUtils2.createFragment(PageInfoFragmentSelections.SELECTIONS, "PageInfo", pageInfoTypes, CollectionsKt.emptyList(), PageInfoFragmentSelections.SELECTIONS)});

        placeSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("label", customMessageException, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("address", new CompiledNotNullType(customMessageException), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // An edge is a cursor plus a node that uses placeSelections.
        edgeSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("cursor", new CompiledNotNullType(customMessageException), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("node", CallDiagnosticsUiKt.wrap(ContactItemEmailHolder.CONTACT_ITEM_EMAIL), null, CollectionsKt.emptyList(), StringBuilders.listFor(placeSelections), placeSelections)});

        // A connection is pageInfo plus a list of edges, so pageInfoSelections and edgeSelections
        // must already exist.
        connectionSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("pageInfo", CallDiagnosticsUiKt.wrap(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.listFor(pageInfoSelections), pageInfoSelections), new CompiledField("edges", new CompiledNotNullType(new DelegatingWrapper3(CallDiagnosticsUiKt.wrap(ContactItemEmailEdgeDefs.CONTACT_ITEM_EMAIL_EDGE))), null, CollectionsKt.emptyList(), StringBuilders.listFor(edgeSelections), edgeSelections)});

        // The emails field binds its after, before, first and last arguments to query variables
        // with the same names.
        emailSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("emails", CallDiagnosticsUiKt.wrap(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION), null, CollectionsKt.emptyList(), ModelUtils2.listOfArray(new Argument[]{new Argument(ConnectionArguments.afterSet2, new Optional.Present(new CompiledVariable("after"))), new Argument(ConnectionArguments.beforeSet2, new Optional.Present(new CompiledVariable("before"))), new Argument(ConnectionArguments.firstSet2, new Optional.Present(new CompiledVariable("first"))), new Argument(ConnectionArguments.lastSet2, new Optional.Present(new CompiledVariable("last")))}, connectionSelections), connectionSelections)});

        GraphQLObjectType type = ConnectionArguments.contactType;
        List listEmptyListFor = CodeHelpers.emptyListFor(type);
        TaggedLogger definition = ContactDirectives.idArgument;
        CompiledVariable variable = new CompiledVariable("id");
        // The root contact field takes its id argument from the query variable named id.
        contactSelections = CollectionsKt.listOf(new CompiledField("contact", type, null, listEmptyListFor, CodeHelpers.wrapInList(definition, new Optional.Present(variable), emailSelections), emailSelections));
    }
}
