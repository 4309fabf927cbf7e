/*
 * Concrete database class that supplies schema-wide pieces to its base class: a full wipe of all
 * tables, the table and view list for change tracking, the open helper, the migration chain and
 * the converters each DAO needs. Its 26 DAO accessors each create their DAO on first call and
 * cache it in a volatile field. They use a double-checked lock on this object, so each database
 * instance hands out one DAO of each kind. The table list in d() and f() must be kept in step when
 * a table is added or removed.
 */
package com.telmelia.storage.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import converters.AttachmentConverters;
import converters.CrmContactConverters;
import converters.DateConverters;
import converters.DeliveryConverters;
import converters.IdentifierConverters;
import converters.ListConverters;
import converters.MediaConverters;
import converters.ResponseTemplateConverters;

import dao.AccountDao;
import dao.ActivityCommentDao;
import dao.ActivityDao;
import dao.AlertDao;
import dao.BlockedNumberDao;
import dao.CallDao;
import dao.ConversationDao;
import dao.ConversationDaoImpl;
import dao.ConversationFilterDao;
import dao.CrmContactDao;
import dao.DataItemDao;
import dao.DeliveryDao;
import dao.MediaDao;
import dao.MemberDao;
import dao.OutboxDao;
import dao.PhoneNumberDao;
import dao.PictureDao;
import dao.PresenceDao;
import dao.ReactionDao;
import dao.RegistrationProfileDaoApi;
import dao.RegistrationProfileDaoImpl;
import dao.ResponseTemplateDao;
import dao.ScheduledMessageDao;
import dao.SnippetDao;
import dao.TagGroupDao;
import dao.TagGroupDaoImpl;
import dao.TemplateDao;
import dao.UserDao;
import dao.VoicemailDao;
import dao.VoicemailDaoImpl;

import ls.n_2;

import migrations.VersionMigration;

import schema.DataMigration;
import schema.OpenHelperDelegate;
import schema.SchemaMigration;

import v6.m_2;
import v6.z_2;

import z6.d_2;
import z6.f_2;

public final class OpenPhoneDatabase_Impl extends OpenPhoneDatabase {
    /**
     * Each DAO field stays null until its accessor first runs. volatile lets the unlocked read in
     * the accessor see a fully built object once another thread has stored it.
     */
    public volatile ResponseTemplateDao _responseTemplateDao;

    public volatile UserDao _userDao;

    public volatile TagGroupDaoImpl _tagGroupDao;

    public volatile ReactionDao _activityReactionDao;

    public volatile ActivityCommentDao _activityCommentDao;

    public volatile SnippetDao _snippetDao;

    public volatile OutboxDao _outboxDao;

    public volatile VoicemailDaoImpl _voicemailDao;

    public volatile MediaDao _mediaDao;

    public volatile TemplateDao _templateDao;

    public volatile RegistrationProfileDaoImpl _registrationProfileDao;

    public volatile ScheduledMessageDao _scheduledMessageDao;

    public volatile AccountDao _accountDao;

    public volatile ActivityDao _activityDao;

    public volatile AlertDao _alertDao;

    public volatile PresenceDao _presenceDao;

    public volatile PhoneNumberDao _phoneNumberDao;

    public volatile ConversationDaoImpl _conversationDao;

    public volatile DeliveryDao _deliveryDao;

    public volatile CallDao _callDao;

    public volatile BlockedNumberDao _blockedNumberDao;

    public volatile MemberDao _memberDao;

    public volatile CrmContactDao _crmContactDao;

    public volatile ConversationFilterDao _conversationFilterDao;

    public volatile PictureDao _pictureDao;

    public volatile DataItemDao _dataItemDao;

