/*
 * Walks the receipt flows through the AppTest helpers: uploading a picture from Home, the
 * OCR-filled reimbursement form and its commit, and the path from the reimbursement list through
 * the detail and video screens to the sponsor goods. The recognise helper opens
 * CreateReimbursementActivity directly with a picture path in "data1" and a "load" value, then
 * waits for the loading dialog to close. The assertions show the text each load value puts into
 * the form. The detail helper goes Home, side menu, reimbursement list, first item.
 */
package com.priterio.mvp_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.model.bean.ChuZhuBean;
import com.priterio.mvp_c.model.bean.OcrinvoiceBean;
import com.priterio.mvp_c.presenter.CreateReimbursementPresenter;
import com.priterio.mvp_c.ui.CommodityActivity;
import com.priterio.mvp_c.ui.CreateReimbursementActivity;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.ReimbursementActivity;
import com.priterio.mvp_c.ui.VideoplaybackActivity;
import com.priterio.mvp_c.ui.activitys.InvoiceDetailActivity;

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
        // The album button in the popup starts a content picker for result, and the test answers
        // it with a file Uri.
        loggedIn();
        HomeActivity home = home();
        tap(home, R.id.home_reimbursement);
        tap(popup().getContentView().findViewById(R.id.btn_pop_album));
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Cleared before the result arrives, so the upload runs with no cached Home user info.
        HomeActivity.homeUserInfoBean = null;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("receipt"))));
        toast("创建报销单成功");
    }

    @Test
    public void recogniseAndCommit() throws Exception {
        String id = loggedIn();
        home();
        CreateReimbursementActivity form = recognise(11);
        // Load 11 gives a seller name, an 8-digit code, a dollar amount with two decimals and a
        // date in year-month-day form.
        assertTrue(text(form, R.id.ll_create_name).matches("销售方\\d{3}"));
        assertTrue(text(form, R.id.ll_create_code).matches("\\d{8}"));
        assertTrue(text(form, R.id.ll_create_money).matches("\\$\\d+\\.\\d\\d"));
        assertTrue(text(form, R.id.ll_create_date).matches("2019年\\d\\d月\\d\\d日"));
        assertEquals("专用发票", text(form, R.id.ll_create_type));
        // A cursor with no rows: moveToFirst fails and it is already past the end. Its empty close
        // lets callers close it without effect.
        BaseCursor none = new BaseCursor() {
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
        };
        // With no overriding Uri, every query on this resolver gets the empty cursor, so the
        // commit proceeds without finding a media row.
        shadowOf(form.getContentResolver()).setCursor(none);
        tap(form, R.id.bt_create_commit);
        waitFor(form::isFinishing);
        assertEquals("创建报销单成功", ShadowToast.getTextOfLatestToast());
        // For a media Uri whose query finds no row, uriToFile returns an empty string.
        Uri gone = Uri.parse("content://media/external/images/media/7");
        shadowOf(form.getContentResolver()).setCursor(gone, none);
        assertTrue(new CreateReimbursementPresenter().uriToFile(gone, form).isEmpty());

        CreateReimbursementActivity noAmount = recognise(11);
        // Replaces the recognised result with one whose TotalAmount is empty; the commit must
        // still finish the screen.
        noAmount.showOcrinvoice(new Gson().fromJson("{\"words_result\":{\"PurchaserName\":\"购买方\",\"InvoiceNum\":\"1\",\"TotalAmount\":\"\"}}", OcrinvoiceBean.class));
        shadowOf(noAmount.getContentResolver()).setCursor(none);
        tap(noAmount, R.id.bt_create_commit);
        waitFor(noAmount::isFinishing);
        // Logs in again so Home reloads; its total reads "2" after the two commits made in this
        // test.
        App.loginBean = null;
        logIn(id, PASSWORD);
        waitFor(() -> App.loginBean != null);
        HomeActivity home = home();
        tap(home, R.id.bt_home_reimbursementalls);
        waitFor(() -> "2".equals(text(home, R.id.tv_home_rbTotalMoney)));
    }

    @Test
    public void eachKindFillsForm() throws Exception {
        loggedIn();
        home();
        // Load 22 gives the train-ticket form: a fixed name, an E-prefixed code, an amount in
        // yuan, a dashed date and the seat class as the type.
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
        // Load 44 fills code, money and date but leaves the name empty.
        assertEquals("", text(form, R.id.ll_create_name));
        // An empty result makes the form show a toast and finish itself.
        form.showChuZhu(new ChuZhuBean());
        assertEquals("未识别到任何信息", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        form = recognise(55);
        // Load 55 leaves both code and money empty, so the concatenation is "".
        assertEquals("", text(form, R.id.ll_create_code) + text(form, R.id.ll_create_money));
    }

    @Test
    public void claimThenSponsorGoods() throws Exception {
        loggedIn();
        // The first reimbursement item is still unclaimed.
        InvoiceDetailActivity detail = detail(home(), "待领取");
        assertEquals("午餐套餐", text(detail, R.id.detail_name));
        assertEquals("￥5", text(detail, R.id.tv_PerMoney));
        assertEquals("餐饮", text(detail, R.id.tvTypeName));
        tap(detail, R.id.bt_detail);
        VideoplaybackActivity video = open(detail, VideoplaybackActivity.class);
        waitFor(() -> popup() != null);
        assertEquals("午餐套餐", text(popup().getContentView(), R.id.tvName));
        // The popup formats the same 5 as "¥5.0", while the detail showed "￥5".
        assertEquals("¥5.0", text(popup().getContentView(), R.id.tvMoney));
        tap(video, R.id.videoplaybace_button);
        CommodityActivity goods = open(video, CommodityActivity.class);
        ViewPager pager = goods.findViewById(R.id.hicvpViewPager);
        waitFor(() -> pager.getAdapter() != null);
        // The goods screen's pager gets its adapter asynchronously and then holds three pages.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void secondClaimRefused() throws Exception {
        loggedIn();
        HomeActivity home = home();
        // Claims goods 101 on the server first, so the list shows it as claimed and the video
        // screen must refuse it.
        post("goods/receiveMoney", "{\"goodsId\":101}");
        InvoiceDetailActivity detail = detail(home, "已领取");
        // A claimed item's status text takes the home_money color.
        assertEquals(detail.getColor(R.color.home_money), ((TextView) detail.findViewById(R.id.tvSuccessTxt)).getCurrentTextColor());
        tap(detail, R.id.bt_detail);
        open(detail, VideoplaybackActivity.class);
        toast("该报销金已领取过");
        // On refusal no goods popup is shown.
        assertNull(popup());
    }

    private static InvoiceDetailActivity detail(HomeActivity home, String status) throws Exception {
        // Opens the side menu through the sibling before the head image, then taps its
        // reimbursement entry.
        tap(((ViewGroup) home.findViewById(R.id.img_home_headimg).getParent()).getChildAt(0));
        tap(home.findViewById(R.id.include_home_cehua).findViewById(R.id.tv_cehua_reimbursement));
        ReimbursementActivity list = open(home, ReimbursementActivity.class);
        RecyclerView grid = list.findViewById(R.id.Rcw_reimbursement_RecyclerView);
        waitFor(() -> grid.getChildCount() > 0);
        // The list must hold five items, and its first item's status must match the one expected.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(status, text(grid.getChildAt(0), R.id.tv_reimbursement_status));
        tap(grid.getChildAt(0));
        return open(list, InvoiceDetailActivity.class);
    }

    private static CreateReimbursementActivity recognise(int load) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateReimbursementActivity.class)
                .putExtra("data1", picture("receipt").getPath()).putExtra("load", load);
        CreateReimbursementActivity form = Robolectric.buildActivity(CreateReimbursementActivity.class, intent).setup().get();
        // The latest dialog right after setup is the loading dialog; the form is returned only
        // after it closes, when the recognised fields are filled in.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return form;
    }
}
