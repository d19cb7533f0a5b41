// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): headers, form or multipart params, a JSON body; sent by okhttp3.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {
    private static final OkHttpClient client = new OkHttpClient();
    private final Request.Builder request = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();
    private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private boolean hasFiles;
    private RequestBody json;

    public PostRequest(String url) {
        request.url(url);
    }

    public PostRequest<T> headers(String key, String value) {
        request.header(key, value);
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value);
        multipart.addFormDataPart(key, value);
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        for (File file : files) {
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        hasFiles = true;
        return this;
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        json = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        return this;
    }

    public void execute(final StringCallback callback) {
        RequestBody body = json != null ? json : hasFiles ? multipart.build() : form.build();
        // Failures and non-2xx replies are only logged and the callback never hears of them,
        // unlike the library, which reports them through onError.
        client.newCall(request.post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("OkGo", call.request().url().toString(), e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String text = response.body().string();
                if (!response.isSuccessful()) {
                    Log.e("OkGo", call.request().url() + " " + response.code() + " " + text);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new Response<>(text)));
            }
        });
    }
}
