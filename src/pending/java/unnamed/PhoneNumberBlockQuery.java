package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Selection sets for the phoneNumberBlock field, whose result shape is told apart by __typename.
 */
public abstract class PhoneNumberBlockQuery {
    public static final List<SelectionNode> phoneNumberBlockField;
    public static final List<SelectionNode> possibleTypes;
    public static final List<SelectionNode> reasonField;
    public static final List<SelectionNode> phoneNumberField;

    static {
        ScalarTypeRef scalarType;
        CompiledNotNullType nonNullType = new CompiledNotNullType(scalarType = BooleanScalarType.TYPE);
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        List emptyList3 = CollectionsKt.emptyList();
        List<SelectionNode> listOf = CollectionsKt.listOf(new CompiledField("reason", nonNullType, null, emptyList, emptyList2, emptyList3));
        reasonField = listOf;
        CompiledNotNullType nonNullType2 = new CompiledNotNullType(scalarType);
        List emptyList4 = CollectionsKt.emptyList();
        List emptyList5 = CollectionsKt.emptyList();
        List emptyList6 = CollectionsKt.emptyList();
        List<SelectionNode> phoneNumberList = CollectionsKt.listOf(new CompiledField("phoneNumber", nonNullType2, null, emptyList4, emptyList5, emptyList6));
        phoneNumberField = phoneNumberList;
        CompiledNotNullType nonNullType3 = new CompiledNotNullType(scalarType);
        List emptyList7 = CollectionsKt.emptyList();
        List emptyList8 = CollectionsKt.emptyList();
        List emptyList9 = CollectionsKt.emptyList();
        CompiledField typenameField = new CompiledField("__typename", nonNullType3, null, emptyList7, emptyList8, emptyList9);
        // Each fragment's type set holds exactly one name. So reason is selected only for
        // BlocklistUnexpectedError, and phoneNumber only for PhoneNumberBlockSuccess.
        Set errorTypes = SetsKt.setOf("BlocklistUnexpectedError");
        List errorSelections = StringBuilderHelper.typedSelectionList(errorTypes, listOf);
        InlineFragment errorFragment = new InlineFragment("BlocklistUnexpectedError", errorTypes, errorSelections, listOf);
        Set successTypes = SetsKt.setOf("PhoneNumberBlockSuccess");
        List successSelections = StringBuilderHelper.typedSelectionList(successTypes, phoneNumberList);
        // This list serves as the possible-types selection and also as the sub-selection of
        // phoneNumberBlock. __typename comes first, ahead of the two fragments.
        List<SelectionNode> listOf2 = CollectionsKt.listOf(new SelectionNode[]{typenameField, errorFragment, new InlineFragment("PhoneNumberBlockSuccess", successTypes, successSelections, phoneNumberList)});
        possibleTypes = listOf2;
        CompiledNotNullType nonNullType4 = FieldTypes.nonNull(PhoneNumberBlockResults.RESULT);
        List emptyListResult = ModelUtils.emptyListResult();
        ArgumentDefinition phoneNumberArgument = InputValueDefinition.phoneNumberArgument;
        // The phoneNumber argument takes its value from a one-entry map keyed "phoneNumber".
        Map map = RequestHelpers.mapOfPair("phoneNumber", "phoneNumber");
        List<CompiledField> wrapInList = CodeHelpers.wrapInList(phoneNumberArgument, new ArgumentValue(map), listOf2);
        // phoneNumberBlock is non-null, takes the single phoneNumber argument and selects the list
        // above.
        phoneNumberBlockField = CollectionsKt.listOf(new CompiledField("phoneNumberBlock", nonNullType4, null, emptyListResult, wrapInList, listOf2));
    }
}
