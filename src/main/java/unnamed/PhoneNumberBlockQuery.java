/*
 * Builds the compiled selection tree in the static initializer, from the leaves upward. reason and
 * phoneNumber are non-null Strings. possibleTypes selects __typename plus one inline fragment per
 * result type: BlocklistUnexpectedError selects reason, and PhoneNumberBlockSuccess selects
 * phoneNumber. The top-level field, of the non-null PhoneNumberBlockResults.RESULT type, takes an
 * "input" argument and uses possibleTypes as its selections. Each list must exist before the list
 * that embeds it, so the order of the assignments matters.
 */
package unnamed;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.Optional;

import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledSelection;

import com.apollographql.apollo.api.CompiledFragment;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * CompiledSelection sets for the phoneNumberBlock field, whose result shape is told apart by __typename.
 */
public abstract class PhoneNumberBlockQuery {
    public static final List<CompiledSelection> phoneNumberBlockField;
    public static final List<CompiledSelection> possibleTypes;
    public static final List<CompiledSelection> reasonField;
    public static final List<CompiledSelection> phoneNumberField;

    static {
        ScalarType scalarType;
        // One String scalar type instance backs all three string fields below.
        CompiledNotNullType nonNullType = new CompiledNotNullType(scalarType = StringScalarType.INSTANCE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField("reason", nonNullType, null, emptyList, emptyList2, emptyList3));
        reasonField = listOf;
        CompiledNotNullType nonNullType2 = new CompiledNotNullType(scalarType);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        List<CompiledSelection> phoneNumberList = CollectionsKt.listOf(new CompiledField("phoneNumber", nonNullType2, null, emptyList4, emptyList5, emptyList6));
        phoneNumberField = phoneNumberList;
        CompiledNotNullType nonNullType3 = new CompiledNotNullType(scalarType);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        // __typename is selected alongside the fragments so that a response can be matched to the
        // fragment whose type condition it satisfies.
        CompiledField typenameField = new CompiledField("__typename", nonNullType3, null, emptyList7, emptyList8, emptyList9);
        Set errorTypes = SetsKt.setOf("BlocklistUnexpectedError");
        List errorSelections = CollectionsKt.emptyList();
        // The fragment's type condition is the one-element set converted to a list, and its
        // selections are the reason list built above.
        CompiledFragment errorFragment = new CompiledFragment("BlocklistUnexpectedError", CollectionsKt.toList(errorTypes), CollectionsKt.emptyList(), listOf);
        Set successTypes = SetsKt.setOf("PhoneNumberBlockSuccess");
        List successSelections = CollectionsKt.emptyList();
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledSelection[]{typenameField, errorFragment, new CompiledFragment("PhoneNumberBlockSuccess", CollectionsKt.toList(successTypes), CollectionsKt.emptyList(), phoneNumberList)});
        possibleTypes = listOf2;
        CompiledNotNullType nonNullType4 = new CompiledNotNullType(PhoneNumberBlockResults.RESULT);
        List emptyListResult = CollectionsKt.emptyList();
        CompiledArgumentDefinition phoneNumberArgument = new CompiledArgumentDefinition.Builder("input").build();
        // The argument value is an object whose phoneNumber entry refers to the operation variable
        // named phoneNumber, so it is resolved from the variables at request time rather than
        // fixed here.
        Map map = MapsKt.mapOf(TuplesKt.to("phoneNumber", new CompiledVariable("phoneNumber")));
        // CodeHelpers.wrapInList combines the argument definition, its present value and
        // possibleTypes. The result fills the field's arguments slot, while possibleTypes is
        // passed again as its selections.
        List wrapInList = CodeHelpers.wrapInList(phoneNumberArgument, new Optional.Present(map), listOf2);
        phoneNumberBlockField = CollectionsKt.listOf(new CompiledField("phoneNumberBlock", nonNullType4, null, emptyListResult, wrapInList, listOf2));
    }
}
