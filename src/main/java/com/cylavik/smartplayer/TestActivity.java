/*
 * Runs one live room screen for two game modes. The mode is chosen by the class_id field of the
 * JSON passed in the JSON_DATA extra, and that parsed object supplies the user and product fields
 * for every request. It plays the room's video through SmartPlayerJni, opening the player in
 * onResume and closing it in onPause. Most requests go out as javascript: calls on the
 * application's shared IWebview, each built from a JSONObject escaped by jsArg. Results re-enter
 * through the public methods, and chat and queue replies are parsed on ttsHandler. Three timers
 * drive the screen: a 3-second presence and chat poll on mHandler, and on handler the countdowns
 * runnable1 and runnable2, which share time_number, plus the 2-second runnable3 request loop.
 */
package com.cylavik.smartplayer;

import android.content.Context;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallevel.grabDoll.R;
import com.talrovik.adapter.FindBuGridViewAdapter;
import com.talrovik.application.UfeiApplication;
import com.talrovik.base.Base1Activity;
import com.talrovik.bean.ChatBean;
import com.talrovik.http.HttpBean;
import com.talrovik.http.Test;
import com.talrovik.musicc.download.util.Player;
import com.talrovik.util.ImageUtil;
import com.talrovik.util.ViewUtil;
import com.talrovik.view.AgainGameZhuawawaDialog;
import com.talrovik.view.BeginGameDialog;
import com.talrovik.view.MachineErrorDialog;
import com.talrovik.view.MoneyErrorDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.utils.DuduUtils;
import com.utils.Utils;

import io.dcloud.common.DHInterface.IWebview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An Activity whose lifecycle drives the room: it announces entry on create, releases the seat and
 * the player on pause, reopens video on resume, and sends an exit notice on destroy.
 */
public class TestActivity extends Base1Activity {

    /**
     * Values for Message.what on ttsHandler; MyHandler's switch dispatches on them, and
     * HTTP_PUSHER_OPERATION also carries the sent operation code in arg1.
     */
    private static final int HTTP_SUCCESS_1 = 1;
    private static final int HTTP_FAIL_1 = 2;
    private static final int HTTP_CHAT_CONTENT = 3;
    private static final int HTTP_GET_PAI_DUI = 4;
    private static final int DISMISS_IMG = 5;
    private static final int CANCEL_GAME = 6;
    private static final int HTTP_PUSHER_OPERATION = 7;

    static {
        // Runs once when the class initializes, before any instance exists, so the SmartPlayer
        // library is loaded before playVideo first uses SmartPlayerJni.
        System.loadLibrary("SmartPlayer");
    }

    /**
     * Parsed in onCreate from the JSON_DATA extra; every request method reads product_id, user_id,
     * user_nickname, user_img, product_alias and proPrice from it with optString, which gives ""
     * for missing keys.
     */
    private JSONObject data;
    /**
     * tv_one and tv_two hold the two stream URLs from data; currentUrl points at whichever one the
     * camera switch has selected and starts on tv_one.
     */
    private String tv_one = "";
    private String tv_two = "";
    private String currentUrl = "";

    /**
     * Cleared by pusherOperation when it sends code 1, and set again when any
     * HTTP_PUSHER_OPERATION reply is handled or the request fails, so only one code 1 request is
     * in flight at a time.
     */
    private boolean isContinueToubi = true;//防止连续推币
    private TextView txtCurrentGameMoney, txtUserMoney, mTxtStartGame, mTxtA1Time, mTxtA2Time, mTxtMoney1, mTxtMoney2, mTxtMoney3, mTxtCurrentPaidui,
            txtHumanQuantity, mTxtCurrentStatus, mTxtCurrentPlayer, mTxtShowImg;
    private ImageView
            mImgAvatar, mImgCurrentUser, pailie_avatar1, pailie_avatar2, pailie_avatar3;
    private View
            mBtnStartGame, mViewComment, mViewToubi, mViewZhuawawa, mViewRight, view_all;

    private Button
            btnHideShowComment, mBtnComment, mBtnToubi;
    private ImageView
            btnComment;

    private InputMethodManager imm;
    private EditText mEdtComment;
    private ListView chatListView;
    /**
     * True while tv_one is shown; when false, operationDoll remaps direction codes so the controls
     * match the second camera's view.
     */
    private boolean isUseOne = true;
    /**
     * Set only when data's user_music is "1", and initVoice2 builds soundPool in that same branch;
     * click sounds check this flag first.
     */
    private boolean isMusic = false;
    private Player player;
    private IWebview iWebview;
    private static final int MODE_TUIBI = 2;//推币模式
    private static final int MODE_ZHUAWAWA = 1;//抓娃娃模式
    /**
     * Fixed once in onCreate from class_id, then read by pailie and dialogBeginGame to pick button
     * labels and which start request to send.
     */
    private int currentMode = MODE_TUIBI;//现在的模式
    /**
     * Set when the user taps a reservation label. The next queue update that finds nobody ahead
     * opens dialogBeginGame, which clears it so only one dialog results.
     */
    private boolean isYuyue = false;//用来记录预约。

