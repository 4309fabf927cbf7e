/*
 * A stored composable call for a consent page. The constructor captures the page content, the
 * translated strings, three flags and two navigation callbacks. invoke passes them unchanged,
 * together with the composer, to one external composable function and returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentConsentPage;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentPageLambda implements Function2 {
    /**
     * Parameters are stored under the field names shown, so str becomes this_ConsentPage and the
     * three translatable flags become the header, footer and skip fields; changed is not stored.
     */
    public ConsentPageLambda(Uri str, VerificationPageStaticContentConsentPage consentPage, Map map, boolean headerTranslatable, boolean footerTranslatable, boolean skipTranslatable, Function0 function0, Function0 function02, int changed) {
        this.this_ConsentPage = str;
        this.$consentPage = consentPage;
        this.$translatedStrings = map;
        this.$showHeaderIcon = headerTranslatable;
        this.$showFooterIcon = footerTranslatable;
        this.$removeSkipSheet = skipTranslatable;
        this.$onNavigateTo = function0;
        this.$onGoBack = function02;
    }


     public final Uri this_ConsentPage;

     public final VerificationPageStaticContentConsentPage $consentPage;

     public final Map $translatedStrings;

     public final boolean $showHeaderIcon;

     public final boolean $showFooterIcon;

     public final boolean $removeSkipSheet;

     public final Function0 $onNavigateTo;

     public final Function0 $onGoBack;

    @Override
    public final Object invoke(Object composer, Object num) {
        UiComposer composer2 = (UiComposer) composer;
        ((Integer) num).intValue();
        // The flags passed to invoke are unboxed but not forwarded; a value computed from 65 is
        // passed instead.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(65);
        com.stripe.android.identity.ui.e.b(this.this_ConsentPage, this.$consentPage, this.$translatedStrings, this.$showHeaderIcon, this.$showFooterIcon, this.$removeSkipSheet, this.$onNavigateTo, this.$onGoBack, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
