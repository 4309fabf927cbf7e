/*
 * Callback that takes a Resource and records its outcome in a shared AttachmentHandler, with kind
 * choosing the slot: 0 the verification page, 1 the first file, anything else the second file. In
 * every kind, ordinal 0 of resource.c stores resource.e and calls updateState, ordinal 1 posts an
 * ERROR resource whose message starts with a view-model value, and ordinals 2 and 3 change
 * nothing.
 */
package unnamed;

import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.Status;
import com.stripe.android.identity.networking.models.VerificationPage;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourcePostHandler implements Function1 {
    public final int kind;
    public final AttachmentHandler state;
    public final com.stripe.android.identity.viewmodel.c viewModel;

    public ResourcePostHandler(AttachmentHandler state, com.stripe.android.identity.viewmodel.c viewModel, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        // All three kinds use the same four-way dispatch and differ only in the slot filled and
        // the view-model value placed in the error message.
        switch (kind) {
            case 0:
                switch (resource.c.ordinal()) {
                    case 0:
                        this.state.verificationPage = (VerificationPage) resource.e;
                        this.state.updateState();
                        break;
                    case 1:
                        // The message is viewModel.K followed by " posts error"; the posted
                        // resource carries only this message and null data.
                        String message = this.viewModel.K + " posts error";
                        this.state.postResult(new Resource<>(Status.ERROR, null, message, null));
                        break;
                    case 2:
                    case 3:
                        break;
                    // Any other ordinal goes to SerializationErrors.throwNoWhenBranch, and the
                    // method returns null instead of Unit.
                    default:
                        SerializationErrors.throwNoWhenBranch();
                        return null;
                }

                return Unit.INSTANCE;
            case 1:
                switch (resource.c.ordinal()) {
                    case 0:
                        this.state.firstFile = (File) resource.e;
                        this.state.updateState();
                        break;
                    case 1:
                        String message = this.viewModel.M + " posts error";
                        this.state.postResult(new Resource<>(Status.ERROR, null, message, null));
                        break;
                    case 2:
                    case 3:
                        break;
                    default:
                        SerializationErrors.throwNoWhenBranch();
                        return null;
                }

                return Unit.INSTANCE;
            default:
                switch (resource.c.ordinal()) {
                    case 0:
                        // The second-file branch also sets secondFileReady before storing the
                        // file, so updateState sees both changes.
                        this.state.secondFileReady = true;
                        this.state.secondFile = (File) resource.e;
                        this.state.updateState();
                        break;
                    case 1:
                        String message = this.viewModel.O + " posts error";
                        this.state.postResult(new Resource<>(Status.ERROR, null, message, null));
                        break;
                    case 2:
                    case 3:
                        break;
                    default:
                        SerializationErrors.throwNoWhenBranch();
                        return null;
                }

                return Unit.INSTANCE;
        }
    }
}
