package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.ui.CommodityActivity;
import com.priterio.mvp_c.ui.CreateReimbursementActivity;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.ReimbursementActivity;
import com.priterio.mvp_c.ui.VideoplaybackActivity;
import com.priterio.mvp_c.ui.activitys.InvoiceDetailActivity;
import com.priterio.mvp_c.util.SPUtil;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Receipts: upload from Home, OCR form and commit, reimbursements through video claim to sponsor goods. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptTest extends AppTest {

    @Test
    public void uploadFromHome() throws Exception {
        HomeActivity home = home(null);
        home.findViewById(R.id.home_reimbursement).performClick();
        popup().getContentView().findViewById(R.id.btn_pop_album).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(home))));
        waitFor(() -> "创建报销单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void recogniseAndCommit() throws Exception {
        String id = newVirtualId();
        home(id);
        CreateReimbursementActivity form = recognise(11);
        assertTrue(text(form, R.id.ll_create_name).matches("销售方\\d{3}"));
        assertTrue(text(form, R.id.ll_create_code).matches("\\d{8}"));
        assertTrue(text(form, R.id.ll_create_money).matches("\\$\\d+\\.\\d\\d"));
        assertTrue(text(form, R.id.ll_create_date).matches("2019年\\d\\d月\\d\\d日"));
        assertEquals("专用发票", text(form, R.id.ll_create_type));
        shadowOf(form.getContentResolver()).setCursor(new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public boolean isAfterLast() {
                return true;
            }

            @Override
            public void close() {
            }
        });
        form.findViewById(R.id.bt_create_commit).performClick();
        waitFor(form::isFinishing);
        assertEquals("创建报销单成功", ShadowToast.getTextOfLatestToast());
        HomeActivity home = home(id);
        home.findViewById(R.id.bt_home_reimbursementalls).performClick();
        waitFor(() -> "1".equals(text(home, R.id.tv_home_rbTotalMoney)));
    }

    @Test
    public void eachKindFillsForm() throws Exception {
        home(null);
        CreateReimbursementActivity form = recognise(22);
        assertEquals("火车票", text(form, R.id.ll_create_name));
        assertTrue(text(form, R.id.ll_create_code).matches("E\\d{8}"));
        assertTrue(text(form, R.id.ll_create_money).matches("\\$￥\\d+\\.\\d\\d元"));
        assertTrue(text(form, R.id.ll_create_date).matches("2019-\\d\\d-\\d\\d"));
        assertEquals("二等座", text(form, R.id.ll_create_type));
        form = recognise(33);
        assertTrue(text(form, R.id.ll_create_name).matches("销售方\\d{3}"));
        assertEquals("专用发票", text(form, R.id.ll_create_type));
        form = recognise(44);
        assertTrue(text(form, R.id.ll_create_code).matches("\\d{8}"));
        assertTrue(text(form, R.id.ll_create_money).matches("\\$¥\\d+\\.\\d\\d元"));
        assertTrue(text(form, R.id.ll_create_date).matches("2019-\\d\\d-\\d\\d"));
        assertEquals("", text(form, R.id.ll_create_name));
        form = recognise(55);
        assertEquals("", text(form, R.id.ll_create_code) + text(form, R.id.ll_create_money));
    }

    @Test
    public void claimThenSponsorGoods() throws Exception {
        InvoiceDetailActivity detail = detail(home(null), "待领取");
        assertEquals("午餐套餐", text(detail, R.id.detail_name));
        assertEquals("￥5", text(detail, R.id.tv_PerMoney));
        assertEquals("餐饮", text(detail, R.id.tvTypeName));
        VideoplaybackActivity video = next(detail, R.id.bt_detail, VideoplaybackActivity.class);
        waitFor(() -> popup() != null);
        assertEquals("午餐套餐", text(popup().getContentView(), R.id.tvName));
        assertEquals("¥5.0", text(popup().getContentView(), R.id.tvMoney));
        CommodityActivity goods = next(video, R.id.videoplaybace_button, CommodityActivity.class);
        ViewPager pager = goods.findViewById(R.id.hicvpViewPager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void secondClaimRefused() throws Exception {
        HomeActivity home = home(null);
        Request claim = new Request.Builder().url(System.getProperty("qmbx.url") + "/api/0/rb/user/goods/receiveMoney")
                .header("token", SPUtil.getStringValue(home, "usertoken", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"goodsId\":101}")).build();
        new OkHttpClient().newCall(claim).execute().close();
        InvoiceDetailActivity detail = detail(home, "已领取");
        assertEquals(detail.getColor(R.color.home_money), ((TextView) detail.findViewById(R.id.tvSuccessTxt)).getCurrentTextColor());
        next(detail, R.id.bt_detail, VideoplaybackActivity.class);
        waitFor(() -> "该报销金已领取过".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(popup());
    }

    private static HomeActivity home(String id) throws Exception {
        if (id == null) id = newVirtualId();
        register(id);
        Activity login = logIn(id, PASSWORD);
        waitFor(() -> App.loginBean != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> text(home, R.id.tvUserName).length() > 0);
        return home;
    }

    private static InvoiceDetailActivity detail(HomeActivity home, String status) throws Exception {
        ((ViewGroup) home.findViewById(R.id.img_home_headimg).getParent()).getChildAt(0).performClick();
        ReimbursementActivity list = next(home.findViewById(R.id.include_home_cehua), R.id.tv_cehua_reimbursement, home, ReimbursementActivity.class);
        RecyclerView grid = list.findViewById(R.id.Rcw_reimbursement_RecyclerView);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(status, text(grid.getChildAt(0), R.id.tv_reimbursement_status));
        return next(grid.getChildAt(0), 0, list, InvoiceDetailActivity.class);
    }

    private static <T extends Activity> T next(Activity from, int button, Class<T> screen) {
        return next(from.getWindow().getDecorView(), button, from, screen);
    }

    private static <T extends Activity> T next(View in, int button, Activity from, Class<T> screen) {
        (button == 0 ? in : in.findViewById(button)).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static CreateReimbursementActivity recognise(int load) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateReimbursementActivity.class)
                .putExtra("data1", picture(RuntimeEnvironment.getApplication()).getPath()).putExtra("load", load);
        CreateReimbursementActivity form = Robolectric.buildActivity(CreateReimbursementActivity.class, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return form;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Object in, int id) {
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static File picture(Context context) throws Exception {
        File file = new File(context.getFilesDir(), "receipt.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
