/*
 * Creates, once at class load, the shared GraphQL union-type descriptor named
 * PhoneNumberUnblockBulkResult.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class PhoneNumberUnblockBulkResultHolder {
    static {
        descriptor = new UnionType("PhoneNumberUnblockBulkResult");
    }
    public static final UnionType descriptor;
}
