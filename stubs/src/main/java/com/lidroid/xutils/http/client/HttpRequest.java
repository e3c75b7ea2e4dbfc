// Stand-in for lidroid xUtils 2's HttpRequest (not served here): only the members this app calls.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { GET, POST }
}
