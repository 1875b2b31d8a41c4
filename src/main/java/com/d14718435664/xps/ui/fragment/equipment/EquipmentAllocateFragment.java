/*
 * Lists machines for allocation, filtered by activation state through a radio group and by start
 * and end serial numbers typed or scanned into two fields, which the presenter reads through
 * getActiveState, getStartSNN and getEndSNN. Paging uses offsets: 0 for a first page and the
 * stored pageIndex plus 10 for the next, with load-more appending and everything else replacing
 * the rows. Each EquipmentInfo carries its own check flag. changeSelectView recounts those flags
 * after each change to update the total, the allocate button and the select-all box. Allocation
 * runs in order: getPartner, a partner picker popup, distribute with the checked machine ids, then
 * a reload from offset 0 on success.
 */
package com.d14718435664.xps.ui.fragment.equipment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.StringUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.FragmentEquipmentAllocateBinding;
import com.d14718435664.xps.dialog.ChoosePartnerPopup;
import com.d14718435664.xps.entity.EquipmentInfo;
import com.d14718435664.xps.entity.SubordinateInfo;
import com.d14718435664.xps.mvp.equipment.EquipmentAllocateCovenant;
import com.d14718435664.xps.mvp.equipment.EquipmentAllocatePresenter;
import com.d14718435664.xps.ui.activity.scan.QrCodeScanActivity;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.belratro.common.listener.NoDoubleClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：机器信息-分配
 */
public class EquipmentAllocateFragment extends BaseMvpLazyLoadFragment<FragmentEquipmentAllocateBinding, EquipmentAllocatePresenter> implements EquipmentAllocateCovenant.MvpView, View.OnClickListener {

