/*
 * Asks the player to confirm starting a game, with a countdown that declines on its own. onCreate
 * inflates the layout and starts a one-second Handler tick that shows the remaining seconds. When
 * the count reaches zero, the tick reports false to the listener. The confirm and cancel buttons
 * stop the tick and report true or false, so the listener must be set before the dialog is shown.
 */
package com.talrovik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.rallevel.grabDoll.R;

public class BeginGameDialog extends Dialog {
	private onYesOnclickListener yesOnclickListener;
	private TextView mTxtTime;
	private int time_number = 6 ;
	Handler  handler = new Handler();
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Starting from 6, the label reads 5s, 4s and so on down to 0s. The sixth tick, at six
			// seconds, stops re-posting and reports false.
			time_number--;
			if(time_number != 0){
				handler.postDelayed(this, 1000);
			}else{
				handler.removeCallbacks(runnable);
				yesOnclickListener.onYesClick(false);
			}
			mTxtTime.setText(time_number+"s");
		}
	};

	Context context;

	public BeginGameDialog(Context context) {
		super(context, R.style.DialogStyleBottom);

		setCanceledOnTouchOutside(true);

		this.context = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shen_dialog_begin_game);
		initEvent();

	}

	public void setYesOnclickListener(
			onYesOnclickListener onYesOnclickListener) {
		this.yesOnclickListener = onYesOnclickListener;
	}

	private void initEvent() {
		findViewById(R.id.dialog_normal_confirm).setOnClickListener(
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						handler.removeCallbacks(runnable);
						yesOnclickListener.onYesClick(true);
					}
				});
		findViewById(R.id.dialog_normal_cancel).setOnClickListener(
				new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						handler.removeCallbacks(runnable);
						yesOnclickListener.onYesClick(false);
					}
				});
		// This is assigned before the first post below, so the first tick finds the label in
		// place.
		mTxtTime = findViewById(R.id.timess);
		handler.postDelayed(runnable, 1000);//每秒执行一次runnable.
	}

	public interface onYesOnclickListener {
		public void onYesClick(boolean yesClick);
	}

}
