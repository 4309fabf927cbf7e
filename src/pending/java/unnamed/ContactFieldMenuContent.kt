/*
 * Builds a contact field's dropdown menu in Compose as a three-argument composable lambda, with
 * variant picking the mode. Variant 0 takes a ColumnScope and renders a MenuGroup. That group's
 * content is a remembered copy of this class with the same actions, field and callbacks but
 * variant 1. Variant 1 takes the MenuScope and emits one dropdown item per menu action. Each item
 * gets a string-resource label, an icon, a delete flag and a remembered click handler built from
 * onAction, onSelect and the action. Both variants call skipToGroupEnd instead of rendering when
 * composer.shouldExecute returns false.
 */
package unnamed

import com.telmelia.R
import com.telmelia.designsystem.theme.Icon

/**
 * menuActions may only hold Copy, Delete, Edit, OpenAddress, OpenDate, OpenWebPage, UpdateBoolean,
 * Call, EmailValue or MessageValue, because the label step throws for every other listed kind.
 */
class ContactFieldMenuContent(
    val menuActions: List<MenuAction>,
    val field: Field,
    val onAction: () -> Unit,
    val onSelect: (MenuAction) -> Unit,
    // 0 renders the menu container, 1 renders the menu items inside it.
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments arrive untyped and are cast per variant, so a mismatched scope, composer
     * or flag type throws ClassCastException.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        when (variant) {
            0 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Bits 2 and 4 of changed carry the scope's change state; when neither is set it
                // is filled in as 4 if the composer reports the scope changed, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                // Example: changedArg 16 with an unchanged scope becomes 18, and 18 and 0x13 is
                // 18, so the second argument is false; a changed scope gives 20, masked to 16, so
                // it is true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only the scope bits (changed and 0xe) are forwarded, and the content is the
                    // variant-1 copy that renders the items.
                    MenuGroup.render(
                        columnScope, null, null, false,
                        ComposableLambdas.rememberComposableLambda(
                            1491742028,
                            ContactFieldMenuContent(menuActions, this.field, this.onAction, this.onSelect, 1),
                            composer
                        ),
                        composer, (changed and 0xe) or 0x6000, 7
                    )
                } else {
                    // Skips the rest of this group instead of rendering the menu.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val menuScope = scope as MenuScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Same scope-bit fill-in as in variant 0, kept in dirty for the checks and items
                // below.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(menuScope)) 4 else 2) else changed
                if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                    for (menuAction in menuActions) {
                        // Recomputed for each action although field is fixed; it is null when
                        // field is not a PhoneNumber or has no formatted text, and then Call and
                        // Message labels use the action's own value.
                        val phoneNumber = this.field as? PhoneNumber
                        val formattedNumber = phoneNumber?.formatted
                        // Every label reads a string resource under its own group key; Edit, Call,
                        // EmailValue and MessageValue open a replace group that is closed before
                        // the text is returned, keeping the composer's groups balanced.
                        val label: String = when (menuAction) {
                            is Copy -> ComposerOutlines.stringResourceInGroup(
                                composer, -21154015, R.string.contact_details_menu_action_copy_to_clipboard, composer, false
                            )
                            is Delete -> ComposerOutlines.stringResourceInGroup(
                                composer, -21150794, R.string.contact_details_menu_action_delete, composer, false
                            )
                            is Edit -> {
                                composer.startReplaceGroup(-655582914)
                                // An Edit whose field is a BooleanTemplateField is labelled as a
                                // rename, any other Edit as an edit.
                                val text = if (menuAction.field is BooleanTemplateField) {
                                    ComposerOutlines.stringResourceInGroup(
                                        composer, -21145994, R.string.contact_details_menu_action_rename, composer, false
                                    )
                                } else {
                                    ComposerOutlines.stringResourceInGroup(
                                        composer, -21143564, R.string.contact_details_menu_action_edit, composer, false
                                    )
                                }
                                // Closes the group started above on both branches, before the text
                                // leaves the block.
                                composer.end(false)
                                text
                            }
                            is OpenAddress -> ComposerOutlines.stringResourceInGroup(
                                composer, -21140548, R.string.contact_details_menu_action_open_in_maps, composer, false
                            )
                            is OpenDate -> ComposerOutlines.stringResourceInGroup(
                                composer, -21137568, R.string.contact_details_menu_action_open_in_calendar, composer, false
                            )
                            is OpenWebPage -> ComposerOutlines.stringResourceInGroup(
                                composer, -21134497, R.string.contact_details_menu_action_open_in_browser, composer, false
                            )
                            is UpdateBoolean -> ComposerOutlines.stringResourceInGroup(
                                composer, -21131114, R.string.contact_details_menu_action_toggle, composer, false
                            )
                            is Call -> {
                                composer.startReplaceGroup(-21125903)
                                val text = StringResources.stringResource(
                                    R.string.contact_details_menu_action_call_number,
                                    arrayOf<Any?>(formattedNumber ?: menuAction.value),
                                    composer
                                )
                                composer.end(false)
                                text
                            }
                            is EmailValue -> {
                                composer.startReplaceGroup(-21121338)
                                // The email label always inserts the action's raw value, with no
                                // formatting step.
                                val text = StringResources.stringResource(
                                    R.string.contact_details_menu_action_email_email_address,
                                    arrayOf<Any?>(menuAction.value),
                                    composer
                                )
                                composer.end(false)
                                text
                            }
                            is MessageValue -> {
                                composer.startReplaceGroup(-21117036)
                                val text = StringResources.stringResource(
                                    R.string.contact_details_menu_action_message_number,
                                    arrayOf<Any?>(formattedNumber ?: menuAction.value),
                                    composer
                                )
                                composer.end(false)
                                text
                            }
                            is AddField, ApplyCompanyEdit, ApplyFieldEdit, ApplyTagEdit, is DisplayCreator,
                            is ApplyFieldDelete, ApplyRoleEdit, is ApplyAccessEdit, is AddBooleanTemplate,
                            is ShowBooleanTemplate, HideBooleanTemplate, is ApplyBooleanTemplateDelete, SelectField,
                            is SelectOption, SelectLinked, is RenameStarred, is RenameFlagged, RenameClicked,
                            RenameSnoozed, is ClearField, CopyLink, ShareField -> {
                                // The group is opened and closed before throwing so the composer
                                // stays balanced; the exception message names the offending
                                // action.
                                composer.startReplaceGroup(-21092430)
                                composer.end(false)
                                throw IllegalStateException((menuAction.toString() + " is never returned by Field.menuActions()").toString())
                            }
                            else -> throw SharedOutlines.unmatchedBranchInGroup(-21153374, composer, false)
                        }
                        // OpenAddress, OpenDate and OpenWebPage share one icon; the kinds rejected
                        // by the label step never get here, because that step throws first.
                        val icon: Icon? = when (menuAction) {
                            is Copy -> Icon.MenuActionCopy
                            is Delete -> Icon.Delete
                            is Edit -> Icon.MenuActionEdit
                            is OpenAddress -> Icon.MenuActionOpen
                            is OpenDate -> Icon.MenuActionOpen
                            is OpenWebPage -> Icon.MenuActionOpen
                            is UpdateBoolean -> Icon.MarkDone
                            is Call -> Icon.MenuActionCall
                            is EmailValue -> Icon.MenuActionEmail
                            is MessageValue -> Icon.MenuActionMessage
                            is AddField -> Icon.MenuActionEdit
                            ApplyCompanyEdit -> Icon.MenuActionEdit
                            ApplyFieldEdit -> Icon.MenuActionEdit
                            ApplyTagEdit -> Icon.MenuActionEdit
                            is DisplayCreator -> Icon.StandardUser
                            is ApplyFieldDelete, ApplyRoleEdit, is ApplyAccessEdit, is AddBooleanTemplate,
                            is ShowBooleanTemplate, HideBooleanTemplate, is ApplyBooleanTemplateDelete, SelectField,
                            is SelectOption, SelectLinked, is RenameStarred, is RenameFlagged, RenameClicked,
                            RenameSnoozed, is ClearField, CopyLink, ShareField -> null
                            else -> {
                                WhenBranches.unmatched()
                                return null
                            }
                        }
                        // True only for Delete actions, passed to the item along with label and
                        // icon.
                        val isDelete = menuAction is Delete
                        val onAction = this.onAction
                        // Every changed check runs on each pass because Boolean or does not
                        // short-circuit, so the composer sees the same sequence of checks each
                        // time.
                        val onActionChanged = composer.changed(onAction)
                        val onSelect = this.onSelect
                        val invalid = onActionChanged or composer.changed(onSelect) or composer.changedInstance(menuAction)
                        var onClick = composer.rememberedValue()
                        // ComposerEmpty.value means nothing is stored yet, as on first
                        // composition. Otherwise the stored CallbackLambda is reused until
                        // onAction, onSelect or the action instance changes.
                        if (invalid || onClick === ComposerEmpty.value) {
                            onClick = CallbackLambda(onAction, onSelect, menuAction, 10)
                            composer.updateRememberedValue(onClick)
                        }
                        // Only dirty's scope bits (dirty and 0xe) are forwarded to the item.
                        @Suppress("UNCHECKED_CAST")
                        DropdownMenuItems.dropdownMenuItem(
                            menuScope, label, onClick as () -> Unit, null, icon, null, false, false, isDelete, null,
                            false, false, composer, dirty and 0xe, 0, 1908
                        )
                    }
                } else {
                    // Skips the item list when shouldExecute returns false.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
