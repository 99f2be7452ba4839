/*
 * Supplies the banner with one page view per holder: createView builds a cropped image view, then
 * UpdateUI loads that page's address into it with Glide.
 */
package com.cyrivia.mylibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.R;

/**
 * One page of the image banner: loads the page's picture address into a full-size image.
 */
public class TakeTurnsPicAdapter implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The default photo stands in while loading and on failure, and dontAnimate shows the
        // result without a fade.
        Glide.with(context)
                .load(data)
                .placeholder(R.mipmap.bg_def_photo)
                .error(R.mipmap.bg_def_photo)
                .dontAnimate()
                .into(imageView);
    }
}
