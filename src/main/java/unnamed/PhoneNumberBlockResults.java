/*
 * Holds the GraphQL union type named PhoneNumberBlockResult, built once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class PhoneNumberBlockResults {
    public static final UnionType RESULT;

    static {
        RESULT = new UnionType("PhoneNumberBlockResult");
    }
}
