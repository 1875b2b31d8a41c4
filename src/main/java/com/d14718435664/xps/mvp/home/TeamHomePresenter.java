/*
 * Loads the team home info once per call and forwards it to the view, or reports a failure when
 * the payload is null.
 */
package com.d14718435664.xps.mvp.home;

import com.d14718435664.xps.entity.TeamHomeInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class TeamHomePresenter extends BasePresenter<TeamHomeCovenant.MvpView, TeamHomeCovenant.MvpStores> implements TeamHomeCovenant.Presenter {

    public TeamHomePresenter(TeamHomeCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getHomeInfo() {
        addSubscription(appStores.getHomeInfo(), new ApiCallback<BaseModel<TeamHomeInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<TeamHomeInfo> data) {
                // Only a null payload counts as empty; any object that is present goes to the
                // view, even if its own fields are blank.
                if (data.getData() != null) {
                    mvpView.onGetTeamHomeInfoSuccess(data.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetTeamHomeInfoFailure(code, msg);
            }
        });
    }
}
