/*
 * Builds an Intent from attributes read at inflation and compares instances by that Intent and an
 * extra key. parseAttributes runs the parent's parsing first, then fills intent and extraKey from
 * the styleable array; equals, hashCode and toString only read those fields afterwards. Attribute
 * indices 4, 0, 1, 2 and 3 supply package, class, action, data and extra key.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

/**
 * Builds an [Intent] from inflated attributes: target package, target class, action and data.
 * A further pattern attribute is kept in [extraKey].
 */
class IntentPreference(host: ParseRuleHost) : PairingParseRule(host) {
    override fun parseAttributes(context: Context, set: AttributeSet) {
        super.parseAttributes(context, set)
        val sa =
            context.resources.obtainAttributes(set, StyleableAttrIds2.styleableAttrs)

        // Parse values
        val mTargetPackage =
            expandApplicationId(context, sa.getString(4))
        // An Intent is created here if absent, so intent is non-null after this method; an Intent
        // set earlier is reused and overwritten field by field.
        if (intent == null) {
            intent = Intent()
        }
        intent!!.setPackage(mTargetPackage)
        var mTargetClass: String? = sa.getString(0)
        if (mTargetClass != null) {
            // Figure out the full class name
            if (mTargetClass[0] == '.') {
                // A leading dot is relative to this app's package: in app com.example, ".Main"
                // becomes com.example.Main.
                mTargetClass = context.packageName + mTargetClass
            }
            // ComponentName(context, name) takes its package from the context, not from the target
            // package set above.
            val component = ComponentName(context, mTargetClass)
            if (intent == null) {
                intent = Intent()
            }
            intent!!.setComponent(component)
        }
        val mAction = sa.getString(1)
        if (intent == null) {
            intent = Intent()
        }
        // setAction runs even when the attribute is null, so a missing action clears any action on
        // a reused Intent.
        intent!!.setAction(mAction)
        val mData = expandApplicationId(context, sa.getString(2))
        // Data is set only when present, so a reused Intent keeps its earlier data URI if the
        // attribute is missing.
        if (mData != null) {
            val dataUri = Uri.parse(mData)
            if (intent == null) {
                intent = Intent()
            }
            intent!!.setData(dataUri)
        }
        extraKey = expandApplicationId(context, sa.getString(3))
        // Recycling returns the TypedArray to a shared pool, so every read must happen before
        // this.
        sa!!.recycle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is IntentPreference) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // filterEquals compares action, data, type, package, component and categories but ignores
        // extras.
        if (if (intent != null) !intent!!.filterEquals(other.intent) else other.intent != null) {
            return false
        }
        return if (extraKey != other.extraKey) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // filterHashCode matches filterEquals, so equal instances hash alike; null fields
        // contribute 0.
        result = 31 * result + if (intent != null) intent!!.filterHashCode() else 0
        result = 31 * result + if (extraKey != null) extraKey.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val component = if (intent == null) null else intent!!.component
        val action =
            if (intent == null) null else intent!!.action
        val sb = StringBuilder()
        sb.append(super.toString())
        // The class name is preferred over the action; with neither, only the parent's text is
        // returned.
        if (component != null) {
            sb.append(" class=")
            sb.append(component.className)
        } else if (action != null) {
            sb.append(" action=")
            sb.append(action)
        }
        return sb.toString()
    }

    /**
     * Null until parseAttributes runs; equals and hashCode depend on it.
     */
    var intent: Intent? = null
    var extraKey: String? = null

    companion object {
        /**
         * Creates a copy of the input string with "${applicationId}" replaced with the
         * package name, or returns null for a null input.
         */
        @JvmStatic
        fun expandApplicationId(context: Context, input: String?): String? {
            // Every occurrence is replaced: "${applicationId}.provider" in app com.example gives
            // "com.example.provider".
            return if (input != null) {
                input.replace("\${applicationId}", context.packageName)
            } else null
        }
    }
}
