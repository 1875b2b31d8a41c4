/*
 * Lists agent products with pull-to-refresh and load-more, requesting each page from the presenter
 * by offset. The success callback stores the offset it reports. It then replaces the rows on a
 * refresh or appends them on a load-more, depending on whether the refresh layout is in its
 * loading state. The failure callback closes whichever action is pending and picks the success,
 * empty or error view by whether any rows are already shown. Tapping a row opens the details
 * screen with that product's id, and the title bar's right text opens the order screen for the
 * posmachine category.
 */
package com.d14718435664.xps.ui.activity.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityAgentProductListBinding;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.mvp.agent.AgentProductListCovenant;
import com.d14718435664.xps.mvp.agent.AgentProductListPresenter;
import com.d14718435664.xps.ui.activity.order.OrderHomeActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AgentProductListActivity extends BaseMvpActivity<ActivityAgentProductListBinding, AgentProductListPresenter> implements AgentProductListCovenant.MvpView {


    /**
     * Offset of the last page delivered by onGetGoodsSuccess; load-more asks for this value plus
     * 10.
     */
    private int pageIndex;
    private AbsCommonAdapter<GoodsInfo> goodsAdapter;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ActivityUtils.startActivity(new Intent(mContext, OrderHomeActivity.class).putExtra("category", "posmachine"));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        goodsAdapter = new AbsCommonAdapter<GoodsInfo>(mContext, R.layout.item_agent_product, new ArrayList<>()) {

            @Override
            public void convert(AbsViewHolder helper, GoodsInfo item, int position) {
                helper.setText(R.id.tvItemName, item.getName());
                // The price gets a yuan sign prefix and is otherwise shown exactly as the getter
                // returns it, with no formatting.
                helper.setText(R.id.tvItemPrice, "￥" + item.getPrice());
                // Only the first image is used as the thumbnail; a null or empty image list falls
                // back to the gray placeholder shape.
                if (item.getProduct_images() != null && item.getProduct_images().size() > 0) {
                    GlideUtil.loadImageViewCustomerRoundCrop(mContext, item.getProduct_images().get(0).getImage_path(), helper.getView(R.id.ivItemThumb), R.drawable.shape_round_top_10_gray, R.drawable.shape_round_top_10_gray, true, true, true, true, 10);
                } else {
                    helper.setImageResource(R.id.ivItemThumb, R.drawable.shape_round_top_10_gray);
                }
            }
        };
        viewBinding.recycler.setAdapter(goodsAdapter);
        viewBinding.recycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter's data to get the id sent as productId,
                // which the details screen reads with a default of 0.
                ActivityUtils.startActivity(new Intent(mContext, AgentProductDetailsActivity.class).putExtra("productId", goodsAdapter.getData().get(position).getId()));
            }
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are 10 items apart. After a first load reports offset 0, load-more
                // requests 10, and once that page reports 10 the next request is 20.
                mvpPresenter.getGoods(pageIndex + 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from offset 0; onGetGoodsSuccess then clears the old
                // rows.
                mvpPresenter.getGoods(0);
            }
        });
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getGoods(0);
    }


    @Override
    protected AgentProductListPresenter createPresenter() {
        return new AgentProductListPresenter(this);
    }

    @Override
    public void onGetGoodsSuccess(int pageIndex, List<GoodsInfo> goods) {
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // isLoading is true only during a load-more, so the first load and every refresh take the
        // else branch and clear the old rows before the new page is added.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            goodsAdapter.getData().clear();
        }
        goodsAdapter.getData().addAll(goods);
        goodsAdapter.notifyDataSetChanged();
        // A page shorter than 10 items ends paging. For example, 7 items sets no-more-data so
        // load-more stops, while exactly 10 leaves it open and the next request may come back as
        // PAGE_DATA_EMPTY.
        viewBinding.refreshLayout.setNoMoreData(goods.size() < 10);
    }

    @Override
    public void onGetGoodsFailure(int code, String error) {
        // Code -800 means there is no more data: paging is closed, and a refresh that finds none
        // clears the list.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
            }
            // Items of earlier pages stay after a load-more; the empty view replaces the list only
            // when it is empty.
            if (goodsAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(error);
            }
        } else {
            // Other failures end the pending action as failed, and rows already shown stay visible
            // instead of being replaced by the error view.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (goodsAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(error);
            }
        }
    }
}
