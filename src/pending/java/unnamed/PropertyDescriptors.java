package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PropertyDescriptors {
    /**
     * Two field definitions in this order: id of IdScalar type, then isCompleted as a boolean. The
     * null and the three empty lists are passed the same for both.
     */
    public static final List PROPERTIES = CollectionsKt.listOf(new OperationDefinition("id", new FieldType2(IdScalar.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new OperationDefinition("isCompleted", new FieldType2(BooleanScalar.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
}
