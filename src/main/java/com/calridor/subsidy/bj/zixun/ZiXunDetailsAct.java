/*
 * Shows one news article. The id from the launching intent drives a detail request, and the reply
 * fills a WebView with the article HTML, the author header and a list of related articles. One
 * RequestData instance serves both the detail call and the later read-count call, so the flag
 * field records which reply success() is receiving, and only flag 1 replies are parsed. The
 * WebChromeClient hands HTML5 video fullscreen requests to showCustomView and hideCustomView.
 * Those two methods share customView, fullscreenContainer and customViewCallback, and run as a
 * show/hide pair.
 */
package com.calridor.subsidy.bj.zixun;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.tools.Tools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.CircleImageView;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.calridor.subsidy.bj.R;
import com.calridor.subsidy.bj.zixun.bean.Deticalrelations;
import com.calridor.subsidy.bj.zixun.bean.IndexDetacalBean;
import com.calridor.subsidy.bj.zixun.view.MJavascriptInterface;
import com.calridor.subsidy.bj.zixun.view.MyWebViewClient;
import com.calridor.subsidy.bj.zixun.view.StringUtils;
import com.calridor.subsidy.bj.zixun.view.WebViewMod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯详情
 */

public class ZiXunDetailsAct extends BaseAct implements RequestData.MyCallBack {
	/**
	 * Callback the WebView passed with the current fullscreen video; hideCustomView uses it to
	 * tell the WebView the custom view is gone.
	 */
	private WebChromeClient.CustomViewCallback customViewCallback;
	/**
	 * Prepended to every article body so embedded videos scale down to the screen width with their
	 * aspect ratio kept.
	 */
	private String CSS_STYLE = "<style>* video{max-width:100%;height:auto}</style>";
	/**
	 * Page head plus an audio player control panel, wrapped around bodies that contain an audio
	 * tag. Its relative ./audio paths resolve against the android_asset base URL given to
	 * loadDataWithBaseURL. The body and html tags are left open here and closed in success().
	 */
	private String html = "<!DOCTYPE html>\n" + "<html>\n" + "<head>\n" + "    <meta charset=\"UTF-8\">\n"
			+ "    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n"
			+ "    <link href=\"file:///android_asset/audio/audioStyle.css\" type=\"text/css\" rel=\"stylesheet\" />\n"
			+ "    <script src=\"./audio/audio.js\" type=\"text/javascript\"></script>\n"
			+ "    <title>音频</title>\n" + "</head>\n" + "<body>\n" + "\n" + "    <div id=\"musicAudio\">\n"
			+ "<p id=\"musicAudioTime\"><span id=\"currentTime\">00:00</span></p>\n"
			+ "<div id=\"musicAudioProgressPar\">\n"
			+ "    <div id=\"musicAudioProgress\"><img id=\"progressImg\" src=\"./audio/btn_yinpin_jindu.png\" alt=\"\"></div>\n"
			+ "</div>\n" + "<p id=\"musicAudioAllTime\"><span id=\"totalTime\">0:00</span></p>\n"
			+ "<img id=\"musicAudioPlayAndBack\" onclick='skip(-10);' src=\"./audio/btn_yinpin_daotui.png\"/>\n"
			+ "<img id=\"musicAudioPlayAndPause\"  onclick=\"playOrPaused(this);\" src=\"./audio/btn_yinpin.png\"/>\n"
			+ "<img id=\"musicAudioPlayAndForward\" onclick='skip(10);' src=\"./audio/btn_yinpin_kuaijin.png\"/>\n"
			+ "</div>\n";        // 网页头部

	/**
	 * Non-null exactly while a fullscreen video view is shown; this guards against a second show
	 * and against a hide with nothing shown.
	 */
	private View customView = null;
	private FrameLayout fullscreenContainer = null;
	private FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	// 网络请求
	private RequestData mRequestData = null;
	private Bundle mBundle = null;
	// 文章ID
	private String id = "";
	private IndexDetacalBean result = null;
	// 推荐
	private List<Deticalrelations> list_Best = null;
	private TextView tv_title, tv_time, tv_name = null;
	private WebViewMod webView = null;
	private CircleImageView iv_photo = null;
	private RecyclerView recyclerView = null;
	private ScrollView scrollView = null;

