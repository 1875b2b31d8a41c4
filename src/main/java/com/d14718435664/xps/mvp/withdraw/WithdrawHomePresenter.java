/*
 * Drives the withdrawal home screen: each method calls one store endpoint and hands the result to
 * the attached view. The upload and the submission show a loading indicator first and hide it in
 * both their success and failure handlers. A successful upload then calls checkIdCard again, so
 * the view receives the fresh identity-photo result.
 */
package com.d14718435664.xps.mvp.withdraw;

import com.d14718435664.xps.entity.BankCardInfo;
import com.d14718435664.xps.entity.WithdrawConfigInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

import java.io.File;
import java.math.BigDecimal;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WithdrawHomePresenter extends BasePresenter<WithdrawHomeCovenant.MvpView, WithdrawHomeCovenant.MvpStores> implements WithdrawHomeCovenant.Presenter {
    public WithdrawHomePresenter(WithdrawHomeCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getWithdrawBalance() {
        addSubscription(appStores.getWithdrawBalance(), new ApiCallback<BaseModel<Map<String, BigDecimal>>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<Map<String, BigDecimal>> model) {
                mvpView.onGetWithdrawBalanceSuccess(getValueByName(model.getData(), "withdrawal"));
            }
        });
    }

    @Override
    public void getWithdrawConfig() {
        addSubscription(appStores.getWithdrawConfig(), new ApiCallback<BaseModel<WithdrawConfigInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<WithdrawConfigInfo> model) {
                // When the config data is null, nothing is reported to the view, because this
                // callback overrides no failure handler.
                if (model.getData() != null) {
                    mvpView.onGetWithdrawConfigSuccess(model.getData());
                }
            }
        });
    }

    @Override
    public void getDefaultBankCard() {
        addSubscription(appStores.getDefaultBankCard(), new ApiCallback<BaseModel<BankCardInfo>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<BankCardInfo> model) {
                // Null card data is turned into a failure with the empty-page code and the
                // no-bank-card message, so the view learns through onGetDefaultBankCardFailure
                // that no default card exists.
                if (model.getData() != null) {
                    mvpView.onGetDefaultBankCardSuccess(model.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无银行卡");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetDefaultBankCardFailure(code, msg);
            }
        });
    }

    @Override
    public void checkIdCard() {
        addSubscription(appStores.checkIdCard(), new ApiCallback<BaseModel<String>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<String> model) {
                // The data string is passed on as is, with no null check.
                mvpView.onCheckIdCardSuccess(model.getData());
            }
        });
    }

    @Override
    public void uploadIdCard(String imgPath) {
        mvpView.showLoading("正在上传");
        File file = new File(imgPath);
        // The file is sent under the form field name image, with its own file name and a wildcard
        // image media type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        addSubscription(appStores.uploadFile(body), new ApiCallback<BaseModel>(mvpView) {

            @Override
            public void onSuccess(BaseModel model) {
                mvpView.hide();
                mvpView.showToast("上传成功");
                // Re-querying the identity-photo status after a successful upload gives the view
                // the updated result through onCheckIdCardSuccess.
                checkIdCard();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showToast(msg);
            }
        });
    }

    @Override
    public void submitWithdraw() {
        mvpView.showLoading("正在提交");
        // Card id and amount are read from the view at call time and sent as the bankcard_id and
        // money form fields.
        addSubscription(appStores.submitWithdraw(mvpView.getBankCardId(), mvpView.getWithdrawMoney()), new ApiCallback<BaseModel>(mvpView) {

            @Override
            public void onSuccess(BaseModel model) {
                mvpView.hide();
                mvpView.onSubmitWithdrawSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showToast(msg);
            }
        });
    }


    /**
     * Returns the entry for the key, or zero when the map is null or lacks that key; for example,
     * {"withdrawal": 12.50} gives 12.50, and an empty map gives 0, so the view never receives a
     * null balance.
     */
    private BigDecimal getValueByName(Map<String, BigDecimal> map, String key) {
        if (map == null)
            return BigDecimal.ZERO;

        BigDecimal result = map.get(key);

        if (result == null)
            result = BigDecimal.ZERO;
        return result;
    }
}
