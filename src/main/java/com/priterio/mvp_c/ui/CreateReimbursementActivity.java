/*
 * Builds a reimbursement entry from a photographed receipt through a chain of presenter calls.
 * init shows a loading dialog and asks the presenter for a token. showDate takes the access token
 * from its bean, reads the photo path and a "load" code from the intent, shows the photo, and
 * starts the recognition request that the code selects. The show* result callbacks switch to the
 * UI thread and close the dialog. showOcrinvoice, showHotCar and showChuZhu also fill the form
 * fields. The commit button passes the photo URI and the stored invoice result to the presenter.
 */
package com.priterio.mvp_c.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.priterio.mvp_c.R;
import com.priterio.mvp_c.contract.CreateReimbursementContract;
import com.priterio.mvp_c.model.base.BaseActivity;
import com.priterio.mvp_c.model.bean.ChuZhuBean;
import com.priterio.mvp_c.model.bean.CreateReimbursementBean;
import com.priterio.mvp_c.model.bean.HotCarBean;
import com.priterio.mvp_c.model.bean.JiDongCheBean;
import com.priterio.mvp_c.model.bean.OcrinvoiceBean;
import com.priterio.mvp_c.model.bean.TongYongBean;
import com.priterio.mvp_c.model.utls.LoadingDialog;
import com.priterio.mvp_c.presenter.CreateReimbursementPresenter;
import com.priterio.mvp_c.util.ToastUtil;

import java.io.File;
import java.io.IOException;

public class CreateReimbursementActivity extends BaseActivity<CreateReimbursementPresenter> implements CreateReimbursementContract.ICreateReimbursementView {

    private static File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    @BindView(R.id.invoice_back)
    ImageView invoiceBack;
    @BindView(R.id.ll_create_name)
    EditText llCreateName;
    @BindView(R.id.name_go)
    ImageView nameGo;
    @BindView(R.id.ll_create_code)
    EditText llCreateCode;
    @BindView(R.id.code_go)
    ImageView codeGo;
    @BindView(R.id.ll_create_money)
    EditText llCreateMoney;
    @BindView(R.id.money_go)
    ImageView moneyGo;
    @BindView(R.id.ll_create_date)
    EditText llCreateDate;
    @BindView(R.id.date_go)
    ImageView dateGo;
    @BindView(R.id.ll_create_type)
    EditText llCreateType;
    @BindView(R.id.type_go)
    ImageView typeGo;
    @BindView(R.id.bt_create_commit)
    Button btCreateCommit;
    @BindView(R.id.ll_create_invoice)
    LinearLayout ll_create_invoice;
    @BindView(R.id.img_create_invoice)
    ImageView imgCreateInvoice;
    /**
     * Built in showDate from the intent's "data1" path and read by commit.
     */
    private Uri photoUri;
    private String text1;
    private String text2;
    private String path;
    /**
     * Created in init; showDialog and dimissDialog check for null, so calling them before then
     * does nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last invoice recognition result, set only in showOcrinvoice.
     */
    OcrinvoiceBean ocrinvoiceBean;
    /**
     * Bitmap decoded from photoUri in showDate and handed to the recognition request.
     */
    Bitmap photoBmp = null;

    @Override
    protected void loadDate() {

    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_creat_invoice;
    }

