/*
 * Bridges a page script to the native photo viewer: when the page reports a tapped image URL,
 * openImage wraps every URL given to the constructor in a PhotoContentBean and starts BigPhotoAct
 * at the tapped one's index.
 */
package com.calridor.subsidy.bj.zixun.view;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.calridor.subsidy.bj.activity.BigPhotoAct;
import com.calridor.subsidy.bj.entity.PhotoContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MJavascriptInterface {
    private Context context;
    private String[] imageUrls;
    private Intent intent = null;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        // Stays 0 when img matches none of imageUrls, so the viewer then opens on the first
        // picture; with duplicate URLs the last match wins.
        int postion = 0;
        List<PhotoContentBean> picList = new ArrayList<>();
        for (int j = 0; j < imageUrls.length; j++) {
            PhotoContentBean bean = new PhotoContentBean();
            bean.setCompressPath(imageUrls[j]);
            picList.add(bean);
            if (img.equals(imageUrls[j])) {
                postion = j;
            }
        }

        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, BigPhotoAct.class);
        intent.putExtra("list", (Serializable) picList);
        intent.putExtra("position", postion);
        intent.putExtra("canEdit",1);
        context.startActivity(intent);
    }
}
