package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The compiled selections of the HomeAccountSummary query (they stand nowhere; written from its document):
 * phoneChannel(id: $phoneChannelId) with its id, name, symbol, unread conversation count, the count of its
 * unresponded calls (calls filtered by isUnresponded, first: 0, aliased unrespondedCalls) and its phone number.
 */
public abstract class HomeAccountSummarySelections {
    public static final List<CompiledSelection> unrespondedCallsFields = CollectionsKt.listOf(
            new CompiledField.Builder("totalCount", new CompiledNotNullType(IntTypes.INT_TYPE)).build()
    );

    public static final List<CompiledSelection> phoneNumberFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("id", new CompiledNotNullType(IdFieldHolder.idField)).build(),
            new CompiledField.Builder("formatted", new CompiledNotNullType(StringScalarType.TYPE)).build()
    });

    public static final List<CompiledSelection> phoneChannelFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("id", new CompiledNotNullType(IdFieldHolder.idField)).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringScalarType.TYPE)).build(),
            new CompiledField.Builder("symbol", StringScalarType.TYPE).build(),
            new CompiledField.Builder("unreadConversationCount", new CompiledNotNullType(IntTypes.INT_TYPE)).build(),
            new CompiledField.Builder("calls", new CompiledNotNullType(CallsHolder.INSTANCE))
                    .alias("unrespondedCalls")
                    .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder(ContactDirectives.FILTER)
                                    .value(MapsKt.mapOf(TuplesKt.to("isUnresponded", true)))
                                    .build(),
                            new CompiledArgument.Builder(ContactDirectives.FIRST).value(0).build()
                    }))
                    .selections(unrespondedCallsFields)
                    .build(),
            new CompiledField.Builder("phoneNumber", new CompiledNotNullType(PhoneNumberType2.type))
                    .selections(phoneNumberFields)
                    .build()
    });

    public static final List<CompiledSelection> root = CollectionsKt.listOf(
            new CompiledField.Builder("phoneChannel", PaginationArguments.phoneChannel)
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(ContactDirectives.phoneChannelId)
                            .value(new CompiledVariable("phoneChannelId")).build()))
                    .selections(phoneChannelFields)
                    .build()
    );
}
