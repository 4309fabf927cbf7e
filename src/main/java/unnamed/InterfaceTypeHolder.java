package unnamed;

import com.apollographql.apollo.api.InterfaceType;

/** The TextSegment interface (TextSegmentType's), under the name ConversationSelections reads it by for the items of `body` and `transcript`. */
public abstract class InterfaceTypeHolder {
    public static final InterfaceType INSTANCE = TextSegmentType.type;
}
