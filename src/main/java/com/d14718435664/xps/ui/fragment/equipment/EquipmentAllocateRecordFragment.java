/*
 * Shows a paged list of equipment allocation records and lets the user take back a record that has
 * not yet been returned. The presenter fetches pages and reports back through onGetListSuccess or
 * onGetListFailure, and those callbacks drive the loading, empty and error views and the
 * pull-to-refresh state. The pageIndex echoed by the presenter is stored and used as the base
 * offset for the next load-more. Every data request waits for lazyLoad, which runs only after
 * initView has marked the view prepared and the page is visible. A successful take-back clears the
 * list and reloads it from offset 0.
 */
package com.d14718435664.xps.ui.fragment.equipment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.FragmentEquipmentAllocateRecordBinding;
import com.d14718435664.xps.entity.EquipmentAllocateInfo;
import com.d14718435664.xps.mvp.equipment.EquipmentAllocateRecordCovenant;
import com.d14718435664.xps.mvp.equipment.EquipmentAllocateRecordPresenter;
import com.d14718435664.xps.ui.activity.equipment.EquipmentCodeListActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The view contract also hands the presenter the return-state filter through getReturnState.
 */
public class EquipmentAllocateRecordFragment extends BaseMvpLazyLoadFragment<FragmentEquipmentAllocateRecordBinding, EquipmentAllocateRecordPresenter> implements EquipmentAllocateRecordCovenant.MvpView {

    RecyclerCommonAdapter<EquipmentAllocateInfo> listAdapter;
    /**
     * Offset of the last page the presenter reported; a load-more asks for this value plus 10.
     */
    private int pageIndex;

    /**
     * The page type is stored under the "returnState" argument, which getReturnState reads back
     * later.
     */
    public static EquipmentAllocateRecordFragment getInstance(int pageType) {
        EquipmentAllocateRecordFragment fragment = new EquipmentAllocateRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("returnState", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();
        // The reload button on the error or empty view restarts from offset 0, the same as a first
        // load.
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
                // Pages are 10 rows each: if the presenter echoes 0, the next load-more asks for
                // 10, then 20, and so on.
                mvpPresenter.getList(pageIndex + 10);
            }
        });
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Every row gets 16dp on each side and 10dp below; only the first row also gets 10dp on
        // top, so each gap between rows is 10dp and not 20dp.
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceLeft(int position, int listSize) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceRight(int position, int listSize) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceTop(int position, int listSize) {
                return position == 0 ? SizeUtils.dp2px(10) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int listSize) {
                return SizeUtils.dp2px(10);
            }
        });
        // The adapter starts with an empty list that the list callbacks fill; rows are bound from
        // the user, the quantity, the return flag and the serial list.
        listAdapter = new RecyclerCommonAdapter<EquipmentAllocateInfo>(mContext,R.layout.item_equipment_allocate_record,new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, EquipmentAllocateInfo entity, int position) {
                holder.setText(R.id.tvItemUserName,entity.getUser().getName());
                holder.setText(R.id.tvItemUserPhone,entity.getUser().getUsername());
                holder.setText(R.id.tvItemAllocateNum,String.valueOf(entity.getQuantity()));
                ((RadiusTextView)holder.getView(R.id.rtvItemState)).setText(entity.getIs_return()==1?"已回拨":"已下拨");
                // The return flag picks both the state label and the date prefix, so a returned
                // record and an allocated one share the same formatted update time.
                holder.setText(R.id.tvItemActiveTime,String.format(entity.getIs_return()==1?"回拨日期：%s":"下拨日期：%s",entity.getUpdated_atFormat()));
                // A null or empty serial list shows a placeholder, so the field never stays blank.
                if(entity.getDevice_snsList()==null||entity.getDevice_snsList().size()<=0){
                    holder.setText(R.id.tvItemSns,"无");
                }else{
                    // one serial number per line
                    StringBuilder sn = new StringBuilder();
                    for (int i = 0; i < entity.getDevice_snsList().size(); i++) {
                        sn.append(entity.getDevice_snsList().get(i));
                        // No separator follows the last serial, so ["A","B","C"] becomes "A\nB\nC"
                        // with no trailing newline.
                        if(i != entity.getDevice_snsList().size()-1){
                            sn.append("\n");
                        }
                    }
                    holder.setText(R.id.tvItemSns,sn.toString());
                }
            }
        };
        viewBinding.recycler.setAdapter(listAdapter);
        // A returned record only opens its code list, with the record passed as the "entity"
        // extra; any other record first asks for confirmation before a take-back.
        listAdapter.setOnItemClickListener((view, holder, position) -> {
            if(listAdapter.getData().get(position).getIs_return()==1){
                ActivityUtils.startActivity(new Intent(mContext, EquipmentCodeListActivity.class).putExtra("entity", listAdapter.getData().get(position)));
            }else{
                new XPopup.Builder(getContext()).asConfirm("提示", "是否回拨该机具",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The position is the one captured at click time and is read again
                                // from the adapter data when the user confirms.
                                mvpPresenter.distributeUndo(listAdapter.getData().get(position).getId());
                            }
                        }, null, false)
                        .show();
            }
        });
        // The view must be marked prepared before lazyLoad runs, or its guard would skip the first
        // load.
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
    protected EquipmentAllocateRecordPresenter createPresenter() {
        return new EquipmentAllocateRecordPresenter(this);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<EquipmentAllocateInfo> data) {
        // Set on any result, failures included, so lazyLoad will not retry; only the reload button
        // or pull-to-refresh fetches again.
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // isLoading tells a load-more apart from a refresh or first load; only the latter clears
        // the old rows before the new ones are appended.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataSetChanged();
        // A page with fewer than 10 rows ends paging; for example, 7 rows turns load-more off.
        viewBinding.refreshLayout.setNoMoreData(data.size() < 10);
    }

    @Override
    public void onGetListFailure(int error, String message) {
        mHasLoadedOnce = true;
        // An empty result on refresh clears the list and shows the empty view; on load-more it
        // keeps the rows already shown and only stops paging.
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
            // Other errors keep any rows already shown and show the error view only when the list
            // is empty.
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
    public void onDistributeUndoSuccess() {
        showToast("该机具已回拨");
        // The list is cleared before the reload; getList(0) runs outside a load-more, so its
        // success takes the refresh branch.
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        mvpPresenter.getList(0);
    }

    @Override
    public void onDistributeUndoFailure(int error,String message) {
        showToast(message);
    }

    @Override
    public int getReturnState() {
        // Falls back to 0 when the "returnState" argument is absent.
        return getArguments().getInt("returnState",0);
    }
}
