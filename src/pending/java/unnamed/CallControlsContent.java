/*
 * Three-argument composable content for the incoming-call buttons. Variant 0 renders the reject
 * label with an end-call icon, and every other variant renders the accept label with an accept
 * icon. Both branches ignore the first argument and take the composer and flags from the second
 * and third. Each draws an icon sized 20 with padding arguments 0, 0, 4 and 0, followed by text
 * from the IncomingCallState in the locked_white theme color and the captionSemibold14 style.
 */
package unnamed;

import com.telmelia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CallControlsContent implements Function3 {
    public final int variant;
    public final IncomingCallState viewModel;

    /**
     * variant selects the branch in invoke: 0 means reject and any other value means accept.
     */
    public CallControlsContent(IncomingCallState viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch(variant) {
            case 0: {
                UiComposer composer = (UiComposer)obj2;
                // The flags arrive boxed, so a third argument that is not an Integer fails this
                // cast.
                int flags = (Integer) obj3;
        
                // skip holds only when bit 16 is set and bit 1 is clear, so 16 skips and 17 does
                // not.
                boolean skip = (flags & 0x11) == 16;
                if (composer.shouldExecute(flags & 1, !skip)) {
                    int iconRes = R.drawable.icon_call_end;
                    int description = R.string.content_description_reject;
                    // The icon's description comes from a string resource, while the visible label
                    // below comes from viewModel.rejectButtonText.
                    AppHelpers.PainterImage(
                        Units.loadVectorPainter(iconRes, 0, composer),
                        UiHelpers6.getStringResource(description, composer),
                        ModifierFactory.withSize(ComposeHelpers.withPaddingEdgesDefaults(ModifierRoot.empty, 0.0F, 0.0F, 4.0F, 0.0F, 11), 20.F),
                        null, null, 0.0F, null, composer, 392, 120);
                         // A new ClickCallbackFactory(3) is created on each run of this branch,
                         // and the text color is looked up through the composer each time.
                         TextComposable.Text(
                             this.viewModel.rejectButtonText,
                             null,
                             ColorResources.getThemeColor(R.color.locked_white, composer),
                             0L,
                             null,
                             null,
                             0L,
                             null,
                             new ClickCallbackFactory(3),
                             0L, 0, false, 0, 0,
                             null,
                             TextStyleDefaults.captionSemibold14, composer, 0, 0, 130042);
                    
                } else {
                   // On this path no icon or text is emitted.
                   composer.skipToGroupEnd();
                }
            
                return Unit.INSTANCE;
            }
    
            // Any variant other than 0 lands here, and the body matches case 0 except for the
            // accept drawable, the accept description and viewModel.acceptButtonText.
            default: {
                UiComposer composer = (UiComposer)obj2;
                int flags = (Integer) obj3;
        
                boolean skip = (flags & 0x11) == 16;
                if (composer.shouldExecute(flags & 1, !skip)) {
                    int iconRes = R.drawable.icon_call_accept;
                    int description = R.string.content_description_accept;
                    AppHelpers.PainterImage(
                        Units.loadVectorPainter(iconRes, 0, composer),
                        UiHelpers6.getStringResource(description, composer),
                        ModifierFactory.withSize(ComposeHelpers.withPaddingEdgesDefaults(ModifierRoot.empty, 0.0F, 0.0F, 4.0F, 0.0F, 11), 20.F),
                        null, null, 0.0F, null, composer, 392, 120);
                         TextComposable.Text(
                             this.viewModel.acceptButtonText,
                             null,
                             ColorResources.getThemeColor(R.color.locked_white, composer),
                             0L,
                             null,
                             null,
                             0L,
                             null,
                             new ClickCallbackFactory(3),
                             0L, 0, false, 0, 0,
                             null,
                             TextStyleDefaults.captionSemibold14, composer, 0, 0, 130042);
                    
                } else {
                   composer.skipToGroupEnd();
                }
            
                return Unit.INSTANCE;
            }
        }
    }
}
