package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;

import com.apollographql.apollo.api.Optional;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ContactSelections2 {
    /**
     * Static fields are set in textual order, so this list and idFormattedSelections must stay
     * above contactSelections, which reads them.
     */
    public static final List totalCountSelections = CollectionsKt.listOf(new CompiledField("totalCount", new NotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List idFormattedSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new NotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("formatted", new NotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
    /**
     * "symbol" is the only scalar here without NotNullType, so it may be null. Under the alias
     * "unrespondedCalls", "calls" takes an isUnresponded=true filter and 0 as its second argument,
     * and selects only totalCount. phoneNumber is nullable and selects id and formatted.
     */
    public static final List contactSelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField("id", new NotNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("name", new NotNullType(StringScalarType.TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("symbol", StringScalarType.TYPE, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("unreadConversationCount", new NotNullType(IntTypes.INT_TYPE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new CompiledField("calls", CallDiagnosticsUiKt.nullable(ScalarTypes.DEFAULT_TYPE), "unrespondedCalls", ArgumentHelpers.emptyConditions(), ArgumentHelpers.argumentList(new Argument[]{new Argument(PaginationArguments.filterArgumentSecond, new Optional.Present(MapsKt.mapOf(TuplesKt.to("isUnresponded", Boolean.TRUE)))), new Argument(PaginationArguments.firstArgumentThird, new Optional.Present(0))}, totalCountSelections), totalCountSelections), new CompiledField("phoneNumber", CallDiagnosticsUiKt.nullable(PhoneNumberType2.DEFAULT), null, CollectionsKt.emptyList(), StringBuilders.selectionsOf(idFormattedSelections), idFormattedSelections)});
    /**
     * phoneChannel is looked up through the phoneChannelId variable, and its selection is the
     * contact list above.
     */
    public static final List phoneChannelSelections = CollectionsKt.listOf(new CompiledField("phoneChannel", PaginationArguments.phoneChannel, null, CodeHelpers.emptyListFor(PaginationArguments.phoneChannel), CodeHelpers.wrapInList(GraphqlSchema.phoneChannelIdArgument, new Optional.Present(new CompiledVariable("phoneChannelId")), contactSelections), contactSelections));
}
