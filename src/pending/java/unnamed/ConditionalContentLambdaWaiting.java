/*
 * Renders one small composable body per index, picked by the switch; each body receives a Composer
 * and an Integer change mask as plain Objects. Every case first asks composer.shouldExecute with
 * bits taken from that mask. When it says no, the case calls skipToGroupEnd. When it says yes, the
 * case draws its content, which is a button label, a text, an icon button or nothing. Each case
 * returns Unit.INSTANCE, so callers get no value back, only effects on the composer.
 */
package unnamed;

/*
 * ConditionalContentLambda cases that wait: the class in the build holds cases 13 and 14, the
 * notification prompt's button labels. These are its other cases; build/unnamed-pending.txt names
 * what those that draw need.
 */

import com.telmelia.R;

            /**
             * Both arguments arrive untyped, so the casts throw ClassCastException if a caller
             * passes anything but a Composer and an Integer, and unboxing a null mask throws
             * NullPointerException.
             */
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The first argument is bit 0 of the mask, and the second is true unless the two
                // low bits equal 2: mask 2 gives (0, false), mask 3 gives (1, true) and mask 0
                // gives (0, true). Cases like this one draw nothing either way and only skip the
                // group when shouldExecute returns false.
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Draws the notifications label through ActionButtonDefaults.ContentText. The
                    // same 384 and 2 arguments recur in every ContentText case here, so only the
                    // string resource sets one label apart from another.
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.notifications, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            /**
             * Same empty shape as case 0. Cases 3 to 6, 9, 16, 18 to 21, 23, 24, 26 and 28 repeat
             * it, and each produces no content.
             */
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Hands the whole body to showPendingReviewInfo with a null first argument and
                    // zero flags, so that helper decides what appears.
                    ComposeUiHelpersKt.showPendingReviewInfo(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Text is given only the dismiss string, with every other parameter null, zero
                    // or false; the trailing 262142 is the same value case 15 passes to its Text
                    // call.
                    TextComposable.Text(UiHelpers6.getStringResource(R.string.dismiss, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Same ContentText call as case 1 with the user picker title. Cases 11, 12,
                    // 22, 25 and 27 differ from it only in their string resource.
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
                    // Preferences label, drawn the same way as case 10.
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
                    // Your-profile label, drawn the same way as case 10.
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.your_profile, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Unlike the other text cases, this one passes a fixed English string that
                    // does not go through getStringResource, and its flag argument is 6 where case
                    // 8 passes 0.
                    TextComposable.Text("Search participants", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Passes the trash icon and the delete label to IconButtonWithLabel, along
                    // with a Modifier sized to 52 dp and ColorConstants.UNSPECIFIED as the colour.
                    IconComposables.IconButtonWithLabel(AppHelpers3.loadVectorPainter(R.drawable.ic_trash, 0, composer), UiHelpers6.getStringResource(R.string.delete, composer),
                            ModifierFactory.size(Modifier.Companion, 52.0F), ColorConstants.UNSPECIFIED, composer, 3464, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Resolves the schedule-conditions title with the current composer before
                    // ContentText draws it.
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null,
                            UiHelpers6.getStringResource(R.string.scheduled_messages_schedule_conditions_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Scheduled message list title, with the same call shape as case 22.
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.scheduled_message_list_title, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Settings label; this is the last ContentText case in the switch.
                    ActionButtons.ActionButtonDefaults.ContentText(384, 2, composer, null, UiHelpers6.getStringResource(R.string.settings, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Writes the mask test as changed & 1 rather than 1 & changed. The result is
                // identical, so this case behaves like the other empty ones.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            /**
             * Takes every index that has no case of its own, so any index outside the listed ones
             * draws the new-snippet button instead of failing.
             */
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // IconButton gets the add icon, the new-snippet label, a null third argument
                    // and the locked_white colour resolved through the composer.
                    IconComposables.IconButton(AppHelpers2.getAddIcon(), UiHelpers6.getStringResource(R.string.snippets_new_snippet, composer), null,
                            ComposeUiHelpersKt.colorResource(R.color.locked_white, composer), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
