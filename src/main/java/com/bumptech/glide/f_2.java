/*
 * Context wrapper bound to the application context, holding the parts passed at construction. Its
 * only method, a(), fetches a g_2 from a ValueSupplier made from the disk argument. Every field
 * except j is final, and k is one shared instance.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.p0_2;

import app.signup.SignUpHelper;
import app.util.resources.ResourceLoaderHelper;

import com.bumptech.glide.load.engine.p_2;

import java.util.List;
import java.util.Map;

public final class f_2 extends ContextWrapper
{
	/**
	 * Created once at class load and shared by every instance.
	 */
	public static final a k = new a();
	public final com.bumptech.glide.load.engine.bitmap_recycle.h_2 a;

	public final ResourceLoaderHelper d;
	public final supplier.ValueSupplier b;
	public final int i;

	public com.bumptech.glide.request.f_2 j;

    public final List e;

    public final p0_2 h;

    public final Map f;

    public final p_2 g;

    public final SignUpHelper c;

	public f_2
			(
					Context context, com.bumptech.glide.load.engine.bitmap_recycle.h_2 a, coil.disk.c_2 disk,
					SignUpHelper c, ResourceLoaderHelper d, androidx.collection.f_2 f, List e,
					p_2 g, p0_2 h, int i
			)
	{

		// Wrapping getApplicationContext() ties this object to the application rather than to the
		// passed context, such as an activity.
		super(context.getApplicationContext());

		this.a = a;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        // The disk argument is not stored itself; it is reachable only through b, whose value a()
        // casts to g_2.
        this.b = new supplier.ValueSupplier(disk);
	}

	public final g_2 a()
	{
		return (g_2)b.get();
	}
}
