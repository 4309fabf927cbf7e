package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection-field lists, built once when the class initializes and shared by every caller.
 */
public abstract class ObjectSchemas {
    static {
        ScalarType idType = IdFieldHolder.idField;
        ScalarType stringType = StringTypeHolder.stringType;
        // This must be assigned before idFieldsList is built, because the phoneNumber field reads
        // ObjectSchemas.localeProperties; building it later would pass null as that field's
        // sub-selection.
        localeProperties = CollectionsKt.listOf(new SelectionField[] {
            new SelectionField("id", new NotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new SelectionField("formatted", new NotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        });
        // symbol is the only field here whose type is not wrapped as non-null.
        List idFieldsList = CollectionsKt.listOf(new SelectionField[] {
            new SelectionField("id", new NotNullType(idType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new SelectionField("name", new NotNullType(stringType), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new SelectionField("symbol", stringType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new SelectionField("phoneNumber", TypeHelpers.notNull(PhoneNumberTypeHolder.type), null, CollectionsKt.emptyList(), StringBuilders.argumentsFor(ObjectSchemas.localeProperties), ObjectSchemas.localeProperties)
        });
        phoneNumberProperties = idFieldsList;
        ObjectTypeSpec phoneNumberType = PhoneChannelTypes.phoneChannel;
        List condList = CodeHelpers.emptyListFor(phoneNumberType);
        TaggedLogger mockContactDirectives = ContactDirectives.idArgument;
        Variable rawIdVariable = new Variable("id");
        List argsList = CodeHelpers.wrapInList(mockContactDirectives, new PresentValue(rawIdVariable), idFieldsList);
        // The phoneChannel field takes an "id" argument bound to the variable of that name and
        // selects the same fields as phoneNumberProperties.
        phoneChannelProperties = CollectionsKt.listOf(new SelectionField("phoneChannel", phoneNumberType, null, condList, argsList, idFieldsList));
    }

    public static final List phoneChannelProperties;

    public static final List phoneNumberProperties;

    public static final List localeProperties;
}
