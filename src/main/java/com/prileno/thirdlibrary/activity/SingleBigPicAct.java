/*
 * Shows a full-screen zoomable image from the "path" extra and closes on a single tap. Glide loads
 * the path with a fresh random signature and no disk cache, so each opening loads the image anew
 * instead of reusing a cached copy. onDestroy clears Glide's memory cache.
 */
package com.prileno.thirdlibrary.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.view.photoview.PhotoView;
import com.cyrivia.mylibrary.view.photoview.PhotoViewAttacher;

import java.util.UUID;

public class SingleBigPicAct extends Activity {
    private PhotoView mImageView = null;
    private String picPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bigview);
        initView();
    }

    private void initView() {
        try {
            picPath = getIntent().getStringExtra("path");
        } catch (NullPointerException e){}
        mImageView = (PhotoView) findViewById(R.id.big_view);
        // A new random signature on every load means the cache key never matches an earlier load,
        // so even a changed file at the same path shows its current content.
        Glide.with(this)
                .load(picPath)
                .crossFade()
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageView);
        mImageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases bitmaps held in Glide's memory cache once the full-size view is gone.
        Glide.get(this).clearMemory();
    }

}
