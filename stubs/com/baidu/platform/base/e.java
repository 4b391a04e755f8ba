/* Stand-in for Baidu's map SDK (not served here): the callback that a parsed answer goes to. */
package com.baidu.platform.base;

public interface e<T> {

    void a(T result);
}
