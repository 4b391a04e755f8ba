/* Stand-in for Baidu's map SDK (not served here): the kinds of search. */
package com.baidu.platform.base;

public enum SearchType {
    DISTRICT_SEARCH
}
