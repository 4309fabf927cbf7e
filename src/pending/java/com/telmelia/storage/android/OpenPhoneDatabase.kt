/*
 * Declares an abstract database on the imported RoomDatabase base that hands out a transaction
 * runner and one DAO per data area; a concrete subclass supplies every accessor.
 * DatabaseProviderGetOrCreate builds it through DatabaseProvider.build and caches it under "db".
 * If the first build throws, it deletes the file and rebuilds once.
 */
package com.telmelia.storage.android

import v6.RoomDatabase

import dao.ActivityCommentDao
import dao.ActivityDao
import dao.ActivityDao2
import dao.AlertDao
import dao.AttachmentDao
import dao.CallDao
import dao.CommentDao
import dao.ContactDao
import dao.ContactDaoBase
import dao.ConversationDao
import dao.ConversationFiltersDao
import dao.IntegrationDao
import dao.LabelDao
import dao.ListDao
import dao.MediaDao
import dao.MemberDao
import dao.PhoneNumberDao
import dao.PictureDao
import dao.ReactionDao
import dao.RegistrationProfileDao
import dao.ScheduledMessageDao
import dao.SnippetDao
import dao.TagDao
import dao.TemplateDao
import dao.TransactionRunner
import dao.UserDao

abstract class OpenPhoneDatabase : RoomDatabase() {
	

	/**
	 * collectTransactions collects this runner's observe() flow, suspending until that flow ends.
	 */
	abstract fun transactionRunner() : TransactionRunner

	/**
	 * Pick accessors by return type, since several names differ from the DAO they return: this one
	 * yields ActivityDao2 and conversationDao yields ContactDaoBase.
	 */
	abstract fun keyValueDao() : ActivityDao2

	abstract fun profileDao() : ReactionDao

	abstract fun registrationProfileDao() : RegistrationProfileDao

	abstract fun pictureDao() : PictureDao

	abstract fun tagDao() : TagDao

	abstract fun listDao() : ListDao

	abstract fun conversationDao() : ContactDaoBase

	abstract fun deliveryDao() : ConversationDao

	abstract fun templateDao() : TemplateDao

	abstract fun activityDao() : ActivityDao

	abstract fun attachmentDao() : AttachmentDao

	abstract fun mediaDao() : MediaDao

	abstract fun phoneNumberDao() : PhoneNumberDao

	abstract fun draftDao() : ActivityCommentDao

	abstract fun labelDao() : LabelDao

	abstract fun callDao() : CallDao

	abstract fun conversationFiltersDao() : ConversationFiltersDao

	abstract fun cacheDao() : CommentDao

	abstract fun contactDao() : ContactDao

	abstract fun scheduledMessageDao() : ScheduledMessageDao

	abstract fun outboxDao() : AlertDao

	abstract fun eventDao() : MemberDao

	abstract fun settingsDao() : SnippetDao

	abstract fun userDao() : UserDao

	abstract fun integrationDao() : IntegrationDao
}
