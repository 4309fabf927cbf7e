package com.telmelia.network.ktor.service

/** The account API client under the name its callers cast the account service to. */
typealias AccountServiceImpl = _AccountServiceImpl
