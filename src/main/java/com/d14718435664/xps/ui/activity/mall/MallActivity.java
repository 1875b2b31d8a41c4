/*
 * Shows a paged list of mall goods and opens a goods detail screen when a row is tapped. initView
 * builds the adapter, wires pull-to-refresh and load-more to MallPresenter.getGoods, and fires the
 * first request at offset 0. The presenter answers through onGetGoodsSuccess or onGetGoodsFailure.
 * These close the refresh or load-more spinner, update the adapter's shared data list and switch
 * the loading layout between content, empty and error. pageIndex holds the offset echoed back by
 * the last successful load, and pages are ten rows long.
 */
package com.d14718435664.xps.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityMallBinding;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.mvp.mall.MallCovenant;
import com.d14718435664.xps.mvp.mall.MallPresenter;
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

public class MallActivity extends BaseMvpActivity<ActivityMallBinding, MallPresenter> implements MallCovenant.MvpView {

    private AbsCommonAdapter<GoodsInfo> goodsAdapter;
    /**
     * Offset of the last page that loaded. Only onGetGoodsSuccess sets it, so a failed load-more
     * leaves it unchanged and the next load-more asks for the same offset again.
     */
    private int pageIndex;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        // The right text of the title bar opens OrderHomeActivity, passing a category extra.
        titleBar.setOnRightTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ActivityUtils.startActivity(new Intent(mContext, OrderHomeActivity.class)
                        .putExtra("category", "shoping_mall"));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        goodsAdapter = new AbsCommonAdapter<GoodsInfo>(
                mContext,
                R.layout.item_mall_product,
                new ArrayList<>()
        ) {
            @Override
            public void convert(AbsViewHolder holder, GoodsInfo entity, int position) {
                holder.setText(
                        R.id.tvItemName,
                        entity.getName()
                );
                // The price is built as three red spans: a 10sp currency sign, the 14sp price and
                // a 10sp "/N件" suffix for the minimum quantity. For example, price 25 with minimum
                // quantity 2 gives ￥25/2件. The %d format needs an integral minimum quantity.
                holder.setText(
                        R.id.tvItemPrice,
                        new SpanUtils()
                                .append("￥")
                                .setFontSize(10, true)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                                .append(entity.getPrice())
                                .setFontSize(14, true)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                                .append(String.format("/%d件", entity.getMin_quantity()))
                                .setFontSize(10, true)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorF51F1F))
                                .create()

                );
                // Only the first product image is loaded. When the list is null or empty, the grey
                // rounded shape is set directly, so a recycled row does not keep the previous
                // goods' picture.
                if (null != entity.getProduct_images() && entity.getProduct_images().size() > 0) {
                    GlideUtil.loadImageViewCustomerRoundCrop(
                            mContext,
                            entity.getProduct_images().get(0).getImage_path(),
                            holder.getView(R.id.ivItemThumb),
                            R.drawable.shape_round_top_10_gray,
                            R.drawable.shape_round_top_10_gray,
                            true, true,
                            true, true,
                            10
                    );
                } else {
                    holder.setImageResource(
                            R.id.ivItemThumb,
                            R.drawable.shape_round_top_10_gray
                    );
                }
            }
        };
        viewBinding.recycler.setAdapter(goodsAdapter);
        // The position indexes the adapter's own data list, so the id sent as productId belongs to
        // the row tapped. The detail screen reads it with getLongExtra, which falls back to 0 if
        // it was not stored as a long.
        viewBinding.recycler.setOnItemClickListener((parent, view, position, id) -> {
            ActivityUtils.startActivity(new Intent(
                    mContext,
                    MallGoodsDetailsActivity.class
            ).putExtra(
                    "productId",
                    goodsAdapter.getData().get(position).getId()
            ));
        });

        // Load-more asks for the next offset by adding the page size 10 to the last loaded offset,
        // so after offset 20 it requests 30. Refresh restarts at 0.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mvpPresenter.getGoods(pageIndex + 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getGoods(0);
            }
        });
        // The first request is not started by the refresh layout, so isLoading is false when it
        // returns and the success handler takes the refresh path.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getGoods(0);
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void onGetGoodsSuccess(int pageIndex, List<GoodsInfo> result) {
        viewBinding.loadingLayout.showSuccessStatus();

        this.pageIndex = pageIndex;

        // isLoading tells a load-more reply apart from a refresh or the first load. A load-more
        // appends to the list; anything else clears the list first so the new page replaces it.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            goodsAdapter.getData().clear();
        }
        goodsAdapter.getData().addAll(result);
        goodsAdapter.notifyDataSetChanged();

        // A page shorter than 10 rows is taken as the last one, so 7 rows disables load-more.
        // Exactly 10 rows keeps load-more on, and the empty reply that may follow is handled in
        // onGetGoodsFailure.
        viewBinding.refreshLayout.setNoMoreData(result.size() < 10);

    }

    @Override
    public void onGetGoodsFailure(int code, String msg) {
        // -800 is treated as "no data" rather than an error. Paging finishes with no more data. A
        // load-more keeps the rows before it; a refresh that finds none clears them and shows the
        // empty view.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
            }
            if (goodsAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(
                        msg
                );
            }


        } else {
            // Other failures close the spinner as failed and keep whatever rows are shown; the
            // error view replaces the list only when there are none.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (goodsAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(
                        msg
                );
            }

        }
    }
}
