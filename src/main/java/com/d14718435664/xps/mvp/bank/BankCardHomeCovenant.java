/*
 * Declares the requests for listing a user's bank cards and unbinding one by id, plus the view
 * callbacks that receive each result.
 */
package com.d14718435664.xps.mvp.bank;

import com.d14718435664.xps.entity.BankCardInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Presenter层、View层、Model层协议接口
 */
public interface BankCardHomeCovenant {

    /**
     * The list request posts no body fields; unbinding sends only the card id as a form field.
     */
    interface MvpStores {
        /* 获取银行卡列表 **/
        @POST("/api/user/list-bankcard")
        Observable<BaseModel<List<BankCardInfo>>> getList();

        /* 解绑银行卡 */
        @FormUrlEncoded
        @POST("/api/user/unbind-bankcard")
        Observable<BaseModel> delete(@Field("bankcard_id") long id);
    }

    /**
     * onDeleteSuccess receives the id that was unbound, so the view knows which card the success
     * refers to without reloading the list.
     */
    interface MvpView extends BaseView {

        /** 获取银行卡列表成功 */
        void onGetListSuccess(List<BankCardInfo> list);

        /** 获取银行卡列表失败 */
        void onGetListFailure(int code, String error);

        /** 解绑银行卡成功 */
        void onDeleteSuccess(long id);

        /** 解绑银行卡失败 */
        void onDeleteFailure(int code, String error);
    }

    interface Presenter {

        /**
         * 获取银行卡列表
         **/
        void getList();

        /**
         * 解绑银行卡
         */
        void delete(long id);
    }
}
