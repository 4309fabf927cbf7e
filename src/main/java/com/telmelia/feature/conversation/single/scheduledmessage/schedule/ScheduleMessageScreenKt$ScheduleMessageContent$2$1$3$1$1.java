package com.telmelia.feature.conversation.single.scheduledmessage.schedule;

import androidx.compose.material3.SnackbarHostState;

import com.telmelia.feature.settings.snippet.edit.composable.EditSnippetScreenKtKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The schedule sheet's message effect: the message goes to the host state as a snackbar, launched
 * on the sheet's scope, and onShown clears it from the state.
 */
public final class ScheduleMessageScreenKt$ScheduleMessageContent$2$1$3$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String message;
    private final CoroutineScope scope;
    private final Function0 onShown;
    private final SnackbarHostState hostState;

    public ScheduleMessageScreenKt$ScheduleMessageContent$2$1$3$1$1(String message, CoroutineScope scope, Function0 onShown,
            SnackbarHostState hostState, Continuation<?> completion) {
        this.message = message;
        this.scope = scope;
        this.onShown = onShown;
        this.hostState = hostState;
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        EditSnippetScreenKtKt.launchSnackbar(message, scope, onShown, hostState);
        return Unit.INSTANCE;
    }
}
