/*
 * Declares the address-list contract: loading all addresses, marking one as default and removing
 * one. Each has a success and failure callback on the view and a matching Retrofit POST in
 * MvpStores.
 */
package com.d14718435664.xps.mvp.address;

import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressListCovenant {

    interface Presenter {

        void getList();

        void setDefaultAddress(long addressId);

        void deleteAddress(long addressId);
    }


    interface MvpView extends BaseView {

        void onGetListSuccess(List<AddressInfo> addresses);

        void onGetListFailure(int failureCode, String failureMsg);

        void onSetDefaultAddressSuccess();

        void onSetDefaultAddressFailure(int failureCode, String failureMsg);

        /**
         * Gets back the id that was deleted, so the view knows which entry the request concerned.
         */
        void onDeleteAddressSuccess(long addressId);

        void onDeleteAddressFailure(int failureCode, String failureMsg);
    }


    interface MvpStores {

        @POST("/api/user/list-address")
        Observable<BaseModel<List<AddressInfo>>> getList();

        @FormUrlEncoded
        @POST("/api/user/set-default-address")
        Observable<BaseModel> setDefaultAddress(@Field("address_id") long id);

        @FormUrlEncoded
        @POST("/api/user/unbind-address")
        Observable<BaseModel> deleteAddress(@Field("address_id") long id);
    }
}
