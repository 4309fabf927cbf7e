package unnamed;

import com.apollographql.apollo.api.InterfaceType;

/**
 * The schema type of a task's `descriptionSegments`, under the name TaskSelections reads it by: the items select
 * `__typename rawText ... on UriSegment { uri }`, so the field's type is the abstract text segment (TextSegmentType's,
 * the type of `body` and `transcript` items), of which UriSegment is one kind.
 */
public abstract class UriSegmentType {
    public static final InterfaceType TYPE = TextSegmentType.type;
}
