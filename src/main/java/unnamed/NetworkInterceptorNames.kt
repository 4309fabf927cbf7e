package unnamed

import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl

/** Hands out an instance each time it is asked (the graph's providers). */
typealias InstanceProvider<T> = javax.inject.Provider<T>

/** The billing flags' local store: the conversation rate limit's expiry date among them. */
typealias LocalDataSource = BillingLocalDataSourceImpl
