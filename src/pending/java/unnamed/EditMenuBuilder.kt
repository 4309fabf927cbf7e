/*
 * Fills a text action-mode menu from a supplier's items. Known text actions get platform ids,
 * other labeled items get sequential ids, and each divider starts a new group. Classification
 * entries are added only on Android P and later.
 */
package unnamed

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

class EditMenuBuilder(
  val actions: SignalChannelHolder,
  val menuItemsProvider: ContextMenuSupplier,
  val fallbackItemsProvider: ContextMenuSupplier,
  val anchorView: View,
) : TextActionModeCallback {

  fun populateMenu(menu: Menu): Boolean {
    // A null supplier result returns false and leaves the menu untouched.
    val items = menuItemsProvider() ?: return false
    menu.clear()

    var order = 1
    var currentGroup = 1
    items.items.forEach { item ->
      when (item) {
        is LabeledMenuItem -> {
          // Example: [cut, Share, divider, Translate] gives cut the id android.R.id.cut with order
          // 1 in group 1, Share id 2 with order 2 in group 1, and Translate id 3 with order 3 in
          // group 2.
          val itemId = when (item.action) {
            TextMenuKeys.cut -> android.R.id.cut
            TextMenuKeys.copy -> android.R.id.copy
            TextMenuKeys.paste -> android.R.id.paste
            TextMenuKeys.selectAll -> android.R.id.selectAll
            TextMenuKeys.autofill -> android.R.id.autofill
            else -> order
          }
          menu.add(currentGroup, itemId, order++, item.label).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener(MenuItemClickHandler(0, item, this@EditMenuBuilder))
          }
        }

        is EditMenuSubmenu -> {
          // Below P the entry is skipped and order does not advance.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PlatformCompatUtils.addTextClassificationMenuItem(
              menu,
              order++,
              anchorView.context,
              item.textClassification,
              item.index
            )
          }
        }

        is EditMenuGroupDivider -> {
          currentGroup++
        }
      }
    }
    return true
  }
}
