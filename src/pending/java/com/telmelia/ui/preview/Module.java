/*
 * Registers two chains that end in a Drawable on the registry argument. A String can be loaded as
 * a ByteBuffer or as an InputStream. A ByteBuffer decodes to a BufferResource, and a
 * ParcelFileDescriptor decodes to a DescriptorResource. Each resource type has a transcoder to
 * Drawable.
 */
package com.telmelia.ui.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;

import app.core.media.preview.ByteBufferLoaderFactory;
import app.core.media.preview.StreamLoaderFactory;
import app.core.media.preview.bytes.BufferDrawableTranscoder;
import app.core.media.preview.bytes.BufferResource;
import app.core.media.preview.bytes.BufferResourceDecoder;
import app.core.media.preview.descriptor.DescriptorDrawableTranscoder;
import app.core.media.preview.descriptor.DescriptorResource;
import app.core.media.preview.descriptor.DescriptorResourceDecoder;
import j.e.a.c;
import j.e.a.g;
import j.e.a.o.a;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class Module extends a {

    @Override
    public void b(Context context, c glide, g registry) {
        registry.h(String.class, ByteBuffer.class, new ByteBufferLoaderFactory());
        registry.h(String.class, InputStream.class, new StreamLoaderFactory());
        registry.j(BufferResource.class, Drawable.class, new BufferDrawableTranscoder());
        // Each decoder's output type matches the input type of a transcoder registered above,
        // which completes the path to Drawable.
        registry.g(ByteBuffer.class, BufferResource.class, new BufferResourceDecoder());
        registry.j(DescriptorResource.class, Drawable.class, new DescriptorDrawableTranscoder());
        registry.g(ParcelFileDescriptor.class, DescriptorResource.class, new DescriptorResourceDecoder());
    }
}
