package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldDefinitions {
    /**
     * Selects id and isBlocked, each with a null third argument and three empty lists.
     */
    public static final List fieldDefinitions = CollectionsKt.listOf(new FieldSelection[]{new FieldSelection("id", new DelegatingTypeAdapter(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new FieldSelection("isBlocked", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
