/*
 * Shows a play-again prompt with a countdown and reports the player's choice through one callback.
 * onCreate inflates the layout, applies the win texts and image when needed, and starts a Handler
 * tick that runs once a second. Each tick updates the button label, and when the count reaches
 * zero the tick reports false. Either button stops the tick and reports true or false. setIsWin
 * has to be called before the dialog is first shown, and setYesOnclickListener before the first
 * button tap or the end of the countdown, because the listener is called directly.
 */
package com.talrovik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.grabDoll.R;

public class AgainGameZhuawawaDialog extends Dialog {
	private onYesOnclickListener yesOnclickListener;
	private TextView mTxtTime;
	/**
	 * The first tick, one second after onCreate, lowers this to 5. The sixth tick, at six seconds,
	 * reaches 0, does not re-post, and reports false.
	 */
	private int time_number = 6 ;
	Handler  handler = new Handler();
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			time_number--;
			if(time_number != 0){
				handler.postDelayed(this, 1000);
			}else{
				handler.removeCallbacks(runnable);
				yesOnclickListener.onYesClick(false);
			}
			// The label is set after the listener call as well, so the final tick leaves it
			// showing 0.
			mTxtTime.setText("再来一局（"+time_number+"）");
		}
	};
	private boolean iswin;
	Context context;
	public AgainGameZhuawawaDialog(Context context) {
		super(context, R.style.DialogStyleBottom);

		setCanceledOnTouchOutside(true);

		this.context = context;

	}

	/**
	 * Any string other than "0" or "1" leaves iswin as it was (false by default), and a null
	 * argument throws.
	 */
	public void setIsWin(String win){
		if(win.equals("0")){
			   iswin = false;
		}else if(win.equals("1")){
				iswin = true;
			}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_continute);
		initEvent();
		// Only a win rewrites the title, the cancel text and the image; a loss keeps the layout's
		// own content.
		if(iswin){

			TextView title = findViewById(R.id.dialog_continute_title);
			title.setText("哈哈！抓到了！我真是太厉害了！");
			TextView cancel = findViewById(R.id.cancel);
			cancel.setText("无力再战");
			ImageView img = findViewById(R.id.imggg);
			img.setBackgroundResource(R.drawable.shen_alert_man2);
		}

	}

	public void setYesOnclickListener(
			onYesOnclickListener onYesOnclickListener) {
		this.yesOnclickListener = onYesOnclickListener;
	}

	private void initEvent() {
		findViewById(R.id.dialog_continute_yes).setOnClickListener(
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handler.removeCallbacks(runnable);
						yesOnclickListener.onYesClick(true);
					}
				});
		mTxtTime = findViewById(R.id.dialog_continute_again);

		findViewById(R.id.dialog_continute_no).setOnClickListener(
				new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						handler.removeCallbacks(runnable);
						yesOnclickListener.onYesClick(false);
					}
				});
		// mTxtTime is assigned above, before this first post, so the tick never writes to a null
		// label.
		handler.postDelayed(runnable, 1000);//每秒执行一次runnable.
	}

	public interface onYesOnclickListener {
		public void onYesClick(boolean yesClick);
	}

}
