/*
 * Opens WebViewActivity from a JSON object by copying three of its string fields into intent
 * extras, then plays a custom transition.
 */
package com.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cylavik.smartplayer.WebViewActivity;
import com.rallevel.grabDoll.R;
import com.talrovik.http.Test;

import org.json.JSONObject;

public class DuduUtils {
	public static void toWebViewActivity(Activity activity,JSONObject data) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// optString does not throw on a missing key, so an absent field still yields an extra
		// rather than an exception.
		intent.putExtra("url", data.optString("product_detail"));
		intent.putExtra("jsonGetDollMaster", data.optString("jsonGetDollMaster"));
		Log.e(Test.TAG, "onClick: " +data.optString("jsonGetDollMaster"));
		intent.putExtra("jsonGetWinningProduct", data.optString("jsonGetWinningProduct"));
		Log.e(Test.TAG, "onClick: " + data.optString("jsonGetWinningProduct"));
		activity.startActivity(intent);
		// This has to follow startActivity so that these animations apply to the transition just
		// started.
		activity.overridePendingTransition(R.anim.activity_anim_scenic_in, R.anim.activity_anim_scenic_out);
	}
}
