/*
 * Lists share-profit records as a paged, lazily loaded list for one settlement type and one date
 * range. getInstance puts the type and range into arguments, beforeSetView reads them back, and
 * initView builds the list, marks the fragment prepared and tries lazyLoad. lazyLoad fetches
 * offset 0 only once the page is visible and prepared and has not loaded yet; changeDate clears
 * that flag to force a new fetch. The presenter reports through onGetListSuccess or
 * onGetListFailure, which update pageIndex, the refresh footer and the loading-layout state, and
 * it reads the query through the getters.
 */
package com.d14718435664.xps.ui.fragment.profit;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.FragmentShareProfitBinding;
import com.d14718435664.xps.entity.ProfitRecordInfo;
import com.d14718435664.xps.mvp.profit.ShareProfitCovenant;
import com.d14718435664.xps.mvp.profit.ShareProfitPresenter;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.belratro.common.utils.RUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShareProfitFragment extends BaseMvpLazyLoadFragment<FragmentShareProfitBinding, ShareProfitPresenter> implements ShareProfitCovenant.MvpView {
    /**
     * 页码数
     */
    private int pageIndex;
    /**
     * 是否是已结算
     */
    private int pageType;
    /**
     * 时间段
     */
    private String startDate, endDate;
    /**
     * 收益记录列表适配器
     */
    private RecyclerCommonAdapter<ProfitRecordInfo> listAdapter;

    /**
     * Fragment实例获取
     *
     * @param pageType 是否结算
     * @param startD   时间段
     * @param endD     时间段
     * @return Fragment实例
     */
    public static ShareProfitFragment getInstance(int pageType, String startD, String endD) {
        ShareProfitFragment fragment = new ShareProfitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", pageType);
        bundle.putString("start", startD);
        bundle.putString("end", endD);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageType = getArguments().getInt("type");
            startDate = getArguments().getString("start");
            endDate = getArguments().getString("end");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (StringUtils.isTrimEmpty(startDate) || StringUtils.isTrimEmpty(endDate)) {
            // With no range given, the default is the first day of this month through today.
            // endDate must be formatted before the calendar is moved back to day 1.
            Calendar endCalendar = Calendar.getInstance();
            endDate = TimeUtils.date2String(endCalendar.getTime(), "yyyy-MM-dd");
            endCalendar.add(Calendar.MONTH, 0);
            endCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startDate = TimeUtils.date2String(endCalendar.getTime(), "yyyy-MM-dd");
        }
        viewBinding.loadingLayout.showLoadingStatus();
        // Retry from the error or empty state always starts again at offset 0.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the offset after the last loaded page: after offset 20 has loaded, the
                // next request is for 40.
                mvpPresenter.getList(pageIndex + 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }
        });
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceLeft(int position, int itemCount) {
                return SizeUtils.dp2px(16f);
            }

            @Override
            public int getSpaceRight(int position, int itemCount) {
                return SizeUtils.dp2px(16f);
            }

            @Override
            public int getSpaceTop(int position, int itemCount) {
                // Only the first row gets the 10dp top gap; after that, each row's 10dp bottom gap
                // separates it from the next.
                return position == 0 ? SizeUtils.dp2px(10f) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10f);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<ProfitRecordInfo>(mContext,
                R.layout.item_profit_record_other, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProfitRecordInfo info, int position) {
                holder.setImageResource(R.id.ivItemIcon, R.mipmap.ic_profit_frsy);
                // The product name is shown when present; otherwise the bonus name is used.
                holder.setText(R.id.tvItemName, StringUtils.isEmpty(info.getProduct_name()) ? info.getBonus_name() : info.getProduct_name());
                holder.setText(R.id.tvItemTime, info.getCreated_atFormat());
                holder.setText(R.id.tvItemMoney, String.format("￥%.2f", info.getAmount()));
            }
        });
        // Setting isPrepared before lazyLoad lets the first fetch run now if the page is already
        // visible; if not, lazyLoad returns without fetching.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // mHasLoadedOnce stops a second fetch for the same range. Only changeDate resets it.
        if (!isVisible || !isPrepared || mHasLoadedOnce) return;
        // The last range's rows go, so a failed request shows its state, not them.
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        //重新获取
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    protected ShareProfitPresenter createPresenter() {
        return new ShareProfitPresenter(this);
    }

    @Override
    public void onGetListSuccess(int index, List<ProfitRecordInfo> data) {
        // The flag is set on failure as well, so lazyLoad does not fetch again by itself; a retry
        // comes from refresh or the reload listener.
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        pageIndex = index;
        // A load-more appends to the rows already shown. Anything else is a refresh from offset 0,
        // so the list is cleared first.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataSetChanged();
        //判断是否加载完成
        viewBinding.refreshLayout.setNoMoreData(data.size() < 20);
    }

    @Override
    public void onGetListFailure(int code, String msg) {
        mHasLoadedOnce = true;
        // PAGE_DATA_EMPTY is handled apart from other errors: it ends paging instead of marking
        // the request as failed.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
            }
            // Rows already shown stay visible after a load-more; the empty state appears only when
            // nothing is left.
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(msg);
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
                viewBinding.loadingLayout.showErrorStatus(msg);
            }
        }
    }

    @Override
    public String getPageTag() {
        // Type 0 maps to the settled log and any other value to the unsettled one.
        return pageType == 0 ? "my-bonus-log" : "unsettlement";
    }

    @Override
    public String getBonusType() {
        // The bonus type sent is the text of the frsy label resource, so it follows the app's
        // language.
        return RUtils.getStringSourceValueBySourceName(mContext, "string_profit_extras_frsy");
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    public void changeDate(String startD, String endD) {
        // The fetch is skipped only when both current dates are non-blank and equal to the new
        // ones; a blank current date always triggers a reload.
        if (!StringUtils.isTrimEmpty(startDate) && startDate.equals(startD) &&
                !StringUtils.isTrimEmpty(endDate) && endDate.equals(endD)) return;
        startDate = startD;
        endDate = endD;
        // Clearing the flag re-arms lazyLoad. If the page is hidden now, this call fetches
        // nothing.
        mHasLoadedOnce = false;
        lazyLoad();
    }
}
