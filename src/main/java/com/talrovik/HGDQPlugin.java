/*
 * Bridges calls from a web page running under io.dcloud's StandardFeature into native Android
 * code. Each public handler receives the calling IWebview and a JSONArray of arguments, logs the
 * array, and most forward a value taken from element 1 to the TestActivity held in the static
 * UfeiApplication.testActivity field. openProductNative stores the webview in the application
 * singleton and launches TestActivity with element 1 as the "json_data" extra. The forwarding
 * handlers depend on that activity having registered itself through setTestActivity before the
 * page calls them.
 */
package com.talrovik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cylavik.smartplayer.TestActivity;
import com.talrovik.application.UfeiApplication;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;

import org.json.JSONArray;

import static android.content.ContentValues.TAG;

public class HGDQPlugin extends StandardFeature {

    /**
     * Nothing is prepared at start; every handler reads the shared state it needs from
     * UfeiApplication at call time.
     */
    @Override
    public void onStart(Context pContext, Bundle pSavedInstanceState, String[] pRuntimeArgs) {
    }

    /*
     * 打开游戏房间页面
     */
    public void openProductNative(IWebview pWebview, JSONArray array) {
        // The webview is recorded before the activity is started, so it is already in place by the
        // time TestActivity runs.
        UfeiApplication.getInstance().setIwebview(pWebview);
        Log.e(TAG,"openProductNative: 打开APP页面"+array.toString());
        Activity activity = pWebview.getActivity();
        Intent intent = new Intent(activity, TestActivity.class);
        // optString never returns null, so a missing element 1 still puts a string extra rather
        // than null.
        intent.putExtra("json_data", array.optString(1));
        // Started from the webview's own Activity, so no new-task flag is needed on the intent.
        activity.startActivity(intent);
    }

    /**
     *  1.	getAccountCurrency
     *  App加载用户余额的方法（参数中的JSONObject含userCost）
     */
    public void getAccountCurrencyNative(IWebview pWebview, JSONArray array) {
        Log.e(TAG,"getAccountCurrencyNative: 加载用户余额"+array.toString());
        array.optString(0);
        // Needs testActivity to be set and element 1 to be a JSON object, since optJSONObject
        // returns null otherwise. userCost is read with optString, so a numeric balance such as 12
        // reaches doShowMoney as the text "12".
        UfeiApplication.getInstance().testActivity.doShowMoney(array.optJSONObject(1).optString("userCost"));
    }

    /**
     * 3.	addChatMsg
     * App添加聊天信息的方法，参数为JSON
     * @param pWebview
     * @param array
     */
    public void addCahtMsgNative(IWebview pWebview,JSONArray array){
        Log.e(TAG,"addCahtMsgNative: 添加聊天信息"+array.toString());
        array.optString(0);
    }

    /**
     * 4.	getCahtList
     * App查询聊天信息的方法，参数为JSON（方法参数是JSONObject对象）
     * @param pWebview
     * @param array
     */
    public void getCahtListNative(IWebview pWebview,JSONArray array){
        Log.e(TAG,"getCahtListNative: 查询聊天信息"+array.toString());
        array.optString(0);
        // The whole element-1 object is turned back into JSON text and handed over unparsed, so
        // TestActivity receives every field rather than one picked out here.
        UfeiApplication.getInstance().testActivity.doAddChatData(array.optJSONObject(1).toString());
    }

    /**
     * 5.	updateAboutData
     * 接收队列及聊天数据并更新方法，参数为JSON（方法参数是JSONObject对象）
     * @param pWebview
     * @param array
     */
    public void updateAboutDataNative(IWebview pWebview,JSONArray array) {
        Log.e(TAG,"updateAboutDataNative: 查询队列及聊天信息"+array.toString());
        array.optString(0);
        // Like getCahtListNative, the queue and chat object is passed on as raw JSON text, here to
        // getPailie.
        UfeiApplication.getInstance().testActivity.getPailie(array.optJSONObject(1).toString());
    }

    /**
     * 6.	startPusher
     * 查询是否可以开始推币机的方法，参数为JSON
     * （方法参数是JSONObject对象，status标识是否开始游戏）
     *
     * @param pWebview
     * @param array
     */
    public void startPusherNative(IWebview pWebview,JSONArray array) {
        Log.e(TAG,"startPusherNative: 开始推币"+array.toString());
        array.optString(0);
        // status is passed as a string, so a boolean true in the JSON reaches the activity as
        // "true".
        UfeiApplication.getInstance().testActivity.startPusherNative(array.optJSONObject(1).optString("status"));
    }

    /**
     *  7.	pusherOperation
     *  推币机操作，参数中的JSONObject含投币数量cionCount
     */
    public void pusherOperationNative(IWebview pWebview,JSONArray array) {
        Log.e(TAG,"pusherOperationNative: 推币机操作"+array.toString());
        array.optString(0);
        // optInt defaults a missing cionCount to 0 and coerces a numeric string, so
        // {"cionCount":"3"} sends 3 and {} sends 0.
        UfeiApplication.getInstance().testActivity.pusherOperationNative(array.optJSONObject(1).optInt("cionCount",0));
    }

    /**
     * 9.	startOperationDoll
     * 开始抓娃娃，参数中的JSONObject含status
     */
    public void startOperationDollNative(IWebview pWebview,JSONArray array) {
        // Same precondition as the other forwarding handlers: testActivity must be set and element
        // 1 must be a JSON object.
        Log.e(TAG,"startOperationDollNative: 开始抓娃娃"+array.toString());
        array.optString(0);
        // 是否可以玩游戏
        UfeiApplication.getInstance().testActivity.checkDollBeginGame(array.optJSONObject(1).optString("status"));
    }

    /**
     * 11.	operationDoll
     * 娃娃机操作
     * @param pWebview
     * @param array
     */
    public void operationDollNative(IWebview pWebview,JSONArray array) {
        Log.e(TAG,"operationDollNative: 娃娃机操作"+array.toString());
        array.optString(0);
    }

    /**
     * 12.	stopDollMove
     *  检查机器是否复位，参数中的JSONObject含status
     */
    public void checkStopDollNative(IWebview pWebview,JSONArray array) {
        // The status string from element 1 goes to TestActivity's checkStopDollNative, which
        // shares this handler's name.
        Log.e(TAG,"checkStopDollNative: 检查机器是否复位"+array.toString());
        array.optString(0);
        // 是否游戏游戏结束机器复位
        UfeiApplication.getInstance().testActivity.checkStopDollNative(array.optJSONObject(1).optString("status"));
    }

}
