/* Stand-in for Baidu's map SDK (not served here): a search request's parameters. */
package com.baidu.platform.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchRequest {

    protected final Map<String, String> params = new LinkedHashMap<>();
}
