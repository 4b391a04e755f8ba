/* Stand-in for Baidu's map SDK (not served here): turns the service's answer into a result for the callback. */
package com.baidu.platform.base;

public abstract class SearchParser<T> {
    protected SearchType searchType;
    private e<T> callback;

    public void a(SearchType type) {
        searchType = type;
    }

    public void a(e<T> callback) {
        this.callback = callback;
    }

    public abstract T a(String answer);

    void deliver(String answer) {
        T result = a(answer);
        if (callback != null) {
            callback.a(result);
        }
    }
}
