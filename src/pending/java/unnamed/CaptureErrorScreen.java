/*
 * Composable screen-entry callback for a navigation graph: it takes a back-stack entry, a Composer
 * and an Integer, and the case id fixed at construction picks which identity screen is drawn with
 * the stored navigator and view model. Cases 0 through 5 forward straight to a screen composable.
 * Every other id builds the could-not-capture confirmation screen, choosing its body text and
 * buttons from the fromSelfie route argument and a flag on the view model's current verification
 * page. It remembers the button actions in the composer so that recomposition reuses them.
 */
package unnamed;

import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.models.VerificationPage;
import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentCapturePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CaptureErrorScreen implements Function3 {
    public final int caseId;
    public final ScreenNavigator callbackSource;
    public final com.stripe.android.identity.viewmodel.c viewModel;

    // Always renders the could-not-capture screen.
    public CaptureErrorScreen(com.stripe.android.identity.viewmodel.c viewModel, ScreenNavigator callbackSource) {
        // Six is outside 0 to 5, so it selects the default branch.
        this.caseId = 6;
        this.viewModel = viewModel;
        this.callbackSource = callbackSource;
    }

    /**
     * The argument order here differs from the two-argument constructor: id, navigator, then view
     * model.
     */
    public CaptureErrorScreen(int caseId, ScreenNavigator callbackSource, com.stripe.android.identity.viewmodel.c viewModel) {
        this.caseId = caseId;
        this.callbackSource = callbackSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int caseId = this.caseId;
        ActionButton uploadButton = null;
        com.stripe.android.identity.viewmodel.c viewModel = this.viewModel;
        ScreenNavigator callbackSource = this.callbackSource;
        switch (caseId) {
            case 0: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // getClass on the entry fails fast with a NullPointerException when it is null.
                entry.getClass();
                com.stripe.android.identity.ui.u.a(callbackSource, viewModel, composer, 64);
                return Unit.INSTANCE;
            }
            case 1: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                entry.getClass();
                com.stripe.android.identity.ui.e.a(callbackSource, viewModel, composer, 64);
                return Unit.INSTANCE;
            }
            case 2: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                entry.getClass();
                com.stripe.android.identity.ui.w.m(callbackSource, viewModel, composer, 64);
                return Unit.INSTANCE;
            }
            case 3: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                entry.getClass();
                com.stripe.android.identity.ui.w.q(callbackSource, viewModel, composer, 64);
                return Unit.INSTANCE;
            }
            case 4: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                entry.getClass();
                IdentityComposables.IdentityScreen(callbackSource, viewModel, composer, 64);
                return Unit.INSTANCE;
            }
            case 5: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                entry.getClass();
                // Unlike the other direct cases, this screen call takes an extra null argument.
                com.stripe.android.identity.ui.x.a(callbackSource, viewModel, null, composer, 64);
                return Unit.INSTANCE;
            }
            default: {
                BackStackEntryParams entry = (BackStackEntryParams) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                entry.getClass();
                Destination destination = Destinations.couldNotCapture;
                // Reads the fromSelfie flag from the back-stack entry's route arguments.
                boolean booleanArgument = NavRoutesKt.getBooleanArgument(entry, "fromSelfie");
                com.stripe.android.identity.viewmodel.c viewModel2 = this.viewModel;
                Resource resource = (Resource) viewModel2.K.d();
                VerificationPage verificationPage;
                VerificationPageStaticContentDocumentCapturePage verificationPageStaticContentDocumentCapturePage;
                boolean uploadDisabled;
                // The flag is read only when the resource, its verification page and the page's
                // document-capture content are all non-null; a null anywhere leaves it false.
                if (resource != null && (verificationPage = (VerificationPage) resource.e) != null
                        && (verificationPageStaticContentDocumentCapturePage = verificationPage.e) != null) {
                    uploadDisabled = verificationPageStaticContentDocumentCapturePage.z;
                } else {
                    uploadDisabled = false;
                }
                String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.stripe_could_not_capture_title, composer);
                String stringResource2 = UiHelpers6.getStringResource(com.telmelia.R.string.stripe_could_not_capture_body1, composer);
                String stringResource3;
                // Each branch opens its own keyed group, even an empty one, so the composer can
                // tell the branches apart when the condition changes between recompositions.
                if (booleanArgument) {
                    composer.startGroup(1523118159);
                    composer.endGroup(false);
                    stringResource3 = null;
                } else if (!uploadDisabled) {
                    stringResource3 = ComposeGroups.groupedString(composer, 1523202076,
                            com.telmelia.R.string.stripe_could_not_capture_body2, composer, false);
                } else {
                    composer.startGroup(1523308623);
                    composer.endGroup(false);
                    stringResource3 = null;
                }
                EmptySentinel empty = ComposerEmpty.EMPTY;
                // The upload button exists under the same condition as the second body line, so
                // both appear or neither does.
                if (!booleanArgument && !uploadDisabled) {
                    composer.startGroup(1523504636);
                    String uploadLabel = UiHelpers6.getStringResource(com.telmelia.R.string.stripe_upload_a_photo, composer);
                    // Reuse the remembered action unless its inputs changed.
                    boolean changed = composer.changed(viewModel2) | composer.changed(callbackSource);
                    Object remembered = composer.rememberedValue();
                    // The EMPTY sentinel marks a slot with nothing remembered yet, as on first
                    // composition.
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(0, callbackSource, viewModel2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 uploadAction = (Function0) remembered;
                    uploadButton = new ActionButton(uploadLabel, uploadAction);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1523431631);
                    composer.endGroup(false);
                }
                String tryAgainLabel = UiHelpers6.getStringResource(com.telmelia.R.string.stripe_try_again, composer);
                // The try-again action is also keyed on fromSelfie, because that value is passed
                // into it.
                boolean changed = composer.changed(viewModel2) | composer.changed(callbackSource)
                        | composer.changedBoolean(booleanArgument);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new TryAgainAction(viewModel2, callbackSource, booleanArgument);
                    composer.updateRememberedValue(remembered);
                }
                Function0 tryAgainAction = (Function0) remembered;
                // Passes the title, a null slot, both body lines, the optional upload button and
                // the always-present try-again button; with fromSelfie true only the title, the
                // first body line and the try-again button are non-null.
                ComposableWidgets.ConfirmationScreen(viewModel2, stringResource, null, stringResource2, stringResource3,
                        uploadButton, new ActionButton(tryAgainLabel, tryAgainAction), composer, 8, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
