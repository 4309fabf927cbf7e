package com.telmelia.storage.room.datasource

/*
 * ObserveBlocklistQuery lines that wait: branches of the DAO lookup in emitBlocklist (they stand
 * in its `when`, among the branches the build has, in this order). The subject of that `when` is
 * one DAO class, so none of these branches is the one taken; each names a DAO class and a
 * database accessor.
 *
 * Classes that stand nowhere: unnamed.UpdateHolder, unnamed.TagTypedUid,
 * com.telmelia.storage.room.dao.WrappedAfterSignIn, unnamed.LocalTemplateHolder,
 * unnamed.CallDao, unnamed.AutoValue_UserCheckInState, unnamed.EditableRefNameUpdate,
 * unnamed.QueryProvider, unnamed.EditRefNameUpdate, unnamed.RelationBatchLoader,
 * unnamed.UpdateTagMutation, unnamed.ActivityAuthorDao, unnamed.AutoValue_OffersStores,
 * unnamed.AutoValue_Profile, unnamed.AutoValue_MessageDraft, unnamed.EditRefreshMutation,
 * unnamed.ScheduleDao, unnamed.InboxSyncDelayHolder, unnamed.ContactGroupDao,
 * unnamed.AttachmentDao, unnamed.DiscountDao_Impl, unnamed.AutoValue_TransactionUpdate.
 * Classes in src/pending (each with its own list line) that the database builds no DAO for:
 * unnamed.StorageHolder, unnamed.ConversationDao,
 * com.telmelia.storage.room.dao.BatchRelationLoader, unnamed.ContactDataLoader,
 * com.telmelia.storage.room.dao.PhoneNumberPresenceDao.
 * Database accessors that stand nowhere: v(), N(), w(), x(), y(), A(), z(), B(), F(), D(), G(),
 * H(), I(), K(), M(), O(), P(), S(), T(), W(), Y(), X(), Z(), e0(), a0(), J(), R().
 */

    unnamed.StorageHolder::class -> database.v() as BlockedNumberDao
    unnamed.UpdateHolder::class -> database.N() as BlockedNumberDao
    unnamed.ConversationDao::class -> database.w() as BlockedNumberDao
    unnamed.TagTypedUid::class -> database.x() as BlockedNumberDao
    com.telmelia.storage.room.dao.WrappedAfterSignIn::class -> database.y() as BlockedNumberDao
    unnamed.LocalTemplateHolder::class -> database.A() as BlockedNumberDao
    unnamed.CallDao::class -> database.z() as BlockedNumberDao
    unnamed.AutoValue_UserCheckInState::class ->
        database.B() as BlockedNumberDao
    unnamed.EditableRefNameUpdate::class -> database.F() as BlockedNumberDao
    com.telmelia.storage.room.dao.BatchRelationLoader::class -> database.D() as BlockedNumberDao
    unnamed.QueryProvider::class -> database.G() as BlockedNumberDao
    unnamed.ContactDataLoader::class -> database.H() as BlockedNumberDao
    unnamed.EditRefNameUpdate::class -> database.I() as BlockedNumberDao
    unnamed.RelationBatchLoader::class -> database.K() as BlockedNumberDao
    unnamed.UpdateTagMutation::class -> database.M() as BlockedNumberDao
    com.telmelia.storage.room.dao.PhoneNumberPresenceDao::class ->
        database.O() as BlockedNumberDao
    unnamed.ActivityAuthorDao::class -> database.P() as BlockedNumberDao
    unnamed.AutoValue_OffersStores::class -> database.S() as BlockedNumberDao
    unnamed.AutoValue_Profile::class -> database.T() as BlockedNumberDao
    unnamed.AutoValue_MessageDraft::class ->
        database.W() as BlockedNumberDao
    unnamed.EditRefreshMutation::class -> database.Y() as BlockedNumberDao
    unnamed.ScheduleDao::class -> database.X() as BlockedNumberDao
    unnamed.InboxSyncDelayHolder::class ->
        database.Z() as BlockedNumberDao
    unnamed.ContactGroupDao::class -> database.e0() as BlockedNumberDao
    unnamed.AttachmentDao::class -> database.a0() as BlockedNumberDao
    unnamed.DiscountDao_Impl::class -> database.J() as BlockedNumberDao
    unnamed.AutoValue_TransactionUpdate::class ->
        database.R() as BlockedNumberDao
