package unnamed;

import com.apollographql.apollo.api.ObjectType;

/** The schema type of a call status's `phoneMenu`, under the name ConversationSelections calls: PhoneMenuHolder's. */
public abstract class PhoneMenuTypeHolder {
    public static final ObjectType INSTANCE = PhoneMenuHolder.INSTANCE;
}
