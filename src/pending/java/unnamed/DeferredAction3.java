/*
 * A Runnable carrying one of three deferred jobs, chosen by the constructor and stored as kind.
 * Inputs are kept in four untyped payload fields. Kind 0 closes an open submenu and then performs
 * a menu item's action. Kind 1 checks two files and either logs a warning or runs work through
 * AvatarFields.executeSafe. Kind 2 dispatches an insets-animation start before starting a
 * ValueAnimator. Each constructor fixes which payload holds which type, and run casts them back in
 * that same layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.io.File;

public final class DeferredAction3 implements Runnable {
    /**
     * Set only by the constructors: 0 for the menu one, 1 for the file one and 2 for the view one.
     */
    public final int kind;
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;
    public final Object payloadD;
    @Override
    public final void run() {
        int kind = this.kind;
        Object payloadA = this.payloadA;
        Object payloadB = this.payloadB;
        Object payloadC = this.payloadC;
        Object payloadD = this.payloadD;
        switch (kind) {
            case(0): {
                MultiRoleHolder holder = (MultiRoleHolder) payloadD;
                CascadingPopup menuItem = (CascadingPopup) holder.payload;
                FlagEvent2 menuItemImpl = (FlagEvent2) payloadB;
                SubmenuInfo listMenuItemView = (SubmenuInfo) payloadA;
                // shouldCloseImmediately is raised only around close(false) and lowered right
                // after, so only that close sees it set.
                if (listMenuItemView!=null) {
                    menuItem.shouldCloseImmediately = true;
                    listMenuItemView.menu.close(false);
                    menuItem.shouldCloseImmediately = false; }
                // The item action runs only for an enabled item that has a submenu, and only after
                // any open submenu has been closed.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    MenuBuilder menu = (MenuBuilder) payloadC;
                    menu.performItemAction(menuItemImpl, null, 4); }
                break; }
            case(1): {
                // A null first file logs a maintainer warning built by DefaultValueFactory(28),
                // and a null second file logs one built by DefaultValueFactory(29). The work runs
                // only when both files are present.
                if ((File) payloadA==null) {
                    ColorConstants sdkInternalLogger = (ColorConstants) payloadD;
                    InternalLogger$Level level = InternalLogger$Level.WARN;
                    InternalLogger$Target target = InternalLogger$Target.MAINTAINER;
                    DefaultValueFactory messageBuilder = new DefaultValueFactory(28);
                    ConversionUtils.log(sdkInternalLogger, level, target, messageBuilder,null,null, 56);
                }
                else {
                    if ((File) payloadB==null) {
                        ColorConstants sdkInternalLogger2 = (ColorConstants) payloadD;
                        InternalLogger$Level level2 = InternalLogger$Level.WARN;
                        InternalLogger$Target target2 = InternalLogger$Target.MAINTAINER;
                        DefaultValueFactory messageBuilder2 = new DefaultValueFactory(29);
                        ConversionUtils.log(sdkInternalLogger2,level2,target2,messageBuilder2,null,null, 56);
                    }
                    else {
                        ColorConstants sdkInternalLogger3 = (ColorConstants) payloadD;
                        // The work is a DispatchingFunction0 built around this runnable, run
                        // through executeSafe with the same logger.
                        AvatarFields.executeSafe(sdkInternalLogger3, new DispatchingFunction0(this, 18));
                    }
                }
                break; }
            default: {
                View view = (View) payloadA;
                InterpolatorBridge descriptor = (InterpolatorBridge) payloadB;
                MultiTypeHolder2 listener = (MultiTypeHolder2) payloadC;
                ValueAnimator animator = (ValueAnimator) payloadD;
                // The start is dispatched to the listener before animator.start(), so it comes
                // before the animator begins running.
                InsetsAnimationImpl.dispatchOnStart(view,descriptor,listener);
                animator.start();
            }
        }
    }
    public DeferredAction3(File k, File l, FileAgeChecker m, ColorConstants n) {
        this.kind=1;
        // This is the only constructor that null-checks an argument, and only the logger n. Either
        // file may be null, and run handles that case.
        n.getClass();
        this.payloadA=k;
        this.payloadB=l;
        this.payloadC=m;
        this.payloadD=n;
    }
    public DeferredAction3(MultiRoleHolder a, SubmenuInfo k, FlagEvent2 l, MenuBuilder m) {
        this.kind=0;
        // The holder goes in payloadD, matching the casts in run's kind 0 branch.
        this.payloadD = a;
        this.payloadA = k;
        this.payloadB = l;
        this.payloadC = m;
    }
    public DeferredAction3(View k, InterpolatorBridge l, MultiTypeHolder2 m, ValueAnimator n) {
        this.kind=2;
        this.payloadA=k;
        this.payloadB=l;
        this.payloadC=m;
        this.payloadD=n;
    }
}
