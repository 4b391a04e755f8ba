/*
 * Crops each loaded image to a circle cut from its centre and shows that circle in place of the
 * original.
 */
package com.talrovik.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 圆形头像：把加载好的图片裁成圆形再显示
 */
public class CircleDisplayer implements BitmapDisplayer {

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // This is the shorter side; a 200×100 image gives a 100×100 output.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // ARGB_8888 starts fully transparent, so the corners outside the drawn circle stay
        // see-through.
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix centre = new Matrix();
        // The shift centres the image on the square: for 200×100 it is (-50, 0), which leaves the
        // middle 100 columns under the circle.
        centre.setTranslate((size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f);
        shader.setLocalMatrix(centre);
        paint.setShader(shader);
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // The view receives the new square bitmap, not the bitmap that was loaded.
        imageAware.setImageBitmap(circle);
    }
}
