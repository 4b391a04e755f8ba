/*
 * Shows an error layout with a single button that reports true to the listener set through
 * setYesOnclickListener. There is no timer, and a touch outside cancels the dialog without calling
 * the listener.
 */
package com.talrovik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rallevel.grabDoll.R;

public class MachineErrorDialog extends Dialog {
	private onYesOnclickListener yesOnclickListener;
	Context context;
	public MachineErrorDialog(Context context) {
		super(context, R.style.DialogStyleBottom);

		setCanceledOnTouchOutside(true);

		this.context = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_error);
		initEvent();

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
						// The button does not dismiss the dialog itself, so closing it is left to
						// the listener, which must be set before the first tap.
						yesOnclickListener.onYesClick(true);
					}
				});
	}

	public interface onYesOnclickListener {
		public void onYesClick(boolean yesClick);
	}

}
