/*
 * Declares the Retrofit contract for saving a bank card, along with the view callbacks and the
 * presenter entry point that use it. The presenter picks one of the two save overloads and reports
 * the result through the view's success or failure callback.
 */
package com.d14718435664.xps.mvp.bank;

import com.d14718435664.xps.entity.BankCardInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Presenter层、View层、Model层协议接口
 */
public interface BankCardEditCovenant {

    /**
     * Both overloads post the same form fields except bankcard_id, which only the edit endpoint
     * receives to identify the existing card.
     */
    interface MvpStores {
        /* 编辑银行卡信息 **/
        @FormUrlEncoded
        @POST("/api/user/edit-bankcard")
        Observable<BaseModel<Object>> save(@Field("bankcard_id") long id,
                                   @Field("name")        String name,
                                   @Field("card_num")    String card_num,
                                   @Field("bank_of_deposit") String deposit,
                                   @Field("default")     int isDefault);

        /* 绑定银行卡 */
        @FormUrlEncoded
        @POST("/api/user/bind-bankcard")
        Observable<BaseModel<Object>> save(@Field("name")        String name,
                                         @Field("card_num")    String card_num,
                                         @Field("bank_of_deposit") String deposit,
                                         @Field("default")     int isDefault);

    }

    interface MvpView extends BaseView {

        /** 编辑或绑定银行卡成功 */
        void onSaveSuccess();

        /** 编辑或绑定银行卡失败 */
        void onSaveFailure(int code, String error);
    }

    interface Presenter {
        /**
         * 编辑或绑定银行卡
         **/
        void save(BankCardInfo info);
    }
}
