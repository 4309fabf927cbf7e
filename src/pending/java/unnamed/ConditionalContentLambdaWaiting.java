package unnamed;

/*
 * ConditionalContentLambda cases that wait: the class in the build holds the cases that need the
 * composer and the build's own helpers (13 and 14 are the notification prompt's button labels).
 * These are the cases that draw an action button's text (1, 10, 11, 12, 22, 25, 27), the trash
 * button (17) and the new-snippet icon button (default); build/unnamed-pending.txt names what each
 * needs.
 */

import com.telmelia.R;

            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Cases 10, 11, 12, 22, 25 and 27 make this same ContentText call and differ
                    // only in the string resource. Keep the leading numeric arguments in step
                    // across all of them.
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.notifications, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.user_picker_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.preferences, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.your_profile, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The trash icon button is fixed at size 52 through the modifier and has no
                    // explicit colour (UNSPECIFIED).
                    IconComposables.IconButtonWithLabel(AppHelpers3.loadVectorPainter(R.drawable.ic_trash, 0, composer), UiHelpers6.getStringResource(R.string.delete, composer),
                            ModifierFactory.size(Modifier.Companion, 52.0F), ColorConstants.UNSPECIFIED, composer, 3464, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null,
                            UiHelpers6.getStringResource(R.string.scheduled_messages_schedule_conditions_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.scheduled_message_list_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.settings, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every caseIndex not matched above lands here. A new case must be added before this
            // branch, or it would render the snippet button.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The add icon is tinted with the locked_white colour resource, and the
                    // content-description text comes from a string resource.
                    IconComposables.IconButton(AppHelpers2.getAddIcon(), UiHelpers6.getStringResource(R.string.snippets_new_snippet, composer), null,
                            ComposeUiHelpersKt.colorResource(R.color.locked_white, composer), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
