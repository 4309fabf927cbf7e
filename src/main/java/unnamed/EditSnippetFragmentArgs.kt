/*
 * Navigation arguments for a snippet edit screen, rebuilt from a Bundle by fromBundle, which
 * requires the snippetId key to be present.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class EditSnippetFragmentArgs(
    @JvmField val snippetId: String?
) : NavArgs {
    override fun toString(): String {
        return "EditSnippetFragmentArgs(snippetId=" + snippetId + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSnippetFragmentArgs? {
            if (bundleContainsKey(bundle, EditSnippetFragmentArgs::class.java, "snippetId")) {
                // getString yields null when the key is mapped to null, so a key that is present
                // with a null value still produces arguments with a null snippetId.
                return EditSnippetFragmentArgs(bundle.getString("snippetId"))
            }
            // When the key is absent, the missing-argument message goes to the helper, and null is
            // returned only if that call comes back.
            ThrowHelpers.throwIllegalArgument("Required argument \"snippetId\" is missing and does not have an android:defaultValue")
            return null
        }
    }
}