    /**
     * Adapter over chatListdata; resultChat appends to that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private FindBuGridViewAdapter chatAdapter;

    /**
     * Intent extra keys; within this class only JSON_DATA is read.
     */
    public static final String LIVE_ID = "live_id";
    public static final String ROOM_NO = "room_no";
    public static final String ID = "id";
    public static final String JSON_DATA = "json_data";
    private Context context;
    /**
     * Three separate animations so up to three coin popups (mTxtMoney1 to mTxtMoney3) can play at
     * once, each ending by hiding its own text view.
     */
    Animation animation, animation2, animation3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talrovik_shen);
        // Hides the status bar for a full-screen video layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;

        // Schedules the gaosimohu view to be hidden 2000 ms after creation through ttsHandler.
        makeGaosiMohuDismiss();

        // Registers this instance with the application singleton so code holding that singleton
        // can reach the activity.
        UfeiApplication.getInstance().setTestActivity(this);

        try {
            // If the extra is not valid JSON the exception is only printed; tv_one, tv_two and
            // currentUrl then keep their "" defaults.
            data = new JSONObject(getIntent().getStringExtra(JSON_DATA));
            tv_one = data.optString("tv_one");
            tv_two = data.optString("tv_two");
            currentUrl = tv_one;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every request method calls loadUrl on this web view, so it must be set before the first
        // one runs below.
        iWebview= UfeiApplication.getInstance().pWebview;

        initView();

        // A class_id of exactly "-1" selects MODE_TUIBI; any other value, including a missing key
        // (optString gives ""), selects MODE_ZHUAWAWA and shows mTxtShowImg.
        if (data.optString("class_id").equals("-1")) {
            currentMode = MODE_TUIBI;
            mTxtStartGame.setText("开始推币");
        } else {
            currentMode = MODE_ZHUAWAWA;
            mTxtStartGame.setText("开始抓娃娃");
            mTxtShowImg.setVisibility(View.VISIBLE);
        }


        // Binds the adapter before any chat reply can arrive, because resultChat writes through
        // chatAdapter.
        initChatList();


        initEvent();

        initData();
        // Entry notice with sign 1, sent once per creation.
        setDataToServer(1);
        // The first poll fires after 1000 ms; task then reposts itself every 3000 ms.
        mHandler.postDelayed(task, 1000);
        // The first chat query goes out with msgCount still 0.
        queryChat();
        // Only this key enables click sounds; onResume reads the separate user_is_music key for
        // background music.
        if (data.optString("user_music").equals("1")) {
            isMusic = true;
            initVoice2();
        }
    }

    /**
     * Posts DISMISS_IMG 2000 ms ahead; the handler skips the view change if the activity has been
     * collected or is finishing by then.
     */
    private void makeGaosiMohuDismiss() {
        Message msg = ttsHandler.obtainMessage();
        msg.what = DISMISS_IMG;
        ttsHandler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Being static and holding only a weak reference, messages still queued do not keep a closed
     * activity reachable. Its cases parse chat and queue JSON and hand push-operation replies back
     * to the activity.
     */
    static class MyHandler extends Handler {

        WeakReference<TestActivity> mActivity;

        MyHandler(TestActivity activity) {
            mActivity = new WeakReference<TestActivity>(activity);
        }

        @Override

        public void handleMessage(android.os.Message msg) {

            // get() returns null once the activity has been collected; the DISMISS_IMG case tests
            // for that and for isFinishing before touching views.
            TestActivity theActivity = mActivity.get();

            switch (msg.what) {

                // Chat reply passed in by doAddChatData.
                case HTTP_CHAT_CONTENT://Loading聊天
                    resultChat(msg.obj.toString(), theActivity);
                    break;
                // Queue list passed in by getPailie.
                case HTTP_GET_PAI_DUI://获取排队列表

                    pailie(msg.obj.toString(), theActivity);

                    break;
                case DISMISS_IMG:
                    if (theActivity != null && !theActivity.isFinishing())
                        theActivity.findViewById(R.id.gaosimohu).setVisibility(View.GONE);
                    break;

                // Sends sign 3, the same release notice used by the cancel button and the
                // timeouts.
                case CANCEL_GAME:
                    theActivity.setDataToServer(3);
                    break;
                // arg1 is the operation code pusherOperation sent. For code 1, a reply status of 0
                // restarts the countdown. For every code, a parsed reply re-enables code 1 sends
                // and is passed to the four-argument pusherOperationNative.
                case HTTP_PUSHER_OPERATION:
                    JSONObject j;
                    try {
                        j = new JSONObject(msg.obj.toString());

                        // Example: a reply {"status":0,"cionCount":0} to code 1 calls
                        // tuibi_restart; the same reply to code 3 skips that restart.
                        if (msg.arg1 == 1) {
                            if (j.optInt("status") == 0) {
                                theActivity.tuibi_restart();
                            }
                        }
                        Log.e("返回时间-->", "" + System.currentTimeMillis());
                        Log.e("j-->", j.toString());
                        theActivity.isContinueToubi = true;
                        // The coin count is read under the key "cionCount" as it stands; optInt
                        // yields 0 for missing keys, so a reply without status counts as status 0.
                        theActivity.pusherOperationNative(j.optInt("cionCount"), j.optInt("status"), j.optInt("cost"), msg.arg1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        /**
         * Stores the reply's msgCount so the next queryChat sends it back, then appends each
         * msgList entry as a ChatBean and scrolls to the last row. Example: msgCount 12 with two
         * entries appends two rows, and the next query sends 12. Without msgList only msgCount
         * changes.
         */
        private void resultChat(String data, TestActivity theActivity) {
            JSONObject j;
            try {
                j = new JSONObject(data);
                theActivity.msgCount = j.optInt("msgCount");
                JSONArray jr;

                jr = j.optJSONArray("msgList");


                if (jr != null) {

                    List<ChatBean> listBean = new ArrayList<ChatBean>();

                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject jr_j = jr.optJSONObject(i);
                        ChatBean bean = new ChatBean();

                        bean.setName(jr_j.optString("user_nickname"));
                        bean.setTalk(jr_j.optString("info_text"));

                        listBean.add(bean);
                    }

                    // New messages are appended, never replacing earlier rows, so the list grows
                    // for the life of the activity.
                    theActivity.chatListdata.addAll(listBean);
                    theActivity.chatAdapter.notifyDataSetChanged();


                    theActivity.chatListView.setSelection(theActivity.chatListdata.size() - 1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads aboutList in queue order. Entry 0 fills pailie_avatar3, entry 1 fills
         * pailie_avatar2 and entry 2 fills pailie_avatar1; further entries are only counted. The
         * method then updates the head count, the current-player panel, the "ahead of you" text
         * and the start button label.
         */
        private void pailie(String data, TestActivity theActivity) {
            try {
                JSONObject j = new JSONObject(data);
                JSONArray jr = j.optJSONArray("aboutList");

                //这里是判断是显示1个还是显示3个人；
                if (jr != null) {
                    // An empty list skips the avatar block but still sets the head count to 0
                    // below, and it leaves the current-player panel and button label unchanged.
                    if (jr.length() != 0) {
                        // With one entry only pailie_avatar3 stays in use; the other two are
                        // hidden. pailie_avatar3's own visibility is never changed here.
                        if (jr.length() == 1) {
                            //显示人头（1个）
                            theActivity.pailie_avatar1.setVisibility(View.GONE);
                            theActivity.pailie_avatar2.setVisibility(View.GONE);

                            JSONObject jr_j_1 = jr.optJSONObject(0);
                            String img1 = jr_j_1.optString("user_img");

                            // optString returns the text "null" for a JSON null, so that value
                            // skips the image load.
                            if (!img1.equals("null")) {
                                // The ImageView tag stores the last URL loaded into it after
                                // setTrueImg, so an unchanged avatar is not reloaded on every
                                // 3-second refresh.
                                if (theActivity.pailie_avatar3.getTag() != null) {
                                    img1 = ImageUtil.setTrueImg(img1);
                                    if (!theActivity.pailie_avatar3.getTag().equals(img1)) {
                                        ImageLoader.getInstance().displayImage(img1, theActivity.pailie_avatar3, UfeiApplication.getInstance().getYuanTu());
                                        theActivity.pailie_avatar3.setTag(img1);
                                    }
                                } else {
                                    img1 = ImageUtil.setTrueImg(img1);
                                    ImageLoader.getInstance().displayImage(img1, theActivity.pailie_avatar3, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.pailie_avatar3.setTag(img1);
                                }
                            }
                        }


                        // With two entries pailie_avatar1 is hidden and pailie_avatar2 shown;
                        // entries map to views in reverse order.
                        if (jr.length() == 2) {
                            //显示人头（2个）
                            theActivity.pailie_avatar1.setVisibility(View.GONE);
                            theActivity.pailie_avatar2.setVisibility(View.VISIBLE);


                            JSONObject jr_j_1 = jr.optJSONObject(0);
                            String img1 = jr_j_1.optString("user_img");
                            if (!img1.equals("null")) {
                                if (theActivity.pailie_avatar3.getTag() != null) {
                                    img1 = ImageUtil.setTrueImg(img1);
                                    if (!theActivity.pailie_avatar3.getTag().equals(img1)) {
                                        ImageLoader.getInstance().displayImage(img1, theActivity.pailie_avatar3, UfeiApplication.getInstance().getYuanTu());
                                        theActivity.pailie_avatar3.setTag(img1);
                                    }
                                } else {
                                    img1 = ImageUtil.setTrueImg(img1);
                                    ImageLoader.getInstance().displayImage(img1, theActivity.pailie_avatar3, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.pailie_avatar3.setTag(img1);
                                }
                            }

                            JSONObject jr_j_2 = jr.optJSONObject(1);
                            String img2 = jr_j_2.optString("user_img");
                            if (!img2.equals("null")) {
                                if (theActivity.pailie_avatar2.getTag() != null) {
                                    img2 = ImageUtil.setTrueImg(img2);
                                    if (!theActivity.pailie_avatar2.getTag().equals(img2)) {
                                        ImageLoader.getInstance().displayImage(img2, theActivity.pailie_avatar2, UfeiApplication.getInstance().getYuanTu());
                                        theActivity.pailie_avatar2.setTag(img2);
                                    }
                                } else {
                                    img2 = ImageUtil.setTrueImg(img2);
                                    ImageLoader.getInstance().displayImage(img2, theActivity.pailie_avatar2, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.pailie_avatar2.setTag(img2);
                                }
                            }


                        }
                        // For three or more entries all three avatar views are shown, and only
                        // entries 0 to 2 get images.
                        if (jr.length() > 2) {
                            //显示人头（3个）
                            theActivity.pailie_avatar1.setVisibility(View.VISIBLE);
                            theActivity.pailie_avatar2.setVisibility(View.VISIBLE);
                            JSONObject jr_j_1 = jr.optJSONObject(0);
                            String img1 = jr_j_1.optString("user_img");
                            if (!img1.equals("null")) {
                                if (theActivity.pailie_avatar3.getTag() != null) {
                                    img1 = ImageUtil.setTrueImg(img1);
                                    if (!theActivity.pailie_avatar3.getTag().equals(img1)) {
                                        ImageLoader.getInstance().displayImage(img1, theActivity.pailie_avatar3, UfeiApplication.getInstance().getYuanTu());
                                        theActivity.pailie_avatar3.setTag(img1);
                                    }
                                } else {
                                    img1 = ImageUtil.setTrueImg(img1);
                                    ImageLoader.getInstance().displayImage(img1, theActivity.pailie_avatar3, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.pailie_avatar3.setTag(img1);
                                }
                            }
                            JSONObject jr_j_2 = jr.optJSONObject(1);
                            String img2 = jr_j_2.optString("user_img");
                            if (!img2.equals("null")) {
                                if (theActivity.pailie_avatar2.getTag() != null) {
                                    img2 = ImageUtil.setTrueImg(img2);
                                    if (!theActivity.pailie_avatar2.getTag().equals(img2)) {
                                        ImageLoader.getInstance().displayImage(img2, theActivity.pailie_avatar2, UfeiApplication.getInstance().getYuanTu());
                                        theActivity.pailie_avatar2.setTag(img2);
                                    }
                                } else {
                                    img2 = ImageUtil.setTrueImg(img2);
                                    ImageLoader.getInstance().displayImage(img2, theActivity.pailie_avatar2, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.pailie_avatar2.setTag(img2);
                                }
                            }
                            JSONObject jr_j_3 = jr.optJSONObject(2);
                            String img3 = jr_j_3.optString("user_img");
                            if (!img3.equals("null")) {
                                if (theActivity.pailie_avatar1.getTag() != null) {
                                    img3 = ImageUtil.setTrueImg(img3);
                                    if (!theActivity.pailie_avatar1.getTag().equals(img3)) {
                                        ImageLoader.getInstance().displayImage(img3, theActivity.pailie_avatar1, UfeiApplication.getInstance().getYuanTu());
                                        theActivity.pailie_avatar1.setTag(img3);
                                    }
                                } else {
                                    img3 = ImageUtil.setTrueImg(img3);
                                    ImageLoader.getInstance().displayImage(img3, theActivity.pailie_avatar1, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.pailie_avatar1.setTag(img3);
                                }
                            }
                        }

                    }
                    // The head count is the whole list length, including the current player and
                    // the user.
                    theActivity.txtHumanQuantity.setText(jr.length() + "");
                    //以上是显示头像结束


                    if (jr.length() != 0) {
                        JSONObject jr_j_1 = jr.optJSONObject(0);

                        String user_game = jr_j_1.optString("user_game");
                        if (user_game.equals("n")) {
                            theActivity.findViewById(R.id.current_play_all).setVisibility(View.GONE);
                        } else {
                            theActivity.findViewById(R.id.current_play_all).setVisibility(View.VISIBLE);
                            theActivity.mTxtCurrentStatus.setText("游戏中");
                            theActivity.mTxtCurrentPlayer.setText(jr_j_1.optString("user_nickname"));
                            // Same tag cache as the queue avatars, but without the "null" check.
                            if (theActivity.mImgCurrentUser.getTag() != null) {
                                String img1 = jr_j_1.optString("user_img");
                                img1 = ImageUtil.setTrueImg(img1);
                                if (!theActivity.mImgCurrentUser.getTag().equals(img1)) {
                                    ImageLoader.getInstance().displayImage(img1, theActivity.mImgCurrentUser, UfeiApplication.getInstance().getYuanTu());
                                    theActivity.mImgCurrentUser.setTag(img1);
                                }
                            } else {
                                String img1 = jr_j_1.optString("user_img");
                                img1 = ImageUtil.setTrueImg(img1);
                                ImageLoader.getInstance().displayImage(img1, theActivity.mImgCurrentUser, UfeiApplication.getInstance().getYuanTu());
                                theActivity.mImgCurrentUser.setTag(img1);
                            }

                        }
                    }


                    // Counts entries with is_about "y" that come before the user's own entry.
                    // Example: [A y, B n, user, D y] gives 1, shown as "前面有1人". If the user is
                    // absent, every "y" entry is counted.
                    int number_paidui = 0;
                    String current_user_id = theActivity.data.optString("user_id");
                    if (jr.length() != 0) {
                        for (int i = 0; i < jr.length(); i++) {
                            JSONObject jr_j = jr.optJSONObject(i);
                            String user_id = jr_j.optString("user_id");
                            if (user_id.equals(current_user_id)) {
                                break;
                            } else {
                                if (jr_j.optString("is_about").equals("y")) {
                                    number_paidui++;
                                }
                            }
                        }

                        //当前用户前面排队的人数
                        if (number_paidui == 0) {
                            if (theActivity.mTxtCurrentPaidui.getVisibility() == View.VISIBLE) {
                                theActivity.mTxtCurrentPaidui.setVisibility(View.GONE);
                            }
                        } else {
                            if (theActivity.mTxtCurrentPaidui.getVisibility() == View.GONE) {
                                theActivity.mTxtCurrentPaidui.setVisibility(View.VISIBLE);
                            }
                            theActivity.mTxtCurrentPaidui.setText("前面有" + number_paidui + "人");
                        }

                        // Nobody ahead: a pending reservation opens dialogBeginGame and returns
                        // before the label reset. Otherwise the start label for the current mode
                        // and the start background are restored.
                        if (number_paidui == 0) {
                            if (theActivity.isYuyue) {
                                //2个状态（推币还是抓娃娃）
                                theActivity.dialogBeginGame(theActivity);
                                return;
                            }
                            if (theActivity.currentMode == MODE_ZHUAWAWA) {
                                theActivity.mTxtStartGame.setText("开始抓娃娃");
                            } else if (theActivity.currentMode == MODE_TUIBI) {
                                theActivity.mTxtStartGame.setText("开始推币");
                            }

                            theActivity.mBtnStartGame.setBackgroundResource(R.drawable.shape_start_game);

                        } else {
                            //2个状态（预约推币还是预约抓娃娃）
                            for (int i = 0; i < jr.length(); i++) {
                                JSONObject jr_j = jr.optJSONObject(i);
                                String user_id = jr_j.optString("user_id");
                                if (user_id.equals(current_user_id)) {
                                    String is_about = jr_j.optString("is_about");
                                    if (is_about.equals("n")) {
                                        if (theActivity.currentMode == MODE_ZHUAWAWA) {
                                            theActivity.mTxtStartGame.setText("预约抓娃娃");
                                        } else if (theActivity.currentMode == MODE_TUIBI) {
                                            theActivity.mTxtStartGame.setText("预约推币");
                                        }
                                        theActivity.mBtnStartGame.setBackgroundResource(R.drawable.shape_wait_game);

                                    } else {
                                        if (theActivity.currentMode == MODE_ZHUAWAWA) {
                                            theActivity.mTxtStartGame.setText("取消抓娃娃");
                                            theActivity.mBtnStartGame.setBackgroundResource(R.drawable.shape_cancel_game);
                                        } else if (theActivity.currentMode == MODE_TUIBI) {
                                            theActivity.mTxtStartGame.setText("取消推币");
                                            theActivity.mBtnStartGame.setBackgroundResource(R.drawable.shape_cancel_game);
                                        }

                                    }

                                }

                            }

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created as an instance field, so it is bound to the thread that constructs the activity, and
     * is ready before onCreate posts to it.
     */
    private MyHandler ttsHandler = new MyHandler(this);

    //排队的代码

    private List<ChatBean> chatListdata = new ArrayList<>();
    /**
     * Count of chat messages reported by the last chat reply; queryChat sends it so replies can
     * start after it.
     */
    private int msgCount = 0;

    //视频流
    private LinearLayout titleView;
    private RelativeLayout bottomView;

    /**
     * playerHandle 0 means no open native player; playVideo sets it, and onDestroy and the camera
     * switch check it before using libPlayer.
     */
    private SmartPlayerJni libPlayer = null;
    private SurfaceView sSurfaceView = null;
    private long playerHandle = 0;

    private static final int NO_MONEY = 7;//余额不足
    private static final int ZHUAWAWA_GUZHANG = 8;//娃娃机故障

    private String playbackUrl = "rtmp://stream.example/live/STREAM_ID_PLACEHOLDER";
    private boolean isMute = false;

    /**
     * Passed to SmartPlayerSetBuffer in playVideo; the two flags below are converted to 1 or 0 for
     * the native setters.
     */
    private int playBuffer = 200;
    private boolean isLowLatency = true;
    private boolean isFastStartup = true;
    private int rotate_degrees = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();

        //视频播放关闭
        if (player != null) {
            player.stop();
            player = null;
        }
        mHandler.removeCallbacks(task);
        setDataToServer(4);
        if (playerHandle != 0) {
            libPlayer.SmartPlayerClose(playerHandle);
            playerHandle = 0;
        }
        handler.removeCallbacks(runnable1);
        handler.removeCallbacks(runnable2);
        handler.removeCallbacks(runnable3);
    }


    /**
     * Bound to the main thread; what 1, posted by task, sends a sign 5 refresh and a chat query.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    setDataToServer(5);
                    queryChat();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //定时查询
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
            mHandler.postDelayed(this, 3000);
        }
    };


    /**
     * apk在前台 播放视频
     */
    private void playVideo() {
        libPlayer = new SmartPlayerJni();
        sSurfaceView = findViewById(R.id.lekaishipin_test);
        //class_id==-1是推币，否者是抓娃娃。
        if (!data.optString("class_id").equals("-1")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sSurfaceView.getLayoutParams();
            layoutParams.bottomMargin = Utils.dp2px(this, 100);
            sSurfaceView.setLayoutParams(layoutParams);
            titleView.setBackgroundResource(R.drawable.shen_mine_bg);
            bottomView.setBackgroundResource(R.drawable.shen_mine_bg);
        } else {
            bottomView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }


        // Every following setter and the start call take this handle; onPause closes it and resets
        // it to 0.
        playerHandle = libPlayer.SmartPlayerInit(getApplicationContext());

        // 设置渲染view
        libPlayer.SmartPlayerSetSurface(playerHandle, sSurfaceView);
        // 设置音频输出模式
        libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);
        //设置buffer
        libPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);
        //设置是否启用超低延时
        libPlayer.SmartPlayerSetLowLatencyMode(playerHandle, isLowLatency ? 1 : 0);
        //设置画面旋转
        libPlayer.SmartPlayerSetRotation(playerHandle, rotate_degrees);
        //设置是否快速启动
        libPlayer.SmartPlayerSetFastStartup(playerHandle, isFastStartup ? 1 : 0);

        libPlayer.SmartPlayerSaveImageFlag(playerHandle, 1);

        // isMute is never set to true in this class, so the mute call is skipped unless that field
        // changes.
        if (isMute) {
            libPlayer.SmartPlayerSetMute(playerHandle, isMute ? 1 : 0);
        }

        // 开始播放
        libPlayer.SmartPlayerStartPlayback(playerHandle, currentUrl);
    }

    /**
     * Starts the room's product_mp3 on a new thread so Player.playUrl does not block the main
     * thread; onPause and onDestroy stop it through the same field.
     */
    private void playMusic() {
        player = new Player();
        new Thread(new Runnable() {
            @Override
            public void run() {
                player.playUrl(data.optString("product_mp3"));
            }
        }).start();
    }

    private void initChatList() {
        chatListView = findViewById(R.id.test_chat_list);
        chatAdapter = new FindBuGridViewAdapter(this, chatListdata);
        chatListView.setAdapter(chatAdapter);
    }

    /**
     * Sends product_id and the stored msgCount to getCahtListBBB; the chat rows are applied by
     * resultChat when doAddChatData is called.
     */
    private void queryChat() {
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("msgCount", msgCount);
            iWebview.loadUrl("javascript:getCahtListBBB('" + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every sign uses the same payload of product and user identity, so callers choose the action
     * only through the sign number.
     */
    private void setDataToServer(int sign) { // sign: 1进入，2预约，3取消预约，4退出，5定时刷新
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("user_id", data.optString("user_id"));
            chatArguments.put("user_img", data.optString("user_img"));
            chatArguments.put("user_nickname", data.optString("user_nickname"));
            chatArguments.put("sign", sign);
            iWebview.loadUrl("javascript:updateAboutDataBBB('" + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // 反斜杠和单引号需转义，否则会截断 JS 字符串或破坏其中的 JSON
    private static String jsArg(JSONObject arguments) {
        return arguments.toString().replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * The text goes as info_text with product_id and user_id; the send button rejects only an
     * exactly empty string.
     */
    private void sendComment(String msg) {
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("user_id", data.optString("user_id"));
            chatArguments.put("info_text", msg);
            iWebview.loadUrl("javascript:addCahtMsgBBB('" + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Direction codes go to operationDollBBB. When the second camera is active (isUseOne false), 1
     * becomes 3, 2 becomes 4, 3 becomes 2 and 4 becomes 1. Codes 5 and 6 pass unchanged. Example:
     * a press on zhuawawa_shang sends "1", or "3" on the second camera.
     */
    private void operationDoll(String message) {
        //start===说明：根据摄像头切换，键的指定
        if (!isUseOne) {
            switch (message) {
                case "1":
                    message = "3";
                    break;
                case "2":
                    message = "4";
                    break;
                case "3":
                    message = "2";
                    break;
                case "4":
                    message = "1";
                    break;
            }
        }

        //end===说明：根据摄像头切换，键的指定
        //1向前 2向后 3向左 4向右 5停止
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("message", message);
            chatArguments.put("product_alias", data.optString("product_alias"));

            chatArguments.put("user_id", data.optString("user_id"));
            chatArguments.put("product_id", data.optString("product_id"));

            iWebview.loadUrl("javascript:operationDollBBB('"
                    + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks startPusherBBB to begin a round with price and identity; startPusherNative handles the
     * "0", "1" and "2" status values.
     */
    private void startPusher() {
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("proPrice", data.optString("proPrice"));
            chatArguments.put("user_id", data.optString("user_id"));
            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("user_nickname", data.optString("user_nickname"));
            chatArguments.put("user_img", data.optString("user_img"));
            chatArguments.put("product_alias", data.optString("product_alias"));
            Log.e(Test.TAG, "startPusher: "+chatArguments.toString());
            iWebview.loadUrl("javascript:startPusherBBB('"
                    + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the balance for user_id; doShowMoney is the method that writes a balance into
     * txtUserMoney.
     */
    private void getAccountCurrency() {
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("user_id", data.optString("user_id"));
            iWebview.loadUrl("javascript:getAccountCurrencyBBB('"
                    + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each caller finishes the activity right after this, so the opened screen replaces this one.
     */
    private void addMoney() {
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("user_id", data.optString("user_id"));

            iWebview.loadUrl("javascript:openChongZhi('"
                    + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload as startPusher but sent to startOperationDollBBB; checkDollBeginGame handles
     * the "0", "1" and "2" status values.
     */
    private void startOperationDoll() {
        try {
            JSONObject chatArguments = new JSONObject();
            chatArguments.put("proPrice", data.optString("proPrice"));
            chatArguments.put("user_id", data.optString("user_id"));
            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("user_nickname", data.optString("user_nickname"));
            chatArguments.put("user_img", data.optString("user_img"));
            chatArguments.put("product_alias", data.optString("product_alias"));

            iWebview.loadUrl("javascript:startOperationDollBBB('"
                    + jsArg(chatArguments) + "')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views and the three coin animations. Each animation's end listener sets its text view
     * GONE, so GONE marks a free popup slot for pusherOperationNative.
     */
    private void initView() {

        titleView = findViewById(R.id.titleView);
        bottomView = findViewById(R.id.bottomView);
        mTxtMoney1 = findViewById(R.id.tuibi_money);
        mTxtMoney2 = findViewById(R.id.tuibi_money2);
        mTxtMoney3 = findViewById(R.id.tuibi_money3);
        animation = AnimationUtils.loadAnimation(this, R.anim.jinbi);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTxtMoney1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation2 = AnimationUtils.loadAnimation(this, R.anim.jinbi);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTxtMoney2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animation3 = AnimationUtils.loadAnimation(this, R.anim.jinbi);
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTxtMoney3.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTxtShowImg = findViewById(R.id.show_img);
        mImgCurrentUser = findViewById(R.id.current_user);
        view_all = findViewById(R.id.allall);
        txtHumanQuantity = findViewById(R.id.test_txt_human_quantity);
        btnHideShowComment = findViewById(R.id.test_show_comment);
        btnComment = findViewById(R.id.test_comment);
        mBtnStartGame = findViewById(R.id.test_begin_ll);
        mTxtStartGame = findViewById(R.id.test_begin_txt);
        txtCurrentGameMoney = findViewById(R.id.test_current_game_money);
        txtCurrentGameMoney.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        txtUserMoney = findViewById(R.id.test_current_user_money);
        txtUserMoney.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        mImgAvatar = findViewById(R.id.img_avatar1);
        mViewComment = findViewById(R.id.test_chat_ll);
        mEdtComment = findViewById(R.id.test_chat_edt);
        mBtnComment = findViewById(R.id.test_chat_send);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); // 用来隐藏和显示
        mTxtA1Time = findViewById(R.id.test_A1_time);
        mTxtA2Time = findViewById(R.id.test_A2_time);

        mViewToubi = findViewById(R.id.test_A1_toubi_all);
        mViewZhuawawa = findViewById(R.id.test_A1_zhuawawa_all);
        mViewRight = findViewById(R.id.test_yu_e_all);
        //头像
        pailie_avatar1 = findViewById(R.id.img_avatar1);
        pailie_avatar2 = findViewById(R.id.img_avatar2);
        pailie_avatar3 = findViewById(R.id.img_avatar3);

        //正在挑战
        mTxtCurrentPlayer = findViewById(R.id.test_current_player);
        mTxtCurrentStatus = findViewById(R.id.test_current_state);
        TextView test_btn_add_txt = findViewById(R.id.test_btn_add_txt);
        test_btn_add_txt.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);

        //有多少人排队
        mTxtCurrentPaidui = findViewById(R.id.test_current_people_number);

        mBtnToubi = findViewById(R.id.test_A1_add_money);

    }

    /**
     * Wires every control. Most taps first play a click sound when isMusic is set, then send the
     * matching request.
     */
    private void initEvent() {
        findViewById(R.id.test_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goBack();
            }
        });
        mBtnStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label is its state. pailie rewrites it on each queue
                // update, and the reservation branches below rewrite it at once. Example: "预约推币"
                // sends sign 2, sets isYuyue and switches to "取消推币" without waiting for the next
                // poll.
                String message = mTxtStartGame.getText().toString();
                if (message.equals("预约推币")) {
                    if (isMusic) {
                        play_voice();
                    }
                    setDataToServer(2);
                    isYuyue = true;
                    mTxtStartGame.setText("取消推币");
                } else if (message.equals("预约抓娃娃")) {
                    if (isMusic) {
                        play_voice();
                    }
                    setDataToServer(2);
                    isYuyue = true;
                    mTxtStartGame.setText("取消抓娃娃");
                } else if (message.equals("开始推币")) {
                    if (isMusic) {
                        play_voice();
                    }
                    startPusher();
                } else if (message.equals("开始抓娃娃")) {
                    if (isMusic) {
                        play_voice();
                    }
                    startOperationDoll();
                } else if (message.equals("取消推币")) {
                    if (isMusic) {
                        play_voice();
                    }
                    setDataToServer(3);
                    isYuyue = false;
                } else if (message.equals("取消抓娃娃")) {
                    if (isMusic) {
                        play_voice();
                    }
                    setDataToServer(3);
                    isYuyue = false;
                }
            }
        });
        findViewById(R.id.test_btn_add_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMoney();
                finish();
            }
        });
        // INVISIBLE keeps the chat list's space in the layout while hiding it; the icon shows
        // which state is active.
        btnHideShowComment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (chatListView.getVisibility() == View.VISIBLE) {
                    chatListView.setVisibility(View.INVISIBLE);
                    btnHideShowComment.setBackgroundResource(R.drawable.xiaxia);
                } else {
                    chatListView.setVisibility(View.VISIBLE);
                    btnHideShowComment.setBackgroundResource(R.drawable.shangshang);
                }
            }
        });

        // view_all is enabled only while the comment panel is open, so a tap on it closes the
        // panel and the keyboard.
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewComment.getVisibility() == View.GONE) {
                    view_all.setEnabled(true);
                    mViewComment.setVisibility(View.VISIBLE);
                    mEdtComment.setFocusable(true);
                    mEdtComment.setFocusableInTouchMode(true);
                    mEdtComment.requestFocus();
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏和显示"输入法"

                } else {
                    view_all.setEnabled(false);
                    mViewComment.setVisibility(View.GONE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏和显示"输入法"
                }

            }
        });

        view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏和显示"输入法"
                mViewComment.setVisibility(View.GONE);
                view_all.setEnabled(false);
            }
        });

        // view_all starts disabled, so it ignores taps until the comment panel opens.
        view_all.setEnabled(false);

        mBtnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected; whitespace is sent as typed.
                if (mEdtComment.getText().toString().equals("")) {
                    ViewUtil.Toast("内容不能为空");
                } else {
                    sendComment(mEdtComment.getText().toString());
                    mEdtComment.setText("");
                    if (mViewComment.getVisibility() == View.GONE) {
                        mViewComment.setVisibility(View.VISIBLE);
                        mEdtComment.setFocusable(true);
                        mEdtComment.setFocusableInTouchMode(true);
                        mEdtComment.requestFocus();
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏和显示"输入法"

                    } else {
                        mViewComment.setVisibility(View.GONE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏和显示"输入法"
                    }

                }
            }
        });
        // Restarts the 30-second countdown and refreshes the balance even when pusherOperation
        // drops code 1 because an earlier one is still in flight.
        mBtnToubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMusic) {
                    play_voice();
                }

                tuibi_restart();
                pusherOperation(1);
                getAccountCurrency();
            }
        });
        // Code 2 is not gated by isContinueToubi, so every tap sends a request.
        findViewById(R.id.test_A1_yaobai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMusic) {
                    play_voice();
                }
                pusherOperation(2);
            }
        });
        // Returning true from the touch listener keeps the view receiving ACTION_UP for the same
        // gesture. A press sends the direction and the release sends 5.
        findViewById(R.id.test_A1_zhuawawa_shang).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (isMusic) {
                            play_voice();
                        }
                        operationDoll("1");
                        break;
                    case MotionEvent.ACTION_UP:
                        operationDoll("5");
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        findViewById(R.id.test_A1_zhuawawa_xia).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (isMusic) {
                            play_voice();
                        }
                        operationDoll("2");
                        break;
                    case MotionEvent.ACTION_UP:
                        operationDoll("5");
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // Toggles between tv_one and tv_two. A player already open switches stream in place;
        // otherwise the next playVideo picks up currentUrl.
        findViewById(R.id.xiangjizhuanhuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMusic) {
                    play_voice();
                }
                if (isUseOne) {
                    currentUrl = tv_two;
                    isUseOne = false;
                } else {
                    currentUrl = tv_one;
                    isUseOne = true;
                }
                if (playerHandle != 0) {
                    libPlayer.SmartPlayerSwitchPlaybackUrl(playerHandle, currentUrl);
                }

            }
        });
        findViewById(R.id.test_A1_zhuawawa_zuo).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (isMusic) {
                            play_voice();
                        }
                        operationDoll("3");
                        break;
                    case MotionEvent.ACTION_UP:
                        operationDoll("5");
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        findViewById(R.id.test_A1_zhuawawa_you).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        operationDoll("4");
                        if (isMusic) {
                            play_voice();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        operationDoll("5");
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // An empty click listener makes the test_all overlay clickable, so it takes taps while it
        // is visible.
        findViewById(R.id.test_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Sends code 6 and stops the runnable2 countdown early, then shows the test_all overlay;
        // checkStopDollNative hides it again.
        findViewById(R.id.test_A1_zhuawawa_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMusic) {
                    play_voice();
                }
                operationDoll("6");
                handler.removeCallbacks(runnable2);
                mTxtA1Time.setVisibility(View.GONE);
                mTxtShowImg.setVisibility(View.VISIBLE);
                findViewById(R.id.test_all).setVisibility(View.VISIBLE);
            }
        });
        // Opens the web view activity with the whole data object.
        mTxtShowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DuduUtils.toWebViewActivity(TestActivity.this, data);
            }
        });
    }

    /**
     * 初始化数据
     */

    private void initData() {
        txtCurrentGameMoney.setText(data.optString("proPrice"));
        txtUserMoney.setText(data.optString("userCost"));
        //头像
        String strAvatar = data.optString("user_img");
        if (!strAvatar.equals("null")) {
            strAvatar = ImageUtil.setTrueImg(strAvatar);
            ImageLoader.getInstance().displayImage(strAvatar, mImgAvatar, UfeiApplication.getInstance().getOptions());
        }
    }


    /**
     * Posts the raw reply to ttsHandler, so parsing and list updates run on that handler's thread
     * whichever thread calls in.
     */
    public void doAddChatData(String data) {
        Message msg = ttsHandler.obtainMessage();
        msg.obj = data;
        msg.what = HTTP_CHAT_CONTENT;
        ttsHandler.sendMessage(msg);
    }

    /**
     * Same hand-off for queue data, which pailie then applies.
     */
    public void getPailie(String data) {
        Message msg = ttsHandler.obtainMessage();
        msg.what = HTTP_GET_PAI_DUI;
        msg.obj = data;
        ttsHandler.sendMessage(msg);
    }

    /**
     * The four-argument pusherOperationNative later parses this text back as an int, so the value
     * should be an integer string.
     */
    public void doShowMoney(String money) {
        txtUserMoney.setText(money);
    }

    /**
     * Either way the balance is refreshed; a positive amount also restarts the countdown.
     */
    public void pusherOperationNative(final int money) {
        if (money > 0) {
            getAccountCurrency();
            tuibi_restart();
        } else {
            getAccountCurrency();
        }
    }

    /**
     * Status "0" starts a round: it shows the push controls, starts the repeating code 3 loop at
     * once, restarts the countdown, hides the start, comment and add-money controls and sends the
     * first code 1. "1" and "2" only show a toast, and any other value does nothing.
     */
    public void startPusherNative(String status) {
        if (status.equals("0")) {
            mViewToubi.setVisibility(View.VISIBLE);
            handler.postDelayed(runnable3, 0);
            tuibi_restart();
            mBtnStartGame.setVisibility(View.GONE);
            btnComment.setVisibility(View.GONE);
            findViewById(R.id.test_btn_add_money).setVisibility(View.INVISIBLE);
            pusherOperation(1);
        } else if (status.equals("1")) {
            ViewUtil.Toast("余额不足");
        } else if (status.equals("2")) {
            ViewUtil.Toast("机器故障");
        }

    }

    public void test(String testMsg) {
        ViewUtil.Toast(testMsg);
    }

    /**
     * Status "0" starts a round with the 30-second runnable2 countdown and hides the start,
     * comment and balance views. "1" and "2" first release the queue seat with sign 3 and then
     * show the matching error dialog.
     */
    public void checkDollBeginGame(String status) {
        switch (status) {
            case "0":
                mViewZhuawawa.setVisibility(View.VISIBLE);
                zhuawawa_restart();
                mBtnStartGame.setVisibility(View.GONE);
                btnComment.setVisibility(View.GONE);
                mViewRight.setVisibility(View.GONE);
                break;
            case "1":
                //余额不足
                final MoneyErrorDialog selfDialog1 = new MoneyErrorDialog(context);
                setDataToServer(3);
                selfDialog1.setYesOnclickListener(new MoneyErrorDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(boolean isContinute) {

                        // The dialog can be answered after the activity has started finishing; the
                        // guard skips dismissing and navigating in that case.
                        if (TestActivity.this.isFinishing()) {
                            return;
                        }
                        selfDialog1.dismiss();

                        // Only an affirmative answer opens the top-up screen and closes this one.
                        if (isContinute) {
                            addMoney();
                            finish();
                        }


                    }
                });
                if (!TestActivity.this.isFinishing())
                    selfDialog1.show();
                break;
            case "2":
                //机器故障
                final MachineErrorDialog selfDialog2 = new MachineErrorDialog(context);
                setDataToServer(3);
                selfDialog2.setYesOnclickListener(new MachineErrorDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(boolean bean) {

                        if (TestActivity.this.isFinishing()) {
                            return;
                        }

                        selfDialog2.dismiss();


                    }
                });
                if (!TestActivity.this.isFinishing())
                    selfDialog2.show();


                break;

        }

    }

    /**
     * Handles the end of a round. The balance is refreshed first. "0" and "1" go to the dialog's
     * setIsWin, and "2" releases the seat and restores the layout after the fault dialog. The
     * overlay is hidden for any status.
     */
    public void checkStopDollNative(String status) {
        getAccountCurrency();

        switch (status) {
            case "0":
            case "1":
                final AgainGameZhuawawaDialog selfDialog = new AgainGameZhuawawaDialog(context);
                selfDialog.setIsWin(status);
                selfDialog.setYesOnclickListener(new AgainGameZhuawawaDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(boolean bean) {

                        if (TestActivity.this.isFinishing()) {
                            return;
                        }

                        selfDialog.dismiss();
                        // Yes starts another round with the same payload; no restores the pre-game
                        // layout and releases the seat with sign 3.
                        if (bean) {
                            startOperationDoll();
                        } else {
                            //恢复原状态
                            mTxtA1Time.setVisibility(View.GONE);
                            mTxtShowImg.setVisibility(View.VISIBLE);
                            mBtnStartGame.setVisibility(View.VISIBLE);
                            btnComment.setVisibility(View.VISIBLE);
                            mViewRight.setVisibility(View.VISIBLE);
                            mViewZhuawawa.setVisibility(View.GONE);
                            setDataToServer(3);
                        }


                    }
                });
                if (!TestActivity.this.isFinishing())
                    selfDialog.show();
                break;
            case "2":
                setDataToServer(3);
                final MachineErrorDialog selfDialog1 = new MachineErrorDialog(context);
                selfDialog1.setYesOnclickListener(new MachineErrorDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(boolean bean) {

                        if (TestActivity.this.isFinishing()) {
                            return;
                        }
                        selfDialog1.dismiss();
                        mTxtA1Time.setVisibility(View.GONE);
                        mTxtShowImg.setVisibility(View.VISIBLE);
                        mBtnStartGame.setVisibility(View.VISIBLE);
                        btnComment.setVisibility(View.VISIBLE);
                        mViewRight.setVisibility(View.VISIBLE);
                        mViewZhuawawa.setVisibility(View.GONE);

                    }
                });
                if (!TestActivity.this.isFinishing())
                    selfDialog1.show();
                break;
        }
        findViewById(R.id.test_all).setVisibility(View.GONE);
    }

    /**
     * Clears isYuyue before showing the dialog, so later queue updates do not open a second one.
     * Yes starts the round for the current mode, and no releases the seat.
     */
    private void dialogBeginGame(final TestActivity theActivity) {
        //接着开始挑战？
        theActivity.isYuyue = false;
        final BeginGameDialog selfDialog = new BeginGameDialog(theActivity);
        selfDialog.setYesOnclickListener(new BeginGameDialog.onYesOnclickListener() {

            @Override
            public void onYesClick(boolean bean) {

                //这里是用来判断是否继续的
                if (TestActivity.this.isFinishing()) {
                    return;
                }
                selfDialog.dismiss();
                if (bean) {
                    if (theActivity.currentMode == MODE_ZHUAWAWA) {
                        theActivity.startOperationDoll();
                    } else if (theActivity.currentMode == MODE_TUIBI) {
                        theActivity.startPusher();
                    }


                } else {
                    //恢复原状
                    theActivity.setDataToServer(3);
                }
            }
        });
        if (!TestActivity.this.isFinishing())
            selfDialog.show();

    }


    private void goBack() {
        finish();
    }

    /**
     * Countdown lengths in seconds. runnable1 and runnable2 both count down the shared
     * time_number, so starting one countdown resets the other's counter.
     */
    private final int TIME_ZHUAWAWA = 30;
    private int TIME_TUIBI = 30;
    private int time_number = 0;

    /**
     * runnable2 decrements before showing the time. Trace from 30: 29s, 28s, and so on down to 1s,
     * then 0 ends the round, so 29 values are shown.
     */
    public void zhuawawa_restart() {
        mTxtA1Time.setVisibility(View.VISIBLE);
        mTxtShowImg.setVisibility(View.GONE);
        time_number = TIME_ZHUAWAWA;
        handler.postDelayed(runnable2, 0);
    }

    /**
     * Removing any pending runnable1 first keeps repeated restarts from running two chains that
     * each decrement time_number.
     */
    public void tuibi_restart() {
        mTxtA2Time.setVisibility(View.VISIBLE);
        time_number = TIME_TUIBI;
        handler.removeCallbacks(runnable1);
        handler.postDelayed(runnable1, 0);
    }

    /**
     * Bound to the main thread; it carries both countdowns and the runnable3 loop, and onDestroy
     * removes all three.
     */
    Handler handler = new Handler();

    /**
     * Shows the time and then decrements, so from 30 it displays 30s down to 1s. At 0 it stops
     * runnable3, restores the start, comment and add-money controls, shows the chat list if it is
     * GONE and releases the seat with sign 3.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            Log.e("time===?>", "" + time_number);
            if (time_number != 0) {
                mTxtA2Time.setText(time_number + "s");
                time_number--;
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(runnable1);
                handler.removeCallbacks(runnable3);
                //时间结束
                mTxtA2Time.setVisibility(View.GONE);
                mBtnStartGame.setVisibility(View.VISIBLE);
                btnComment.setVisibility(View.VISIBLE);

                findViewById(R.id.test_btn_add_money).setVisibility(View.VISIBLE);
                mViewToubi.setVisibility(View.GONE);
                if (chatListView.getVisibility() == View.GONE) {
                    chatListView.setVisibility(View.VISIBLE);
                    btnHideShowComment.setBackgroundResource(R.drawable.shangshang);
                }
                setDataToServer(3);

            }
        }
    };
    /**
     * At 0 it sends code 6 as the down button does, shows mImgCurrentUser and raises the test_all
     * overlay until checkStopDollNative runs.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            time_number--;
            if (time_number != 0) {
                mTxtA1Time.setText(time_number + "s");
                handler.postDelayed(this, 1000);
            } else {
                //时间结束
                handler.removeCallbacks(runnable2);
                operationDoll("6");
                mTxtA1Time.setVisibility(View.GONE);
                mImgCurrentUser.setVisibility(View.VISIBLE);
                findViewById(R.id.test_all).setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Sends code 3 every 2000 ms with no isContinueToubi gate; it stops when runnable1 reaches 0
     * or in onDestroy.
     */
    Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            pusherOperation(3);
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            isConsume = true;//消耗了事件
            goBack();
        } else {
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    @Override
    protected void onPause() {
        setDataToServer(3);
        libPlayer.SmartPlayerClose(playerHandle);
        playerHandle = 0;
        if (player != null) {
            player.stop();
            player = null;
        }
        Log.e(Test.TAG, "onPause: 暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了暂停了");
        super.onPause();
    }

    @Override
    protected void onResume() {
        playVideo();
        if (data.optString("user_is_music").equals("1")) {
            playMusic();
        }
        Log.e(Test.TAG, "onResume: 继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了继续了");

        super.onResume();
    }

    /**
     * Created only in initVoice2. play_voice relies on each caller checking isMusic, while
     * get_music_voice checks it itself.
     */
    private SoundPool soundPool;

    private int music;

    private int get_music;

    /**
     * Plays the click sound at full left and right volume, with no loop and normal rate.
     */
    public void play_voice() {

        soundPool.play(music, 1.0f, 1.0f, 0, 0, 1.0f);

    }

    public void get_music_voice() {

        if (isMusic) {
            soundPool.play(get_music, 1.0f, 1.0f, 0, 0, 1.0f);
        }


    }

    /**
     * Builds a pool of up to 10 streams on the system stream and loads the two sounds; load
     * returns the sound IDs kept in music and get_music for the play calls.
     */
    public void initVoice2() {

        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);//第一个参数为同时播放数据流的最大个数，第二数据流类型，第三为声音质量

        music = soundPool.load(context, R.raw.beep, 1); //第2个参数为资源文件，第3个为优先级
        get_music = soundPool.load(context, R.raw.get_music, 1); //第2个参数为资源文件，第3个为优先级
    }


    /**
     * Codes: 1 is gated by isContinueToubi, 2 and 3 are always sent. The JSON goes as the mapStr
     * query parameter of an HTTP POST with an empty body. A success hops to the UI thread and
     * reaches MyHandler with the code in arg1. A failure re-enables code 1 and shows a toast.
     */
    private void pusherOperation(final int message) {
        if (message == 1) {
            if (isContinueToubi) {
                isContinueToubi = false;
            } else {
                return;
            }
        }
        JSONObject chatArguments = new JSONObject();

        try {
            chatArguments.put("user_id", data.optString("user_id"));
            chatArguments.put("proPrice", data.optString("proPrice"));
            chatArguments.put("message", message + "");

            chatArguments.put("username", data.optString("product_alias"));

            chatArguments.put("product_id", data.optString("product_id"));
            chatArguments.put("product_name", data.optString("product_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpBean bean = new HttpBean();

        bean.setOtherUrl("http://www.service.example/GrabDoll_Web/dollPusherOperation_Tan.do?mapStr=" + chatArguments.toString());
        bean.setPost("");
        Test request = new Test(bean) {
            @Override
            public void onSuccess(final String resultStr) {

                // The reply goes through ttsHandler rather than being handled here, so it is
                // processed in order with the other handler messages.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = ttsHandler.obtainMessage();
                        msg.what = HTTP_PUSHER_OPERATION;
                        msg.arg1 = message;
                        msg.obj = resultStr;
                        ttsHandler.sendMessage(msg);
                    }
                });
            }

            @Override
            public void onFailure(final String errorStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isContinueToubi = true;
                        Toast("网络错误");
                    }
                });
            }
        };
        request.doPost();


    }

    /**
     * True while a balance dialog from a status -1 push reply is open, so repeated code 3 replies
     * do not stack more dialogs.
     */
    private boolean isShowDialog = false;

    /**
     * Like tuibi_restart but leaves mTxtA2Time's visibility as it is; used when coins arrive to
     * give the player a fresh 30 seconds.
     */
    public void tuibi_resetTime() {
        time_number = TIME_TUIBI;
        handler.removeCallbacks(runnable1);
        handler.postDelayed(runnable1, 0);
    }


    /**
     * Status -1 opens one balance dialog. Any other status updates the balance to cost when type
     * is 1 or coins arrived. Coins also play the pickup sound, reset the countdown and float the
     * amount in the first free of three popups. Example: cionCount 5 with type 3 shows "5" in
     * mTxtMoney1 if it is free.
     */
    public void pusherOperationNative(final int money, final int status, final int cost, final int type) {
        if (status == -1) {

            if (!isShowDialog) {
                final MoneyErrorDialog selfDialog1 = new MoneyErrorDialog(context);
                selfDialog1.setYesOnclickListener(new MoneyErrorDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(boolean isContinute) {
                        isShowDialog = false;
                        if (TestActivity.this.isFinishing()) {
                            return;
                        }
                        selfDialog1.dismiss();
                        if (isContinute) {
                            addMoney();
                            finish();
                        }
                    }
                });

                selfDialog1.show();
                isShowDialog = true;
            }
        } else {
            // Needs the balance text to be a plain integer; Integer.parseInt throws
            // NumberFormatException for anything else, empty text included.
            int tvCost = Integer.parseInt(txtUserMoney.getText().toString().trim());
            Log.e("type==>", "" + type);
            Log.e("type==>", "tvCost==>" + tvCost);
            if(type==1 || money>0)
            {
                doShowMoney(cost+"");
            }
            if(money>0)
            {
                get_music_voice();
                tuibi_resetTime();
                // A popup is free when its view is GONE, meaning its animation has ended; with all
                // three busy the amount is not shown, but the balance and timer still update.
                if (mTxtMoney1.getVisibility() == View.GONE) {
                    mTxtMoney1.setVisibility(View.VISIBLE);
                    mTxtMoney1.setText(money + "");
                    mTxtMoney1.startAnimation(animation);
                } else if (mTxtMoney2.getVisibility() == View.GONE) {
                    mTxtMoney2.setVisibility(View.VISIBLE);
                    mTxtMoney2.setText(money + "");
                    mTxtMoney2.startAnimation(animation2);
                } else if (mTxtMoney3.getVisibility() == View.GONE) {
                    mTxtMoney3.setVisibility(View.VISIBLE);
                    mTxtMoney3.setText(money + "");
                    mTxtMoney3.startAnimation(animation3);
                }
            }

        }
    }
}
