package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;

import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl$refreshTollFreeNumberRegistrations$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.LruCache2;

public final class TollFreeNumberRegistrationDao {
    public final RoomDatabase database;
    public final LruCache2 registrationMapper;

    public TollFreeNumberRegistrationDao(RoomDatabase database) {
        this.database = database;
        this.registrationMapper = new LruCache2(16);
    }

    /**
     * Runs the refresh block through androidx.room.util.a.e on this database. A suspension marker
     * passes through so the caller suspends. An immediate result is dropped and Unit is returned.
     */
    public final Object refresh(ArrayList registrations, ApiLocalDataSourceImpl$refreshTollFreeNumberRegistrations$$inlined$measureDbQuery$default$1 continuation) {
        TollFreeNumberRegistrationDao_Impl$refresh$2 block = new TollFreeNumberRegistrationDao_Impl$refresh$2(this, registrations, null);
        Object result = androidx.room.util.a.e(this.database, continuation, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
