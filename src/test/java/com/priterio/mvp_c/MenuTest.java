/*
 * Checks the notices list, the settings screen and the profile page, each reached from Home's side
 * menu or head image by a freshly logged-in user. Profile edits are checked twice: on screen, and
 * by reading the user back with post("get"). That read is polled through waitFor because saves
 * finish on other threads. Avatar uploads are proved by downloading the stored userImg and
 * comparing its bytes with what was picked. The camera test also recreates the page between a
 * request and its answer, to check that a late result or a permission denial leaves the page
 * running.
 */
package com.priterio.mvp_c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.priterio.mvp_c.model.serviceutls.Urls;
import com.priterio.mvp_c.ui.HomeActivity;
import com.priterio.mvp_c.ui.IntroduceActivity;
import com.priterio.mvp_c.ui.NoticeActivity;
import com.priterio.mvp_c.ui.NoticeWebViewActivity;
import com.priterio.mvp_c.ui.SetActivity;
import com.priterio.mvp_c.ui.activitys.PersonalpageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notices, settings and profile, reached from Home's side menu and head image. */
public class MenuTest extends AppTest {

    /**
     * Not a real image; the upload check only compares bytes, so any content works.
     */
    static final byte[] PHOTO = "a photo".getBytes();

    /**
     * Opens Home, taps a row inside the side-menu include, and returns Home so that open can read
     * the activity the row started.
     */
    static Activity menuRow(int row) throws Exception {
        HomeActivity home = home();
        tap(home.findViewById(R.id.include_home_cehua).findViewById(row));
        return home;
    }

    static String avatar() {
        return post("get", "{}").get("userImg").getAsString();
    }

    /**
     * Opens the head image's popup and taps its camera or album button.
     */
    static void takeAvatar(PersonalpageActivity page, int button) {
        tap(page, R.id.img_personalpage_head);
        tap(popup().getContentView().findViewById(button));
    }

