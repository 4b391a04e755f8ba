/*
 * Each doPost call starts its own worker thread, and both callbacks run on that thread, so
 * anything touching views must be handed to the main thread. Success receives the whole response
 * decoded as UTF-8. Failure receives either the HTTP status or the text of the exception.
 */
package com.talrovik.http;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * 网络请求：把 HttpBean 的内容 POST 到它的地址，在子线程里完成，结果回调 onSuccess / onFailure
 */
public abstract class Test {

    public static final String TAG = "Test";

    private HttpBean bean;

    public Test(HttpBean bean) {
        this.bean = bean;
    }

    public abstract void onSuccess(String resultStr);

    public abstract void onFailure(String errorStr);

    public void doPost() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // 地址里带着原样的 JSON，先按 URL 的规则转义
                    URL raw = new URL(bean.getOtherUrl());
                    // The multi-argument URI constructor quotes characters that are illegal in a
                    // URL, and toASCIIString percent-encodes non-ASCII ones. A bad address throws
                    // here and ends in onFailure.
                    URL url = new URL(new URI(raw.getProtocol(), raw.getUserInfo(), raw.getHost(), raw.getPort(),
                            raw.getPath(), raw.getQuery(), raw.getRef()).toASCIIString());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // This must come before getOutputStream, which refuses to write a request body
                    // otherwise.
                    conn.setDoOutput(true);
                    OutputStream out = conn.getOutputStream();
                    out.write(bean.getPost().getBytes("UTF-8"));
                    out.close();
                    int code = conn.getResponseCode();
                    // Only 200 counts as success, so 201 or 204 also fail and their body is not
                    // read.
                    if (code != HttpURLConnection.HTTP_OK) {
                        onFailure("HTTP " + code);
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int n;
                    // Decoding waits until all chunks are joined, so a UTF-8 character split
                    // across two 1024-byte reads still decodes correctly.
                    while ((n = in.read(buffer)) != -1) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    onSuccess(body.toString("UTF-8"));
                } catch (Exception e) {
                    Log.e(TAG, "doPost: " + e);
                    onFailure(e.toString());
                } finally {
                    // conn is still null when the URL or URI step threw.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
