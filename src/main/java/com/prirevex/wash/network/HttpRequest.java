/*
 * Supplies a fresh, empty, mutable HashMap to fill with request parameters.
 */
package com.prirevex.wash.network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public static Map<String, Object> getRequest() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
