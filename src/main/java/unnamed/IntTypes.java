package unnamed;

import com.apollographql.apollo.api.ScalarType;

public abstract class IntTypes {
    /**
     * A single shared instance, created at class load, whose message is "Int".
     */
    public static final ScalarType INT_TYPE = new ScalarType("Int");
    /** The same type, under the name some schema tables read it by. */
    public static final ScalarType type = INT_TYPE;
}
