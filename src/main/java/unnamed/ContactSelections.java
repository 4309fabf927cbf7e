/*
 * Builds, once at class load, the nested Apollo compiled selection tree for a contact query that
 * pages through the contact's phone numbers. Each static list is one level of that tree and is
 * assigned before the level that embeds it. Phone number fields go into the channel node, the node
 * goes into edges, edges and pageInfo go into the connection, the connection goes into
 * phoneNumbers, and phoneNumbers goes into the top-level contact field. The lists are fixed when
 * the static initializer ends and are shared by every reader.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContactSelections {
    public static final List pageInfoFields;
    public static final List phoneNumberFields;
    public static final List phoneChannelFields;
    public static final List edgeFields;
    public static final List connectionFields;
    public static final List phoneNumbersFields;
    public static final List contactFields;

    static {
        // Leaf fields such as this non-null String get empty lists for condition, arguments and
        // sub-selections, because a scalar has nothing nested to select.
        CompiledField typenameField = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        Set<String> pageInfoSet = SetsKt.setOf("PageInfo");
        // The fragment's third argument comes from the same one-name set used as its possible
        // types, so both describe only the PageInfo type.
        List pageInfoArguments = ApolloNamesS32C.conditions(pageInfoSet);
        List fragmentDefaults = PageInfoFragmentSelections.ROOT;
        // The PageInfo selection is __typename plus a fragment on the "PageInfo" type, whose
        // selections are the PageInfo fragment's.
        pageInfoFields = CollectionsKt.listOf(typenameField, new CompiledFragment("PageInfo", CollectionsKt.toList(pageInfoSet), pageInfoArguments, fragmentDefaults));

        CompiledField idField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField numberField = new CompiledField("number", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField formattedField = new CompiledField("formatted", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This list has to exist before phoneNumberField below, which embeds it as its
        // sub-selection; the later levels depend on the earlier ones in the same way.
        phoneNumberFields = CollectionsKt.listOf(idField, numberField, formattedField);

        CompiledField channelIdField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // label is the only field at this level without CompiledNotNullType, so a response may
        // carry null for it while id and phoneNumber may not.
        CompiledField nameField = new CompiledField("label", StringScalarType.type, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledField phoneNumberField = new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(phoneNumberFields), phoneNumberFields);
        phoneChannelFields = CollectionsKt.listOf(channelIdField, nameField, phoneNumberField);

        CompiledField cursorField = new CompiledField("cursor", new CompiledNotNullType(StringScalarType.type), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // Each edge pairs a non-null cursor with a non-null node, and the node's selection is the
        // channel list assembled just above.
        CompiledField nodeField = new CompiledField("node", new CompiledNotNullType(ContactItemPhoneNumberDefs.contactItemPhoneNumber), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(phoneChannelFields), phoneChannelFields);
        edgeFields = CollectionsKt.listOf(cursorField, nodeField);

        CompiledField pageInfoField = new CompiledField("pageInfo", new CompiledNotNullType(PageInfoHolder4.PAGE_INFO), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(pageInfoFields), pageInfoFields);
        // edges is a non-null list of non-null items, so an empty list is valid but a null entry
        // or a null list is not.
        CompiledField edgesField = new CompiledField("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContactItemPhoneNumberEdges.contactItemPhoneNumberEdge))), null, CollectionsKt.emptyList(), StringBuilders.fromSelections(edgeFields), edgeFields);
        connectionFields = CollectionsKt.listOf(pageInfoField, edgesField);

        CompiledField contactIdField = new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // phoneNumbers takes four paging arguments, after, before, first and last, and each is
        // bound through Optional.Present to the operation variable with the same name. The
        // connection selections are given both to the argument builder and as the field's
        // sub-selection.
        CompiledField phoneNumbersField = new CompiledField("phoneNumbers", new CompiledNotNullType(PictureUrlType.type), null, CollectionsKt.emptyList(), ApolloNamesS32C.arguments(new CompiledArgument[]{
                ApolloNamesS32C.argument(ContactDirectives.AFTER, new Optional.Present(new CompiledVariable("after"))),
                ApolloNamesS32C.argument(ContactDirectives.BEFORE, new Optional.Present(new CompiledVariable("before"))),
                ApolloNamesS32C.argument(ContactDirectives.FIRST, new Optional.Present(new CompiledVariable("first"))),
                ApolloNamesS32C.argument(ContactDirectives.LAST, new Optional.Present(new CompiledVariable("last")))
        }, connectionFields), connectionFields);
        phoneNumbersFields = CollectionsKt.listOf(contactIdField, phoneNumbersField);

        // The top-level contact field is bound to the id variable and selects the contact's id
        // together with the paged phoneNumbers connection.
        CompiledField contactField = new CompiledField("contact", ConnectionArguments.contactType, null, ApolloNamesS32C.conditions(ConnectionArguments.contactType), CodeHelpers.wrapInList(ContactDirectives.contactIdArgument, new Optional.Present(new CompiledVariable("id")), phoneNumbersFields), phoneNumbersFields);
        contactFields = CollectionsKt.listOf(contactField);
    }
}
