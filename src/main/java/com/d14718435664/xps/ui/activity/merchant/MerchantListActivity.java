/*
 * Shows the user's merchants as a paged list with pull-to-refresh and load-more. initView sets up
 * the loading layout with a reload action, the paging listeners, row spacing and the row adapter,
 * then requests offset 0 from MerchantListPresenter.getList. Replies arrive at onGetListSuccess
 * and onGetListFailure. These close the spinner, update listAdapter's data and switch between
 * content, empty and error views. pageIndex keeps the offset of the last successful page, and
 * pages are ten rows long.
 */
package com.d14718435664.xps.ui.activity.merchant;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityMerchantListBinding;
import com.d14718435664.xps.entity.MerchantInfo;
import com.d14718435664.xps.mvp.merchant.MerchantListCovenant;
import com.d14718435664.xps.mvp.merchant.MerchantListPresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantListActivity extends BaseMvpActivity<ActivityMerchantListBinding, MerchantListPresenter> implements MerchantListCovenant.MvpView {

    private RecyclerCommonAdapter<MerchantInfo> listAdapter;
    /**
     * Set only by onGetListSuccess, from the offset the presenter echoes back. A failed load-more
     * leaves it unchanged, so the next attempt retries the same offset.
     */
    private int pageIndex;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("我的商户");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        viewBinding.loadingLayout.showLoadingStatus();
        // The loading layout's reload action shows the loading view again and restarts at offset
        // 0.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page offset is the last loaded one plus the page size, so 10 follows 0.
                // Refresh goes back to 0.
                mvpPresenter.getList(pageIndex + 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }
        });


        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows get 16dp side margins and 10dp below each. Only the first row also gets 10dp on
        // top, so every gap between rows is 10dp rather than 20dp.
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
                return position == 0 ? SizeUtils.dp2px(10f) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10f);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<MerchantInfo>(
                mContext,
                R.layout.item_my_merchant,
                new ArrayList<>()
        ) {
            @Override
            protected void convert(RecyclerViewHolder holder, MerchantInfo entity, int position) {
                GlideUtil.loadImageViewCircleCrop(
                        mContext,
                        entity.getUser_img(),
                        holder.getView(R.id.ivItemUserAvatar),
                        R.drawable.shape_circle_grey,
                        R.drawable.shape_circle_grey
                );
                holder.setText(
                        R.id.tvItemUserName,
                        entity.getUser_name()
                );
                // The join time and card number come preformatted from MerchantInfo; only the
                // label prefix is added here.
                holder.setText(
                        R.id.tvItemUserTime,
                        String.format("加入时间：%s", entity.getTimeFormat())
                );
                holder.setText(
                        R.id.tvItemPhone,
                        entity.getPhone()
                );
                holder.setText(
                        R.id.tvItemMachine,
                        entity.getEquipment_number()
                );
                holder.setText(
                        R.id.tvItemBankNum,
                        entity.getCard_noFormat()
                );
                // The %.2f format needs a floating or decimal amount; for example, 1234.5 shows as
                // ￥1234.50.
                holder.setText(
                        R.id.tvItemTradeMoney,
                        String.format("￥%.2f", entity.getTransaction_amount())
                );
            }
        });

        // The first load does not come from the refresh layout, so isLoading is false on reply and
        // the list takes the refresh path.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    protected MerchantListPresenter createPresenter() {
        return new MerchantListPresenter(this);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<MerchantInfo> result) {
        viewBinding.loadingLayout.showSuccessStatus();

        this.pageIndex = pageIndex;

        // A load-more reply appends its rows; a refresh or first load clears the old rows first.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(result);
        listAdapter.notifyDataSetChanged();

        // Fewer than 10 rows marks the end, so 6 rows stops load-more. A full page of 10 leaves
        // load-more on, and an empty next page is handled in onGetListFailure.
        viewBinding.refreshLayout.setNoMoreData(result.size() < 10);
    }

    @Override
    public void onGetListFailure(int code, String msg) {
        // An empty reply ends paging. After a load-more the earlier rows stay; after a refresh the
        // list is cleared and the empty view shows with the message.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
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
                viewBinding.loadingLayout.showEmptyStatus(
                        msg
                );
            }
        } else {
            // Any other failure closes the spinner as failed. Existing rows stay, and the error
            // view appears only when the list is empty.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(
                        msg
                );
            }
        }
    }
}
