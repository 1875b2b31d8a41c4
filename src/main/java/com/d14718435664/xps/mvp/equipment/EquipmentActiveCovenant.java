/*
 * Declares the contract for listing equipment by activation state. The Retrofit store posts a form
 * to the equipment endpoint, and the presenter takes a page index. The view supplies the state
 * flag and gets back either a page of results or a failure code and message.
 */
package com.d14718435664.xps.mvp.equipment;

import com.d14718435664.xps.entity.EquipmentInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EquipmentActiveCovenant {
    /**
     * Retrofit builds this store from the annotations, and each call returns an Observable that
     * emits the wrapped response once it is subscribed to.
     */
    interface MvpStores {
        /**
         * 设备列表
         *
         * @param isActive 1：已激活，0：未激活
         */
        @FormUrlEncoded
        @POST("/api/finance/my-equipment")
        Observable<BaseModel<List<EquipmentInfo>>> getList(@Field("is_active") int isActive,
                                                           @Field("offset") int offset,
                                                           @Field("limit") int limit);
    }

    interface Presenter {
        /**
         * 设备列表
         */
        void getList(int pageIndex);
    }

    interface MvpView extends BaseView {
        /**
         * 1：已激活，0：未激活
         */
        int getActiveState();

        /**
         * 设备列表成功
         */
        void onGetListSuccess(int pageIndex, List<EquipmentInfo> equipmentInfos);

        /**
         * 设备列表失败
         */
        void onGetListFailure(int code, String msg);
    }
}
