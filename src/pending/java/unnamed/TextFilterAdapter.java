/*
 * Adapts a MultiActionFunction2 to TextAppender: append throws on a null sequence through
 * getClass, hands only target to the callback and returns i.
 */
package unnamed;

public final class TextFilterAdapter implements TextAppender {
    public final MultiActionFunction2 callback;

    public TextFilterAdapter(MultiActionFunction2 multiActionFunction2) {
        this.callback = multiActionFunction2;
    }

    @Override
    public Object append(Copyable target, CharSequence charSequence, int i) {
        charSequence.getClass();

        this.callback.invoke(target);
        return i;
    }
}
