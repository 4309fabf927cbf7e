package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The schema's PhoneNumberBlockBulkResult union (phoneNumberBlockBulk's result), named as its
 * siblings (PhoneNumberBlockResult, PhoneNumberUnblockBulkResult) are.
 */
public abstract class PhoneNumberBlockBulkResult {
    public static final UnionType TYPE = new UnionType("PhoneNumberBlockBulkResult");
}
