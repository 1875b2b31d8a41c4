/*
 * Declares the contract for handing equipment to a partner. The view supplies an activation state
 * and start and end serial numbers that filter a paged list. The presenter loads the partners to
 * choose a recipient, then posts the chosen machine IDs with that recipient's user ID. Each
 * request has paired success and failure callbacks on the view.
 */
package com.d14718435664.xps.mvp.equipment;

import com.d14718435664.xps.entity.EquipmentInfo;
import com.d14718435664.xps.entity.SubordinateInfo;
import com.d14718435664.xps.entity.TeamHomeInfo;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EquipmentAllocateCovenant {
    /**
     * getList sends both serial bounds as strings along with state, offset and limit. getPartner
     * sends no form fields, so it is not form-encoded. distribute carries every machine ID in one
     * string field and returns a bare BaseModel whose payload is never read.
     */
    interface MvpStores {
        /**
         * 分配机具列表
         *
         * @param isActive   1：已激活，0：未激活
         */
        @FormUrlEncoded
        @POST("/api/finance/get-my-equipment-bypossn")
        Observable<BaseModel<List<EquipmentInfo>>> getList(@Field("is_active") int isActive,
                                                           @Field("possn_start") String possnStart,
                                                           @Field("possn_end") String possnEnd,
                                                           @Field("offset") int offset,
                                                           @Field("limit") int limit);

        /**
         * 获取合伙人
         */
        @POST("/api/finance/my-partner")
        Observable<BaseModel<TeamHomeInfo>> getPartner();

        /**
         * 分配机具
         *
         * @param posmachineIds 分配的机具ID，json格式
         */
        @FormUrlEncoded
        @POST("/api/finance/distribute-my-equipment")
        Observable<BaseModel> distribute(@Field("posmachine_ids") String posmachineIds,
                                         @Field("bind_userid") long bindUserId);
    }

    /**
     * distribute takes the IDs as a List of Long, and the presenter turns them into the single
     * string field the store expects.
     */
    interface Presenter {
        /**
         * 机具列表
         */
        void getList(int pageIndex);

        /**
         * 获取合伙人
         */
        void getPartner();

        /**
         * 分配机具
         */
        void distribute(long bindUserId, List<Long> posmachineIds);
    }

    /**
     * The state and both serial numbers are read on every list request. Partner success delivers
     * only the subordinate list, not the whole team object.
     */
    interface MvpView extends BaseView {
        /**
         * 1：已激活，0：未激活
         */
        int getActiveState();

        /**
         * 机具起始序列号
         */
        String getStartSNN();

        /**
         * 机具结束序列号
         */
        String getEndSNN();

        /**
         * 机具列表成功
         */
        void onGetListSuccess(int pageIndex, List<EquipmentInfo> equipmentInfos);

        /**
         * 机具列表失败
         */
        void onGetListFailure(int code, String msg);

        /**
         * 获取合伙人成功
         */
        void onGetPartnerSuccess(List<SubordinateInfo> subordinateInfos);

        /**
         * 获取合伙人失败
         */
        void onGetPartnerFailure(int code, String msg);

        /**
         * 分配机具成功
         */
        void onDistributeSuccess();

        /**
         * 分配机具失败
         */
        void onDistributeFailure(int code, String msg);
    }
}
