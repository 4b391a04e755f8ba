/*
 * Gives subclasses a short toast helper that uses this activity as context.
 */
package com.talrovik.base;

import android.app.Activity;

public class Base1Activity extends Activity {

    public void Toast(String msg) {
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
