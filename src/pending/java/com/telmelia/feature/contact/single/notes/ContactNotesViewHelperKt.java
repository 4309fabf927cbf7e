/*
 * Links the notes view model's action stream to the contact screen's view. Each action is handled
 * by a callback holding the fragment, the message view, the picker state and the holder.
 * Collection is tied to the fragment's view lifecycle.
 */
package com.telmelia.feature.contact.single.notes;

import com.telmelia.common.android.CommonAndroidUtils;
import com.telmelia.feature.contact.single.ContactFragment;
import com.telmelia.feature.legacy.SendMessageView;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.AttachmentPickerState;
import unnamed.LifecycleProvider;
import unnamed.ObfuscatedHolder;

public abstract class ContactNotesViewHelperKt {
    public static final void observeContactNotesActions(ContactFragment contactFragment, SendMessageView sendMessageView, AttachmentPickerState attachmentPickerState, ObfuscatedHolder obfuscatedHolder) {
        // onEach only decorates the flow; nothing runs until collectOnStart starts collecting it.
        Flow onEach = FlowKt.onEach(contactFragment.getNotesViewModel().actions, new ContactNotesViewHelperKt$observeContactNotesActions$1(contactFragment, sendMessageView, attachmentPickerState, obfuscatedHolder, null));
        LifecycleProvider viewLifecycleOwner = contactFragment.getViewLifecycleOwner();
        // Uses the view lifecycle owner, so this must be called while the fragment has a view.
        CommonAndroidUtils.collectOnStart(onEach, viewLifecycleOwner);
    }
}
