package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl$updateTemplates$$inlined$measureDbQuery$default$1;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.LazyFactory;
import unnamed.MultiTableInsertionAdapter;

public final class TemplateDao {
    public final RoomDatabase database;
    public final MultiTableInsertionAdapter updater;
    public final Lazy converterLazy;

    public TemplateDao(RoomDatabase database) {
        // The converter is built only on its first getValue.
        this.converterLazy = LazyKt.lazy(new LazyFactory(database, 25));
        this.database = database;
        this.updater = new MultiTableInsertionAdapter(this, 4);
    }

    /**
     * Runs the template update block through androidx.room.util.a.e on this database. A suspension
     * marker is returned unchanged so the caller suspends. Any immediate result is replaced by
     * Unit.
     */
    public final Object updateTemplates(ArrayList templates, ContactLocalDataSourceImpl$updateTemplates$$inlined$measureDbQuery$default$1 continuation) {
        TemplateDao_Impl$updateTemplates$2 block = new TemplateDao_Impl$updateTemplates$2(this, templates, null);
        Object result = androidx.room.util.a.e(this.database, continuation, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
