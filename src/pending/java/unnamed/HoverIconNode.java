package unnamed;

/**
 * Pointer node that hands its hover icon to the hosting view's icon service.
 */
public final class HoverIconNode extends androidx.compose.ui.input.pointer.b {
    @Override
    public final void Y0(HoverIcon icon) {
        // Without a hover icon service in the composition, the icon is not applied at all.
        HoverIconService service = (HoverIconService) NodeLocals.currentValueOf(this, androidx.compose.ui.platform.o.v);
        if (service != null) {
            ViewHoverIconService viewService = (ViewHoverIconService) service;
            // a missing icon falls back to the default one
            if (icon == null) {
                HoverIcon.Companion.getClass();
                icon = HoverIcons.DEFAULT;
            }
            HoverIconApplier.INSTANCE.apply(viewService.target, icon);
        }
    }

    @Override
    public final boolean a1(int pointerType) {
        // Only pointer types 3 and 4 are rejected. Any other value, including unknown ones, is
        // accepted.
        return pointerType != 3 && pointerType != 4;
    }

    @Override
    public final Object m() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public HoverIconNode(HoverIconSpec spec, HoverIconConfig config) {
        super(spec, config);
    }
}
