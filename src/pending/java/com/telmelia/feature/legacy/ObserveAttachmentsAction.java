/*
 * Function0 that ties a SendMessageView's attachment list to its lifecycle. It sets the binding's
 * lifecycle owner, then creates and installs a ConversationAttachmentAdapter, then collects the
 * view model's attachment state and the adapter's click events. Each step looks up the lifecycle
 * owner again and skips collecting when none is found or the view model is unset. The adapter is
 * stored in view.attachmentAdapter, and the click step reads it back from there.
 */
package com.telmelia.feature.legacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.telmelia.common.android.CommonAndroidUtils;

import unnamed.ContactNotesActions;
import unnamed.ConversationAttachmentAdapter;
import unnamed.LifecycleBoundCoroutineScope;
import unnamed.LifecycleProvider;
import unnamed.SwitchingFlow;
import unnamed.UiHelpers;

public final class ObserveAttachmentsAction implements Function0
{

    public final SendMessageView view;

    public ObserveAttachmentsAction( SendMessageView view )
    {
        super();
        this.view = view;
    }

    @Override
    public final Object invoke()
    {
        int stability = SendMessageView.stability;

        SendMessageView view = this.view;
        view.getBinding().setLifecycleOwner( UiHelpers.findLifecycleOwner( view ) );

        LifecycleProvider owner = UiHelpers.findLifecycleOwner( view );

        // The adapter is built even without a lifecycle owner; in that case it receives null where
        // the lifecycle scope would go.
        view.attachmentAdapter = new ConversationAttachmentAdapter(
                view.getIdGenerator(),
                owner != null ? androidx.lifecycle.a.c( owner.getLifecycle() ) : null,
                view.getVCardParser()
        );

        view.getBinding().attachmentsList.setAdapter( view.attachmentAdapter );

        LifecycleProvider lifecycleOwner = UiHelpers.findLifecycleOwner( view );
        if(lifecycleOwner != null)
        {
            LifecycleBoundCoroutineScope scope = androidx.lifecycle.a.c( lifecycleOwner.getLifecycle() );
            ContactNotesActions viewModel = view.getBinding().viewModel;

            MutableStateFlow attachments = viewModel != null ? viewModel.attachmentsState() : null;

            if(attachments != null)
            {
                // distinctUntilChanged stops equal consecutive attachment values from re-running
                // the onEach handler below.
                Flow attachmentFlow = FlowKt.distinctUntilChanged(
                        new SwitchingFlow( attachments, 18 )
                );

                if(attachmentFlow != null)
                {
                    attachmentFlow = FlowKt.onEach( attachmentFlow, new SendMessageView$observeAttachments$2( view, null ) );
                    if(attachmentFlow != null)
                    {
                        // launchIn starts collecting in the lifecycle scope obtained above and
                        // returns at once, without waiting for the flow.
                        FlowKt.launchIn( attachmentFlow, scope );
                    }
                }
            }

            lifecycleOwner = UiHelpers.findLifecycleOwner( view );
            if(lifecycleOwner != null)
            {

                ConversationAttachmentAdapter adapter = view.attachmentAdapter;
                if(adapter != null)
                {
                    Flow clicks = adapter.clickEvents;
                    if(clicks != null)
                    {
                        Flow clickFlow = FlowKt.onEach( clicks, new SendMessageView$observeAttachments$3( view, null ) );
                        if(clickFlow != null)
                        {
                            // Clicks are collected through collectOnStart with the owner, unlike
                            // the attachment flow, which uses launchIn with the scope.
                            CommonAndroidUtils.collectOnStart( clickFlow, lifecycleOwner );
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
