/*
 * Video screen that plays the URL passed in the intent. Ten seconds after the screen becomes
 * visible, it asks VideoplaybackPresenter to credit the viewer with the reward described by the
 * "data" JSON extra. The presenter answers through success or error, since this activity is its
 * CallBackListener. success shows a popup with the item's name and amount and clears isFirst, so
 * later resumes schedule no new request. onPause cancels the pending timer, so leaving before the
 * delay ends sends nothing, and each qualifying resume starts a fresh ten-second wait.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.presenter.CallBackListener;
import com.priterio.mvp_c.presenter.VideoplaybackPresenter;
import com.priterio.mvp_c.util.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放界面
 */

public class VideoplaybackActivity extends BaseActivity implements CallBackListener {


    private String videoUrl;
    private ImageView videop_backss;
    private Button videoplaybace_button;
    private Intent intent;
    /**
     * Stays true until a success callback; only then do resumes stop scheduling the reward
     * request.
     */
    private boolean isFirst = true;
    private ReimbursementBean.DataBeanX.DataBean dataBean;
    private VideoplaybackPresenter videoplaybackPresenter;
    private Timer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoplayback;
    }

    @Override
    protected void init() {
        videoplaybackPresenter = new VideoplaybackPresenter(this, this);
        intent = getIntent();
        // The same "data" JSON is parsed here and passed on unchanged to CommodityActivity.
        dataBean = new Gson().fromJson(intent.getStringExtra("data"), ReimbursementBean.DataBeanX.DataBean.class);
        videoUrl = intent.getStringExtra("videoUrl");
        JCVideoPlayerStandard jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.videop_videoplayersas);

        videop_backss = (ImageView) findViewById(R.id.videop_backss);
        videoplaybace_button = (Button) findViewById(R.id.videoplaybace_button);
        videop_backss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoUrl = null;
                finish();
            }
        });
        videoplaybace_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoplaybackActivity.this, CommodityActivity.class);
                intent.putExtra("data", getIntent().getStringExtra("data"));
                startActivity(intent);
            }
        });
        
        // A static flag of the player library, so it affects every JCVideoPlayerStandard, not just
        // this one.
        JCVideoPlayerStandard.TOOL_BAR_EXIST = false;//去除title

        // Empty title, no looping, and a 4:3 width-to-height ratio.
        jcVideoPlayerStandard.setUp(videoUrl,
                0, "");
        jcVideoPlayerStandard.loop = false;
        jcVideoPlayerStandard.widthRatio = 4;
        jcVideoPlayerStandard.heightRatio = 3;
    }

    @Override
    protected void loadDate() {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            // A new Timer on each qualifying resume; the task runs once after 10000 ms on the
            // timer's own background thread, not the UI thread.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    videoplaybackPresenter.receiveMoney(dataBean);
                }
            }, 10000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoUrl = null; //防止播放时 返回主页面 的时候 视频继续播放
        // cancel discards the pending task and purge drops it from the queue; this relies on
        // onResume having created timer first.
        timer.cancel();
        timer.purge();
    }

    /**
     * 领取金额认可的回调方法
     */
    @Override
    public void success(Object obj) {
        // Set first so any later onResume schedules no further request.
        isFirst = false;
        View view = View.inflate(this, R.layout.popu_receivemoney, null);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        tvName.setText(dataBean.getName());
        TextView tvMoney = (TextView) view.findViewById(R.id.tvMoney);
        // perMoney is shown as a double, so a value of 5 reads "¥5.0".
        tvMoney.setText("¥" + (double) dataBean.getPerMoney());

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.anim_head_popu);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        /**
         * 设置位置
         */
        popupWindow.showAtLocation(view,
                Gravity.CENTER, 0, 0);
        // Tapping anywhere on the popup content shows a success toast and closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(VideoplaybackActivity.this, "领取成功");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 领取金额不认可的回调方法
     */
    @Override
    public void error(Object obj) {
        // String.valueOf turns a null payload into the text "null".
        ToastUtil.showToast(this, String.valueOf(obj));
    }
}
