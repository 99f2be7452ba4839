/*
 * RecyclerView that installs a vertical LinearLayoutManager when none is set once its
 * constructor's super call returns, so callers only need to set an adapter.
 */
package com.cyrivia.mylibrary.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 列表控件：没有指定 LayoutManager（代码或布局的 app:layoutManager）时默认使用纵向 LinearLayoutManager，
 * 调用方直接 setAdapter 即可
 */
public class PowerfulRecyclerView extends RecyclerView {

    public PowerfulRecyclerView(Context context) {
        // Every constructor chains to the three-argument one, so the default applies however the
        // view is created.
        this(context, null);
    }

    public PowerfulRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerfulRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // RecyclerView's own constructor applies an app:layoutManager attribute, so a manager
        // named in XML is kept and the default fills in only otherwise.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
