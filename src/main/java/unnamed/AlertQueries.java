/*
 * Builds, once at class load, the Apollo compiled selection tree for an alertMarkAsOpened mutation
 * field. reasonSelections selects a non-null String "reason", typeSelections reads __typename and
 * adds reason through a fragment on AlertUnexpectedError, and markAsOpenedSelections wraps that in
 * the alertMarkAsOpened field with an alertId argument. The three lists must be built in this
 * order, because each later list reuses the one before it.
 */
package unnamed;
import com.apollographql.apollo.api.CompiledArgumentDefinition;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.Optional;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class AlertQueries {
    public static final List reasonSelections;
    public static final List typeSelections;
    public static final List markAsOpenedSelections;

    static {
        // The same String scalar backs both "reason" and "__typename", and each field wraps it in
        // its own non-null type.
        CompiledType delegate = StringScalarType.type;
        CompiledNotNullType reasonType = new CompiledNotNullType(delegate);
        List emptyConditions1 = CollectionsKt.emptyList();
        List emptyArgs1 = CollectionsKt.emptyList();
        List emptySelections1 = CollectionsKt.emptyList();
        reasonSelections = CollectionsKt.listOf(new CompiledField("reason", reasonType, null, emptyConditions1, emptyArgs1, emptySelections1));
        CompiledNotNullType typeType = new CompiledNotNullType(delegate);
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptyArgs2 = CollectionsKt.emptyList();
        List emptySelections2 = CollectionsKt.emptyList();
        CompiledField typeField = new CompiledField("__typename", typeType, null, emptyConditions2, emptyArgs2, emptySelections2);
        Set typeName = SetsKt.setOf("AlertUnexpectedError");
        // The fragment's only type condition is AlertUnexpectedError, so reason is selected only
        // when the returned __typename is that type.
        typeSelections = CollectionsKt.listOf(new CompiledSelection[]{typeField, new CompiledFragment("AlertUnexpectedError", CollectionsKt.toList(typeName), CollectionsKt.emptyList(), reasonSelections)});
        CompiledNotNullType markAsOpenedType = new CompiledNotNullType(AlertType.type);
        List emptyConditions = ModelUtils2.emptyListResult();
        CompiledArgumentDefinition alertIdArg = MutationSchema.idArg2;
        CompiledVariable variableRef = new CompiledVariable("alertId");
        // The id argument definition is paired with an Optional.Present holding a reference to the
        // alertId variable, so the value comes from the operation's variables rather than from a
        // literal.
        List args = CodeHelpers.wrapInList(alertIdArg, new Optional.Present(variableRef), typeSelections);
        // The field's own sub-selections are typeSelections, so its non-null AlertType result is
        // read as __typename plus the error fragment.
        markAsOpenedSelections = CollectionsKt.listOf(new CompiledField("alertMarkAsOpened", markAsOpenedType, null, emptyConditions, args, typeSelections));
    }
}
