package com.telmelia.feature.drawer

/*
 * DrawerFragment lines that wait: the DrawerContent arguments that bind the view model's
 * togglePresence(), onPhoneNumberOrderPreview(Int, Int) and onPhoneNumberOrderChangedConfirmed(Int, Int).
 * The view model's text declares none of the three, and no file shows what they do (the compiled
 * DrawerContent only binds them by name; DrawerComposables hands the reorder indices to them from
 * the compose-dnd list, which the build does not have). They follow `viewModel = viewModel,`,
 * `onSettingsClick = ...` and `onPhoneNumberSelected = ...` in onCreateView.
 */

                onTogglePresence = viewModel::togglePresence,

                onPhoneNumberOrderPreview = viewModel::onPhoneNumberOrderPreview,
                onPhoneNumberOrderChanged = viewModel::onPhoneNumberOrderChangedConfirmed,
