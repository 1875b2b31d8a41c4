/*
 * Declares the contract for the withdrawal home screen, which loads the withdrawable balance, the
 * default bank card, the withdrawal fee settings and the identity-photo status, uploads an
 * identity photo, and submits a withdrawal. The view supplies the chosen card id and amount for
 * the submission and receives each result through its own callback. Of these, only the default
 * bank card has a separate failure callback. The store maps each step to a POST endpoint, with the
 * upload sent as a multipart request and the submission as form fields.
 */
package com.d14718435664.xps.mvp.withdraw;

import com.d14718435664.xps.entity.BankCardInfo;
import com.d14718435664.xps.entity.WithdrawConfigInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WithdrawHomeCovenant {
    interface MvpView extends BaseView {
        double getWithdrawMoney();

        long getBankCardId();

        void onGetWithdrawBalanceSuccess(BigDecimal balance);

        void onGetDefaultBankCardSuccess(BankCardInfo bankCardInfo);

        void onGetDefaultBankCardFailure(int code, String msg);

        void onGetWithdrawConfigSuccess(WithdrawConfigInfo info);

        void onCheckIdCardSuccess(String url);

        void onSubmitWithdrawSuccess();
    }

    interface Presenter {
        //获取可提现金额
        void getWithdrawBalance();

        //获取默认银行卡
        void getDefaultBankCard();

        //获取提现配置信息
        void getWithdrawConfig();

        //检查身份照片
        void checkIdCard();

        //上传身份照片
        void uploadIdCard(String imgPath);

        //提交提现申请
        void submitWithdraw();
    }

    interface MvpStores {
        @POST("/api/finance/my-bonus")
        Observable<BaseModel<Map<String, BigDecimal>>> getWithdrawBalance();

        @POST("/api/user/check-idcard-image")
        Observable<BaseModel<String>> checkIdCard();

        @POST("/api/user/load-default-bankcard")
        Observable<BaseModel<BankCardInfo>> getDefaultBankCard();

        @POST("/api/finance/load-withdrawal-fee")
        Observable<BaseModel<WithdrawConfigInfo>> getWithdrawConfig();

        @Multipart
        @POST("/api/user/update-idcard-image")
        Observable<BaseModel> uploadFile(@Part MultipartBody.Part file);

        @FormUrlEncoded
        @POST("/api/finance/withdrawal")
        Observable<BaseModel> submitWithdraw(@Field("bankcard_id") long bankCardId, @Field("money") double money);
    }
}
