/*
 * Shows a paged list of one kind of profit record, picked by the ProfitExtraEntity in the intent,
 * for a date range that defaults to the current month so far and can be changed from the title
 * bar's date popup. Pages are requested with mvpPresenter.getList, and results come back through
 * onGetListSuccess or onGetListFailure. The date range, bonus type and select-date flag are
 * exposed through the MvpView getters. pageIndex and the adapter's data list are the state shared
 * between these callbacks. The resolved page title also decides how each row is bound.
 */
package com.d14718435664.xps.ui.activity.profit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityProfitRecordBinding;
import com.d14718435664.xps.dialog.ChooseTeamStatisticTimePopup;
import com.d14718435664.xps.entity.ProfitExtraEntity;
import com.d14718435664.xps.entity.ProfitRecordInfo;
import com.d14718435664.xps.mvp.profit.ProfitRecordCovenant;
import com.d14718435664.xps.mvp.profit.ProfitRecordPresenter;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.RUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfitRecordActivity extends BaseMvpActivity<ActivityProfitRecordBinding, ProfitRecordPresenter> implements ProfitRecordCovenant.MvpView {

    private ProfitExtraEntity profitExtra;
    /**
     * Resolved display title. Besides heading the page, it is compared with fixed strings to
     * choose which name fields a row shows.
     */
    private String pageTitleText;
    /**
     * Drawable id looked up by name and drawn on every row.
     */
    private int pageIconSource;

    /**
     * Date range sent to the presenter as yyyy-MM-dd strings. The popup replaces both at once.
     */
    private Calendar startDate, endDate;
    private boolean isSelectDate = true;

    private RecyclerCommonAdapter<ProfitRecordInfo> listAdapter;
    /**
     * Paging value from the last successful reply. Load-more asks for this plus 20.
     */
    private int pageIndex;

    @Override
    protected ProfitRecordPresenter createPresenter() {
        return new ProfitRecordPresenter(this);
    }

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        // The caller must pass a ProfitExtraEntity under "entity". Without it, the name lookups
        // below throw a NullPointerException.
        profitExtra = (ProfitExtraEntity) getIntent().getSerializableExtra("entity");
        pageTitleText = RUtils.getStringSourceValueBySourceName(mContext, "string_profit_extras_" + profitExtra.getName());
        pageIconSource = RUtils.getMipmapId(mContext, "ic_profit_" + profitExtra.getName());

        // Both extras are optional. If either is missing, initView replaces the pair with a
        // default range.
        startDate = (Calendar) getIntent().getSerializableExtra("startDateCalendar");
        endDate = (Calendar) getIntent().getSerializableExtra("endDateCalendar");
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText(pageTitleText)
                .setRightText("日期")
                .setOnRightTextClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        showChooseTimePopup();
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fallback runs from day 1 of the current month to now. For example, opening the page
        // on day 17 gives day 1 to day 17.
        if (startDate == null || endDate == null) {
            endDate = Calendar.getInstance();

            startDate = Calendar.getInstance();
            startDate.add(Calendar.MONTH, 0);
            startDate.set(Calendar.DAY_OF_MONTH, 1);
        }

        viewBinding.loadingLayout.showLoadingStatus();
        // Retrying from the error or empty page always restarts at the first page.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a first page (pageIndex 0), this requests 20. That matches the page size
                // of 20 checked in onGetListSuccess.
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
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceRight(int position, int itemCount) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceTop(int position, int itemCount) {
                // Only the first card gets top space. The gaps between later cards come from each
                // card's 10dp bottom space.
                return position == 0 ? SizeUtils.dp2px(10) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<ProfitRecordInfo>(mContext, R.layout.item_profit_record_other, new ArrayList<ProfitRecordInfo>()) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // The title is a resolved resource string, so this comparison depends on that
                // resource's text. Activation rewards get their own two-line binding.
                if (!pageTitleText.equals("激活奖励")) {
                    convert(holder, mDatas.get(position), position);
                } else {
                    convertActivationReward(holder, mDatas.get(position), position);
                }
            }

            @Override
            protected void convert(RecyclerViewHolder holder, ProfitRecordInfo item, int position) {
                holder.setImageResource(R.id.ivItemIcon, pageIconSource);
                // Profit-share rows show the product name. Every other kind shows the bonus name.
                if (pageTitleText.equals("分润收益")) {
                    holder.setText(R.id.tvItemName, item.getProduct_name());
                } else {
                    holder.setText(R.id.tvItemName, item.getBonus_name());
                }
                holder.setText(R.id.tvItemTime, item.getCreated_atFormat());
                // An amount of 12.5 shows as "￥12.50".
                holder.setText(R.id.tvItemMoney, String.format("￥%.2f", item.getAmount()));
            }

            protected void convertActivationReward(RecyclerViewHolder holder, ProfitRecordInfo item, int position) {
                holder.setImageResource(R.id.ivItemIcon, pageIconSource);
                // Bonus name and product name are stacked on two lines of the same text view.
                holder.setText(R.id.tvItemName, item.getBonus_name() + "\n" + item.getProduct_name());
                holder.setText(R.id.tvItemTime, item.getCreated_atFormat());
                holder.setText(R.id.tvItemMoney, String.format("￥%.2f", item.getAmount()));
            }
        });

        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<ProfitRecordInfo> list) {
        viewBinding.loadingLayout.showSuccessStatus();

        this.pageIndex = pageIndex;

        // The refresh layout's loading flag separates a load-more reply from a refresh or first
        // load. Only the latter replaces the rows instead of appending.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }

        listAdapter.getData().addAll(list);
        listAdapter.notifyDataSetChanged();

        // A page shorter than 20 ends paging. For example, 7 rows turn load-more off, while 20
        // rows leave it on.
        viewBinding.refreshLayout.setNoMoreData(list.size() < 20);
    }

    @Override
    public void onGetListFailure(int code, String msg) {
        // -800: no data
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            // An empty reply to load-more keeps the rows already shown and only stops paging. An
            // empty refresh drops them.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
            }

            // The empty page appears only when nothing is left to show.
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(msg);
            }
        } else {
            // For other failures the current rows stay. The error page replaces them only when the
            // list is empty.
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
    public String getBonusType() {
        // Resolves the same resource string as pageTitleText.
        return RUtils.getStringSourceValueBySourceName(mContext, "string_profit_extras_" + profitExtra.getName());
    }

    @Override
    public String getStartDate() {
        // Returns an empty string only if no range is set. After initView the fields are always
        // filled.
        return startDate == null ? "" : TimeUtils.date2String(startDate.getTime(), "yyyy-MM-dd");
    }

    @Override
    public String getEndDate() {
        return endDate == null ? "" : TimeUtils.date2String(endDate.getTime(), "yyyy-MM-dd");
    }

    @Override
    public int getSelectDateState() {
        return isSelectDate ? 1 : 0;
    }

    private void showChooseTimePopup() {
        // The popup can be closed only through its own actions, not by back or an outside tap. It
        // starts from the current range.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .asCustom(new ChooseTeamStatisticTimePopup(mContext, startDate, endDate, new ChooseTeamStatisticTimePopup.OnPopupActionListener() {
                    @Override
                    public void onSure(Calendar startCalendar, Calendar endCalendar) {
                        isSelectDate = true;
                        startDate = startCalendar;
                        endDate = endCalendar;
                        // The last range's rows go, so a failed request shows its state, not them.
                        listAdapter.getData().clear();
                        listAdapter.notifyDataSetChanged();

                        viewBinding.loadingLayout.showLoadingStatus();
                        // A new range restarts paging from the first page.
                        mvpPresenter.getList(0);
                    }

                    @Override
                    public void onTip(String message) {
                        // Messages from the popup, such as its own validation notes, are shown as
                        // toasts.
                        showToast(message);
                    }
                })).show();
    }
}
