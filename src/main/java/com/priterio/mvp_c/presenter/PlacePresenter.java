/*
 * Handles profile edits for a place/profile view. upDate sends the name, birthday, sex and address
 * id, getPlace loads the regions under a parent id, and setImgHead uploads an avatar image as
 * multipart form parts. Each call goes through a Retrofit service with RxJava: the request runs on
 * a new thread and the result reaches the IPlaceView on the main thread. The constructor supplies
 * the view, and actualView and unActualView can replace or clear it, but the observers call it
 * without null checks. upDate reads its credentials from App.loginBean, while getPlace and
 * setImgHead take them as arguments.
 */
package com.priterio.mvp_c.presenter;

import android.net.Uri;

import com.priterio.mvp_c.app.App;
import com.priterio.mvp_c.contract.PlaceContract;
import com.priterio.mvp_c.model.bean.ImagHeadBean;
import com.priterio.mvp_c.model.bean.PlaceBean;
import com.priterio.mvp_c.model.bean.PlaceJsonBean;
import com.priterio.mvp_c.model.bean.UpDateBean;
import com.priterio.mvp_c.model.bean.UpdateJsonBean;
import com.priterio.mvp_c.model.http.RetrofitUtils;
import com.priterio.mvp_c.model.serviceutls.HomeService;
import com.priterio.mvp_c.model.serviceutls.LoginService;
import com.priterio.mvp_c.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PlacePresenter implements PlaceContract.IPlacePresenter{
    /**
     * Called from every observer without a null check, so it must not be cleared while a request
     * is in flight.
     */
    PlaceContract.IPlaceView views;
    private  RetrofitUtils retrofitUtils =RetrofitUtils.getRetrofitUtils();

    public PlacePresenter(PlaceContract.IPlaceView views) {
        this.views=views;
    }

    @Override
    public void upDate(int addressId, String birthday, String name,int sex) {
        UpdateJsonBean updateJsonBean = new UpdateJsonBean();
        updateJsonBean.setAddressId(addressId);
        updateJsonBean.setBirthday(birthday);
        updateJsonBean.setName(name);
        updateJsonBean.setSex(sex);
        // The token and user id for this call are read from App.loginBean, not taken as
        // parameters.
        retrofitUtils.getService(HomeService.class)
                .getupdate(App.loginBean.getData().getToken(),String.valueOf(App.loginBean.getData().getUser().getId()), updateJsonBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpDateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpDateBean value) {

                        // The update response goes to the view as is; any status inside UpDateBean
                        // is for the view to check.
                        views.showUpDate(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show a toast with a fixed prefix and the exception message, and
                        // the view is not told.
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getPlace(String token, int id) {

        // parentId picks which level to load: the reply lists the places whose parent is id.
        PlaceJsonBean placeJsonBean = new PlaceJsonBean();
        placeJsonBean.setParentId(id);

        retrofitUtils.getService(LoginService.class)
                .getPlace(token,placeJsonBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlaceBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PlaceBean value) {

                       views.getPlaceSucc(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                       // Unlike the other two calls, a failure here goes to the view; getMessage
                       // may be null for exceptions created without a message.
                       views.getPlaceFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void setImgHead(String token, String userId, Uri mImageUri) {

        File file = null;
        // File(URI) accepts only absolute, hierarchical file-scheme URIs, so mImageUri has to
        // point to a local file path.
        try {
            file = new File(new URI(mImageUri.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // FORM sets the multipart/form-data content type, so the parts are sent as form fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Two fixed text fields go ahead of the image in the form.
        builder.addFormDataPart("picName", "UserIcon");
        builder.addFormDataPart("code", "1");

        // The image part is always labelled image/jpeg, whatever the file's actual format, and it
        // is sent under the form name avatar with the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        /*postImg*/
        builder.addFormDataPart("avatar", file.getName(), body);
        // The builder is built only to get its parts, because the service method takes a list of
        // parts rather than a whole body.
        List<MultipartBody.Part> parts = builder.build().parts();

        retrofitUtils.getService(HomeService.class)
                .getUploadAvatar(token, userId, parts)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImagHeadBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ImagHeadBean value) {

                        // The upload reply goes to the view without a null check.
                        views.showImagHead(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(App.getAppContext(), "失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void actualView(PlaceContract.IPlaceView v) {
        this.views =v;
    }

    @Override
    public void unActualView() {
        this.views =null;

    }
}
