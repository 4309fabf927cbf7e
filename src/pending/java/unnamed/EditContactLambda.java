/*
 * Handles three callbacks for an EditContactItemFragment, chosen by a type code. The first fills a
 * bottom sheet list with one item per contact background color. The second creates the fragment's
 * loading dialog. The third reads a picked date from a result Bundle, normalizes it to noon UTC,
 * formats it and stores the text in the view model's state. Only the second returns something
 * other than Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.contact.ContactBackgroundColor;
import com.telmelia.feature.contact.single.property.edit.EditContactItemFragment;
import com.telmelia.feature.contact.single.property.edit.EditContactItemViewModel;
import com.telmelia.feature.legacy.bottomsheet.BottomSheetItem;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditContactLambda implements Function1 {
    /**
     * 0 fills the color list, 1 creates the loading dialog, and any other value handles the date
     * result.
     */
    public final int type;
    public final EditContactItemFragment fragment;

    public EditContactLambda(EditContactItemFragment editContactItemFragment, int type) {
        this.type = type;
        this.fragment = editContactItemFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EditContactItemFragment editContactItemFragment = this.fragment;
        switch (this.type) {
            // Appends to the list it is given, so that list must be non-null and mutable. Items
            // follow the order of ContactBackgroundColor.entries.
            case 0:
                List items = (List) obj;
                items.getClass();
                for (ContactBackgroundColor backgroundColor : (Iterable<ContactBackgroundColor>) ContactBackgroundColor.entries) {
                    int color = backgroundColor.color;
                    int nameRes = backgroundColor.nameRes;
                    EditContactItemFragment.ContactBackgroundColorParcelable contactBackgroundColorParcelable = new EditContactItemFragment.ContactBackgroundColorParcelable(backgroundColor);
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so this branch must run while the fragment is attached.
                    Context requireContext = editContactItemFragment.requireContext();
                    requireContext.getClass();
                    Integer valueOf = Integer.valueOf(com.telmelia.R.drawable.bg_contact_tag_color);
                    String string = requireContext.getString(nameRes);
                    string.getClass();
                    // Every item shares the same drawable and request id string. Each has its own
                    // color, a label resolved from the color's name resource, and a parcelable
                    // wrapping that color.
                    items.add(new BottomSheetItem.Simple(valueOf, color, string, (String) null, false, "contactTagColorPickerRequestId", contactBackgroundColorParcelable));
                }
                return Unit.INSTANCE;
            case 1:
                ((View) obj).getClass();
                // The View is only null-checked; the dialog is created from the fragment.
                return FragmentExtKt.createLoadingDialog(editContactItemFragment);
            default:
                Bundle it = (Bundle) obj;
                it.getClass();
                // Bundle.getLong returns 0 when the key is missing, which becomes 1970-01-01.
                long millis = it.getLong("extraPayload");
                EditContactItemViewModel viewModel = editContactItemFragment.getViewModel();
                NavConfig navConfig = AppLogger.config;
                AppLogger.logInfoWithDefaults("Date value updated.", null, null, 6);
                // The UTC calendar day of millis is kept and the time is rebuilt as 12:00:00.000
                // UTC before formatting. For example, millis 0 gives 1970-01-01 at 12:00 UTC. Any
                // millis within the same UTC day gives the same result.
                String formatted = InstantFormatter.format(ComposeHelpers3.toKotlinInstantAtZone(AppHelpers.toLocalDateTime(new kotlinx.datetime.LocalDate(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().atTime(12, 0).toLocalDate()), 12, 0, 0, 0), TimeZoneId.UTC));
                MutableStateFlow mutableStateFlow = viewModel.valueState;
                Object value;
                // Replaces the state with formatted whatever it held before. It retries if another
                // writer changes the value between the read and compareAndSet.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, formatted));
                return Unit.INSTANCE;
        }
    }
}
