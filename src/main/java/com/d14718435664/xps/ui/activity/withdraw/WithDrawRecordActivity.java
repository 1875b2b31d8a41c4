/*
 * Lists withdrawal records in pages inside a pull-to-refresh layout backed by
 * WithDrawRecordPresenter. initView connects the reload, refresh and load-more triggers to
 * presenter.getList and starts the first load. The presenter answers through onGetListSuccess or
 * onGetListFailure. Both callbacks use refreshLayout.isLoading() to tell a load-more reply from
 * any other reply: load-more replies append rows, and the others replace them. The loading layout
 * over the list then shows the rows, an empty page or an error page, depending on whether any rows
 * remain.
 */
package com.d14718435664.xps.ui.activity.withdraw;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityWithDrawRecordBinding;
import com.d14718435664.xps.entity.WithdrawRecordInfo;
import com.d14718435664.xps.mvp.withdraw.WithDrawRecordCovenant;
import com.d14718435664.xps.mvp.withdraw.WithDrawRecordPresenter;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseMvpActivity<ActivityWithDrawRecordBinding, WithDrawRecordPresenter> implements WithDrawRecordCovenant.MvpView {

    private RecyclerCommonAdapter<WithdrawRecordInfo> listAdapter;
    /**
     * Holds the offset last reported back in onGetListSuccess. Failures leave it unchanged, so a
     * retried load-more asks for the same offset again.
     */
    private int pageIndex;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();
        // After an error or empty page, reloading restarts from offset 0 with the full-screen
        // loading state. No load-more is in progress, so the reply takes the replace branch.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is an offset, not a page number. Each load-more asks for the stored
                // offset plus the presenter's limit of 20, e.g. 0, then 20, then 40.
                mvpPresenter.getList(pageIndex + 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }
        });
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds 16dp on both sides and 10dp below every row, plus 10dp above the first row only.
        // This makes the gap between rows 10dp rather than 20dp.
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
                if(position == 0){
                    return SizeUtils.dp2px(10);
                }else {
                    return 0;
                }
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<WithdrawRecordInfo>(mContext, R.layout.item_withdraw_record, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, WithdrawRecordInfo info, int position) {
                holder.setText(R.id.tvItemMoney, String.format("¥%.2f" , info.getMoney().doubleValue()));
                holder.setText(R.id.tvItemTaxCharge, String.format("%.2f" , info.getTax().doubleValue()));
                holder.setText(R.id.tvItemServiceCharge, String.format("%.2f" , info.getCharge().doubleValue()));
                // The net amount is money minus service charge minus tax, computed in BigDecimal
                // before formatting. For example, 100 - 2 - 6 shows 92.00.
                holder.setText(R.id.tvItemActualCharge, String.format("%.2f" , info.getMoney().subtract(info.getCharge()).subtract(info.getTax()).doubleValue()));
                holder.setText(R.id.tvItemApplyTime, info.getCreated_atFormat());
                holder.setText(R.id.tvItemApplyState, info.getStatusStr());
                // getStatusColor() is a color resource id, resolved against the context here.
                holder.setTextColor(R.id.tvItemApplyState, ContextCompat.getColor(mContext, info.getStatusColor()));
            }
        });
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    protected WithDrawRecordPresenter createPresenter() {
        return new WithDrawRecordPresenter(this);
    }


    @Override
    public void onGetListSuccess(int pageIndex, List<WithdrawRecordInfo> itemList) {
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // isLoading() is true only during a load-more. The first load, reloads and refreshes clear
        // the old rows before the new page is added.
        if(viewBinding.refreshLayout.isLoading()){
            viewBinding.refreshLayout.finishLoadMore(true);
        }else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(itemList);
        listAdapter.notifyDataSetChanged();
        // A short page ends paging. For example, 7 rows means no more data, while exactly 20
        // allows one more request that may come back empty or as -800.
        viewBinding.refreshLayout.setNoMoreData(itemList.size() < 20);
    }

    @Override
    public void onGetListFailure(int errorCode, String errorMsg) {
        // An empty page during load-more keeps the rows already shown and stops further paging,
        // while on refresh it empties the list. Afterwards the list is shown if any rows remain,
        // otherwise the empty page with the server message.
        if(errorCode == BaseConstants.PAGE_DATA_EMPTY){
            if(viewBinding.refreshLayout.isLoading()){
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
            }
            if(listAdapter.getData().size() > 0){
                viewBinding.loadingLayout.showSuccessStatus();
            }else {
                viewBinding.loadingLayout.showEmptyStatus(errorMsg);
            }
        }else {
            // Other errors end the gesture as failed without touching the rows, so a failed
            // load-more or refresh keeps loaded data visible. The error page appears only when the
            // list is empty.
            if(viewBinding.refreshLayout.isLoading()){
                viewBinding.refreshLayout.finishLoadMore(false);
            }else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if(listAdapter.getData().size() > 0){
                viewBinding.loadingLayout.showSuccessStatus();
            }else {
                viewBinding.loadingLayout.showErrorStatus(errorMsg);
            }
        }
    }
}
