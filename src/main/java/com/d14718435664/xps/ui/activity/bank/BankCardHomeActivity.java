/*
 * Lists the user's bank cards and lets them be added, edited, deleted or picked. The presenter
 * loads the list into the adapter. Adding or editing opens the edit screen for a result, and a
 * RESULT_OK from it (request 100 or 101) reloads the list. A successful delete also reloads the
 * list and posts a BankCardDeleteEvent with the card id on the default EventBus. When the screen
 * is launched with isChoose true, tapping a card returns it in the "result" extra and closes the
 * screen.
 */
package com.d14718435664.xps.ui.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityBankCardHomeBinding;
import com.d14718435664.xps.entity.BankCardInfo;
import com.d14718435664.xps.event.BankCardDeleteEvent;
import com.d14718435664.xps.mvp.bank.BankCardHomeCovenant;
import com.d14718435664.xps.mvp.bank.BankCardHomePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankCardHomeActivity extends BaseMvpActivity<ActivityBankCardHomeBinding, BankCardHomePresenter> implements BankCardHomeCovenant.MvpView {

    /**
     * Read once from the intent; it only decides whether tapping a row returns that card.
     */
    private boolean isChoose;
    private RecyclerCommonAdapter<BankCardInfo> listAdapter;


    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        isChoose = getIntent().getBooleanExtra("isChoose", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row gets 16dp on both sides and 10dp below, and only the first row also gets 10dp
        // above. Adjacent rows are therefore 10dp apart rather than 20.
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
                if (position == 0) {
                    return SizeUtils.dp2px(10);
                } else {
                    return 0;
                }
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<BankCardInfo>(mContext, R.layout.item_bank_card, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder helper, BankCardInfo item, final int position) {
                helper.setText(R.id.rtvItemName, item.getBank_of_deposit());
                helper.setText(R.id.tvItemCardNum, item.getCard_numSimple());
                // The default card shows the default mark and hides delete, so only non-default
                // cards can be deleted from this list.
                helper.setVisible(R.id.rcbItemDefaultCheck, item.getDefaultState() == 1);
                helper.setVisible(R.id.tvItemDelete, item.getDefaultState() != 1);
                helper.getView(R.id.tvItemDelete).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        new XPopup.Builder(mContext).asConfirm("系统提示", "确定要删除吗？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The position captured when the row was bound picks the card
                                // whose id is sent for deletion.
                                mvpPresenter.delete(listAdapter.getData().get(position).getId());
                            }
                        }, null, false).show();
                    }
                });
                helper.getView(R.id.tvItemEdit).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Request code 101 marks edits; onActivityResult handles it the same as
                        // the add request 100.
                        ActivityUtils.startActivityForResult(BankCardHomeActivity.this, new Intent(mContext, BankCardEditActivity.class).putExtra("entity", listAdapter.getData().get(position)), 101);
                    }
                });
            }
        });
        if (isChoose) {
            // The listener is set only in choose mode; otherwise a row responds only to its edit
            // and delete buttons.
            listAdapter.setOnItemClickListener((view, holder, position) -> {
                setResult(RESULT_OK, new Intent().putExtra("result", listAdapter.getData().get(position)));
                finish();
            });
        }
        viewBinding.rtvAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                BankCardInfo bankCardInfo = new BankCardInfo();
                // A new card is pre-marked as default only when the list is empty. With 0 cards it
                // gets 1, and with 1 or more it gets 0, before being passed to the edit screen as
                // the entity extra.
                bankCardInfo.setDefaultState(listAdapter.getItemCount() >= 1 ? 0 : 1);
                ActivityUtils.startActivityForResult(mContext, new Intent(mContext, BankCardEditActivity.class).putExtra("entity", bankCardInfo), 100);
            }
        });
        // Reloading from the error or empty view repeats the list request.
        viewBinding.loadingLayout.setOnReloadListener((v, code) -> mvpPresenter.getList());
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList();
    }

    @Override
    protected BankCardHomePresenter createPresenter() {
        return new BankCardHomePresenter(this);
    }

    @Override
    public void onGetListSuccess(List<BankCardInfo> cards) {
        viewBinding.loadingLayout.showSuccessStatus();
        // Each success replaces the whole list, so a reload after an add, edit or delete shows the
        // set the presenter returns.
        listAdapter.getData().clear();
        listAdapter.getData().addAll(cards);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetListFailure(int code, String error) {
        // PAGE_DATA_EMPTY selects the empty view; every other code shows the error view.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            viewBinding.loadingLayout.showEmptyStatus(code, error);
        } else {
            viewBinding.loadingLayout.showErrorStatus(code, error);
        }
    }

    @Override
    public void onDeleteSuccess(long id) {
        // A delete refreshes the whole list from the presenter instead of removing the row
        // locally.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList();
        EventBus.getDefault().post(new BankCardDeleteEvent(id));
    }

    @Override
    public void onDeleteFailure(int code, String error) {
        showToast(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled edit, leaves the list as it is.
        if (requestCode == 100 || requestCode == 101) {
            if (resultCode == RESULT_OK) {
                viewBinding.loadingLayout.showLoadingStatus();
                mvpPresenter.getList();
            }
        }
    }
}
