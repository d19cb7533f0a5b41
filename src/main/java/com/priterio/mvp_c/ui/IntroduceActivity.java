/*
 * Screen with a back icon and a name label; clicking the back icon finishes the activity.
 */
package com.priterio.mvp_c.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.model.base.BaseActivity;

public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.int_set_back)
    ImageView intSetBack;
    @BindView(R.id.tv_introduce_name)
    TextView tvIntroduceName;

    @Override
    protected void init() {

    }

    @Override
    protected void loadDate() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }


    /**
     * Both ids are wired to this handler, but only the back icon has a case; a click on the name
     * label arrives here and does nothing.
     */
    @OnClick({R.id.int_set_back, R.id.tv_introduce_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.int_set_back:
                finish();
                break;
        }
    }
}
