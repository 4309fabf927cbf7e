/*
 * Function objects that forward the drawer screen's callbacks to DrawerViewModel or
 * DrawerFragment. Each class extends FunctionReferenceImpl, which stores the receiver and the
 * reference's descriptive fields. invoke reads only receiver, casts it to the class that owns the
 * callback, and calls one method with its arguments unchanged. The receiver given at construction
 * must be of that class, or the first invoke throws ClassCastException. No state is kept here
 * between calls, so the callers decide the order of calls.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package com.telmelia.feature.drawer

import kotlin.jvm.internal.FunctionReferenceImpl

/** The drawer's callback bound to DrawerViewModel.togglePresence. */
internal class `DrawerFragment$onCreateView$1$1$1$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * The cast runs on every call because FunctionReferenceImpl types receiver as Any?. A null
     * receiver throws a NullPointerException here.
     */
    override fun invoke() {
        (receiver as DrawerViewModel).togglePresence()
    }
}

/** The drawer's callback bound to DrawerFragment.navigateToStatusSelectionScreen. */
internal class `DrawerFragment$onCreateView$1$1$2$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Unlike the view-model callbacks, this one needs the fragment as its receiver, because the
     * navigation methods belong to DrawerFragment.
     */
    override fun invoke() {
        (receiver as DrawerFragment).navigateToStatusSelectionScreen()
    }
}

/** The drawer's callback bound to DrawerViewModel.clearStatus. */
internal class `DrawerFragment$onCreateView$1$1$3$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as DrawerViewModel).clearStatus()
    }
}

/** The drawer's callback bound to DrawerFragment.navigateToDoNotDisturbScreen. */
internal class `DrawerFragment$onCreateView$1$1$4$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as DrawerFragment).navigateToDoNotDisturbScreen()
    }
}

/** The drawer's callback bound to DrawerFragment.navigateToTasksScreen. */
internal class `DrawerFragment$onCreateView$1$1$5$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as DrawerFragment).navigateToTasksScreen()
    }
}

/** The drawer's callback bound to DrawerFragment.navigateToSettingsScreen. */
internal class `DrawerFragment$onCreateView$1$1$6$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as DrawerFragment).navigateToSettingsScreen()
    }
}

/** The drawer's callback bound to DrawerViewModel.selectPhoneNumber. */
internal class `DrawerFragment$onCreateView$1$1$7$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    /**
     * The id string is passed through as given, and an empty or unknown id is not checked here.
     */
    override fun invoke(phoneNumberId: String) {
        (receiver as DrawerViewModel).selectPhoneNumber(phoneNumberId)
    }
}

/** The drawer's callback bound to DrawerViewModel.onPhoneNumberOrderPreview. */
internal class `DrawerFragment$onCreateView$1$1$8$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int, Int) -> Unit {
    /**
     * The pair keeps its order: invoke(2, 0) calls onPhoneNumberOrderPreview(2, 0), not (0, 2).
     * Neither value is range-checked here.
     */
    override fun invoke(from: Int, to: Int) {
        (receiver as DrawerViewModel).onPhoneNumberOrderPreview(from, to)
    }
}

/** The drawer's callback bound to DrawerViewModel.onPhoneNumberOrderChangedConfirmed. */
internal class `DrawerFragment$onCreateView$1$1$9$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int, Int) -> Unit {
    /**
     * This is the same pass-through as the preview callback, to a different DrawerViewModel
     * method. Both share the (Int, Int) -> Unit shape, so swapping the two at the call site would
     * still compile.
     */
    override fun invoke(from: Int, to: Int) {
        (receiver as DrawerViewModel).onPhoneNumberOrderChangedConfirmed(from, to)
    }
}

/** The drawer's callback bound to DrawerFragment.navigateToInboxesSettingsScreen. */
internal class `DrawerFragment$onCreateView$1$1$10$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * Bound to the fragment, like the other navigation callbacks.
     */
    override fun invoke() {
        (receiver as DrawerFragment).navigateToInboxesSettingsScreen()
    }
}
