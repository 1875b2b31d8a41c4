/*
 * Shows notices in a single refreshable list that loads only once the fragment is both visible and
 * prepared. initView sets isPrepared and calls lazyLoad, and each reply sets mHasLoadedOnce, so
 * the list is fetched once. Retries come from the reload button or a pull-to-refresh. Any
 * MessageEvent clears mHasLoadedOnce and calls lazyLoad again, which refetches if the fragment is
 * visible at that moment. Load-more is turned off, so every request fetches the whole list.
 */
package com.d14718435664.xps.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.FragmentNoticeListBinding;
import com.d14718435664.xps.entity.NoticeInfo;
import com.d14718435664.xps.event.MessageEvent;
import com.d14718435664.xps.mvp.home.NoticeListCovenant;
import com.d14718435664.xps.mvp.home.NoticeListPresenter;
import com.d14718435664.xps.ui.activity.home.NoticeDetailsActivity;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.belratro.common.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 【公告列表】
 */
public class NoticeListFragment extends BaseMvpLazyLoadFragment<FragmentNoticeListBinding, NoticeListPresenter> implements NoticeListCovenant.MvpView {

    private RecyclerCommonAdapter<NoticeInfo> listAdapter;

    private int pageIndex;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 加载中
        viewBinding.loadingLayout.showLoadingStatus();
        // The reload button on the empty or error status shows loading again and refetches the
        // list.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList();
        });
        // 刷新
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Refresh calls getList with no page argument, the same request as the first load.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mvpPresenter.getList());

        // recycler
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Each item gets 16dp on the left and right and 10dp below, and only the first item also
        // gets 10dp above, so neighbouring items are 10dp apart.
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceLeft(int position, int itemCount) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceRight(int position, int itemCount) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceTop(int position, int itemCount) {
                return position == 0 ? SizeUtils.dp2px(10) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<NoticeInfo>(mContext, R.layout.item_notice, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, NoticeInfo info, int position) {
                holder.setText(R.id.tvItemName, info.getContent());
                holder.setText(R.id.tvItemTime, info.getCreated_atFormat());
            }
        });
        listAdapter.setOnItemClickListener((itemView, viewHolder, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Passes the whole NoticeInfo as the "notice" extra, so NoticeInfo must fit one of
            // Intent's Serializable or Parcelable putExtra overloads.
            ActivityUtils.startActivity(new Intent(mContext, NoticeDetailsActivity.class).putExtra("notice", listAdapter.getData().get(position)));
        });
        // 这里需要设置 ， 否则第一次数据不会被加载
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // All three flags must hold. Setting mHasLoadedOnce in both reply callbacks stops repeated
        // fetches when visibility changes.
        if (isVisible && isPrepared && !mHasLoadedOnce) {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList();
        }
    }

    @Override
    protected NoticeListPresenter createPresenter() {
        return new NoticeListPresenter(this);
    }

    @Override
    public void onGetListSuccess(List<NoticeInfo> data) {
        // Set on success and on failure alike, so becoming visible again does not refetch the
        // list.
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        pageIndex = pageIndex;
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            // The refresh path replaces the list instead of appending to it.
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataSetChanged();
        // 分页
        if (data.size() < 10) {
            // Fewer than 10 items marks no more data; 10 or more leaves the flag as it was.
            viewBinding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onGetListFailure(int errorCode, String errorMessage) {
        // The empty-data branch below lets the refresh layout finish with no more data, so no
        // failure is shown.
        mHasLoadedOnce = true;
        // -800 means no data, not a failure. Items already shown stay visible after a load-more;
        // a refresh clears them.
        if (errorCode == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(errorMessage);
            }
        } else {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(errorMessage);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Reacts to any MessageEvent without reading it. The refetch happens only if the fragment
        // is visible and prepared at that moment.
        mHasLoadedOnce = false;
        lazyLoad();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into event bus registration, which the @Subscribe
        // method needs in order to receive events.
        return true;
    }
}
