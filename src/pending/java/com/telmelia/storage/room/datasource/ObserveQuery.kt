/*
 * Resolves a DAO from the open database by the reified type argument, then streams a query over
 * the integration tables into the calling flow collector. The type check picks the matching
 * accessor on the database, the result is used as an IntegrationDao, and its database handle and a
 * QueryBlock built from it drive a_2.j. Consecutive equal results are dropped before the stream is
 * wrapped in MappedFlow and forwarded with emitAll.
 */
package com.telmelia.storage.room.datasource

import daos.CrmContactDao
import daos.DaoA0
import daos.DaoC0
import daos.DaoD
import daos.DaoF
import daos.DaoG
import daos.DaoG0
import daos.DaoI0
import daos.DaoJ0
import daos.DaoK
import daos.DaoL
import daos.DaoN
import daos.DaoN0
import daos.DaoO
import daos.DaoR0
import daos.DaoS0
import daos.DaoV
import daos.DaoW
import daos.DaoW2
import daos.DaoX
import daos.DaoX0
import daos.DaoX2
import daos.DaoY0
import daos.DaoZ0

import flows.MappedFlow

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.QueryHolder
import com.telmelia.storage.room.dao.DaoB
import com.telmelia.storage.room.dao.DaoC
import com.telmelia.storage.room.dao.DaoD2
import com.telmelia.storage.room.dao.DaoE
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.DaoG2
import com.telmelia.storage.room.dao.DaoH
import com.telmelia.storage.room.dao.DaoI
import com.telmelia.storage.room.dao.DaoJ
import com.telmelia.storage.room.dao.DaoK2
import com.telmelia.storage.room.dao.DaoL2

import queries.QueryBlock

import j9.a_2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Must be inline so T stays reified and T::class can be read at run time; callers choose the DAO
 * only through the type argument, for example observeQuery<IntegrationDao, R>(holder, db).
 */
private suspend inline fun <reified T, R> FlowCollector<R>.observeQuery(
    queryHolder: QueryHolder,
    database: OpenPhoneDatabase,
) {
    // Matching uses KClass equality, so a subtype of a listed DAO does not match its entry and
    // falls through to the else branch, which throws IllegalArgumentException before any query
    // starts.
    val dao = when (T::class) {
        DaoF::class -> database.daoF()
        DaoJ0::class -> database.daoJ0()
        DaoG::class -> database.daoG()
        DaoL::class -> database.daoL()
        DaoV::class -> database.daoV()
        DaoX2::class -> database.daoX2()
        DaoW2::class -> database.daoW2()
        DaoD::class -> database.daoD()
        DaoB::class -> database.daoB()
        DaoN::class -> database.daoN()
        DaoC::class -> database.daoC()
        DaoK::class -> database.daoK()
        DaoD2::class -> database.daoD2()
        DaoO::class -> database.daoO()
        DaoW::class -> database.daoW()
        DaoX::class -> database.daoX()
        DaoG0::class -> database.daoG0()
        DaoE::class -> database.daoE()
        DaoI0::class -> database.daoI0()
        CrmContactDao::class -> database.crmContactDao()
        IntegrationDao::class -> database.integrationDao()
        DaoG2::class -> database.daoG2()
        DaoN0::class -> database.daoN0()
        DaoH::class -> database.daoH()
        DaoR0::class -> database.daoR0()
        DaoS0::class -> database.daoS0()
        DaoI::class -> database.daoI()
        DaoJ::class -> database.daoJ()
        DaoX0::class -> database.daoX0()
        DaoZ0::class -> database.daoZ0()
        DaoY0::class -> database.daoY0()
        DaoA0::class -> database.daoA0()
        DaoK2::class -> database.daoK2()
        DaoL2::class -> database.daoL2()
        DaoC0::class -> database.daoC0()
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${T::class}")
    } as IntegrationDao
    // Observes the integration tables inside a transaction
    val flow = a_2.j(
        dao.db,
        true,
        arrayOf("integration_resource", "integration"),
        QueryBlock(dao, 6)
    ).distinctUntilChanged()
    // emitAll suspends this collector while forwarding every value, returning only when the
    // wrapped flow completes or the coroutine is cancelled.
    emitAll(flow = MappedFlow(flow, 10))
}
