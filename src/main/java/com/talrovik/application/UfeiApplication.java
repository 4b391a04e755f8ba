/*
 * Custom Application that acts as a process-wide hub. onCreate records the instance and configures
 * the shared ImageLoader before any image is displayed. Static fields hold the current
 * TestActivity, IWebview and callback id, letting the plugin handlers and the activity reach each
 * other. Three builders return DisplayImageOptions for plain, rounded-corner and CircleDisplayer
 * rendering, and getYuanTu is the one the list adapters use.
 */
package com.talrovik.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.cylavik.smartplayer.TestActivity;
import com.talrovik.view.CircleDisplayer;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import io.dcloud.common.DHInterface.IWebview;

import java.io.File;

public class UfeiApplication extends Application {

    private static final String TAG = "KubuApplication";

    /**
     * Stays null until onCreate runs, so getInstance returns null before that.
     */
    public static UfeiApplication mInstance = null;

    /**
     * Null until setTestActivity is called; the plugin handlers dereference it directly.
     */
    public static TestActivity testActivity;

    /**
     * Set by openProductNative through setIwebview; static, so one webview is shared across the
     * process.
     */
    public static IWebview pWebview;

    public static String CallBackID;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance works for any code that runs after onCreate begins.
        mInstance = this;
        initImageLoader(getApplicationContext());
    }

    /**
     * Though called on the instance, these setters write static fields, so the last call wins
     * process-wide.
     */
    public void setIwebview(IWebview iWebview,String CallBackID) {
        this.pWebview = iWebview;
        this.CallBackID = CallBackID;
    }
    public void setIwebview(IWebview iWebview) {
        this.pWebview = iWebview;
    }
    public void setCallBackId(String CallBackID) {
        this.CallBackID = CallBackID;
    }
    public void setTestActivity(TestActivity testActivity) {
        this.testActivity = testActivity;
    }

    public static UfeiApplication getInstance() {
        return mInstance;
    }

    public void initImageLoader(Context context) {
        // The disk cache lives in a "ufei/ImgCache" directory obtained from
        // StorageUtils.getOwnCacheDirectory.
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "ufei/ImgCache");
        // Weak memory cache, one cached size per image, MD5-hashed disk file names and an
        // unbounded disk cache. LIFO order loads the most recently requested images first, which
        // suits fast list scrolling. 2 * 1024 gives 2048 as the memory cache size.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiskCache(cacheDir)).memoryCacheSize(2 * 1024)
                .build();

        // Must complete before any displayImage call, which is why it runs in onCreate.
        ImageLoader.getInstance().init(config);
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving bitmap memory;
     * IN_SAMPLE_INT scales down only by whole power-of-two factors.
     */
    public DisplayImageOptions getOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true).cacheInMemory(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).displayer(new SimpleBitmapDisplayer())
                .build();
        return options;
    }

    public static DisplayImageOptions CycleImageOptions() {
        // Images are stretched to the view's exact size and drawn by RoundedBitmapDisplayer with a
        // corner radius of 5 pixels.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(5))
                .build();
        return options;
    }

    public static DisplayImageOptions getYuanTu() {
        // Used by both list adapters. resetViewBeforeLoading clears the view before each load, so
        // the adapters skip reloading an unchanged URL to avoid a visible reset. These options
        // cache on disk but do not request memory caching.
        DisplayImageOptions options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new CircleDisplayer())
                .build();
        return options;
    }

}
