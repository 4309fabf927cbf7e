/*
 * Builds two static Apollo compiled selection lists when the class is initialised. idSelection
 * holds one non-null "id" field. assignedToSelection holds its own "id" field plus "assignedTo",
 * typed by UserType.INSTANCE, whose sub-selection is idSelection itself.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AssignmentFieldDefinitions {
    public static final List idSelection;
    public static final List assignedToSelection;

    static {
        CompiledNotNullType idAdapter = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyConditions = CollectionsKt.emptyList();
        List emptyArgs = CollectionsKt.emptyList();
        List emptySelection = CollectionsKt.emptyList();
        idSelection = CollectionsKt.listOf(
                new CompiledField("id", idAdapter, null, emptyConditions, emptyArgs, emptySelection)
        );

        CompiledNotNullType idAdapter2 = new CompiledNotNullType(IdFieldHolder.idField);
        List emptyConditions2 = CollectionsKt.emptyList();
        List emptyArgs2 = CollectionsKt.emptyList();
        List emptySelection2 = CollectionsKt.emptyList();
        CompiledField idField = new CompiledField("id", idAdapter2, null, emptyConditions2, emptyArgs2, emptySelection2);

        ObjectType userType = UserType.INSTANCE;
        // getClass() only forces a NullPointerException during class initialisation if
        // UserType.INSTANCE is still null at this point.
        userType.getClass();
        List emptyConditions3 = CollectionsKt.emptyList();
        // idSelection must already be assigned here, because both the fifth argument and the
        // sub-selection of assignedTo are built from it; building this field before the
        // idSelection assignment would pass null.
        List args = StringBuilders.listOfFields(idSelection);
        CompiledField assignedToField = new CompiledField("assignedTo", userType, null, emptyConditions3, args, idSelection);

        assignedToSelection = CollectionsKt.listOf(new CompiledField[]{idField, assignedToField});
    }
}
