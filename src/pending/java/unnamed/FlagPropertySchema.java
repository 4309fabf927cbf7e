package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class   FlagPropertySchema {
    /**
     * Three fields in this order. Id and enabled are wrapped in NonNullType; scheduledToEnableAt
     * is not, so it may be null.
     */
    public static final List   schemaFields  =
        CollectionsKt.listOf(
        new SchemaField[]{new SchemaField("id", new NonNullType(IdFieldHolder.idField), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SchemaField("enabled", new NonNullType(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new SchemaField("scheduledToEnableAt", DateTimeScalar.dateTimeType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
