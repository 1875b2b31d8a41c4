/*
 * Shows a paged list of finance items as a title, a rounded thumbnail and an optional tag, and
 * opens the detail screen for a tapped item. The data type comes from the "type" argument, is read
 * into pageType before the view is built, and is handed to the presenter through getDataType. Page
 * requests use an offset that starts at 0 and grows by 10 from the last offset the presenter
 * reported. Success and failure callbacks update the refresh layout, the adapter data and the
 * loading view. The first load waits for lazyLoad, which runs only when the view is prepared and
 * visible.
 */
package com.d14718435664.xps.ui.fragment.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.FragmentFinanceListBinding;
import com.d14718435664.xps.entity.FinanceInfo;
import com.d14718435664.xps.mvp.finance.FinanceListCovenant;
import com.d14718435664.xps.mvp.finance.FinanceListPresenter;
import com.d14718435664.xps.ui.activity.finance.FinanceDetailsActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FinanceListFragment extends BaseMvpLazyLoadFragment<FragmentFinanceListBinding,FinanceListPresenter> implements FinanceListCovenant.MvpView {

    private int pageIndex;
    private int pageType;
    private AbsCommonAdapter<FinanceInfo> listAdapter;

    /**
     * The page type travels as the "type" argument so that beforeSetView can read it back.
     */
    public static FinanceListFragment getInstance(int pageType) {
        FinanceListFragment fragment = new FinanceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeSetView(Bundle bundle) {
        // pageType stays 0 when there are no arguments or no "type" key.
        if (getArguments() != null) {
            pageType = getArguments().getInt("type", 0);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next block of 10 after the last offset the presenter reported; a
                // reported 10 leads to a request for 20.
                mvpPresenter.getList(pageIndex + 10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new AbsCommonAdapter<FinanceInfo>(mContext,R.layout.item_finance,new ArrayList<>()) {
            @Override
            public void convert(AbsViewHolder holder, FinanceInfo entity, int position) {
                holder.setText(R.id.tvItemName,entity.getTitle());
                // The thumbnail is loaded with a rounded crop of 10, and the same gray rounded
                // shape is passed for both of the last two drawable arguments.
                GlideUtil.loadImageViewRoundCrop(mContext, entity.getImg(), 10, holder.getView(R.id.ivItemThumb), R.drawable.shape_round_10_gray,R.drawable.shape_round_10_gray);
                RadiusTextView tvTag = holder.getView(R.id.tvItemTag);
                // A null, empty or whitespace-only tag hides the badge with INVISIBLE, which keeps
                // its space in the row; the visible branch sets visibility again so a reused row
                // whose badge was hidden shows it.
                if(StringUtils.isTrimEmpty(entity.getTag())){
                    tvTag.setVisibility(View.INVISIBLE);
                }else{
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText(entity.getTag());
                }
            }
        });
        // The tapped item is passed to the detail screen as the "entity" extra, taken from the
        // adapter's current data at that position.
        viewBinding.recycler.setOnItemClickListener((parent, itemView, position, id) -> {
            ActivityUtils.startActivity(new Intent(mContext, FinanceDetailsActivity.class).putExtra("entity", listAdapter.getData().get(position)));
        });
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Loads at most once: the page must be visible, the views built, and no earlier result
        // received.
        if (!isVisible || !isPrepared || mHasLoadedOnce) return;
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    protected FinanceListPresenter createPresenter() {
        return new FinanceListPresenter(this);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<FinanceInfo> list) {
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // A load-more appends to the rows already shown; a refresh or first load clears them
        // first.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(list);
        listAdapter.notifyDataSetChanged();
        // Fewer than 10 items means the last page was reached, so load-more is turned off.
        viewBinding.refreshLayout.setNoMoreData(list.size() < 10);
    }

    @Override
    public void onGetListFailure(int error, String message) {
        mHasLoadedOnce = true;
        // An empty page on refresh empties the list and shows the empty view; on load-more the
        // existing items stay and paging stops.
        if (error == BaseConstants.PAGE_DATA_EMPTY) {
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
                viewBinding.loadingLayout.showEmptyStatus(message);
            }
        } else {
            // Other errors close the active refresh or load-more as failed and show the error view
            // only when no items are shown.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(message);
            }
        }
    }

    @Override
    public int getDataType() {
        // The value was read from the arguments in beforeSetView and is 0 when none was given.
        return pageType;
    }
}