    static void uploaded(byte[] picture) throws Exception {
        // userImg holds a /files/ path only after the upload has landed.
        waitFor(() -> avatar().contains("/files/"));
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(avatar()).build()).execute()) {
            // The downloaded file must equal the picked bytes exactly.
            assertArrayEquals(picture, r.body().bytes());
        }
    }

    @Test
    public void notices() throws Exception {
        loggedIn();
        NoticeActivity notices = open(menuRow(R.id.tv_cehua_cehua_notice), NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recy_Recycler);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("提现到账说明", text(list.getChildAt(0), R.id.tv_notice_name));
        // The second row must open its own web page, notice2.html.
        tap(list.getChildAt(1));
        NoticeWebViewActivity page = open(notices, NoticeWebViewActivity.class);
        assertEquals(Urls.QMBX_URL + "/pages/notice2.html", shadowOf((WebView) page.findViewById(R.id.notice_webview)).getLastLoadedUrl());
    }

    @Test
    public void settings() throws Exception {
        loggedIn();
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 4096 bytes in the cache make the shown size non-zero before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "old"))) {
            out.write(new byte[4096]);
        }
        SetActivity set = open(menuRow(R.id.tv_cehua_cehua_set), SetActivity.class);
        // A number followed by KB, MB or GB.
        assertTrue(text(set, R.id.tv_set_cl).matches("[\\d.]+[KMG]B"));
        assertNotEquals("0KB", text(set, R.id.tv_set_cl));
        tap(set, R.id.rel_set_my);
        // After clearing, the label reads "0k", a different form from the "0KB" ruled out above.
        assertEquals("0k", text(set, R.id.tv_set_cl));
        assertEquals("清除缓存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cache.list().length);
        tap(set, R.id.rel_set_dianhua);
        Intent dial = started(set);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        tap(set, R.id.rel_set_huancun);
        open(set, IntroduceActivity.class);
    }

    @Test
    public void profile() throws Exception {
        String id = loggedIn();
        HomeActivity home = home();
        tap(home, R.id.img_home_headimg);
        PersonalpageActivity page = open(home, PersonalpageActivity.class);
        assertEquals("288" + id, text(page, R.id.set_name_title));
        assertEquals("user" + id, text(page, R.id.tv_));
        assertEquals("未知", text(page, R.id.tv_prrsonalpage_Gender));

        tap(page, R.id.rei_personalpage_Gender);
        PopupWindow popup = popup();
        pick(popup.getContentView().findViewById(R.id.listView1), "女");
        assertEquals("女", text(page, R.id.tv_prrsonalpage_Gender));
        assertFalse(popup.isShowing());
        // Gender 女 is stored as sex 1.
        waitFor(() -> post("get", "{}").get("sex").getAsInt() == 1);

        tap(page, R.id.rei_personalpage_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the label reads 1990-5-6.
        date.updateDate(1990, 4, 6);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-5-6", text(page, R.id.tv_prrsonalpage_time));
        waitFor(() -> post("get", "{}").get("birthday").getAsString().equals("1990-5-6"));

        tap(page, R.id.rei_personalpage_region);
        ListView regions = page.findViewById(R.id.listView);
        for (String name : new String[]{"广东省", "广州市", "天河区"}) {
            waitFor(() -> regions.getVisibility() == View.VISIBLE && regions.getAdapter().getCount() > 0);
            pick(regions, name);
        }
        // The on-screen text has a space before each name, while the stored address checked at the
        // end has none.
        assertEquals(" 广东省 广州市 天河区", text(page, R.id.tv_personalpage_region));

        File picture = new File(page.getExternalFilesDir(null), "me.jpg");
        Files.write(picture.toPath(), PHOTO);
        takeAvatar(page, R.id.btn_pop_album);
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        uploaded(PHOTO);

        EditText name = page.findViewById(R.id.tv_);
        name.setText("小明");
        // Gaining and then losing focus on the name field is what sends the new name.
        name.requestFocus();
        name.clearFocus();
        waitFor(() -> post("get", "{}").get("userName").getAsString().equals("小明"));
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Taps the last child of the page's root layout, which submits the profile.
        tap(root.getChildAt(root.getChildCount() - 1));
        toast("个人信息设置成功");
        // A successful save finishes the page, and the back end then holds every field set above.
        assertTrue(page.isFinishing());
        JsonObject user = post("get", "{}");
        assertEquals("小明", user.get("userName").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("1990-5-6", user.get("birthday").getAsString());
        assertEquals("广东省 广州市 天河区", user.get("address").getAsString());
    }

    @Test
    public void profileCameraAfterPermissionAnswers() throws Exception {
        loggedIn();
        PersonalpageActivity page = open(menuRow(R.id.rel_cehua_title), PersonalpageActivity.class);
        ShadowActivity screen = shadowOf(page);
        // The page asks for permissions as soon as it opens; granting them and delivering the
        // answer lets the camera start.
        String[] asked = screen.getLastRequestedPermission().requestedPermissions;
        shadowOf(page.getApplication()).grantPermissions(asked);
        page.onRequestPermissionsResult(screen.getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        takeAvatar(page, R.id.btn_pop_camera);
        ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo where the capture Uri points, in the page's cache folder, as a camera
        // would before returning.
        Files.write(new File(page.getCacheDir(), output.getLastPathSegment()).toPath(), PHOTO);
        screen.receiveResult(camera.intent, Activity.RESULT_OK, null);
        uploaded(PHOTO);

        ActivityController<PersonalpageActivity> again = Robolectric.buildActivity(PersonalpageActivity.class).setup();
        takeAvatar(again.get(), R.id.btn_pop_album);
        ShadowActivity.IntentForResult album = shadowOf(again.get()).getNextStartedActivityForResult();
        // Recreating the page before the result arrives hands the result to a new instance, which
        // must not finish.
        again.recreate();
        shadowOf(again.get()).callOnActivityResult(album.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("avatar"))));
        assertFalse(again.get().isFinishing());

        // With CAMERA denied, the camera button asks again, and the denial is then delivered to a
        // recreated page.
        shadowOf(again.get().getApplication()).denyPermissions(Manifest.permission.CAMERA);
        takeAvatar(again.get(), R.id.btn_pop_camera);
        int cameraAsked = shadowOf(again.get()).getLastRequestedPermission().requestCode;
        again.recreate();
        again.get().onRequestPermissionsResult(cameraAsked, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(again.get().isFinishing());
    }

    /**
     * Clicks the first adapter item equal to item, passing no view. Fails with item as the message
     * if nothing matches.
     */
    static void pick(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(item);
    }
}
