package unnamed;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ContactSelections2 {
    /**
     * Static fields are set in textual order, so this list and idFormattedSelections must stay
     * above contactSelections, which reads them.
     */
    public static final List totalCountSelections = CollectionsKt.listOf(new ResponseField("totalCount", new NotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List idFormattedSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new NotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("formatted", new NotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    /**
     * "symbol" is the only scalar here without NotNullType, so it may be null. Under the alias
     * "unrespondedCalls", "calls" takes an isUnresponded=true filter and 0 as its second argument,
     * and selects only totalCount. phoneNumber is nullable and selects id and formatted.
     */
    public static final List contactSelections = CollectionsKt.listOf(new ResponseField[]{new ResponseField("id", new NotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("name", new NotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("symbol", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("unreadConversationCount", new NotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("calls", CallDiagnosticsUiKt.nullable(ScalarTypes.DEFAULT_TYPE), "unrespondedCalls", ArgumentHelpers.emptyConditions(), ArgumentHelpers.argumentList(new Argument[]{new Argument(PaginationArguments.filterArgumentSecond, new PresentValue(MapsKt.mapOf(TuplesKt.to("isUnresponded", Boolean.TRUE)))), new Argument(PaginationArguments.firstArgumentThird, new PresentValue(0))}, totalCountSelections), totalCountSelections), new ResponseField("phoneNumber", CallDiagnosticsUiKt.nullable(PhoneNumberType2.DEFAULT), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(idFormattedSelections), idFormattedSelections)});
    /**
     * phoneChannel is looked up through the phoneChannelId variable, and its selection is the
     * contact list above.
     */
    public static final List phoneChannelSelections = CollectionsKt.listOf(new ResponseField("phoneChannel", PaginationArguments.phoneChannel, null, CodeHelpers.emptyListFor(PaginationArguments.phoneChannel), CodeHelpers.wrapInList(GraphqlSchema.phoneChannelIdArgument, new PresentValue(new VariableRef("phoneChannelId")), contactSelections), contactSelections));
}
