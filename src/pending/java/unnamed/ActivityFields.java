package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Field selections for an activity: id, createdAt, direction and body. Body selects rawText from
 * each item.
 */
public abstract class ActivityFields {
    public static final List RAW_TEXT_FIELDS;
    public static final List FIELDS;

    static {
        DelegatingTypeAdapter rawTextType = new DelegatingTypeAdapter(StringScalarType.type);
        ResponseField rawTextField = new ResponseField("rawText", rawTextType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // This must be assigned before the body field below, which reuses it as its sub-selection.
        RAW_TEXT_FIELDS = CollectionsKt.listOf(rawTextField);
        DelegatingTypeAdapter idType = new DelegatingTypeAdapter(IdFieldHolder.idField);
        ResponseField idField = new ResponseField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter createdAtType = new DelegatingTypeAdapter(DateTimeScalar.dateTimeType);
        ResponseField createdAtField = new ResponseField("createdAt", createdAtType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // Only direction and the body items are wrapped as not-null; id and createdAt are not.
        DelegatingTypeAdapter directionType = CallDiagnosticsUiKt.notNull(ActivityDirection.type);

        ResponseField directionField = new ResponseField("direction", directionType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        DelegatingTypeAdapter bodyItemType = CallDiagnosticsUiKt.notNull(MessageBodyType.type);
        // Body is a list of not-null items, wrapped once more by the outer adapter.
        DelegatingWrapper3 bodyListType = new DelegatingWrapper3(bodyItemType);
        DelegatingTypeAdapter bodyType = new DelegatingTypeAdapter(bodyListType);
        List bodyField = StringBuilders.selectionsOf(RAW_TEXT_FIELDS);
        ResponseField bodyResponseField = new ResponseField("body", bodyType, null, CollectionsKt.emptyList(), bodyField, RAW_TEXT_FIELDS);

        FIELDS = CollectionsKt.listOf(idField, createdAtField, directionField, bodyResponseField);
    }
}
