package unnamed

import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl

/** Hands out an instance each time [get] is called (the graph's providers). */
fun interface InstanceProvider<T> : javax.inject.Provider<T>

/** The billing flags' local store: the conversation rate limit's expiry date among them. */
typealias LocalDataSource = BillingLocalDataSourceImpl
