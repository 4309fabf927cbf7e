/*
 * Function that builds an ActivitySpanTracker for each Activity it is given. The tracker gets the
 * activity itself, the stored RequestFactory and RequestState, and a screen name. It also gets an
 * AppSettings that reads the previously visible screen from the shared ActivityTracker. The screen
 * name comes from a ScreenNameOverride annotation on the activity's class, or else from the
 * class's simple name.
 */
package io.opentelemetry.android.instrumentation.activity;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

import unnamed.ActivitySpanTracker;
import unnamed.ActivityTracker;
import unnamed.AppSettings;
import unnamed.RequestFactory;
import unnamed.RequestState;
import unnamed.ScreenNameOverride;
import unnamed.TypedDelegate2;

public final class a implements Function1 {
    public final TypedDelegate2 n;
    public final ActivityTracker c;
    public final RequestState i;
    public final RequestFactory e;

    public a(RequestState requestState, TypedDelegate2 contextSupplier, RequestFactory requestFactory, ActivityTracker activityTracker) {
        this.c = activityTracker;
        this.e = requestFactory;
        this.i = requestState;
        this.n = contextSupplier;
    }

    @Override
    public final Object invoke(Object o) {
        Activity activity = (Activity) o;
        String stringAttribute;
        activity.getClass();
        ActivityTracker activityTracker = this.c;
        AppSettings appSettings = new AppSettings(new ActivityTracerCache$1$1(activityTracker, ActivityTracker.class, "previouslyVisibleScreen", "getPreviouslyVisibleScreen()Ljava/lang/String;", 0));
        // The context supplier is only null-checked here; it plays no part in building the
        // tracker.
        this.n.getClass();
        // An annotation value overrides the activity's class name as the screen name.
        ScreenNameOverride screenName = (ScreenNameOverride) activity.getClass().getAnnotation(ScreenNameOverride.class);
        // Falls back when the class has no annotation or its value is null. For example, an
        // unannotated class MainActivity yields the name "MainActivity".
        if (screenName == null || (stringAttribute = screenName.value()) == null) {
            stringAttribute = activity.getClass().getSimpleName();
        }
        return new ActivitySpanTracker(activity, appSettings, this.e, this.i, stringAttribute);
    }
}
