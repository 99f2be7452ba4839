package com.calridor.subsidy.bj.zixun.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * When an article has loaded, every picture in it gets a click handler that hands the picture's
 * src, as written in the html, to window.imagelistener.openImage (MJavascriptInterface), which
 * finds it among the urls StringUtils took from the same html and opens the photo viewer there.
 * JavaScript is turned on by WebViewMod.
 */
public class MyWebViewClient extends WebViewClient {

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		addImageClickListener(view);
	}

	/**
	 * 给图片添加点击事件
	 */
	private void addImageClickListener(WebView webView) {
		webView.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\");"
				+ "for(var i=0;i<objs.length;i++){"
				+ "objs[i].onclick=function(){window.imagelistener.openImage(this.getAttribute('src'));};"
				+ "}"
				+ "})()");
	}
}
