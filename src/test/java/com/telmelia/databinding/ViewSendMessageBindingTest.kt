package com.telmelia.databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The composer's layout merges its list, field and buttons into the SendMessageView that inflates it. */
@RunWith(RobolectricTestRunner::class)
class ViewSendMessageBindingTest {
    @Test
    fun composerLayoutMergesIntoItsParent() {
        val parent = ConstraintLayout(ApplicationProvider.getApplicationContext())
        val binding = ViewSendMessageBinding.inflate(LayoutInflater.from(parent.context), parent)
        assertSame(parent, binding.root)
        assertSame(parent, binding.messageInput.parent)
        assertSame(parent, binding.recyclerViewSendMessageAttachments.parent)
    }
}
