/*
 * Action recording whether one entity, identified by its id and kind, is to be shared. All three
 * fields take part in equality and hashing.
 */
package unnamed

import com.telmelia.featurev2.contactdetails.editaccess.EditContactAccess

class ShareToggle(
    val entityId: String,
    val kind: EditContactAccess.EntityKind,
    val isShared: Boolean,
) : ContactAccessAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShareToggle) {
            return false
        }
        return entityId == other.entityId && kind == other.kind && isShared == other.isShared
    }

    /**
     * Folds the three hashes in declaration order with multiplier 31, so the same id with a
     * different kind or share flag usually hashes differently.
     */
    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = result * 31 + kind.hashCode()
        return result * 31 + isShared.hashCode()
    }

    override fun toString(): String {
        return "ToggleShare(entityId=$entityId, kind=$kind, isShared=$isShared)"
    }
}
