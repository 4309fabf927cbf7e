package unnamed;

import com.apollographql.apollo.api.ScalarType;

public abstract class LongScalar {
    /**
     * Shared instance built with the scalar name "DateTime".
     */
    public static final ScalarType TYPE = new ScalarType("DateTime");
    /** The same type, under the name some schema tables read it by. */
    public static final ScalarType INSTANCE = TYPE;
}
