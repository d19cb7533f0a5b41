// Stand-in for OkGo (com.lzy.okgo), an HTTP helper: POST requests sent through okhttp3.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