    // Deletes all rows from every table, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public final void d() {
        // The DELETEs sit between c() and s(), so s() runs only if every statement succeeds, while
        // n() in finally runs either way.
        a();
        z6.b_2 db = i().S();
        try {
            c();
            db.m("PRAGMA defer_foreign_keys = TRUE");
            // The same 58 tables, in the same order, appear as the table list in f(); a new table
            // needs a line in both places.
            db.m("DELETE FROM `Account`");
            db.m("DELETE FROM `Activity`");
            db.m("DELETE FROM `activity_local_metadata`");
            db.m("DELETE FROM `activity_local_attachment`");
            db.m("DELETE FROM `Alert`");
            db.m("DELETE FROM `BlockedNumber`");
            db.m("DELETE FROM `CallRoom`");
            db.m("DELETE FROM `CallParticipant`");
            db.m("DELETE FROM `capability`");
            db.m("DELETE FROM `Contact`");
            db.m("DELETE FROM `contact_phone_number`");
            db.m("DELETE FROM `contact_note`");
            db.m("DELETE FROM `contact_note_reaction`");
            db.m("DELETE FROM `contact_note_media`");
            db.m("DELETE FROM `contact_item`");
            db.m("DELETE FROM `conversation`");
            db.m("DELETE FROM `conversation_phone_number`");
            db.m("DELETE FROM `conversation_direct_number`");
            db.m("DELETE FROM `contact_settings`");
            db.m("DELETE FROM `contact_settings_default_shared_with`");
            db.m("DELETE FROM `Member`");
            db.m("DELETE FROM `member_phone_number`");
            db.m("DELETE FROM `Organization`");
            db.m("DELETE FROM `PhoneNumber`");
            db.m("DELETE FROM `PhoneNumberUser`");
            db.m("DELETE FROM `Presence`");
            db.m("DELETE FROM `Snippet`");
            db.m("DELETE FROM `sync`");
            db.m("DELETE FROM `Template`");
            db.m("DELETE FROM `voicemail`");
            db.m("DELETE FROM `reaction`");
            db.m("DELETE FROM `activity_comment`");
            db.m("DELETE FROM `activity_comment_local_metadata`");
            db.m("DELETE FROM `activity_comment_media`");
            db.m("DELETE FROM `activity_comment_attachment`");
            db.m("DELETE FROM `subscription`");
            db.m("DELETE FROM `integration`");
            db.m("DELETE FROM `integration_resource`");
            db.m("DELETE FROM `crm_contact`");
            db.m("DELETE FROM `crm_contact_email`");
            db.m("DELETE FROM `crm_contact_phone_number`");
            db.m("DELETE FROM `crm_contact_identifier`");
            db.m("DELETE FROM `conversation_filters`");
            db.m("DELETE FROM `conversation_filters_company`");
            db.m("DELETE FROM `registration_profile`");
            db.m("DELETE FROM `call_summary_item`");
            db.m("DELETE FROM `call_summary_next_step`");
            db.m("DELETE FROM `call_transcript`");
            db.m("DELETE FROM `call_transcript_dialog_item`");
            db.m("DELETE FROM `activity_call_status`");
            db.m("DELETE FROM `activity_call_user_status`");
            db.m("DELETE FROM `account_direct_number`");
            db.m("DELETE FROM `account_settings_phone_number`");
            db.m("DELETE FROM `phone_number_order`");
            db.m("DELETE FROM `account_settings_pinned_conversation`");
            db.m("DELETE FROM `scheduled_message`");
            db.m("DELETE FROM `scheduled_message_media`");
            db.m("DELETE FROM `scheduled_message_to`");
            s();
        } finally {
            n();
            db.T("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.o0()) {
                db.m("VACUUM");
            }
        }
    }

    // Builds the invalidation tracker with every table and the tables each view depends on.
    @Override
    public final m_2 f() {
        // No shadow tables are declared.
        HashMap _shadowTablesMap = new HashMap(0);
        // Keys are view names and values are the tables each view reads, so a write to one of
        // those tables also marks the view as changed; capacity 12 matches the 12 views added.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(12);
        // A fresh set is made for each view rather than cleared, because the map keeps a reference
        // to the set and clearing it would empty an earlier view's entry.
        HashSet<String> _tables = new HashSet<String>(1);
        _tables.add("contact");
        _viewTables.put("activecontact", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("reaction");
        _viewTables.put("activityreaction", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("activity");
        _viewTables.put("activity_parent_id", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("conversation_direct_number");
        _viewTables.put("conversationdirectmemberscount", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("activity");
        _viewTables.put("draftactivity", _tables);
        // userphonenumber reads three tables, so changes to phone numbers, their users or accounts
        // all reach it.
        _tables = new HashSet<String>(3);
        _tables.add("phoneNumber");
        _tables.add("PhoneNumberUser");
        _tables.add("Account");
        _viewTables.put("userphonenumber", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("contact_note");
        _viewTables.put("contact_note_active", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("contact_item");
        _viewTables.put("contact_item_active", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("activity");
        _viewTables.put("activity_auto_responded", _tables);
        _tables = new HashSet<String>(1);
        _tables.add("conversation_filters_company");
        _viewTables.put("company_conversation_filter_count", _tables);
        // Example: an insert into contact_phone_number marks conversation_filtered_by_company as
        // changed, since it is one of that view's five source tables.
        _tables = new HashSet<String>(5);
        _tables.add("conversation");
        _tables.add("conversation_phone_number");
        _tables.add("contact_phone_number");
        _tables.add("conversation_filters_company");
        _tables.add("contact");
        _viewTables.put("conversation_filtered_by_company", _tables);
        // conversation_unresponded depends on both conversation and activity, so new activity rows
        // refresh it.
        _tables = new HashSet<String>(2);
        _tables.add("conversation");
        _tables.add("activity");
        _viewTables.put("conversation_unresponded", _tables);
        // The varargs list names all 58 tables in the order d() deletes them.
        return new m_2(this, _shadowTablesMap, _viewTables, "Account","Activity","activity_local_metadata","activity_local_attachment","Alert","BlockedNumber","CallRoom","CallParticipant","capability","Contact","contact_phone_number","contact_note","contact_note_reaction","contact_note_media","contact_item","conversation","conversation_phone_number","conversation_direct_number","contact_settings","contact_settings_default_shared_with","Member","member_phone_number","Organization","PhoneNumber","PhoneNumberUser","Presence","Snippet","sync","Template","voicemail","reaction","activity_comment","activity_comment_local_metadata","activity_comment_media","activity_comment_attachment","subscription","integration","integration_resource","crm_contact","crm_contact_email","crm_contact_phone_number","crm_contact_identifier","conversation_filters","conversation_filters_company","registration_profile","call_summary_item","call_summary_next_step","call_transcript","call_transcript_dialog_item","activity_call_status","activity_call_user_status","account_direct_number","account_settings_phone_number","phone_number_order","account_settings_pinned_conversation","scheduled_message","scheduled_message_media","scheduled_message_to");
    }

    // Creates the open helper for schema version 84 with its identity hashes.
    @Override
    public final f_2 g(v6.c_2 configuration) {
        // The delegate receives this database with 84 and 1, and the two hex strings are passed to
        // the callback unchanged.
        z_2 openHelperCallback = new z_2(configuration, new OpenHelperDelegate(this, 84, 1), "e04a15fd54c195dfe986ca188c56888a",
                "ccfec79e463ae77ee219bc911f308775");
        // Context and database name come from the incoming configuration, and the helper
        // configuration passes both false flags as fixed values.
        Context context = configuration.a;
        n_2.n(context, "context");
        String name = configuration.b;
        d_2 helperConfiguration = new d_2(context, name, openHelperCallback, false, false);
        // The factory held by the configuration turns the helper configuration into the open
        // helper that is returned.
        return configuration.c.q(helperConfiguration);
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecsMap) {
        // autoMigrationSpecsMap is ignored and a fixed list of 61 steps is returned: 29
        // SchemaMigration, 10 DataMigration and 22 VersionMigration objects, with the data steps
        // placed between schema steps. Arrays.asList returns a fixed-size list backed by the
        // array, so callers cannot add or remove entries.
        return Arrays.asList(new w6.b_2[]{new SchemaMigration(1), new SchemaMigration(2), new SchemaMigration(3),
                new SchemaMigration(4), new SchemaMigration(5), new SchemaMigration(6), new SchemaMigration(7),
                new SchemaMigration(8), new SchemaMigration(9), new SchemaMigration(10), new DataMigration(1),
                new SchemaMigration(11), new SchemaMigration(12), new SchemaMigration(13), new SchemaMigration(14),
                new SchemaMigration(15), new SchemaMigration(16), new DataMigration(2), new SchemaMigration(17),
                new DataMigration(3), new SchemaMigration(18), new SchemaMigration(19), new SchemaMigration(20),
                new DataMigration(4), new SchemaMigration(21), new SchemaMigration(22), new SchemaMigration(23),
                new SchemaMigration(24), new DataMigration(5), new SchemaMigration(25), new SchemaMigration(26),
                new SchemaMigration(27), new SchemaMigration(28), new SchemaMigration(29), new DataMigration(6),
                new DataMigration(7), new VersionMigration(0), new VersionMigration(1), new VersionMigration(2),
                new DataMigration(8), new VersionMigration(3), new VersionMigration(4), new VersionMigration(5),
                new VersionMigration(6), new VersionMigration(7), new VersionMigration(8), new VersionMigration(9),
                new VersionMigration(10), new VersionMigration(11), new VersionMigration(12), new VersionMigration(13),
                new VersionMigration(14), new VersionMigration(15), new VersionMigration(16), new DataMigration(9),
                new VersionMigration(17), new DataMigration(10), new VersionMigration(18), new VersionMigration(19),
                new VersionMigration(20), new VersionMigration(21)});
    }

    @Override
    public final Set j() {
        // A new empty set is returned on each call, so callers cannot share state through it.
        return new HashSet<>();
    }

    // Maps each DAO type to the type converters it requires.
    @Override
    public final Map k() {
        // Holds 26 keys, one for each accessor below, keyed by the type the accessor returns, such
        // as RegistrationProfileDaoApi instead of its Impl class. DAOs that need no converters map
        // to an empty list rather than being left out.
        HashMap map = new HashMap();
        map.put(AccountDao.class, Collections.emptyList());
        map.put(ActivityDao.class, Arrays.asList(new Class[]{DateConverters.class, AttachmentConverters.class, MediaConverters.class}));
        map.put(AlertDao.class, Collections.emptyList());
        map.put(PresenceDao.class, Collections.emptyList());
        map.put(PhoneNumberDao.class, Arrays.asList(new Class[]{IdentifierConverters.class, DateConverters.class, ListConverters.class}));
        map.put(ConversationDao.class, Arrays.asList(new Class[]{ListConverters.class, DateConverters.class}));
        // DeliveryDao needs the most converters here: six, covering delivery, date, attachment,
        // media, list and identifier values.
        map.put(DeliveryDao.class,
                Arrays.asList(new Class[]{DeliveryConverters.class, DateConverters.class, AttachmentConverters.class,
                MediaConverters.class, ListConverters.class, IdentifierConverters.class}));
        map.put(CallDao.class, Collections.emptyList());
        map.put(BlockedNumberDao.class, Collections.emptyList());
        map.put(MemberDao.class, Arrays.asList(new Class[]{IdentifierConverters.class}));
        map.put(CrmContactDao.class, Arrays.asList(new Class[]{CrmContactConverters.class}));
        map.put(ConversationFilterDao.class, Arrays.asList(new Class[]{IdentifierConverters.class}));
        map.put(PictureDao.class, Collections.emptyList());
        map.put(DataItemDao.class, Arrays.asList(new Class[]{ListConverters.class}));
        map.put(ResponseTemplateDao.class, Arrays.asList(new Class[]{ResponseTemplateConverters.class}));
        map.put(UserDao.class, Collections.emptyList());
        map.put(TagGroupDao.class, Collections.emptyList());
        map.put(ReactionDao.class, Collections.emptyList());
        map.put(ActivityCommentDao.class, Arrays.asList(new Class[]{DateConverters.class, MediaConverters.class}));
        map.put(SnippetDao.class, Collections.emptyList());
        map.put(OutboxDao.class, Collections.emptyList());
        map.put(VoicemailDao.class, Collections.emptyList());
        map.put(MediaDao.class, Collections.emptyList());
        map.put(TemplateDao.class, Collections.emptyList());
        map.put(RegistrationProfileDaoApi.class, Collections.emptyList());
        map.put(ScheduledMessageDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final PresenceDao presenceDao() {
        // Fast path: once the field is set, no lock is taken. Example: threads A and B both see
        // null, A takes the lock and creates the DAO, then B takes the lock, finds the field set
        // and returns A's instance.
        if (_presenceDao != null) {
            return _presenceDao;
        } else {
            // Every accessor locks this same object, so first-time creation of different DAOs runs
            // one at a time.
            synchronized(this) {
                if(_presenceDao == null) {
                    _presenceDao = new PresenceDao(this);
                }
                return _presenceDao;
            }
        }
    }

    @Override
    public final PhoneNumberDao phoneNumberDao() {
        // k() lists identifier, date and list converters for PhoneNumberDao.
        if (_phoneNumberDao != null) {
            return _phoneNumberDao;
        } else {
            synchronized(this) {
                if(_phoneNumberDao == null) {
                    _phoneNumberDao = new PhoneNumberDao(this);
                }
                return _phoneNumberDao;
            }
        }
    }

    @Override
    public final SnippetDao snippetDao() {
        if (_snippetDao != null) {
            return _snippetDao;
        } else {
            synchronized(this) {
                if(_snippetDao == null) {
                    _snippetDao = new SnippetDao(this);
                }
                return _snippetDao;
            }
        }
    }

    @Override
    public final ConversationDao conversationDao() {
        // The field is declared as ConversationDaoImpl and is returned through the ConversationDao
        // type.
        if (_conversationDao != null) {
            return _conversationDao;
        } else {
            synchronized(this) {
                if(_conversationDao == null) {
                    _conversationDao = new ConversationDaoImpl(this);
                }
                return _conversationDao;
            }
        }
    }

    @Override
    public final DeliveryDao deliveryDao() {
        // Same double-checked creation; k() gives DeliveryDao its six converters.
        if (_deliveryDao != null) {
            return _deliveryDao;
        } else {
            synchronized(this) {
                if(_deliveryDao == null) {
                    _deliveryDao = new DeliveryDao(this);
                }
                return _deliveryDao;
            }
        }
    }

    @Override
    public final TemplateDao templateDao() {
        if (_templateDao != null) {
            return _templateDao;
        } else {
            synchronized(this) {
                if(_templateDao == null) {
                    _templateDao = new TemplateDao(this);
                }
                return _templateDao;
            }
        }
    }

    @Override
    public final MediaDao mediaDao() {
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized(this) {
                if(_mediaDao == null) {
                    _mediaDao = new MediaDao(this);
                }
                return _mediaDao;
            }
        }
    }

    @Override
    public final VoicemailDao voicemailDao() {
        // Stores a VoicemailDaoImpl but returns it as VoicemailDao, the key used in k().
        if (_voicemailDao != null) {
            return _voicemailDao;
        } else {
            synchronized(this) {
                if(_voicemailDao == null) {
                    _voicemailDao = new VoicemailDaoImpl(this);
                }
                return _voicemailDao;
            }
        }
    }

    @Override
    public final MemberDao memberDao() {
        if (_memberDao != null) {
            return _memberDao;
        } else {
            synchronized(this) {
                if(_memberDao == null) {
                    _memberDao = new MemberDao(this);
                }
                return _memberDao;
            }
        }
    }

    @Override
    public final CrmContactDao crmContactDao() {
        // k() pairs CrmContactDao with CrmContactConverters.
        if (_crmContactDao != null) {
            return _crmContactDao;
        } else {
            synchronized(this) {
                if(_crmContactDao == null) {
                    _crmContactDao = new CrmContactDao(this);
                }
                return _crmContactDao;
            }
        }
    }

    @Override
    public final ConversationFilterDao conversationFilterDao() {
        if (_conversationFilterDao != null) {
            return _conversationFilterDao;
        } else {
            synchronized(this) {
                if(_conversationFilterDao == null) {
                    _conversationFilterDao = new ConversationFilterDao(this);
                }
                return _conversationFilterDao;
            }
        }
    }

    @Override
    public final PictureDao pictureDao() {
        if (_pictureDao != null) {
            return _pictureDao;
        } else {
            synchronized(this) {
                if(_pictureDao == null) {
                    _pictureDao = new PictureDao(this);
                }
                return _pictureDao;
            }
        }
    }

    @Override
    public final ReactionDao activityReactionDao() {
        // The accessor name differs from its type: it returns a ReactionDao held in
        // _activityReactionDao.
        if (_activityReactionDao != null) {
            return _activityReactionDao;
        } else {
            synchronized(this) {
                if(_activityReactionDao == null) {
                    _activityReactionDao = new ReactionDao(this);
                }
                return _activityReactionDao;
            }
        }
    }

    @Override
    public final RegistrationProfileDaoApi registrationProfileDao() {
        // Creates RegistrationProfileDaoImpl and returns it through the RegistrationProfileDaoApi
        // interface, the type k() uses as its key.
        if (_registrationProfileDao != null) {
            return _registrationProfileDao;
        } else {
            synchronized(this) {
                if(_registrationProfileDao == null) {
                    _registrationProfileDao = new RegistrationProfileDaoImpl(this);
                }
                return _registrationProfileDao;
            }
        }
    }

    @Override
    public final ScheduledMessageDao scheduledMessageDao() {
        if (_scheduledMessageDao != null) {
            return _scheduledMessageDao;
        } else {
            synchronized(this) {
                if(_scheduledMessageDao == null) {
                    _scheduledMessageDao = new ScheduledMessageDao(this);
                }
                return _scheduledMessageDao;
            }
        }
    }

    @Override
    public final DataItemDao dataItemDao() {
        // k() gives DataItemDao the list converters.
        if (_dataItemDao != null) {
            return _dataItemDao;
        } else {
            synchronized(this) {
                if(_dataItemDao == null) {
                    _dataItemDao = new DataItemDao(this);
                }
                return _dataItemDao;
            }
        }
    }

    @Override
    public final OutboxDao outboxDao() {
        if (_outboxDao != null) {
            return _outboxDao;
        } else {
            synchronized(this) {
                if(_outboxDao == null) {
                    _outboxDao = new OutboxDao(this);
                }
                return _outboxDao;
            }
        }
    }

    @Override
    public final TagGroupDao tagGroupDao() {
        // The field holds TagGroupDaoImpl and is returned as TagGroupDao.
        if (_tagGroupDao != null) {
            return _tagGroupDao;
        } else {
            synchronized(this) {
                if(_tagGroupDao == null) {
                    _tagGroupDao = new TagGroupDaoImpl(this);
                }
                return _tagGroupDao;
            }
        }
    }

    @Override
    public final ResponseTemplateDao responseTemplateDao() {
        // ResponseTemplateDao relies on ResponseTemplateConverters, per k().
        if (_responseTemplateDao != null) {
            return _responseTemplateDao;
        } else {
            synchronized(this) {
                if(_responseTemplateDao == null) {
                    _responseTemplateDao = new ResponseTemplateDao(this);
                }
                return _responseTemplateDao;
            }
        }
    }

    @Override
    public final UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public final AccountDao accountDao() {
        if (_accountDao != null) {
            return _accountDao;
        } else {
            synchronized(this) {
                if(_accountDao == null) {
                    _accountDao = new AccountDao(this);
                }
                return _accountDao;
            }
        }
    }

    @Override
    public final BlockedNumberDao blockedNumberDao() {
        if (_blockedNumberDao != null) {
            return _blockedNumberDao;
        } else {
            synchronized(this) {
                if(_blockedNumberDao == null) {
                    _blockedNumberDao = new BlockedNumberDao(this);
                }
                return _blockedNumberDao;
            }
        }
    }

    @Override
    public final ActivityCommentDao activityCommentDao() {
        // k() lists date and media converters for ActivityCommentDao.
        if (_activityCommentDao != null) {
            return _activityCommentDao;
        } else {
            synchronized(this) {
                if(_activityCommentDao == null) {
                    _activityCommentDao = new ActivityCommentDao(this);
                }
                return _activityCommentDao;
            }
        }
    }

    @Override
    public final ActivityDao activityDao() {
        // ActivityDao uses date, attachment and media converters, per k().
        if (_activityDao != null) {
            return _activityDao;
        } else {
            synchronized(this) {
                if(_activityDao == null) {
                    _activityDao = new ActivityDao(this);
                }
                return _activityDao;
            }
        }
    }

    @Override
    public final CallDao callDao() {
        if (_callDao != null) {
            return _callDao;
        } else {
            synchronized(this) {
                if(_callDao == null) {
                    _callDao = new CallDao(this);
                }
                return _callDao;
            }
        }
    }

    @Override
    public final AlertDao alertDao() {
        // Same lazy pattern as the other accessors; AlertDao needs no converters according to k().
        if (_alertDao != null) {
            return _alertDao;
        } else {
            synchronized(this) {
                if(_alertDao == null) {
                    _alertDao = new AlertDao(this);
                }
                return _alertDao;
            }
        }
    }
}
