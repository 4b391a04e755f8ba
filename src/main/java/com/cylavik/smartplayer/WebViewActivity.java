/*
 * Full-screen activity that renders an HTML fragment passed in the intent inside a WebView and
 * fills two list views from JSON arrays passed in two other extras. onCreate builds the views and
 * lists first, then wires three tab labels that each reveal one of three panels, then configures
 * and loads the page. A cancel button closes the activity, and every finish plays a custom
 * transition.
 */
package com.cylavik.smartplayer;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.adapter.ListView1Adapter;
import com.talrovik.adapter.ListView2Adapter;
import com.talrovik.base.Base1Activity;
import com.talrovik.bean.ZhuawawadarenBean;
import com.talrovik.bean.ZuijinBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends Base1Activity {
	/**
	 * Intent extra key whose value is HTML inserted into the page body, not an address that is
	 * loaded.
	 */
	public static final String URL = "url";
	private TextView mTxt1;
	private TextView mTxt2;
	private TextView mTxt3;

	private View item1;
	private View item2;
	private View item3;

	private ListView listView1;
	private ListView listView2;

	private ListView1Adapter mAdapter1;
	private ListView2Adapter mAdapter2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.talrovik_shen_webview);
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// initView must run before initEvent, because the click listeners use the views it looks
		// up.
		initView();
		initEvent();
		WebView webView = findViewById(R.id.main_webview);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets this WebView load clicked links itself rather than handing
				// them to another app.
				return false;
			}
		});

		WebSettings webSettings = webView.getSettings();
		// 设置可以运行JS脚本
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAppCacheEnabled(true);
		// Cached content is used whenever it exists, even if stale, and the network only on a
		// cache miss.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setSupportZoom(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setDisplayZoomControls(true);
		webSettings.setDefaultFontSize(12);
		// The extra is placed between the body tags as is; if it is absent, string concatenation
		// inserts the text null. The style rule stretches every image to the full viewport width.
		webView.loadDataWithBaseURL(null, "<!doctype html><html><head><meta charset=\"UTF-8\"><title>个人信息</title><meta name=\"viewport\" content=\"width=device-width, initial-scale=1,maximum-scale=1,user-scalable=no\"><meta name=\"apple-mobile-web-app-capable\" content=\"yes\"><meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\"><style type=\"text/css\">body{width: 100%;}img{width: 100vw;}</style></head><body>"+getIntent().getStringExtra(URL)+"</body></html>","text/html","utf-8", null);
	}

	private void initView() {
		mTxt1 = findViewById(R.id.webview1);
		mTxt2 = findViewById(R.id.webview2);
		mTxt3 = findViewById(R.id.webview3);

		item1 = findViewById(R.id.item1);
		item2 = findViewById(R.id.item2);
		item3 = findViewById(R.id.item3);

		listView1 = findViewById(R.id.listview2);
		listView2 = findViewById(R.id.listview3);

		// Both lists start empty, so the adapters always get a list even if parsing stops early.
		List<ZuijinBean> listBean1=new ArrayList<ZuijinBean>();
		List<ZhuawawadarenBean> listBean2=new ArrayList<ZhuawawadarenBean>();

		// Both arrays share one try block, so a parse error in the first extra skips the second
		// and leaves both lists empty, while an error in the second keeps the first list filled.
		try {
			JSONArray jr1 = new JSONArray(getIntent().getStringExtra("jsonGetWinningProduct"));

			for (int i = 0; i < jr1.length(); i++) {
				JSONObject j = jr1.optJSONObject(i);
				ZuijinBean bean =new ZuijinBean();
				// optString returns an empty string for a missing key, so absent fields become
				// empty rather than throwing.
				bean.setGxsj(j.optString("gxsj"));
				bean.setUser_img(j.optString("user_img"));
				bean.setUser_nickname(j.optString("user_nickname"));
				bean.setUser_id(j.optString("user_id"));
				bean.setOrder_id(j.optString("order_id"));
				listBean1.add(bean);
			}
			JSONArray jr2 = new JSONArray(getIntent().getStringExtra("jsonGetDollMaster"));
			for (int i = 0; i < jr2.length(); i++) {
				JSONObject j = jr2.optJSONObject(i);
				ZhuawawadarenBean bean=new ZhuawawadarenBean();
				bean.setNum(j.optString("num"));
				bean.setUser_id(j.optString("user_id"));
				bean.setUser_img(j.optString("user_img"));
				bean.setUser_nickname(j.optString("user_nickname"));
				listBean2.add(bean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mAdapter1=new ListView1Adapter(this,listBean1);
		mAdapter2=new ListView2Adapter(this,listBean2);

		listView1.setAdapter(mAdapter1);
		listView2.setAdapter(mAdapter2);
	}

	private void initEvent() {
		mTxt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each label shows its own panel, hides the other two, and turns white while the
				// others turn black, so exactly one tab looks selected.
				item1.setVisibility(View.VISIBLE);
				item2.setVisibility(View.GONE);
				item3.setVisibility(View.GONE);

				mTxt1.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.white));
				mTxt2.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.black));
				mTxt3.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.black));
			}
		});
		mTxt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				item1.setVisibility(View.GONE);
				item2.setVisibility(View.VISIBLE);
				item3.setVisibility(View.GONE);

				mTxt1.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.black));
				mTxt2.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.white));
				mTxt3.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.black));
			}
		});
		mTxt3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				item1.setVisibility(View.GONE);
				item2.setVisibility(View.GONE);
				item3.setVisibility(View.VISIBLE);

				mTxt1.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.black));
				mTxt2.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.black));
				mTxt3.setTextColor(ContextCompat.getColor(WebViewActivity.this,R.color.white));
			}
		});

		// The cancel button goes through finish, so it also gets the custom exit animation.
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebViewActivity.this.finish();
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		// This must come right after super.finish to replace the default transition, and it
		// applies to every way the activity is finished.
		overridePendingTransition(R.anim.activity_anim_scenic_in,R.anim.activity_anim_scenic_out);
	}
}
