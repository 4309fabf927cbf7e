package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Static selection trees for the alert mark-as-opened mutation, built once when the class loads.
 */
public abstract class AlertQueries {
    public static final List reasonSelections;
    public static final List typeSelections;
    public static final List markAsOpenedSelections;

    static {
        // Both scalar fields wrap the same string scalar type.
        SchemaType delegate = StringScalarType.type;
        DelegatingTypeAdapter reasonType = new DelegatingTypeAdapter(delegate);
        List emptyConditions1 = CollectionsKt.emptyList();
        List emptyArgs1 = CollectionsKt.emptyList();
        List emptySelections1 = CollectionsKt.emptyList();
        reasonSelections = CollectionsKt.listOf(new jz2("reason", reasonType, null, emptyConditions1, emptyArgs1, emptySelections1));
        DelegatingTypeAdapter typeType = new DelegatingTypeAdapter(delegate);
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptyArgs2 = CollectionsKt.emptyList();
        List emptySelections2 = CollectionsKt.emptyList();
        jz2 typeField = new jz2("__typename", typeType, null, emptyConditions2, emptyArgs2, emptySelections2);
        Set typeName = SetsKt.setOf("AlertUnexpectedError");
        // The reason field is selected only when __typename is AlertUnexpectedError; for other
        // alert types only the typename comes back.
        typeSelections = CollectionsKt.listOf(new Selection3[]{typeField, new CachedQuery("AlertUnexpectedError", typeName, StringBuilders.typeConditionSelections(typeName, reasonSelections), reasonSelections)});
        DelegatingTypeAdapter markAsOpenedType = CallDiagnosticsUiKt.createAccountHelper(AlertType.type);
        List emptyConditions = ModelUtils2.emptyListResult();
        TaggedLogger alertIdArg = MutationSchema.idArg2;
        VariableRef variableRef = new VariableRef("alertId");
        // The alertId argument is bound to the operation variable of that name, so every caller
        // must supply an alertId variable.
        List args = CodeHelpers.wrapInList(alertIdArg, new cob(variableRef), typeSelections);
        markAsOpenedSelections = CollectionsKt.listOf(new jz2("alertMarkAsOpened", markAsOpenedType, null, emptyConditions, args, typeSelections));
    }
}