    /**
     * Offset of the last confirmed page; load-more requests this plus 10.
     */
    private int pageIndex;
    /**
     * Activation filter sent with each request: -1 for all, 1 for the bind option and 0 for
     * unbind, set by the radio group; it starts at the all value.
     */
    private int activeState = -1;
    private AbsCommonAdapter<EquipmentInfo> listAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.tvScanStartCode.setOnClickListener(this);
        viewBinding.tvScanEndCode.setOnClickListener(this);
        viewBinding.rcbAllCheck.setOnClickListener(this);
        viewBinding.rtvAllocate.setOnClickListener(this);
        viewBinding.loadingLayout.showLoadingStatus();

        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            // A reload from the error or empty view asks for offset 0 with the current filter and
            // serial fields, and the success callback replaces the rows.
            mvpPresenter.getList(0);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mvpPresenter.getList(pageIndex + 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }
        });

        // Row binding matches the active list except that the amount has no currency sign, and
        // each row adds a check icon.
        viewBinding.nslvEquipmentList.setAdapter(listAdapter = new AbsCommonAdapter<EquipmentInfo>(mContext, R.layout.item_equipment_active_allocate, new ArrayList<>()) {
            @Override
            public void convert(AbsViewHolder holder, EquipmentInfo equipmentInfo, int position) {
                holder.setText(R.id.rtvItemEquipmentCode, String.format("机器号：%s", equipmentInfo.getEquipment_number()));
                RadiusTextView rtvItemState = holder.getView(R.id.rtvItemState);
                if (equipmentInfo.getIs_active() == 1) {
                    rtvItemState.setSelected(true);
                    rtvItemState.setText("已激活");
                    holder.setText(R.id.tvItemActiveTime, String.format("激活日期：%s", equipmentInfo.getTimeFormat()));
                    holder.setText(R.id.tvItemTradeMoney, String.format("%.2f", equipmentInfo.getTransaction_amount()));
                    holder.setText(R.id.tvItemUserName, equipmentInfo.getUser_name());
                } else {
                    rtvItemState.setSelected(false);
                    rtvItemState.setText("未激活");
                    holder.setText(R.id.tvItemActiveTime, "激活日期：--年--月--日");
                    holder.setText(R.id.tvItemTradeMoney, "--");
                    holder.setText(R.id.tvItemUserName, "--");
                }
                rtvItemState.getDelegate().init();

                ImageView ivItemCheck = holder.getView(R.id.ivItemCheck);
                // The icon mirrors the row's check flag, so redrawing the list after changing
                // flags is enough to update it.
                ivItemCheck.setImageResource(equipmentInfo.isCheck() ? R.mipmap.ic_check_yes : R.mipmap.ic_check_no);
                // position is captured at bind time and checkItem looks the row up by it, so it
                // must still index the same row in the adapter data when the click arrives.
                ivItemCheck.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        checkItem(position);
                    }
                });
            }
        });

        viewBinding.rgBindCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An unmatched id leaves activeState as it was, but the list is still cleared and
                // reloaded below.
                switch (checkedId) {
                    case R.id.rrbAll:
                        activeState = -1;
                        break;
                    case R.id.rrbBind:
                        activeState = 1;
                        break;
                    case R.id.rrbUnbind:
                        activeState = 0;
                        break;
                }
                // The last filter's rows and checks go, so a failed request shows its state, not
                // them.
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                // Recounting after the clear resets the total to 0 and disables the allocate
                // button.
                changeSelectView();
                viewBinding.loadingLayout.showLoadingStatus();
                mvpPresenter.getList(0);
            }
        });

        isPrepared = true;
        lazyLoad();
    }

    private void checkItem(int position) {
        // Flips one row's flag, redraws every row, then recounts; with 2 of 5 checked, one tap on
        // an unchecked row gives 3 and keeps allocate enabled.
        listAdapter.getData().get(position).setCheck(!listAdapter.getData().get(position).isCheck());
        listAdapter.notifyDataSetChanged();
        changeSelectView();
    }

    @Override
    protected void lazyLoad() {
        // Same guard as the active list: load only once the view is built, visible and not yet
        // answered.
        if (!isVisible || !isPrepared || mHasLoadedOnce) return;
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    protected EquipmentAllocatePresenter createPresenter() {
        return new EquipmentAllocatePresenter(this);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<EquipmentInfo> data) {
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            // Replacing the rows also drops every check, since the flags live on the old
            // EquipmentInfo objects; the recount below then reflects only the rows now shown.
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(data);
        listAdapter.notifyDataSetChanged();
        changeSelectView();
        // Fewer than 10 rows marks the last page and turns load-more off.
        viewBinding.refreshLayout.setNoMoreData(data.size() < 10);
    }

    @Override
    public void onGetListFailure(int customCode, String errorMsg) {
        mHasLoadedOnce = true;
        // -800: no data
        if (customCode == BaseConstants.PAGE_DATA_EMPTY) {
            // An empty answer to a load-more keeps the rows and their checks; an empty first page
            // clears them and recounts, so the total and button match the empty list.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
                changeSelectView();
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(errorMsg);
            }
        } else {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            // Other failures keep the rows and checks; only an empty list shows the error view.
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(errorMsg);
            }
        }
    }

    @Override
    public void onGetPartnerSuccess(List<SubordinateInfo> data) {
        // The popup's callback collects ids when a partner is picked, not when the popup opens, so
        // the checks are read as they stand at that moment.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)//点击外部时是否关闭弹窗
                .dismissOnBackPressed(true)//按返回键是否关闭弹窗
                .isDestroyOnDismiss(true)
                .asCustom(new ChoosePartnerPopup(mContext, data, id -> {
                    List<Long> ids = new ArrayList<>();
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        if (listAdapter.getData().get(i).isCheck()) {
                            // Each checked row adds its posmachine_id as a Long; unchecked rows
                            // are skipped, so ids holds the checked rows in list order.
                            ids.add(Long.valueOf(listAdapter.getData().get(i).getPosmachine_id()));
                        }
                    }
                    // id is the partner chosen in ChoosePartnerPopup.
                    mvpPresenter.distribute(id, ids);
                }))
                .show();
    }

    @Override
    public void onGetPartnerFailure(int customCode, String errorMsg) {
        // A partner fetch failure only shows the message; the list and checks stay as they were.
        showToast(errorMsg);
    }

    @Override
    public void onDistributeSuccess() {
        // After a successful allocation the old rows and checks are dropped and the list reloads
        // from offset 0 with the current filter and serial fields.
        listAdapter.getData().clear();
        listAdapter.notifyDataSetChanged();
        changeSelectView();
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList(0);
    }

    @Override
    public void onDistributeFailure(int customCode, String errorMsg) {
        // A distribute failure only shows the message, so the same checks can be sent again.
        showToast(errorMsg);
    }

    @Override
    public int getActiveState() {
        return activeState;
    }

    @Override
    public String getStartSNN() {
        // Trimmed so spaces around a typed or scanned code are not sent; an empty field gives an
        // empty string.
        return viewBinding.etStartCode.getText().toString().trim();
    }

    @Override
    public String getEndSNN() {
        return viewBinding.etEndCode.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvScanEndCode:
                // Request code 101 belongs to the end field and 100 to the start field;
                // onActivityResult uses them to route the scanned text.
                startActivityAnimBottomForResult(QrCodeScanActivity.class, 101);
                break;
            case R.id.tvScanStartCode:
                startActivityAnimBottomForResult(QrCodeScanActivity.class, 100);
                break;
            case R.id.rcbAllCheck:
                // With no rows the tap does nothing.
                if (listAdapter.getData().size() <= 0) return;
                // The box's selected state sets the direction: when it is selected every row is
                // unchecked, otherwise every row is checked; with 2 of 3 checked the box is
                // unselected, so the tap checks all 3.
                boolean isSelect = viewBinding.rcbAllCheck.isSelected();
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    listAdapter.getData().get(i).setCheck(!isSelect);
                }
                listAdapter.notifyDataSetChanged();
                changeSelectView();
                break;
            case R.id.rtvAllocate:
                // Allocation starts by fetching partners and continues in onGetPartnerSuccess;
                // changeSelectView keeps this button enabled only while at least one row is
                // checked.
                mvpPresenter.getPartner();
                break;
        }
    }

    private void changeSelectView() {
        // Counts by walking the data each time instead of keeping a counter, so any path that
        // changes flags or rows has to call this afterwards.
        int checkTotal = 0;
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            checkTotal += listAdapter.getData().get(i).isCheck() ? 1 : 0;
        }
        viewBinding.rtvAllocate.setEnabled(checkTotal > 0);
        viewBinding.tvTotalCheck.setText(String.format("共计（台）：%d", checkTotal));
        // The box is selected only when the checked count equals getCount(); with no rows 0 equals
        // 0, so it shows selected while allocate stays disabled.
        viewBinding.rcbAllCheck.setSelected(checkTotal == listAdapter.getCount());
        // Runs after setSelected so the delegate is set up with the box's new state.
        viewBinding.rcbAllCheck.getDelegate().init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without an intent are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100 && data != null) {
                String resultString = data.getStringExtra("result");
                // A blank result leaves whatever is already in the field.
                if (!StringUtils.isTrimEmpty(resultString)) {
                    viewBinding.etStartCode.setText(resultString);
                }
            } else if (requestCode == 101 && data != null) {
                String resultString = data.getStringExtra("result");
                if (!StringUtils.isTrimEmpty(resultString)) {
                    viewBinding.etEndCode.setText(resultString);
                }
            }
        }
    }
}
