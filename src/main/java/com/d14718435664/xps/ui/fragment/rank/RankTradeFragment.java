/*
 * Shows a ranking of users by an amount, displayed as currency. The data comes from
 * RankTradePresenter and is drawn as a list, with the viewer's own entry in a header. initView
 * shows the loading state, builds the adapter and calls lazyLoad, which fetches only once the
 * fragment is both visible and prepared. The result arrives in onGetRankSuccess or
 * onGetRankFailure. Both set mHasLoadedOnce, so lazyLoad stops fetching, while the reload listener
 * still refetches on demand.
 */
package com.d14718435664.xps.ui.fragment.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.FragmentRankTradeBinding;
import com.d14718435664.xps.entity.RankHomeInfo;
import com.d14718435664.xps.entity.RankUserInfo;
import com.d14718435664.xps.mvp.rank.RankTradeCovenant;
import com.d14718435664.xps.mvp.rank.RankTradePresenter;
import com.d14718435664.xps.utils.GlideUtil;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.belratro.common.utils.RUtils;

import java.util.ArrayList;

public class RankTradeFragment extends BaseMvpLazyLoadFragment<FragmentRankTradeBinding, RankTradePresenter> implements RankTradeCovenant.MvpView {

    /**
     * Backing adapter for the list; its data starts as an empty list and only onGetRankSuccess
     * adds rows.
     */
    private AbsCommonAdapter<RankUserInfo> rankUserAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();
        // The reload path calls the presenter directly, so it works even after mHasLoadedOnce
        // blocks lazyLoad.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getRank();
        });
        viewBinding.nslvRankList.setAdapter(rankUserAdapter = new AbsCommonAdapter<RankUserInfo>(mContext, R.layout.item_rank_user, new ArrayList<>()) {

            @Override
            public void convert(AbsViewHolder holder, RankUserInfo entity, int position) {
                GlideUtil.loadImageViewCircleCrop(mContext, entity.getUser_img(), holder.getView(R.id.ivItemUserAvatar), R.drawable.shape_circle_grey, R.drawable.shape_circle_grey);
                ImageView ivItemRankIcon = holder.getView(R.id.ivItemRankIcon);
                TextView tvItemRankText = holder.getView(R.id.tvItemRankText);
                // Positions 0 to 2 show a medal mipmap resolved by name, so position 1 uses
                // ic_rank2. Other rows show the entity's ranking as text. Both views are set on
                // each branch, since recycled rows keep their previous visibility.
                if (position < 3) {
                    ivItemRankIcon.setVisibility(View.VISIBLE);
                    ivItemRankIcon.setImageResource(RUtils.getMipmapId(mContext, "ic_rank" + (position + 1)));
                    tvItemRankText.setVisibility(View.GONE);
                } else {
                    ivItemRankIcon.setVisibility(View.GONE);
                    tvItemRankText.setVisibility(View.VISIBLE);
                    tvItemRankText.setText(String.valueOf(entity.getRanking()));
                }
                holder.setText(R.id.tvItemUserName, entity.getUser_name());
                // %.2f rounds the amount to two decimals, so 1234.5 shows as ￥1234.50.
                holder.setText(R.id.tvItemRankValue, String.format("￥%.2f", entity.getNumber()));
            }
        });
        // Must precede lazyLoad, whose guard requires isPrepared before the first fetch can start.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Runs the fetch only when the fragment is visible, initialised and has not yet received a
        // response.
        if (isVisible && isPrepared && !mHasLoadedOnce) {
            mvpPresenter.getRank();
        }
    }

    @Override
    protected RankTradePresenter createPresenter() {
        return new RankTradePresenter(this);
    }

    @Override
    public void onGetRankSuccess(RankHomeInfo data) {
        mHasLoadedOnce = true;
        // The empty state is used only when both the personal entry and the list are missing or
        // empty.
        if (data.getMy_ranking_info() == null && (data.getRanking_list() == null || data.getRanking_list().size() <= 0)) {
            viewBinding.loadingLayout.showEmptyStatus(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
        } else {
            viewBinding.loadingLayout.showSuccessStatus();
            if (data.getMy_ranking_info() != null) {
                viewBinding.clUserInfo.setVisibility(View.VISIBLE);
                GlideUtil.loadImageViewCircleCrop(mContext, data.getMy_ranking_info().getUser_img(), viewBinding.ivUserAvatar, R.drawable.shape_circle_grey, R.drawable.shape_circle_grey);
                viewBinding.tvUserName.setText(data.getMy_ranking_info().getUser_name());
                // A ranking of zero or less is treated as unranked: the rank text is blanked and
                // the total shows a fixed label instead of the amount. Ranking 2 with 88.456 shows
                // 第2名 and ¥88.46.
                if (data.getMy_ranking_info().getRanking() > 0) {
                    viewBinding.tvUserRankValue.setText(String.format("第%d名", data.getMy_ranking_info().getRanking()));
                    viewBinding.tvUserRankTotal.setText(String.format("¥%.2f", data.getMy_ranking_info().getNumber()));
                }else {
                    viewBinding.tvUserRankValue.setText("");
                    viewBinding.tvUserRankTotal.setText("未上榜");
                }
            } else {
                viewBinding.clUserInfo.setVisibility(View.GONE);
            }
            if (data.getRanking_list() != null && data.getRanking_list().size() > 0) {
                // Rows are added to whatever the adapter already holds, and then the whole list is
                // redrawn.
                rankUserAdapter.getData().addAll(data.getRanking_list());
                rankUserAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetRankFailure(int code, String msg) {
        mHasLoadedOnce = true;
        // The empty-data code shows the empty view with the presenter's message; every other code
        // shows the error view, from which reload retries.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(code, msg);
        } else {
            viewBinding.loadingLayout.showErrorStatus(code, msg);
        }
    }

}
