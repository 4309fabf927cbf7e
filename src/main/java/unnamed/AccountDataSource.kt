package unnamed

import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl

/** The account's stored data (the Room-backed AccountLocalDataSource). */
typealias AccountDataSource = AccountLocalDataSource

/** The account's server calls (AccountRemoteDataSourceImpl). */
typealias ServiceLocator4 = AccountRemoteDataSourceImpl
