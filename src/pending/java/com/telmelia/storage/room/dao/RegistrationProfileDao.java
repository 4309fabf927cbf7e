package com.telmelia.storage.room.dao;

import com.telmelia.storage.room.datasource.ApiLocalDataSourceImpl$refreshRegistrationProfile$$inlined$measureDbQuery$default$1;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.RegistrationProfileEntity;
import unnamed.LruCache2;

public final class RegistrationProfileDao {
  public final androidx.room.d __db;

  public final LruCache2 registrationProfileRelation;

  public RegistrationProfileDao(androidx.room.d __db) {
    this.__db = __db;
    this.registrationProfileRelation = new LruCache2(7);
  }

  public final Object refresh(final RegistrationProfileEntity registrationProfile,
      final ApiLocalDataSourceImpl$refreshRegistrationProfile$$inlined$measureDbQuery$default$1 $completion) {
    // The block writes registrationProfile; refresh returns the suspension marker unchanged while
    // suspended, so the caller resumes later, otherwise Unit.
    final RegistrationProfileDao_Impl$refresh$2 _block = new RegistrationProfileDao_Impl$refresh$2(this, registrationProfile, null);
    final Object _result = androidx.room.util.a.e(__db, $completion, _block);
    if (_result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return _result;
    }
    return Unit.INSTANCE;
  }
}
