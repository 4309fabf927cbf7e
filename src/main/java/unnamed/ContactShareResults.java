/*
 * Holds one shared constant: a GraphQL union type descriptor named ContactShareResult, built once
 * at class load.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactShareResults {
    public static final UnionType contactShareResult;
    
    static {
        contactShareResult = new UnionType("ContactShareResult");
    }
}
