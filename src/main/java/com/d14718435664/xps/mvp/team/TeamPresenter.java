/*
 * Loads team statistics for the date range the attached view reports, sending its start and end
 * text as start_date and end_date, and routes the response back through the view's success or
 * failure callback.
 */
package com.d14718435664.xps.mvp.team;

import com.d14718435664.xps.entity.TeamStatisticInfo;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;

public class TeamPresenter extends BasePresenter<TeamCovenant.MvpView, TeamCovenant.MvpStores> implements TeamCovenant.Presenter {
    public TeamPresenter(TeamCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getStatistic() {
        addSubscription(appStores.getStatistic(mvpView.getStartTimeText(), mvpView.getEndTimeText()), new ApiCallback<BaseModel<TeamStatisticInfo>>(mvpView) {

            @Override
            public void onSuccess(BaseModel<TeamStatisticInfo> model) {
                // A response that succeeds but carries no data is turned into a failure with the
                // empty-page code, so the view gets a failure call instead of a null statistic.
                if (model.getData() != null) {
                    mvpView.onGetStatisticSuccess(model.getData());
                } else {
                    onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetStatisticFailure(code, msg);
            }
        });
    }
}
