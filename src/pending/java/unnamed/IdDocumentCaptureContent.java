/*
 * Composable lambda for an identity-document capture card, with kind choosing one of two bodies.
 * Kind 0 lays out a centered column holding a front-or-back title and up to two buttons, one to
 * take a photo and one to choose a file, each shown only when its flag is set. Any other kind
 * draws a surface using the theme's medium shape and colors. It puts a kind-0 copy of this object
 * inside that surface, so the outer call wraps the inner column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdDocumentCaptureContent implements Function2 {
    /**
     * Taken from the constructor's last argument: 0 selects the column body, and any other value
     * selects the surface wrapper.
     */
    public final int kind;
    public final boolean isFrontSide;
    public final boolean canTakePhoto;
    public final Function0 onTakePhoto;
    public final Function1 onPhotoResult;
    public final boolean canChooseFile;

    public IdDocumentCaptureContent(boolean z, boolean z2, Function0 function0, Function1 function1, boolean z3, int i) {
        this.kind = i;
        this.isFrontSide = z;
        this.canTakePhoto = z2;
        this.onTakePhoto = function0;
        this.onPhotoResult = function1;
        this.canChooseFile = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs when composer.U returns true; its second argument is true unless
                // the two low flag bits equal 2. When the body is skipped, only composer.X is
                // called.
                if (composer.U(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    float h = CollectionInserter.dimensionResource(com.telmelia.R.dimen.stripe_item_vertical_margin, composer);
                    // Vertical padding equals the item-margin dimension; horizontal padding stays
                    // 0.
                    ComposeModifier A = ComposeHelpers.paddingSymmetric(emptyModifier, 0.0f, h, 1);
                    ColumnMeasurePolicy rememberStyle = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap l = composer.l();
                    ComposeModifier modifier = androidx.compose.ui.b.c(composer, A);
                    ComposeNodeDefaults.defaultNodeFactory.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // When composer.S is true the factory function0 goes to composer.k, otherwise
                    // composer.r0 is called. Either way, the updateState calls that follow apply
                    // the measure policy, locals, hash and modifier.
                    composer.i0();
                    if (composer.S) {
                        composer.k(function0);
                    } else {
                        composer.r0();
                    }
                    UiHelpers7.updateState(composer, rememberStyle, androidx.compose.ui.node.d.f);
                    UiHelpers7.updateState(composer, l, androidx.compose.ui.node.d.e);
                    UiHelpers7.recordIfInserting(composer, hashCode, androidx.compose.ui.node.d.g);
                    UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                    UiHelpers7.updateState(composer, modifier, androidx.compose.ui.node.d.d);
                    ComposeModifier b = ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 24.0f, 0.0f, 24.0f, CollectionInserter.dimensionResource(com.telmelia.R.dimen.stripe_item_vertical_margin, composer), 2);
                    // isFrontSide picks the title: true gives the front-of-document string, false
                    // the back.
                    int i2 = this.isFrontSide ? com.telmelia.R.string.stripe_front_of_id_document : com.telmelia.R.string.stripe_back_of_id_document;
                    String title = UiHelpers6.getStringResource(i2, composer);
                    TextStyle2 textStyle = ((Typography) composer.j(DefaultStyles2.DefaultProvider)).g;
                    ThemeWrapper.text(title, b, 0L, 0L, FontWeight.m0, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65500);
                    boolean z2 = this.canTakePhoto;
                    Function0 function02 = this.onTakePhoto;
                    Function1 function1 = this.onPhotoResult;
                    ComposerMarker composerMarker = ComposerEmpty.EMPTY;
                    if (z2) {
                        composer.f0(289699416);
                        String stringResource = UiHelpers6.getStringResource(com.telmelia.R.string.stripe_take_photo, composer);
                        // The click lambda is rebuilt only when onTakePhoto or onPhotoResult has
                        // changed, or when nothing was remembered yet; otherwise the remembered
                        // FunctionPairLambda is reused.
                        boolean f = composer.f(function02) | composer.f(function1);
                        Object P = composer.P();
                        if (f || P == composerMarker) {
                            P = new FunctionPairLambda(function02, function1, 17);
                            composer.o0(P);
                        }
                        com.stripe.android.identity.ui.w.e(stringResource, "shouldShowTakePhoto", (Function0) P, composer, 48);
                    } else {
                        // Each branch calls composer.f0 with its own key, and the
                        // composer.q(false) below follows both, so the calls stay paired whichever
                        // branch runs.
                        composer.f0(275860892);
                    }
                    composer.q(false);
                    if (this.canChooseFile) {
                        composer.f0(290096371);
                        String stringResource2 = UiHelpers6.getStringResource(com.telmelia.R.string.stripe_choose_file, composer);
                        // Same remember rule as the take-photo lambda, keyed on the same two
                        // callbacks.
                        boolean f2 = composer.f(function02) | composer.f(function1);
                        Object P2 = composer.P();
                        if (f2 || P2 == composerMarker) {
                            P2 = new FunctionPairLambda(function02, function1, 18);
                            composer.o0(P2);
                        }
                        com.stripe.android.identity.ui.w.e(stringResource2, "shouldShowChoosePhoto", (Function0) P2, composer, 48);
                    } else {
                        composer.f0(275860892);
                    }
                    composer.q(false);
                    // composer.q(true) follows both buttons and pairs with the composer.i0 call
                    // that opened the column.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.U(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    ShapeSet shapeSet = (ShapeSet) composer2.j(LocalTypography.key);
                    DerivedStateCache derivedStateCache = SwitchColors.LocalColors;
                    // The content slot gets a new kind-0 instance built from the same fields, so
                    // both bodies share one set of flags and callbacks. The tint blends onSurface,
                    // copied with 0.8, over the surface color.
                    ComposeComponents.TintedSurface(null, shapeSet.medium, ((ColorPalette2) composer2.j(derivedStateCache)).surface(), SwitchColors.resolveCurrentColor(UiHelpers5.blendColors(ColorUtils.copy(0.8f, 14, ((ColorPalette2) composer2.j(derivedStateCache)).onSurface()), ((ColorPalette2) composer2.j(derivedStateCache)).surface()), composer2), null, 0.0f, ConversationUiUtils.rememberComposableLambda(1289939184, new IdDocumentCaptureContent(this.isFrontSide, this.canTakePhoto, this.onTakePhoto, this.onPhotoResult, this.canChooseFile, 0), composer2), composer2, 1572864, 49);
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
