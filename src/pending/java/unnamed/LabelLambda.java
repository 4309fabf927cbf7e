/*
 * Composable label lambda with two modes chosen by its constructor. Mode 0, from the
 * three-argument constructor, draws the text in the label style, using the stored color when
 * selected and the gray_2 resource color otherwise, and skips when the composer allows it. Mode 1,
 * from the four-argument constructor, forwards text, selected and color to TaskListLabel with the
 * default modifier.
 */
package unnamed;

import com.telmelia.featurev2.tasklist.TaskListLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String text;
    public final long color;
    public final boolean selected;
    public final int mode;

    public LabelLambda(String str, long j, boolean z) {
        this.mode = 0;
        this.selected = z;
        this.color = j;
        this.text = str;
    }

    public LabelLambda(String str, int i, long j, boolean z) {
        this.mode = 1;
        this.text = str;
        this.selected = z;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer2 composer = (Composer2) obj;
                Integer num = (Integer) obj2;
                int intValue = num.intValue();
                int i = (intValue & 1) != 0 ? 1 : 0;
                // Skip test: the low flag bit plus whether the low two bits differ from 2; on
                // false the composer jumps to the group end.
                if (composer.shouldExecute(i, (intValue & 3) != 2)) {
                    TextStyle2 style = TextStyleDefaults.labelStyle;
                    long color;
                    if (this.selected) {
                        // The selected branch opens and closes an empty replace group under its
                        // own key before taking the stored color; the other branch passes a
                        // different key to colorResource.
                        composer.startReplaceGroup(936688295);
                        composer.endGroup(false);
                        color = this.color;
                    } else {
                        color = ConcatFormatter.colorResource(composer, 936688895, com.telmelia.R.color.gray_2, composer, false);
                    }

                    TextComposable.text(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) obj;

                // Mode 1 has no skip check, so changedFlags(1) is computed and TaskListLabel is
                // called on every invocation.
                int flags = ComposeHelpers2.changedFlags(1);
                TaskListLabelKt.TaskListLabel(this.text, this.selected, this.color, ModifierDefaults.DEFAULT, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
