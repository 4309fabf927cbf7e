package unnamed;

import com.apollographql.apollo.api.ScalarType;

public abstract class BooleanDescriptors {

    /**
     * One shared instance named "Boolean" is created when the class loads.
     */
    public static final ScalarType booleanDescriptor = new ScalarType("Boolean");
    /** The same type, under the name some schema tables read it by. */
    public static final ScalarType type = booleanDescriptor;
}
