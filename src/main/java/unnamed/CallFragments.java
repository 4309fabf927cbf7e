package unnamed;

import java.util.List;

/** The CallActivityFields fragment's compiled selections (CallFields'), under the name ConversationGraphQlFields reads them by. */
public abstract class CallFragments {
    public static final List call = CallFields.selections;
}
