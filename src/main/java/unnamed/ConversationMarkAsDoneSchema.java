/*
 * Builds the compiled selection tree for the conversationMarkAsDoneBulk mutation field. The field
 * takes one argument that maps conversationIds to the operation variable of the same name. It
 * selects __typename plus two inline fragments: ConversationMarkAsDoneBulkInputError selects a
 * nullable reason under an alias, and UnexpectedError selects a non-null reason. Static
 * initializers run in textual order, so both field lists exist before the static block uses them;
 * moving that block above their declarations would pass nulls.
 */
package unnamed;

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

public abstract class ConversationMarkAsDoneSchema {
    public static final List fields;
    /**
     * The third argument is the alias, so this reason is read as inputErrorReason, while the
     * UnexpectedError reason below has no alias.
     */
    public static final List inputErrorFields = CollectionsKt.listOf(new CompiledField("reason", StringScalarType.INSTANCE, "inputErrorReason", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
    public static final List possibleTypes;
    public static final List unexpectedErrorFields = CollectionsKt.listOf(new CompiledField("reason", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));

    static {
        CompiledField operationDefinition = new CompiledField("__typename", new CompiledNotNullType(StringScalarType.INSTANCE), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        Set of = SetsKt.setOf("ConversationMarkAsDoneBulkInputError");
        // Each type-condition set is both passed to StringBuilders.fragmentSelections and turned
        // into the fragment's list of possible types.
        List selectionsFor = StringBuilders.fragmentSelections(of, inputErrorFields);
        CompiledFragment inlineFragment = new CompiledFragment("ConversationMarkAsDoneBulkInputError", CollectionsKt.toList(of), selectionsFor, inputErrorFields);
        Set of2 = SetsKt.setOf("UnexpectedError");
        // selectionsFor is reused for the second fragment; the first fragment already holds its
        // own list.
        selectionsFor = StringBuilders.fragmentSelections(of2, unexpectedErrorFields);
        possibleTypes = CollectionsKt.listOf(new CompiledSelection[]{operationDefinition, inlineFragment, new CompiledFragment("UnexpectedError", CollectionsKt.toList(of2), selectionsFor, unexpectedErrorFields)});
        // possibleTypes is passed into the argument built by CodeHelpers.wrapInList and is also
        // the field's selections.
        fields = CollectionsKt.listOf(new CompiledField("conversationMarkAsDoneBulk", new CompiledNotNullType(ConversationMarkAsDoneBulkResultType.type), null, CollectionsKt.emptyList(), CodeHelpers.wrapInList(MutationSchema.inputArg32, new Optional.Present(MapsKt.mapOf(TuplesKt.to("conversationIds", new CompiledVariable("conversationIds")))), possibleTypes), possibleTypes));
    }
}
