/*
 * Shows an error layout with two buttons that report false or true to one listener, which must be
 * set before either is tapped. Neither button dismisses the dialog, and a touch outside cancels it
 * without any callback.
 */
package com.talrovik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rallevel.grabDoll.R;

public class MoneyErrorDialog extends Dialog {
	private onYesOnclickListener yesOnclickListener;
	Context context;
	public MoneyErrorDialog(Context context) {
		super(context, R.style.DialogStyleBottom);

		setCanceledOnTouchOutside(true);

		this.context = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_error1);
		initEvent();

	}

	public void setYesOnclickListener(
			onYesOnclickListener onYesOnclickListener) {
		this.yesOnclickListener = onYesOnclickListener;
	}

	private void initEvent() {
		// This button passes false and the yes button below passes true, so one callback tells
		// both choices apart.
		findViewById(R.id.dialog_continute_no).setOnClickListener(
				new android.view.View.OnClickListener() {

					@Override
					public void onClick(View v) {
						yesOnclickListener.onYesClick(false);
					}
				});
		findViewById(R.id.dialog_continute_yes).setOnClickListener(
				new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						yesOnclickListener.onYesClick(true);
					}
				});
	}

	public interface onYesOnclickListener {
		public void onYesClick(boolean yesClick);
	}

}
