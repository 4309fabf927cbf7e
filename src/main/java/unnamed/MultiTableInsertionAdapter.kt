package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.telmelia.storage.room.dao.TemplateDao

/**
 * One adapter serves five tables. kind picks both the SQL and the binder, and owner must be the
 * type that case casts to, or writeEntry throws ClassCastException.
 * In the build only TemplateDao constructs it (kind 4, the Template table): the kinds of
 * AccountSettingsRelationLoader (0) and DatabaseHolder3 (3), which stay out of the build, and 1
 * and 2, which nothing constructs, are left out with their owners.
 */
class MultiTableInsertionAdapter(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : EntityInsertAdapter<Any>() {
    /**
     * Any kind outside 0–3 falls through to Template. INSERT OR REPLACE deletes and rewrites a row
     * whose key already exists instead of failing the insert.
     */
    override fun createQuery(): String = when (this.kind) {
            else -> "INSERT OR REPLACE INTO `Template` (`id`,`clientId`,`createdAt`,`updatedAt`,`key`,`name`,`options`,`order`,`orgId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Indexes are 1-based and must match the column order in getTableName for the same kind, so a
     * new column means editing both places.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
            when (this.kind) {
                else -> {
                    // Only name and order may be NULL here. Every other Template column is bound
                    // without a null check.
                    val entity = entity as TemplateEntity
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.clientId)
                    statement.bindText(3, entity.createdAt)
                    statement.bindText(4, entity.updatedAt)
                    statement.bindText(5, entity.key)
                    if (entity.name == null) { statement.bindNull(6) } else { statement.bindText(6, entity.name!!) }
                    statement.bindText(7, (owner as TemplateDao).converterLazy.value.convert(entity.options))
                    // order is widened to Long. Null stays NULL rather than becoming 0.
                    if (entity.order == null) { statement.bindNull(8) } else { statement.bindLong(8, entity.order!!.toLong()) }
                    statement.bindText(9, entity.orgId)
                    statement.bindText(10, entity.type)
                }
            }
        }
}
