package unnamed;

import com.apollographql.apollo.api.ScalarType;

public abstract class IntTypes {
    /**
     * A single shared instance, created at class load, whose message is "Int".
     */
    public static final ScalarType INT_TYPE = new ScalarType("Int");
}
