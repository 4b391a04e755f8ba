/*
 * Shows a short toast from anywhere, using the application instance as context instead of an
 * activity.
 */
package com.talrovik.util;

import com.talrovik.application.UfeiApplication;

public class ViewUtil {

    public static void Toast(String msg) {
        android.widget.Toast.makeText(UfeiApplication.getInstance(), msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
