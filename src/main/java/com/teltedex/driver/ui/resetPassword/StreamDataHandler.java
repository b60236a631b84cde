/*
 * Implements many small interfaces at once, and an int mode picks the branch in the only two
 * methods that switch on it, l and v. The other methods do fixed work: reporting InputStream as
 * the data class, closing a stream, opening a FileInputStream, copying a byte range, and pointing
 * a MediaMetadataRetriever or MediaExtractor at an AssetFileDescriptor slice. Constructors do
 * nothing but set the mode: 15 by default, 29 for the m_2 overload and 23 for the Object overload.
 */
package com.teltedex.driver.ui.resetPassword;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.c0_2;
import com.google.protobuf.p0_2;

import g7.d0_2;
import g7.e0_2;
import g7.y_2;
import g7.z_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class StreamDataHandler implements n7.l_2, f7.c_2, z_2, g7.o_2, c0_2, n7.f_2, t7.c_2, d9.c_2, com.google.android.gms.internal.clearcut.o_2, p0_2 {
    // Selects which of the combined implementations this instance acts as.
    public int mode;

    public StreamDataHandler() {
        this(15);
    }

    public StreamDataHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    /**
     * Casts without a check, so an argument that is not an InputStream throws ClassCastException.
     */
    @Override
    public final void b(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public final void c(Object value) {
    }

    @Override
    public final void d(Activity activity) {
    }

    @Override
    public final com.bumptech.glide.k_2 e(com.bumptech.glide.b_2 glide, n7.g_2 lifecycle, n7.n_2 treeNode, Context context) {
        return new z6.c_2(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void f(Throwable throwable) {
    }

    @Override
    public final byte[] g(int offset, int length, byte[] bytes) {
        // copyOfRange takes an exclusive end, so the end is offset plus length. For example,
        // offset 2 and length 3 copy indices 2 to 4. An end past bytes.length pads with zeros, and
        // a negative length throws IllegalArgumentException.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public final Object h(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing or cannot be opened for reading.
        return new FileInputStream(file);
    }

    @Override
    public final void j(MediaMetadataRetriever mediaMetadataRetriever, Object resource) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) resource;
        // Passing the start offset and length limits reading to the asset's slice of a possibly
        // shared file descriptor, rather than the whole file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final d9.b_2 l(Context context, String name, d9.a versions) {
        switch (this.mode) {
            case 21:
                d9.b_2 result = new d9.b_2();
                // Mode 21 tries k with true first. A nonzero result gives c = 1 and leaves a as
                // constructed. Only when it is zero does the code try g, and a nonzero g gives c =
                // -1.
                if ((result.b = versions.k(context, name, true)) != 0) {
                    result.c = 1;
                } else {
                    if ((result.a = versions.g(context, name)) != 0) {
                        result.c = -1;
                    }
                }
                return result;
            default:
                d9.b_2 selection = new d9.b_2();
                int localVersion = versions.g(context, name);
                selection.a = localVersion;
                // Default mode reads g first and passes false to k only when that local value is
                // nonzero.
                int remoteVersion = localVersion != 0 ? versions.k(context, name, false) : versions.k(context, name, true);
                selection.b = remoteVersion;
                int storedLocal = selection.a;
                // c is 0 when both are zero, 1 when local is below remote, and otherwise -1. For
                // example, 3 and 5 give 1, 0 and 4 give 1, and a tie such as 5 and 5 gives -1.
                selection.c = storedLocal == 0 && remoteVersion == 0 ? 0 : storedLocal < remoteVersion ? 1 : -1;
                return selection;
        }
    }

    @Override
    public final void m(MediaExtractor mediaExtractor, Object resource) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) resource;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final y_2 v(d0_2 factory) {
        switch (this.mode) {
            case 12:
                // Mode 12 wraps a zc.c_2 built from this and 20. Every other mode builds e0_2 from
                // factory.a(Uri.class, InputStream.class).
                return new g7.e_2(new zc.c_2(this, 20), 0);
            default:
                return new e0_2(factory.a(Uri.class, InputStream.class), 0);
        }
    }

    /**
     * The argument is ignored, and only mode 29 is set.
     */
    public StreamDataHandler(androidx.compose.ui.text.input.m_2 input) {
        this(29);
    }

    /**
     * The argument is ignored, and only mode 23 is set. An m_2 argument binds to the more specific
     * overload above instead.
     */
    public StreamDataHandler(Object source) {
        this(23);
    }
}
