/*
 * Settings screen that shows the app's cache size, clears the cache on request, opens the phone
 * dialer with a support number and opens IntroduceActivity. All wiring happens in init through
 * anonymous click listeners, and loadDate does nothing.
 */
package com.priterio.mvp_c.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.utls.DataCleanManagerUtls;

public class SetActivity extends BaseActivity {

    private TextView tvSetCl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void init() {

        tvSetCl = (TextView) findViewById(R.id.tv_set_cl);

        try {
            // If computing the size throws, the stack trace is printed and the label keeps its
            // layout text.
            tvSetCl.setText(DataCleanManagerUtls.getTotalCacheSize(App.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //返回
        findViewById(R.id.img_set_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭activity
                finish();
            }
        });

        //客服电话
        findViewById(R.id.rel_set_dianhua).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_DIAL only fills the number into the dialer; the user still has to place
                // the call.
                intent.setAction("android.intent.action.DIAL");
                Uri data = Uri.parse("tel:" + "000-00000000");
                intent.setData(data);
                startActivity(intent);
            }
        });

        //清除缓存
        findViewById(R.id.rel_set_my).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataCleanManagerUtls.clearAllCache(App.context);
                // The label is set to "0k" straight after clearing, and the toast is shown when
                // the label reads that value.
                tvSetCl.setText("0k");

                if (tvSetCl.getText().toString().equals("0k")) {
                    Toast.makeText(SetActivity.this, "清除缓存", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //隐私服务
        findViewById(R.id.rel_set_huancun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SetActivity.this, IntroduceActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void loadDate() {

    }
}
