/*
 * Defines the compiled selection for the conversationMarkAsUndone mutation field. The field takes
 * the operation variable conversationId as its argument and returns a non-null result. Its
 * selection reads __typename and then one of two fragments: conversationId for
 * ConversationNotFoundError, or the non-null reason for UnexpectedError. The two fragment field
 * lists have their own initializers, which run before the static block, so both are set when the
 * block reads them.
 */
package unnamed;
import com.apollographql.apollo.api.ScalarType;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ConversationMarkAsUndoneSchema {
    /**
     * The conversationId echoed back in the not-found case is not wrapped in CompiledNotNullType,
     * so it may be null.
     */
    public static final List conversationIdFields = CollectionsKt.listOf(new CompiledField("conversationId", IdFieldHolder.idField, (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List conversationMarkAsUndoneField;
    public static final List reasonFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.type), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List unionPossibleTypes;

    static {
        ScalarType enumType = StringScalarType.type;
        // __typename comes first so the client can tell which of the two fragments matches.
        CompiledField responseField = new CompiledField("__typename", new CompiledNotNullType(enumType), (String) null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set set = SetsKt.setOf("ConversationNotFoundError");
        List list = ConversationMarkAsUndoneSchema.conversationIdFields;
        // The same one-element set supplies both the fragment's type condition and the condition
        // passed to StringBuilders.fragmentSelections.
        CompiledFragment notFoundFragment = new CompiledFragment("ConversationNotFoundError", CollectionsKt.toList(set), StringBuilders.fragmentSelections(set, list), list);
        Set set2 = SetsKt.setOf("UnexpectedError");
        List list2 = ConversationMarkAsUndoneSchema.reasonFields;
        // The order is __typename, the not-found fragment, then the unexpected-error fragment.
        // Each fragment matches only its own typename.
        unionPossibleTypes = CollectionsKt.listOf(new CompiledSelection[]{responseField, notFoundFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(set2), StringBuilders.fragmentSelections(set2, list2), list2)});
        // The argument list built by CodeHelpers.wrapInList binds
        // MutationSchema.conversationIdArgument to the operation variable named conversationId.
        // The union selections are passed as the field's subselection.
        conversationMarkAsUndoneField = CollectionsKt.listOf(new CompiledField("conversationMarkAsUndone", new CompiledNotNullType(MarkAsUndoneResultType.type), (String) null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.conversationIdArgument, new Optional.Present(MapsKt.mapOf(TuplesKt.to("conversationId", new CompiledVariable("conversationId")))), unionPossibleTypes), unionPossibleTypes));
    }
}
