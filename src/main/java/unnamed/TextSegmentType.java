package unnamed;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's TextSegment interface (the item type of a message's or comment's `body` and `text`
 * lists, on which the TextSegment fragment stands and MentionTextSegment is one type), as the
 * compiled selections name it.
 */
public abstract class TextSegmentType {
    public static final InterfaceType type = new InterfaceType("TextSegment", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    /** The same type, under the other name the selection holders read it by. */
    public static final InterfaceType TYPE = type;
}
