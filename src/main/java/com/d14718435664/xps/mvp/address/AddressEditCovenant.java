/*
 * Defines the contract for saving one shipping address: the Presenter takes an AddressInfo, the
 * MvpView receives the outcome, and MvpStores declares the two Retrofit form POST calls the
 * presenter chooses between. A save either creates a new address or updates an existing one. Both
 * calls send the same address fields.
 */
package com.d14718435664.xps.mvp.address;

import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressEditCovenant {

    interface Presenter {

        void save(AddressInfo reqAddress);

    }


    /**
     * Exactly one of these callbacks reports the result of a save request. Input that fails the
     * presenter's checks ends in a toast, and neither callback is called.
     */
    interface MvpView extends BaseView {

        void onSaveSuccess();

        void onSaveFailure(int failureCode, String failureMsg);

    }


    interface MvpStores {

        @FormUrlEncoded
        @POST("/api/user/add-address")
        Observable<BaseModel<Object>> saveAddress(@Field("name") String name,
                                                  @Field("phone") String phone,
                                                  @Field("province") String province,
                                                  @Field("city") String city,
                                                  @Field("area") String area,
                                                  @Field("street") String street,
                                                  @Field("postalcode") String postalcode,
                                                  @Field("address") String address,
                                                  @Field("default") int isDefault);

        /**
         * This overload updates the address named by address_id. Java tells the two saveAddress
         * methods apart by this leading long parameter.
         */
        @FormUrlEncoded
        @POST("/api/user/edit-address")
        Observable<BaseModel<Object>> saveAddress(@Field("address_id") long addressId,
                                                  @Field("name") String name,
                                                  @Field("phone") String phone,
                                                  @Field("province") String province,
                                                  @Field("city") String city,
                                                  @Field("area") String area,
                                                  @Field("street") String street,
                                                  @Field("postalcode") String postalcode,
                                                  @Field("address") String address,
                                                  @Field("default") int isDefault);

    }
}
