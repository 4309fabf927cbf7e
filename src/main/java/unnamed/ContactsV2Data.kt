package unnamed

import com.apollographql.apollo.api.Query

/** A response object that ContactsV2ResponseSerializer reads: the data of the FilteredContactsCount query. */
data class ContactsV2Data(
    @JvmField val contactsV2: ContactsV2Data2,
) : Query.Data
