/*
 * Builds the compiled GraphQL field trees for an operation that selects phoneChannel by an id
 * variable, once, when the class loads. localeProperties holds id and formatted;
 * phoneNumberProperties holds id, name, symbol and a phoneNumber field that nests
 * localeProperties; phoneChannelProperties wraps that list under a single phoneChannel field.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemas {
    static {
        ScalarType idType = IdFieldHolder.idField;
        ScalarType stringType = StringScalarType.INSTANCE;
        // Must be assigned before idFieldsList is built, because the phoneNumber entry reads
        // ObjectSchemas.localeProperties by qualified name and would get null if this assignment
        // came later.
        localeProperties = CollectionsKt.listOf(new CompiledField[] {
            new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("formatted", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        // Fields wrapped in CompiledNotNullType are non-null; symbol here, like phoneChannel
        // below, is declared without it and so may be null.
        List idFieldsList = CollectionsKt.listOf(new CompiledField[] {
            new CompiledField("id", new CompiledNotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("name", new CompiledNotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new CompiledField("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type), null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(ObjectSchemas.localeProperties), ObjectSchemas.localeProperties)
        });
        phoneNumberProperties = idFieldsList;
        ObjectType phoneNumberType = PhoneChannelType.phoneChannel;
        List condList = ApolloNamesS32C.conditions(phoneNumberType);
        CompiledArgumentDefinition mockContactDirectives = ContactDirectives.idArgument;
        CompiledVariable rawIdVariable = new CompiledVariable("id");
        // The id argument is bound to the operation variable named id rather than a literal, so
        // its value comes from the operation's variables.
        List argsList = CodeHelpers.wrapInList(mockContactDirectives, new Optional.Present(rawIdVariable), idFieldsList);
        phoneChannelProperties = CollectionsKt.listOf(new CompiledField("phoneChannel", phoneNumberType, null, condList, argsList, idFieldsList));
    }

    public static final List phoneChannelProperties;

    public static final List phoneNumberProperties;

    public static final List localeProperties;
}
