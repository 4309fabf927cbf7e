package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * The data adapter that ContactPhoneNumbersQuery names: ContactAdapter4, which reads the
 * document's `contact { id phoneNumbers { pageInfo { __typename ...PageInfo } edges { cursor node { id label
 * phoneNumber { id number formatted } } } } }` into ContactWrapper3.
 */
@Suppress("UNCHECKED_CAST")
val ContactPhoneNumbersQueryDataAdapter: Adapter<ContactWrapper3> = ContactAdapter4.instance as Adapter<ContactWrapper3>
