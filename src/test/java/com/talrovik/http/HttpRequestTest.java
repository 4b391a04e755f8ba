/*
 * Starts GameServer on loopback as the JVM's HTTP proxy, posts a request whose mapStr is not JSON
 * through an anonymous Test subclass, and waits for the callback, which arrives on another thread.
 */
package com.talrovik.http;

import grabdoll.server.GameServer;


import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** Test posts off the caller's thread and reports a refused request as a failure. */
public class HttpRequestTest {

    @org.junit.Test
    public void statusOtherThanOkIsAFailure() throws Exception {
        GameServer server = new GameServer(100);
        // The proxy properties stay set after stop, for later tests in the same JVM.
        server.useAsProxy();
        final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpBean bean = new HttpBean();
        bean.setOtherUrl("http://www.service.example/GrabDoll_Web/dollPusherOperation_Tan.do?mapStr={not json}");
        bean.setPost("");
        new Test(bean) {
            @Override
            public void onSuccess(String resultStr) {
                answers.add("success " + resultStr);
            }

            @Override
            public void onFailure(String errorStr) {
                answers.add("failure " + errorStr);
            }
        }.doPost();
        // poll returns null after ten seconds with no answer, which fails this assertion as well.
        assertEquals("failure HTTP 400", answers.poll(10, TimeUnit.SECONDS));
        server.stop();
    }
}
