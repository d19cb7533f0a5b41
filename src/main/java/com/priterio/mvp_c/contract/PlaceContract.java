/*
 * Profile editing pair with three calls: saving address id, birthday, name and sex; fetching
 * regions by token and id; and uploading a head image from a Uri. Each call has its own success
 * callback. Regions also have getPlaceFail, and showLog carries messages.
 */
package com.priterio.mvp_c.contract;

import android.net.Uri;

import com.priterio.mvp_c.model.base.BasePresenter;
import com.priterio.mvp_c.model.bean.ImagHeadBean;
import com.priterio.mvp_c.model.bean.PlaceBean;
import com.priterio.mvp_c.model.bean.UpDateBean;

public interface PlaceContract {
    interface IPlacePresenter extends BasePresenter<IPlaceView> {
        void upDate(int addressId, String birthday, String name, int sex);

        void getPlace(String token, int id);

        void setImgHead(String token, String userId, Uri mImageUri);
    }

    interface IPlaceView {
        void getPlaceSucc(PlaceBean placeBean);

        void getPlaceFail(String msg);

        void showUpDate(UpDateBean bean);

        void showImagHead(ImagHeadBean imagHeadBean);

        void showLog(String msg);
    }
}
