package com.telmelia.feature.settings.snippet.list

import androidx.fragment.app.Fragment
import com.telmelia.R
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem
import com.telmelia.models.parcelable.StringParcelable

/**
 * The snippet options sheet's items: edit and delete, each posting the snippet id under its
 * request key (the keys SnippetListFragment listens on).
 */
internal fun MutableList<BottomSheetItem>.SnippetActionsView(snippetId: String, fragment: Fragment) {
    add(BottomSheetItem.Simple(null, R.color.gray_2, fragment.getString(R.string.settings_module_snippets_options_edit_snippet),
        null, false, "requestEditSnippet", StringParcelable(snippetId)))
    add(BottomSheetItem.Simple(null, R.color.gray_2, fragment.getString(R.string.settings_module_snippets_options_delete_snippet),
        null, true, "requestDeleteSnippet", StringParcelable(snippetId)))
}
