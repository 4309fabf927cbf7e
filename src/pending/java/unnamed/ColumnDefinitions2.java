package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ColumnDefinitions2 {
    public static final List columns;

    static {
        ScalarType s;
        // "id" uses the ID scalar, while "title" and "description" both use the string scalar.
        // That scalar is assigned to s once and reused.
        columns = CollectionsKt.listOf(
            new ResponseField("id", new DelegatingTypeAdapter(IdScalarType.ID), null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("title", s = StringScalarType.STRING, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()),
            new ResponseField("description", s, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())
        );
    }
}
