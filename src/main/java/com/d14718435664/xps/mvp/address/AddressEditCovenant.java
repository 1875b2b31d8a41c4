package com.d14718435664.xps.mvp.address;

import com.d14718435664.xps.entity.AddressInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Contract for the address edit screen: the presenter action, the view callbacks and the Retrofit
 * endpoints behind them.
 */
public interface AddressEditCovenant {

    interface Presenter {

        void save(AddressInfo reqAddress);

    }


    interface MvpView extends BaseView {

        void onSaveSuccess();

        void onSaveFailure(int failureCode, String failureMsg);

    }


    /**
     * Both saveAddress overloads post the same form fields. Only the leading address_id and the
     * path differ, so the argument list decides whether add or edit is called.
     */
    interface MvpStores {

        /**
         * Creates a new address, so no address_id is sent.
         */
        @FormUrlEncoded
        @POST("/api/user/add-address")
        Observable<BaseModel<Object>> saveAddress(@Field("name") String aName,
                                                  @Field("phone") String aPhone,
                                                  @Field("province") String aProvince,
                                                  @Field("city") String aCity,
                                                  @Field("area") String aArea,
                                                  @Field("street") String aStreet,
                                                  @Field("postalcode") String aPostalcode,
                                                  @Field("address") String aAddress,
                                                  @Field("default") int aDefault);

        /**
         * Updates the existing address named by address_id.
         */
        @FormUrlEncoded
        @POST("/api/user/edit-address")
        Observable<BaseModel<Object>> saveAddress(@Field("address_id") long aAddressId,
                                                  @Field("name") String aName,
                                                  @Field("phone") String aPhone,
                                                  @Field("province") String aProvince,
                                                  @Field("city") String aCity,
                                                  @Field("area") String aArea,
                                                  @Field("street") String aStreet,
                                                  @Field("postalcode") String aPostalcode,
                                                  @Field("address") String aAddress,
                                                  @Field("default") int aDefault);

    }
}
