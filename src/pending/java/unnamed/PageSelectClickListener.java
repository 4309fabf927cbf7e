/*
 * A click listener that moves a ViewPager to the stored position when kind is 0, and otherwise
 * asks a PasswordKeyGenerator to select that page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PageSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The argument order is target, position, kind.
     */
    public PageSelectClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Only null-checks the clicked view; the view is not otherwise used.
                view.getClass();
                ((ViewPager) this.target).setCurrentItem(this.position);
                break;
            default:
                PasswordKeyGenerator passwordKeyGenerator = (PasswordKeyGenerator) this.target;
                passwordKeyGenerator.selectPage(this.position);
                break;
        }
    }
}
