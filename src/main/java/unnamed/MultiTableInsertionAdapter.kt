/*
 * Writes entities of five Room tables into INSERT OR REPLACE statements, with kind choosing both
 * the table and the entity class. createQuery gives the SQL for kind, and bind fills that
 * statement's 1-based placeholders in the same column order, so the two when blocks must stay in
 * step. Nullable fields become SQL NULL and booleans become 1 or 0. List, map and object fields
 * are turned into text by converters reached through owner, which must be the DAO type that the
 * branch casts to. Any kind other than 0 to 3 means Template.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.telmelia.storage.room.dao.AccountDao_Impl
import com.telmelia.storage.room.dao.OrganizationDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.SnippetDao_Impl
import com.telmelia.storage.room.dao.TemplateDao

/**
 * owner must match kind: 0 needs AccountDao_Impl, 1 OrganizationDao_Impl, 2 PhoneNumberDao_Impl, 3
 * SnippetDao_Impl and anything else TemplateDao; a mismatch throws ClassCastException only when
 * bind runs.
 */
class MultiTableInsertionAdapter(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : EntityInsertAdapter<Any>() {
    /**
     * With OR REPLACE, a row whose primary or unique key already exists is deleted and replaced
     * instead of failing the insert. Each placeholder count equals its column count, for example
     * 25 for PhoneNumber and 7 for Snippet.
     */
    override fun createQuery(): String = when (this.kind) {
            0 -> "INSERT OR REPLACE INTO `account_settings_preferences` (`userId`,`theme`,`defaultSkinTone`,`reactionEmojis`,`detectNumberFromClipboardEnabled`) VALUES (?,?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `Organization` (`id`,`createdAt`,`employees`,`industry`,`name`,`pictureUrl`,`slug`,`updatedAt`,`membership`,`analyticsUseCase`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `PhoneNumber` (`id`,`sid`,`number`,`name`,`symbol`,`role`,`dnd`,`timeout`,`voicemail`,`voicemailId`,`awayVoicemailId`,`availabilityHours`,`createdAt`,`updatedAt`,`releasedAt`,`mutedUntil`,`forward`,`ownerId`,`groupId`,`dndMessageUrl`,`voicemailUrl`,`awayVoicemailUrl`,`color`,`autoRecord`,`isCallTranscriptionEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `Snippet` (`id`,`name`,`text`,`userId`,`sharedWith`,`updatedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `Template` (`id`,`clientId`,`createdAt`,`updatedAt`,`key`,`name`,`options`,`order`,`orgId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * entity is cast to the class for kind, so an entity of any other class throws
     * ClassCastException. Index n always binds the nth column named in createQuery for the same
     * kind.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
            when (this.kind) {
                0 -> {
                    val entity = entity as AccountSettingsPreferenceEntity
                    statement.bindText(1, entity.userId)
                    // theme and defaultSkinTone are optional, so a null value is stored as NULL
                    // rather than as text.
                    if (entity.theme == null) { statement.bindNull(2) } else { statement.bindText(2, entity.theme!!) }
                    if (entity.defaultSkinTone == null) { statement.bindNull(3) } else { statement.bindText(3, entity.defaultSkinTone!!) }
                    // The reaction emoji list is not nullable here, and it is always stored as one
                    // text value encoded by the helper that the account DAO holds.
                    statement.bindText(4, (owner as AccountDao_Impl).lazyHelper.value.encodeStringList(entity.reactionEmojis))
                    // A nullable Boolean has three outcomes: true binds 1L, false binds 0L and
                    // null binds NULL, so false stores 0 in column 5.
                    val tmpDetectNumberFromClipboardEnabled = entity.detectNumberFromClipboardEnabled?.let { if (it) 1L else 0L }
                    if (tmpDetectNumberFromClipboardEnabled == null) { statement.bindNull(5) } else { statement.bindLong(5, tmpDetectNumberFromClipboardEnabled) }
                }
                1 -> {
                    val entity = entity as OrganizationEntity
                    statement.bindText(1, entity.id)
                    if (entity.createdAt == null) { statement.bindNull(2) } else { statement.bindText(2, entity.createdAt!!) }
                    if (entity.employees == null) { statement.bindNull(3) } else { statement.bindText(3, entity.employees!!) }
                    if (entity.industry == null) { statement.bindNull(4) } else { statement.bindText(4, entity.industry!!) }
                    if (entity.name == null) { statement.bindNull(5) } else { statement.bindText(5, entity.name!!) }
                    if (entity.pictureUrl == null) { statement.bindNull(6) } else { statement.bindText(6, entity.pictureUrl!!) }
                    if (entity.slug == null) { statement.bindNull(7) } else { statement.bindText(7, entity.slug!!) }
                    if (entity.updatedAt == null) { statement.bindNull(8) } else { statement.bindText(8, entity.updatedAt!!) }
                    // membership is always written as text from the organization DAO's converter,
                    // so this branch never stores NULL in column 9.
                    statement.bindText(9, (owner as OrganizationDao_Impl).membershipConverter.value.fromMembership(entity.membership))
                    if (entity.analyticsUseCase == null) { statement.bindNull(10) } else { statement.bindText(10, entity.analyticsUseCase!!) }
                }
                2 -> {
                    val entity = entity as PhoneNumberEntity
                    statement.bindText(1, entity.id)
                    if (entity.sid == null) { statement.bindNull(2) } else { statement.bindText(2, entity.sid!!) }
                    statement.bindText(3, entity.number)
                    if (entity.name == null) { statement.bindNull(4) } else { statement.bindText(4, entity.name!!) }
                    if (entity.symbol == null) { statement.bindNull(5) } else { statement.bindText(5, entity.symbol!!) }
                    if (entity.role == null) { statement.bindNull(6) } else { statement.bindText(6, entity.role!!) }
                    // dnd follows the same three-way mapping: null gives NULL, otherwise 1 or 0 in
                    // column 7.
                    val tmpDnd = entity.dnd?.let { if (it) 1L else 0L }
                    if (tmpDnd == null) { statement.bindNull(7) } else { statement.bindLong(7, tmpDnd) }
                    // timeout is widened to Long because bindLong is the only integer binder; a
                    // null timeout stays NULL.
                    if (entity.timeout == null) { statement.bindNull(8) } else { statement.bindLong(8, entity.timeout!!.toLong()) }
                    // voicemail is non-null, so column 9 always receives 1 or 0.
                    statement.bindLong(9, if (entity.voicemail) 1L else 0L)
                    if (entity.voicemailId == null) { statement.bindNull(10) } else { statement.bindText(10, entity.voicemailId!!) }
                    if (entity.awayVoicemailId == null) { statement.bindNull(11) } else { statement.bindText(11, entity.awayVoicemailId!!) }
                    // availabilityHours is encoded into a single text value by the phone number
                    // DAO's helper.
                    statement.bindText(12, (owner as PhoneNumberDao_Impl).getHelper().encode(entity.availabilityHours))
                    if (entity.createdAt == null) { statement.bindNull(13) } else { statement.bindText(13, entity.createdAt!!) }
                    if (entity.updatedAt == null) { statement.bindNull(14) } else { statement.bindText(14, entity.updatedAt!!) }
                    if (entity.releasedAt == null) { statement.bindNull(15) } else { statement.bindText(15, entity.releasedAt!!) }
                    if (entity.mutedUntil == null) { statement.bindNull(16) } else { statement.bindText(16, entity.mutedUntil!!) }
                    if (entity.forward == null) { statement.bindNull(17) } else { statement.bindText(17, entity.forward!!) }
                    if (entity.ownerId == null) { statement.bindNull(18) } else { statement.bindText(18, entity.ownerId!!) }
                    if (entity.groupId == null) { statement.bindNull(19) } else { statement.bindText(19, entity.groupId!!) }
                    if (entity.dndMessageUrl == null) { statement.bindNull(20) } else { statement.bindText(20, entity.dndMessageUrl!!) }
                    if (entity.voicemailUrl == null) { statement.bindNull(21) } else { statement.bindText(21, entity.voicemailUrl!!) }
                    if (entity.awayVoicemailUrl == null) { statement.bindNull(22) } else { statement.bindText(22, entity.awayVoicemailUrl!!) }
                    if (entity.color == null) { statement.bindNull(23) } else { statement.bindText(23, entity.color!!) }
                    // The last two columns come from the nested settings object, which is
                    // flattened into autoRecord and isCallTranscriptionEnabled, each stored as 1
                    // or 0.
                    val settings = entity.settings
                    statement.bindLong(24, if (settings.autoRecord) 1L else 0L)
                    statement.bindLong(25, if (settings.isCallTranscriptionEnabled) 1L else 0L)
                }
                3 -> {
                    val entity = entity as SnippetEntity
                    // snippetId fills the id column, which is first in the Snippet column list.
                    statement.bindText(1, entity.snippetId)
                    if (entity.name == null) { statement.bindNull(2) } else { statement.bindText(2, entity.name!!) }
                    if (entity.text == null) { statement.bindNull(3) } else { statement.bindText(3, entity.text!!) }
                    if (entity.userId == null) { statement.bindNull(4) } else { statement.bindText(4, entity.userId!!) }
                    // sharedWith is encoded into one text value through the snippet DAO before it
                    // is bound to column 5.
                    val contentEquals = (owner as SnippetDao_Impl).lazyDao.value.encodeStringList(entity.sharedWith)
                    statement.bindText(5, contentEquals)
                    if (entity.updatedAt == null) { statement.bindNull(6) } else { statement.bindText(6, entity.updatedAt!!) }
                    if (entity.createdAt == null) { statement.bindNull(7) } else { statement.bindText(7, entity.createdAt!!) }
                }
                else -> {
                    // This branch runs for every kind outside 0 to 3, matching the Template query.
                    val entity = entity as TemplateEntity
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.clientId)
                    statement.bindText(3, entity.createdAt)
                    statement.bindText(4, entity.updatedAt)
                    statement.bindText(5, entity.key)
                    if (entity.name == null) { statement.bindNull(6) } else { statement.bindText(6, entity.name!!) }
                    // options is always converted to text by the template DAO's converter before
                    // it is bound to column 7.
                    statement.bindText(7, (owner as TemplateDao).converterLazy.value.convert(entity.options))
                    // order is backquoted in the query because it is an SQL keyword; a null order
                    // binds NULL, and any other value is widened to Long.
                    if (entity.order == null) { statement.bindNull(8) } else { statement.bindLong(8, entity.order!!.toLong()) }
                    statement.bindText(9, entity.orgId)
                    statement.bindText(10, entity.type)
                }
            }
        }
}
