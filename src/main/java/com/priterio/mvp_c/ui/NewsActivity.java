/*
 * Activity using BaseActivity's layout and init hooks; it fills a WebView created at runtime
 * rather than one declared in the layout.
 */
package com.priterio.mvp_c.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

/**
 * 轮播图详情：显示 title，在网页中打开 url
 */
public class NewsActivity extends BaseActivity {

    @BindView(R.id.ll_Parent)
    LinearLayout llParent;
    @BindView(R.id.tvTitle)
    TextView fattvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void init() {
        fattvTitle.setText(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links open inside this WebView instead of an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        llParent.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Loading starts only after the WebView has been attached to ll_Parent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Nothing to load here beyond the page that init already started.
     */
    @Override
    protected void loadDate() {

    }

    /**
     * Bound by ButterKnife to ivBack; finishing returns to the previous screen.
     */
    @OnClick(R.id.ivBack)
    public void clickBack() {
        finish();
    }
}
