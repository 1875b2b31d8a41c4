/*
 * Declares the contract for the distribution log. The view supplies a not-returned or returned
 * flag, and the presenter pages through log entries with it. It can also undo a single
 * distribution by its ID, and each request reports to a success or failure callback on the view.
 */
package com.d14718435664.xps.mvp.equipment;

import com.d14718435664.xps.entity.EquipmentAllocateInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EquipmentAllocateRecordCovenant {
    /**
     * getList posts the return flag with offset and limit. distributeUndo posts only the
     * distribution ID and returns a bare BaseModel whose payload is never read.
     */
    interface MvpStores {
        /**
         * 分配记录
         *
         * @param isReturn 查看已回拨或未回拨，0：未回拨，1：已回拨
         */
        @FormUrlEncoded
        @POST("/api/finance/my-distribute-log")
        Observable<BaseModel<List<EquipmentAllocateInfo>>> getList(@Field("is_return") int isReturn,
                                                                   @Field("offset") int offset,
                                                                   @Field("limit") int limit);

        /**
         * 分配回拨
         */
        @FormUrlEncoded
        @POST("/api/finance/undo-distribute-my-equipment")
        Observable<BaseModel> distributeUndo(@Field("distribute_id") long distributeId);
    }

    interface Presenter {
        /**
         * 获取分配记录
         */
        void getList(int pageIndex);

        /**
         * 分配回拨
         */
        void distributeUndo(long distributeId);
    }

    /**
     * getReturnState is read on every list request, so changing it and calling getList again loads
     * the other set of records.
     */
    interface MvpView extends BaseView {
        /**
         * 0：未回拨，1：已回拨
         */
        int getReturnState();

        /**
         * 分配记录成功
         */
        void onGetListSuccess(int pageIndex, List<EquipmentAllocateInfo> equipmentInfos);

        /**
         * 分配记录失败
         */
        void onGetListFailure(int code, String msg);

        /**
         * 分配回拨成功
         */
        void onDistributeUndoSuccess();

        /**
         * 分配回拨失败
         */
        void onDistributeUndoFailure(int code, String msg);
    }
}
