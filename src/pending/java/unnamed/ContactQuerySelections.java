package unnamed;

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
        CustomMessageException customMessageException = StringScalarType.TYPE;
        List conditions = CollectionsKt.emptyList();
        List arguments = CollectionsKt.emptyList();
        List selections = CollectionsKt.emptyList();
        Set pageInfoTypes = SetsKt.setOf("PageInfo");
        // Selects __typename plus the PageInfo fragment, which applies only to the PageInfo type.
        pageInfoSelections = CollectionsKt.listOf((Object[]) new Selection3[]{new ResponseField("__typename", new DelegatingTypeAdapter(customMessageException), null, conditions, arguments, selections), ModelUtils2.createFragment(PageInfoFragmentSelections.SELECTIONS, "PageInfo", pageInfoTypes, ModelUtils2.emptyListFromSet(pageInfoTypes), PageInfoFragmentSelections.SELECTIONS)});

        placeSelections = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("label", customMessageException, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("address", new DelegatingTypeAdapter(customMessageException), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});

        // An edge is a cursor plus a node that uses placeSelections.
        edgeSelections = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("cursor", new DelegatingTypeAdapter(customMessageException), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("node", CallDiagnosticsUiKt.wrap(ContactItemEmailHolder.CONTACT_ITEM_EMAIL), null, CollectionsKt.emptyList(), StringBuilders.listFor(placeSelections), placeSelections)});

        // A connection is pageInfo plus a list of edges, so pageInfoSelections and edgeSelections
        // must already exist.
        connectionSelections = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("pageInfo", CallDiagnosticsUiKt.wrap(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.listFor(pageInfoSelections), pageInfoSelections), new ResponseField("edges", new DelegatingTypeAdapter(new DelegatingWrapper3(CallDiagnosticsUiKt.wrap(ContactItemEmailEdgeDefs.CONTACT_ITEM_EMAIL_EDGE))), null, CollectionsKt.emptyList(), StringBuilders.listFor(edgeSelections), edgeSelections)});

        // The emails field binds its after, before, first and last arguments to query variables
        // with the same names.
        emailSelections = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("emails", CallDiagnosticsUiKt.wrap(ContactItemEmailConnectionHolder.CONTACT_ITEM_EMAIL_CONNECTION), null, ModelUtils2.emptyListResult(), ModelUtils2.listOfArray(new Argument[]{new Argument(ConnectionArguments.afterSet2, new Present(new VariableRef("after"))), new Argument(ConnectionArguments.beforeSet2, new Present(new VariableRef("before"))), new Argument(ConnectionArguments.firstSet2, new Present(new VariableRef("first"))), new Argument(ConnectionArguments.lastSet2, new Present(new VariableRef("last")))}, connectionSelections), connectionSelections)});

        GraphQLObjectType type = ConnectionArguments.contactType;
        List listEmptyListFor = CodeHelpers.emptyListFor(type);
        TaggedLogger definition = ContactDirectives.idArgument;
        VariableRef variable = new VariableRef("id");
        // The root contact field takes its id argument from the query variable named id.
        contactSelections = CollectionsKt.listOf(new ResponseField("contact", type, null, listEmptyListFor, CodeHelpers.wrapInList(definition, new Present(variable), emailSelections), emailSelections));
    }
}
