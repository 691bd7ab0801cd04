/*
 * Stand-in for ImageViewPopUpHelper (not served by any registry for the support library): a tap
 * on the ImageView shows its current picture full screen in a Dialog; a tap on it closes it.
 */
package com.juliomarcos;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageViewPopUpHelper {

    public static void enablePopUpOnClick(final Activity activity, final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable = imageView.getDrawable();
                if (drawable == null) {
                    return;
                }
                Drawable.ConstantState state = drawable.getConstantState();
                final Dialog dialog =
                        new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                ImageView full = new ImageView(activity);
                full.setScaleType(ImageView.ScaleType.FIT_CENTER);
                full.setImageDrawable(state != null ? state.newDrawable() : drawable);
                full.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(full);
                dialog.show();
            }
        });
    }
}
