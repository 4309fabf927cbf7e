/*
 * Holds the GraphQL union type named PhoneNumberMarkAsNotSpamResult, built once when the class
 * loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class PhoneNumberMarkAsNotSpamResults {
    public static final UnionType RESULT;

    static {
        RESULT = new UnionType("PhoneNumberMarkAsNotSpamResult");
    }
}
