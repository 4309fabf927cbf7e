package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator
implements CharacterIterator {
    public int index;
    public final int end;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
        this.index = 0;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new InternalError();
        }
    }

    @Override
    public char current() {
        int index = this.index;
        if (index == this.end) {
            return '\uffff';
        }
        return this.text.charAt(index);
    }

    @Override
    public char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return this.end;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public char last() {
        int end = this.end;
        if (end == 0) {
            this.index = end;
            return '\uffff';
        }
        this.index = --end;
        return this.text.charAt(end);
    }

    @Override
    public char next() {
        int index = this.index + 1;
        this.index = index;
        int end = this.end;
        if (index >= end) {
            this.index = end;
            return '\uffff';
        }
        return this.text.charAt(index);
    }

    @Override
    public char previous() {
        int index = this.index;
        if (index <= 0) {
            return '\uffff';
        }
        this.index = --index;
        return this.text.charAt(index);
    }

    @Override
    public char setIndex(int position) {
        if (position <= this.end && position >= 0) {
            this.index = position;
            return this.current();
        }
        ImageHelper.throwIllegalArgument("invalid position");
        return '\u0000';
    }
}
