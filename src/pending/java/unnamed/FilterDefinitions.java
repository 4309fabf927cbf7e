package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterDefinitions {
    /**
     * Two fields in fixed order, isOnline as a boolean and snoozedUntil as a date-time. Neither
     * has arguments or conditions.
     */
    public static final List definitions = CollectionsKt.listOf((Object[]) new ResponseField[]{new ResponseField("isOnline", new DelegatingTypeAdapter(BooleanDescriptors.booleanDescriptor), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), new ResponseField("snoozedUntil", DateTimeScalar.dateTimeType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())});
}