	/**
	 * Which request is in flight: 1 for the detail call, 0 for the read-count call. The shared
	 * RequestData reports both through the same callback, so success() checks this to ignore
	 * read-count replies.
	 */
	private int flag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zixun_details);
		ButterKnife.bind(this);
		initHeaderView("详情");
		setUpView();
		requestData();
	}

	/**
	 * 初始化控件
	 */
	protected void setUpView() {
		// Without extras, getExtras() returns null and the exception is swallowed, leaving id as
		// the empty string.
		try {
			this.mBundle = getIntent().getExtras();
			id = mBundle.getString("id");
		} catch (NullPointerException e) {

		}

		scrollView = (ScrollView) findViewById(R.id.scrollView);
		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_photo = (CircleImageView) findViewById(R.id.iv_photo);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_time = (TextView) findViewById(R.id.tv_time);
		webView = (WebViewMod) findViewById(R.id.web_view);
		recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
		scrollView.smoothScrollTo(0, 0);

		// Keeps the list from taking focus or scrolling on its own, so the outer ScrollView
		// scrolls the title, web content and related list as one page.
		recyclerView.setFocusable(false);
		recyclerView.setNestedScrollingEnabled(false);
		// 垂直布局
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
	}

	/**
	 * 阅读数接口
	 */
	private void requestNumberData() {
		// Set before posting so that success() skips this reply; the detail data is already on
		// screen by then.
		flag = 0;
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<>();
		map.put("type", "news");
		map.put("article_id", id);
		mRequestData.setIsZiXun(true);
		mRequestData.setBasicUrl("https://cm-api.example/zhiliao/");
		mRequestData.postData("stat", map);
	}

	/**
	 * 获取资讯详情的接口
	 */
	private void requestData() {
		showPostLoading(this);
		// Marks the reply as a detail reply, which success() parses.
		flag = 1;
		if (mRequestData == null) {
			mRequestData = new RequestData(this);
		}
		Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		mRequestData.setIsZiXun(true);
		mRequestData.setBasicUrl("https://cm-api.example/zhiliao/");
		mRequestData.postData("view/index", map);
	}

	@Override
	public void success(String json) {
		if (1 == flag) {
			dismissPostLoading();
			result = FastJsonTools.getBean(json, IndexDetacalBean.class);
			if (result != null) {
				int cod = result.getStatus();
				switch (cod) {
					// Only this status renders anything. With any other status the screen stays
					// empty, and the loading dialog has already been dismissed.
					case 111111:
						// 设置内容
						String has_best = result.getHas_data();
						IndexDetacalBean.Contents mycontent = result.getContent();
						List<String> list_Content_mobile = mycontent.getContent_mobile();
						List<String> list_Content = mycontent.getContent();
						String content_mobile = "";
						String content = "";
						// Each content list holds HTML fragments that are joined in order, e.g.
						// ["<p>a", "</p>"] becomes "<p>a</p>". A null or empty list leaves the
						// empty string.
						if (list_Content_mobile != null && list_Content_mobile.size() != 0) {
							for (int i = 0; i < list_Content_mobile.size(); i++) {
								content_mobile = content_mobile + list_Content_mobile.get(i);
							}
						}
						if (list_Content != null && list_Content.size() != 0) {
							for (int i = 0; i < list_Content.size(); i++) {
								content = content + list_Content.get(i);
							}
						}

						String[] imageUrls;
						String content1;
						// The mobile HTML is used when it is non-empty; otherwise the general
						// content is used. Image URLs are taken from whichever body is shown, so
						// the JavaScript interface matches the page.
						if (!TextUtils.isEmpty(content_mobile)) {
							// PC＋WAP端
							imageUrls = StringUtils.returnImageUrlsFromHtml(content_mobile);
							// Audio articles get the full player page wrapped around them plus
							// closing tags; other articles only get the video style.
							if (content_mobile.contains("<audio")) {
								content_mobile = html + CSS_STYLE + content_mobile + "\n" + "</body>\n" + "</html>";
							} else {
								content_mobile = CSS_STYLE + content_mobile;
							}
							webView.loadDataWithBaseURL("file:///android_asset/", content_mobile, "text/html", "utf-8",
									null);
						} else {
							// PC端
							imageUrls = StringUtils.returnImageUrlsFromHtml(content);
							if (content.contains("<audio")) {
								content1 = html + CSS_STYLE + content + "\n" + "</body>\n" + "</html>";
							} else {
								content1 = CSS_STYLE + content;
							}
							webView.loadDataWithBaseURL("file:///android_asset/", content1, "text/html", "utf-8", null);
						}
						// 适配webview
						webView.setWebViewClient(new MyWebViewClient());
						// Exposes the shown page's image URL array to page script under the name
						// imagelistener.
						webView.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
						webView.setWebChromeClient(new WebChromeClient() {
							@Override
							public View getVideoLoadingProgressView() {//视频加载时进程loading
								FrameLayout frameLayout = new FrameLayout(ZiXunDetailsAct.this);
								frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
								return frameLayout;
							}

							@Override
							public void onShowCustomView(View view, CustomViewCallback callback) {
								ZiXunDetailsAct.this.showCustomView(view, callback);
							}

							@Override
							public void onHideCustomView() {//视频全屏播放按back返回事件
								ZiXunDetailsAct.this.hideCustomView(webView);
							}
						});
						// The header, related list and read-count call happen only when the reply
						// says Y. In that case data is cast to a fastjson JSONObject.
						if (has_best.equals("Y")) {
							JSONObject bean = (JSONObject) result.getData();
							String nickname = bean.getString("nickname");
							String avatar = bean.getString("avatar");
							String created = bean.getString("created");
							String title = bean.getString("title");
							if (!TextUtils.isEmpty(avatar)) {
								Glide.with(this).load(avatar)
										.error(R.mipmap.default_chaxu_pic)
										.into(iv_photo);
							}
							if (!TextUtils.isEmpty(nickname)) {
								tv_name.setText(nickname);
							} else {
								tv_name.setText("暂无昵称");
							}
							if (!TextUtils.isEmpty(created)) {
								// 时间转换
								String createdes = Tools.getStrTime(created, "yyyy-MM-dd");
								tv_time.setText(createdes);
							}
							if (!TextUtils.isEmpty(title)) {
								tv_title.setText(title);
							}
							list_Best = result.getRelations();
							Details_Tuijian_adapter mAdapter = new Details_Tuijian_adapter(this, list_Best);
							recyclerView.setAdapter(mAdapter);
							// Tapping a related item writes its id into mBundle (created if
							// absent) and opens another instance of this activity on top.
							mAdapter.setOnItemClick(new MyItemClickListener() {
								@Override
								public void onItemClick(View view, int postion) {
									String id = list_Best.get(postion).getId();
									if (mBundle == null) {
										mBundle = new Bundle();
									}
									mBundle.putString("id", id);
									IntentUtils.getInstance().openActivity(ZiXunDetailsAct.this,
											ZiXunDetailsAct.class, mBundle);
								}
							});
							// 阅读数接口
							requestNumberData();
						}
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public void failure(String json) {
		// Both failure paths only close the loading dialog and leave the page as it was.
		dismissPostLoading();
	}

	@Override
	public void error() {
		dismissPostLoading();
	}

	/***
	 * 视频播放全屏
	 **/
	private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		// if a view already exists then immediately terminate the new one
		if (customView != null) {
			// A second fullscreen request while one is shown is refused by telling the WebView to
			// hide the new view at once.
			callback.onCustomViewHidden();
			return;
		}
		// The video view goes into a black, touch-absorbing holder laid over the whole window
		// decor. The status bar is then hidden and the callback kept for the later hide.
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		fullscreenContainer = new FullscreenHolder(this);
		fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
		decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
		customView = view;
		setStatusBarVisibility(false);
		customViewCallback = callback;
	}

	/***
	 * 退出视频全屏
	 **/
	private void hideCustomView(WebView webView) {
		// Does nothing when no fullscreen view is shown.
		if (customView == null) {
			return;
		}
		setStatusBarVisibility(true);
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		// The holder is removed and both fields are cleared before the WebView is notified, so a
		// later showCustomView is accepted again.
		decor.removeView(fullscreenContainer);
		fullscreenContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
		webView.setVisibility(View.VISIBLE);
	}


	private void setStatusBarVisibility(boolean visible) {
		// With FLAG_FULLSCREEN as the mask, a value of 0 clears the flag and shows the status bar,
		// while passing the flag itself sets it and hides the bar.
		int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * 全屏容器界面
	 */
	static class FullscreenHolder extends FrameLayout {
		/**
		 * The black background fills the screen around a video that does not cover it.
		 */
		public FullscreenHolder(Context ctx) {
			super(ctx);
			setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
		}

		/**
		 * Consumes every touch so none reach the views under the fullscreen video.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent evt) {
			return true;
		}
	}
}
