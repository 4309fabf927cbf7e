package unnamed;

import com.apollographql.apollo.api.ScalarType;

public abstract class IdFieldHolder {
    /**
     * One shared instance, built once with the text "ID"; every user gets the same object.
     */
    public static final ScalarType idField = new ScalarType("ID");
    /** The same type, under the name some schema tables read it by. */
    public static final ScalarType TYPE = idField;

    /** The same scalar, under the name some schema tables read it by. */
    public static final ScalarType type = idField;

    /** The same scalar, under the name ConversationsFragmentFields reads it by. */
    public static final ScalarType ID = idField;
}