    @Override
    protected void init() {

        // The dialog stays up through the token request and recognition; only the result callbacks
        // dismiss it.
        loadingDialog = new LoadingDialog(this, "正在识别", R.mipmap.jiazai06);
        showDialog();

        // Token request with the client-credentials grant type.
        presenter.loadDate(
                "client_credentials",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET");

    }

    private void showDialog() {
        // Skips when already visible, so repeated calls do not show it twice.
        if (loadingDialog!= null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dimissDialog() {
        // Dismisses only while showing, so any number of callbacks can call this without error.
        if (loadingDialog!= null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @OnClick({R.id.bt_create_commit, R.id.img_create_invoice})
    public void onViewClicked(View view) {
        // Clicks on both the commit button and the invoice image arrive here, but only the commit
        // id has a case, so image clicks do nothing.
        switch (view.getId()) {
            case R.id.bt_create_commit:
                // photoUri is set in showDate and ocrinvoiceBean in showOcrinvoice. Until both have
                // run, they are null.
                presenter.commit(this,photoUri,ocrinvoiceBean);
                break;
        }
    }

    @Override
    public void showDate(CreateReimbursementBean bean) {
        // Held in a final local so the worker-thread runnables below can capture it.
        final String access_token = bean.getAccess_token();


        final String photoPath = getIntent().getStringExtra("data1");
        // The load code picks the recognition request. The default 0, or any value not listed
        // below, starts none and leaves the loading dialog showing.
        int load = getIntent().getIntExtra("load", 0);
        photoUri = Uri.fromFile(new File(photoPath));
        if (photoUri != null) {

            imgCreateInvoice.setImageURI(photoUri);
        }

        // Codes 11 and 111 run invoice recognition with type "normal" on the calling thread; each
        // later branch starts a new thread instead.
        if ((load == 11) | (load == 111)) {
            if (photoUri != null) {
                try {
                    // getBitmap decodes the whole image. An IOException skips the request and only
                    // prints the trace, so the dialog stays up.
                    photoBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                    presenter.loadOcrinvoice(
                            access_token,
                            "application/x-www-form-urlencoded",
                            photoBmp,
                            "normal"
                    );

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if ((load == 22) | (load == 222)) {
            if (photoUri != null) {
                try {
                    photoBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                    // A final local snapshot, so the thread sends this bitmap even if the photoBmp
                    // field is reassigned later.
                    final Bitmap finalPhotoBmp = photoBmp;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadHotCar(
                                    access_token,
                                    "application/x-www-form-urlencoded",
                                    finalPhotoBmp
                            );
                        }
                    }).start();


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        } else if ((load == 33) | (load == 333)) {
            if (photoUri != null) {
                try {
                    photoBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                    final Bitmap finalPhotoBmp = photoBmp;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadOcrinvoice(
                                    access_token,
                                    "application/x-www-form-urlencoded",
                                    finalPhotoBmp,
                                    "normal"
                            );
                        }
                    }).start();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if ((load == 44) | (load == 444)) {

            if (photoUri != null) {
                try {
                    photoBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                    final Bitmap finalPhotoBmp = photoBmp;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadChuZhu(
                                    access_token,
                                    "application/x-www-form-urlencoded",
                                    finalPhotoBmp
                            );
                        }
                    }).start();


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if ((load == 55) | (load == 555)) {

            if (photoUri != null) {
                try {
                    photoBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                    final Bitmap finalPhotoBmp = photoBmp;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadJiDongChe(
                                    access_token,
                                    "application/x-www-form-urlencoded",
                                    finalPhotoBmp
                            );
                        }
                    }).start();


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showOcrinvoice(final OcrinvoiceBean ocrinvoiceBean) {

        // Results may come from the worker threads started in showDate, so view updates are posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ll_create_invoice.setVisibility(View.VISIBLE);
                // Stored in the field before the words check, which commit later reads; the
                // qualifier is needed because the parameter shadows the field.
                CreateReimbursementActivity.this.ocrinvoiceBean = ocrinvoiceBean;
                dimissDialog();
                OcrinvoiceBean.WordsResultBean words_result = ocrinvoiceBean.getWords_result();

                if (words_result != null) {

                    String sellerName = words_result.getSellerName();
                    llCreateName.setText(sellerName);
                    String invoiceNum = words_result.getInvoiceNum();
                    llCreateCode.setText(invoiceNum);
                    String totalTax = words_result.getTotalTax();
                    // Amounts get a "$" prefix; for example, a total tax of "12.50" is shown as
                    // "$12.50".
                    llCreateMoney.setText("$" + totalTax);
                    String invoiceDate = words_result.getInvoiceDate();
                    llCreateDate.setText(invoiceDate);
                    String invoiceType = words_result.getInvoiceType();
                    llCreateType.setText(invoiceType);


                } else {

                    // With no words result nothing is filled; the user sees a toast and the screen
                    // closes.
                    ToastUtil.showToast(CreateReimbursementActivity.this, "未识别到任何信息");
                    finish();
                }

            }
        });


    }

    @Override
    public void showLog(String s) {
        Log.d("CrmbursementActi==", s);
    }


    @Override
    public void showHotCar(final HotCarBean hotCarBean) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String date = hotCarBean.getDate();
                llCreateDate.setText(date);
                String ticket_rates = hotCarBean.getTicket_rates();
                llCreateMoney.setText("$" + ticket_rates);
                llCreateName.setText("火车票");
                String seat_category = hotCarBean.getSeat_category();
                llCreateType.setText(seat_category);
                String ticket_num = hotCarBean.getTicket_num();
                llCreateCode.setText(ticket_num);
                dimissDialog();
            }
        });


    }

    /**
     * Only closes the loading dialog; the bean is not read and the form stays unchanged.
     */
    @Override
    public void showTongYong(final TongYongBean bean) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dimissDialog();

            }
        });


    }


    /**
     * Like showTongYong, it closes the dialog and leaves the form as it was.
     */
    @Override
    public void showJiDongChe(final JiDongCheBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dimissDialog();

            }
        });


    }


    /**
     * Takes no result and only closes the dialog.
     */
    @Override
    public void showDingEr() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dimissDialog();

            }
        });


    }


    @Override
    public void showChuZhu(final ChuZhuBean chuZhuBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Dismissed before the check, so the dialog closes on both the finish path and the
                // fill path.
                dimissDialog();
                if (chuZhuBean.getWords_result() == null) {
                    ToastUtil.showToast(CreateReimbursementActivity.this, "未识别到任何信息");
                    finish();
                    return;
                }
                // Fills only date, fare and number; the name and type fields keep what they held.
                String date = chuZhuBean.getWords_result().getDate();//日期
                llCreateDate.setText(date);
                String fare = chuZhuBean.getWords_result().getFare();//总计
                llCreateMoney.setText("$" + fare);
                String invoiceNum = chuZhuBean.getWords_result().getInvoiceNum();//编号
                llCreateCode.setText(invoiceNum);


            }
        });

    }
}
