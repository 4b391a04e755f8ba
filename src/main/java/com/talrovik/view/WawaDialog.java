/*
 * Displays an image loaded from the address given to setImg and reports true when the view with id
 * all is tapped. The image is requested only once, inside onCreate, through the shared Universal
 * Image Loader instance with the application's display options. For that reason, setImg has to
 * come before the dialog is first shown.
 */
package com.talrovik.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.grabDoll.R;
import com.talrovik.application.UfeiApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WawaDialog extends Dialog {
	private onYesOnclickListener yesOnclickListener;
	Context context;
	ImageView wawa;
	private String img="";
	public WawaDialog(Context context) {
		super(context, R.style.DialogStyleBottom);

		setCanceledOnTouchOutside(true);

		this.context = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_wawa);
		initEvent();

	}
/**
 * This only stores the address; a call made after the dialog is created does not reload the image.
 */
public void setImg(String img){
	this.img = img;
}
	public void setYesOnclickListener(
			onYesOnclickListener onYesOnclickListener) {
		this.yesOnclickListener = onYesOnclickListener;
	}

	private void initEvent() {
		wawa = findViewById(R.id.wawa);
		ImageLoader.getInstance().displayImage(img, wawa, UfeiApplication.getInstance().getOptions());
		// A tap on this view is the only path to the listener, and it always passes true.
		findViewById(R.id.all).setOnClickListener(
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
