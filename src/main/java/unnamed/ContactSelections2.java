/*
 * Builds the fixed Apollo selection tree for a query that reads a phone channel, chosen by the
 * phoneChannelId variable, and a contact's fields under it. The lists are built from the bottom
 * up, and each later list refers to lists declared above it. Java runs static initializers in text
 * order, so a list that is moved above one it uses would capture null.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ContactSelections2 {
    /**
     * Holds only a non-null Int totalCount; it is the selection set of the aliased calls field
     * below.
     */
    public static final List totalCountSelections = CollectionsKt.listOf(new CompiledField("totalCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    /**
     * Holds a non-null id and a non-null formatted string; it is the selection set of phoneNumber.
     */
    public static final List idFormattedSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("formatted", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    /**
     * Lists the contact fields in order: id, name, a nullable symbol, unreadConversationCount,
     * calls and phoneNumber. The calls field is returned under the key unrespondedCalls and takes
     * two arguments, a filter map {isUnresponded: true} and a first value of 0, so only totalCount
     * is read back.
     */
    public static final List contactSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new CompiledNotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new CompiledNotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("symbol", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("unreadConversationCount", new CompiledNotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("calls", new CompiledNotNullType(CallsHolder.INSTANCE), "unrespondedCalls", CollectionsKt.emptyList(), ApolloNamesS32C.arguments(new CompiledArgument[]{ApolloNamesS32C.argument(PaginationArguments.filterArgumentSecond, new Optional.Present(MapsKt.mapOf(TuplesKt.to("isUnresponded", Boolean.TRUE)))), ApolloNamesS32C.argument(PaginationArguments.firstArgumentThird, new Optional.Present(0))}, totalCountSelections), totalCountSelections), new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(idFormattedSelections), idFormattedSelections)});
    /**
     * Passes phoneChannelId as a variable, not a literal, so its value is taken from the
     * operation's variables when the query runs.
     */
    public static final List phoneChannelSelections = CollectionsKt.listOf(new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, ApolloNamesS32C.conditions(PaginationArguments.phoneChannel), CodeHelpers.wrapInList(ContactDirectives.phoneChannelId, new Optional.Present(new CompiledVariable("phoneChannelId")), contactSelections), contactSelections));
}
