/*
 * Stand-in for Baidu's map SDK (not served here): the search base. It sends a request to the
 * service and hands the answer to the parser, then to the parser's callback, on its own network
 * thread as the SDK does: one request after another, never inside the caller's call.
 */
package com.baidu.platform.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a {

    private static final ExecutorService network = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "search-network");
        thread.setDaemon(true);
        return thread;
    });

    protected SearchParser a;

    protected boolean a(SearchRequest request) {
        final SearchParser parser = a;
        network.execute(() -> parser.deliver(DistrictService.answer(request.params)));
        return true;
    }
}
