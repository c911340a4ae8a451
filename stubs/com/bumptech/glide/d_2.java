// Stands in for R8's merged static helper class d_2 (not Glide): e is viewbinding's
// ViewBindings.findChildViewById with its arguments swapped, i is AppCompatResources.getDrawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;

public final class d_2 {
    public static View e(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Drawable i(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
