package com.priterio.mvp_c.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class NoticeWebViewActivity extends BaseActivity {

    private WebView notice_webview;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticewebview;
    }

    @Override
    protected void loadDate() {

    }

    @Override
    protected void init() {
        notice_webview = (WebView) findViewById(R.id.notice_webview);
        url = getIntent().getStringExtra("url");
        // With this client set, links followed from the page load in this WebView instead of
        // leaving the screen.
        notice_webview.setWebViewClient(new WebViewController());
        notice_webview.loadUrl("http://" + url);
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //强制将当前网页显示在webview上，而不是在系统隐式启动的浏览器上打开
            view.loadUrl(url);
            return true;
        }
    }

}
