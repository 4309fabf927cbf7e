/*
 * Keeps an ordered list of byte buffers that nextChunk hands out, reusing stored ones before
 * allocating new ones of chunkSize bytes. One constructor sets the size directly. The other reads
 * two resource references from XML attributes into chunkIndex and chunkSize and, when the second
 * one is a layout, inflates it into a ConstraintLayout and clones it into a ConstraintSetBuilder.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class ConstraintSetParser
{
    public final ArrayList chunks;
    /**
     * Size in bytes of each new buffer. It stays -1 until set, and a later allocation then throws
     * NegativeArraySizeException.
     */
    public int chunkSize;
    public int chunkIndex;
    
    public ConstraintSetParser(final Context context, final XmlResourceParser xmlResourceParser) {
        super();
        this.chunks = new ArrayList();
        this.chunkSize = -1;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ViewStyleables.stateAttributes);
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.chunkIndex = obtainStyledAttributes.getResourceId(index, this.chunkIndex);
            }
            else if (index == 1) {
                // An id that doesn't resolve makes getResourceTypeName throw
                // Resources.NotFoundException.
                final int resourceId = obtainStyledAttributes.getResourceId(index, this.chunkSize);
                this.chunkSize = resourceId;
                final String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if (!"layout".equals(resourceTypeName)) {
                    continue;
                }
                final ConstraintSetBuilder constraintSetBuilder = new ConstraintSetBuilder();
                constraintSetBuilder.cloneLayout((ConstraintLayout)LayoutInflater.from(context).inflate(resourceId, null));
            }
        }
        // The TypedArray is released after the loop, as the framework requires once its values
        // have been read.
        obtainStyledAttributes.recycle();
    }
    
    public ConstraintSetParser(final int chunkSize) {
        super();
        this.chunks = new ArrayList();
        this.chunkSize = chunkSize;
    }
    
    public byte[] nextChunk() {
        // Stored buffers are reused in order. For example, with two stored and chunkIndex 0, the
        // first two calls return chunks 0 and 1, and the third call appends a new buffer, leaving
        // size 3 and chunkIndex 3.
        if (this.chunkIndex < this.chunks.size()) {
            return (byte[])this.chunks.get(this.chunkIndex++);
        }
        final byte[] e = new byte[this.chunkSize];
        this.chunks.add(e);
        ++this.chunkIndex;
        return e;
    }
}
