/*
 * Shows one reimbursement record passed in by the caller. init decodes the JSON "data" extra into
 * a DataBean and reads the plain-string extras videoUrl, PerMoney, name and id. It then fills the
 * bound views, switching the progress colours and icons when status is 1 and picking a type icon
 * from the sponsor type. The bean and the video URL stay in fields so the bt_detail click can
 * forward both to VideoplaybackActivity. Views must be bound before init runs, because every step
 * writes to them.
 */
package com.priterio.mvp_c.ui.activitys;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ReimbursementBean;
import com.priterio.mvp_c.ui.VideoplaybackActivity;

/**
 * 发票详情
 */
public class InvoiceDetailActivity
        extends BaseActivity {
    @BindView(R.id.detail_back)
    ImageView detailBack;
    @BindView(R.id.detail_plane)
    ImageView detailPlane;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_tyep)
    TextView detailTyep;
    @BindView(R.id.tv_PerMoney)
    TextView tvPerMoney;
    @BindView(R.id.bt_detail)
    Button btDetail;
    /**
     * 学生报销单码
     */
    @BindView(R.id.tv_detail_id)
    TextView tvDetailId;
    /**
     * 报销类型
     */
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    /**
     * 等待审核
     */
    @BindView(R.id.tvWaitingTxt)
    TextView tvWaitingTxt;
    /**
     * 审核结果
     */
    @BindView(R.id.tvSuccessTxt)
    TextView tvSuccessTxt;
    /**
     * 审核图标
     */
    @BindView(R.id.ivWaitingImg)
    ImageView ivWaitingImg;
    /**
     * 成功图标
     */
    @BindView(R.id.ivSuccessImg)
    ImageView ivSuccessImg;
    /**
     * Read from the launching intent only to be passed on when the button is clicked.
     */
    private String videoUrl;
    /**
     * Decoded once in init, then re-encoded with Gson for the next screen.
     */
    private ReimbursementBean.DataBeanX.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // The caller must supply a JSON "data" extra: Gson returns null for a null or empty
        // string, and getStatus is called on the result right away.
        dataBean = new Gson().fromJson(data, ReimbursementBean.DataBeanX.DataBean.class);
        // Status 1 turns both progress labels to the home_money colour and swaps in the completed
        // icons; any other status keeps the layout's defaults.
        if (dataBean.getStatus() == 1) {
            tvWaitingTxt.setTextColor(getResources().getColor(R.color.home_money));
            tvSuccessTxt.setTextColor(getResources().getColor(R.color.home_money));
            ivWaitingImg.setImageResource(R.mipmap.money_wait_succ);
            ivSuccessImg.setImageResource(R.mipmap.money_succ_succ);
        }
        videoUrl = intent.getStringExtra("videoUrl");
        String PerMoney = intent.getStringExtra("PerMoney");
        String name = intent.getStringExtra("name");
        String id = intent.getStringExtra("id");
        tvDetailId.setText(id);
        detailName.setText(name);
        // A missing PerMoney extra is null and appears as "￥null", because string concatenation
        // prints null.
        tvPerMoney.setText("￥" + PerMoney);
        // getSponsor must be non-null here; it is read again for the icon switch below.
        String typeName = dataBean.getSponsor().getTypeName();
        tvTypeName.setText(typeName);
        // 按报销类型显示图标
        switch (dataBean.getSponsor().getType()) {
            // Types 0 to 3 each map to one icon; any other value leaves detailPlane as the layout
            // set it.
            case 0:
                detailPlane.setImageResource(R.mipmap.yi);
                break;
            case 1:
                detailPlane.setImageResource(R.mipmap.money_food);
                break;
            case 2:
                detailPlane.setImageResource(R.mipmap.zhu);
                break;
            case 3:
                detailPlane.setImageResource(R.mipmap.money_plane);
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadDate() {

    }

    @OnClick(R.id.bt_detail)
    public void onViewClicked() {
        Intent intent = new Intent(this, VideoplaybackActivity.class);
        // The bean goes out as JSON under the same "data" key this screen reads, with the raw
        // videoUrl beside it.
        intent.putExtra("data", new Gson().toJson(dataBean));
        intent.putExtra("videoUrl", videoUrl);
        startActivity(intent);
    }
}
