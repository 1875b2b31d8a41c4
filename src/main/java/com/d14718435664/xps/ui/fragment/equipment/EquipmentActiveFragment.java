/*
 * Shows a paged, pull-to-refresh list of machines for one activation state, which the caller fixes
 * through getInstance and which getActiveState reads back. Requests go to the presenter with an
 * offset: 0 for the first page, and the stored pageIndex plus 10 for the next. The presenter
 * answers through onGetListSuccess or onGetListFailure. Those callbacks check whether the refresh
 * layout is loading more to choose between appending rows and replacing them, then switch the
 * loading layout between content, empty and error. The first request waits in lazyLoad until the
 * view is built and visible.
 */
package com.d14718435664.xps.ui.fragment.equipment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.FragmentEquipmentActiveBinding;
import com.d14718435664.xps.entity.EquipmentInfo;
import com.d14718435664.xps.mvp.equipment.EquipmentActiveCovenant;
import com.d14718435664.xps.mvp.equipment.EquipmentActivePresenter;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：机器信息一已激活、未激活
 */
public class EquipmentActiveFragment extends BaseMvpLazyLoadFragment<FragmentEquipmentActiveBinding, EquipmentActivePresenter> implements EquipmentActiveCovenant.MvpView {

    /**
     * Offset of the last page the presenter confirmed; onLoadMore adds 10 to it, so after a first
     * page at 0 the next request asks for 10, then 20.
     */
    private int pageIndex;
    private RecyclerCommonAdapter<EquipmentInfo> listAdapter;

    /**
     * The state goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment from its arguments.
     */
    public static EquipmentActiveFragment getInstance(int activeState) {
        EquipmentActiveFragment fragment = new EquipmentActiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("activeState", activeState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();

        // A reload from the error or empty view restarts at offset 0; since the refresh layout is
        // not loading more then, the success callback treats the result as a fresh first page and
        // replaces the rows.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page starts 10 past the last confirmed offset, matching the page size
                // of 10 used for the no-more-data check.
                mvpPresenter.getList(pageIndex + 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }
        });

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceLeft(int position, int count) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceRight(int position, int count) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceTop(int position, int count) {
                // Only the first row gets a top gap while every row gets a 10dp bottom gap, so
                // rows sit 10dp apart, with 10dp above the first and below the last, and 16dp on
                // each side.
                return position == 0 ? SizeUtils.dp2px(10) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int count) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<EquipmentInfo>(mContext, R.layout.item_equipment_active, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, EquipmentInfo equipmentInfo, int position) {
                holder.setText(R.id.rtvItemEquipmentCode, String.format("机器号：%s", equipmentInfo.getEquipment_number()));
                RadiusTextView rtvItemState = holder.getView(R.id.rtvItemState);
                // Only an is_active value of 1 counts as activated; any other value shows the
                // unactivated label and dashes for date, amount and user.
                if (equipmentInfo.getIs_active() == 1) {
                    rtvItemState.setSelected(true);
                    rtvItemState.setText("已激活");
                    holder.setText(R.id.tvItemActiveTime, String.format("激活日期：%s", equipmentInfo.getTimeFormat()));
                    holder.setText(R.id.tvItemTradeMoney, String.format("¥%.2f", equipmentInfo.getTransaction_amount()));
                    holder.setText(R.id.tvItemUserName, equipmentInfo.getUser_name());
                } else {
                    rtvItemState.setSelected(false);
                    rtvItemState.setText("未激活");
                    holder.setText(R.id.tvItemActiveTime, "激活日期：--年--月--日");
                    holder.setText(R.id.tvItemTradeMoney, "--");
                    holder.setText(R.id.tvItemUserName, "--");
                }
                // Runs after setSelected and setText so the radius delegate is set up with this
                // row's current state; recycled rows get every field set again in either branch.
                rtvItemState.getDelegate().init();
            }
        });

        // Marking the view prepared before calling lazyLoad lets a fragment that is already
        // visible load at once.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both the success and the failure callback set mHasLoadedOnce, so once either has run,
        // later visibility changes send no request; further loads come only from the reload
        // listener or pull-to-refresh.
        if (!isVisible || !isPrepared || mHasLoadedOnce) return;
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    protected EquipmentActivePresenter createPresenter() {
        return new EquipmentActivePresenter(this);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<EquipmentInfo> data) {
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // A load-more result is appended to the rows already shown; anything else, including the
        // first load and reloads, replaces them.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataSetChanged();
        // Fewer than 10 rows marks the last page: 7 rows turns load-more off, while exactly 10
        // keeps it on, and if nothing follows, the next request ends in the empty-data branch of
        // onGetListFailure.
        viewBinding.refreshLayout.setNoMoreData(data.size() < 10);
    }

    @Override
    public void onGetListFailure(int customCode, String errorMsg) {
        mHasLoadedOnce = true;
        // -800: no data
        if (customCode == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
            }
            // Rows already shown stay visible after a load-more. The empty page appears only when
            // nothing is left.
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(errorMsg);
            }
        } else {
            // Other failures keep any rows already shown; only a list that is still empty shows
            // the error view with the message.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(errorMsg);
            }
        }
    }

    @Override
    public int getActiveState() {
        // Falls back to 0 if the argument is missing.
        return getArguments().getInt("activeState", 0);
    }
}
