package Zk

/** Creates and holds the Hilt component of a service. */
typealias i_2 = dagger.hilt.android.internal.managers.ServiceComponentManager
