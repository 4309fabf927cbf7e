/*
 * Forwards values from a flow built over the "capability" table and a query key into the calling
 * flow collector. The single function first resolves a DAO from the database through a when keyed
 * on classes. It then builds a flow from that DAO's db handle, drops consecutive repeats, wraps
 * the result in he0 and emits every value to the receiver.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.c
import com.telmelia.storage.room.dao.d
import com.telmelia.storage.room.dao.e
import com.telmelia.storage.room.dao.f
import com.telmelia.storage.room.dao.h
import com.telmelia.storage.room.dao.i
import com.telmelia.storage.room.dao.j
import com.telmelia.storage.room.dao.k
import com.telmelia.storage.room.dao.l
import com.telmelia.storage.room.dao.m
import com.telmelia.storage.room.dao.g
import com.telmelia.storage.room.dao.b
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.CapabilityDao
import unnamed.aa
import unnamed.ab4
import unnamed.ba
import unnamed.cac
import unnamed.fw1
import unnamed.g5
import unnamed.he0
import unnamed.je
import unnamed.k05
import unnamed.l28
import unnamed.le
import unnamed.okc
import unnamed.p3f
import unnamed.q9e
import unnamed.qne
import unnamed.ra
import unnamed.rh3
import unnamed.ruc
import unnamed.t0f
import unnamed.vve
import unnamed.wbh
import unnamed.wlh
import unnamed.wob
import unnamed.yp4
import unnamed.yq
import unnamed.zo4

/**
 * Runs as the receiver's emitting code and returns only after the wrapped flow completes or
 * throws.
 */
internal suspend fun FlowCollector<Any?>.observeCapabilityQuery(
    database: OpenPhoneDatabase,
    queryKey: String,
) {
    // Picks the database accessor that matches the requested DAO type.
    val dao: CapabilityDao = when (CapabilityDao::class) {
        // The when subject is the constant CapabilityDao::class, so branches are compared by class
        // equality in order and the first branch whose class equals it supplies the accessor.
        g5::class -> database.v() as CapabilityDao

        l28::class -> database.N() as CapabilityDao

        ba::class -> database.w() as CapabilityDao

        ra::class -> database.x() as CapabilityDao

        b::class -> database.y() as CapabilityDao

        le::class -> database.A() as CapabilityDao

        je::class -> database.z() as CapabilityDao

        yq::class -> database.B() as CapabilityDao

        c::class -> database.blockedNumberDao() as CapabilityDao

        fw1::class -> database.F() as CapabilityDao

        d::class -> database.D() as CapabilityDao

        e::class -> database.callFiltersDao() as CapabilityDao

        // This branch's class equals the subject; the as cast is checked at runtime and throws
        // ClassCastException if the accessor's object is not a CapabilityDao.
        CapabilityDao::class -> database.capabilityDao() as CapabilityDao

        rh3::class -> database.H() as CapabilityDao

        ab4::class -> database.I() as CapabilityDao

        yp4::class -> database.K() as CapabilityDao

        f::class -> database.conversationFiltersDao() as CapabilityDao

        k05::class -> database.M() as CapabilityDao

        g::class -> database.O() as CapabilityDao

        wob::class -> database.P() as CapabilityDao

        h::class -> database.phoneNumberDaoImpl() as CapabilityDao

        okc::class -> database.S() as CapabilityDao

        ruc::class -> database.T() as CapabilityDao

        i::class -> database.registrationProfileDao() as CapabilityDao

        j::class -> database.scheduledMessageDao() as CapabilityDao

        q9e::class -> database.W() as CapabilityDao

        vve::class -> database.Y() as CapabilityDao

        qne::class -> database.X() as CapabilityDao

        t0f::class -> database.Z() as CapabilityDao

        k::class -> database.templateDao() as CapabilityDao

        l::class -> database.tollFreeNumberRegistrationDao() as CapabilityDao

        wbh::class -> database.e0() as CapabilityDao

        m::class -> database.transactionProcessorDao() as CapabilityDao

        p3f::class -> database.a0() as CapabilityDao

        zo4::class -> database.J() as CapabilityDao

        // If no branch matches, the else below throws IllegalStateException through error(), with
        // the class in the message.
        cac::class -> database.R() as CapabilityDao

        else -> error("Not implemented dao mapping for ${CapabilityDao::class}")
    }
    // distinctUntilChanged suppresses any value equal to the one emitted just before it, so an
    // upstream sequence A, A, B reaches downstream as A, B.
    val flow = wlh.D(dao.db, false, arrayOf("capability"), aa(queryKey, 21)).distinctUntilChanged()
    // emitAll collects the he0-wrapped flow and re-emits each value into this collector,
    // suspending until it completes; any exception it throws propagates to the caller.
    emitAll(he0(flow, 11))
}
