/*
 * Runs a template update inside a suspending Room transaction. The database, a lazily built
 * TemplateOptionListConverter and an insertion adapter are set up once in the constructor and kept
 * on the DAO for that update code.
 */
package com.telmelia.storage.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import unnamed.LazyFactory;
import unnamed.MultiTableInsertionAdapter;
import unnamed.TemplateOptionListConverter;

public final class TemplateDao {
    public final RoomDatabase database;
    public final MultiTableInsertionAdapter updater;
    public final Lazy<TemplateOptionListConverter> converterLazy;

    public TemplateDao(RoomDatabase database) {
        this.converterLazy = LazyKt.lazy(new LazyFactory(database, 25));
        this.database = database;
        this.updater = new MultiTableInsertionAdapter(this, 4);
    }

    /**
     * Runs the template update block in a transaction (DBUtil.performInTransactionSuspending). A suspension
     * marker is returned unchanged so the caller suspends. Any immediate result is replaced by
     * Unit.
     */
    public final Object updateTemplates(ArrayList templates, Continuation continuation) {
        // The lambda takes the continuation supplied by the transaction call and hands it, with
        // this DAO and the templates list, to updateTemplatesAction.
        Function1 block = c -> TemplateDaoImplUpdateKt.updateTemplatesAction(this, templates, (Continuation) c);
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
