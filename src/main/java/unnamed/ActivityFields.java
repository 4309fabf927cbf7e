/*
 * Declares the Apollo compiled selection set for an activity: id, createdAt, direction and body,
 * where body selects rawText on each text segment. The static block builds each field's type by
 * wrapping a scalar or object type in CompiledNotNullType and CompiledListType, then assembles the
 * lists, so RAW_TEXT_FIELDS must be filled before the body field that reuses it.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityFields {
    /**
     * One-element list holding the non-null rawText field; it is exposed on its own and also used
     * as body's sub-selection.
     */
    public static final List RAW_TEXT_FIELDS;
    public static final List FIELDS;
    /** The same selections (the MessageActivityFields fragment's), under the name TaskSelections reads them by. */
    public static final List selections;

    static {
        CompiledNotNullType rawTextType = new CompiledNotNullType(StringScalarType.type);
        CompiledField rawTextField = new CompiledField("rawText", rawTextType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        RAW_TEXT_FIELDS = CollectionsKt.listOf(rawTextField);
        CompiledNotNullType idType = new CompiledNotNullType(IdFieldHolder.idField);
        CompiledField idField = new CompiledField("id", idType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType createdAtType = new CompiledNotNullType(LongScalar.TYPE);
        CompiledField createdAtField = new CompiledField("createdAt", createdAtType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());

        CompiledNotNullType directionType = new CompiledNotNullType(ActivityDirection.type);

        CompiledField directionField = new CompiledField("direction", directionType, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        CompiledNotNullType bodyItemType = new CompiledNotNullType(TextSegmentType.type);
        // Wrapping from the inside out gives body the shape [TextSegment!]!, so neither the list
        // nor any of its items may be null.
        CompiledListType bodyListType = new CompiledListType(bodyItemType);
        CompiledNotNullType bodyType = new CompiledNotNullType(bodyListType);
        List bodyField = StringBuilders.selectionsOf(RAW_TEXT_FIELDS);
        CompiledField bodyResponseField = new CompiledField("body", bodyType, null, CollectionsKt.emptyList(), bodyField, RAW_TEXT_FIELDS);

        // Field order here is id, createdAt, direction, body.
        FIELDS = CollectionsKt.listOf(idField, createdAtField, directionField, bodyResponseField);
        // Gets the same list instance as FIELDS, so both names see identical contents.
        selections = FIELDS;
    }
}
