/*
 * Lists the user's delivery addresses and lets each one be deleted, edited or made the default;
 * new addresses are added here too. Each presenter success callback reloads the whole list through
 * getList and shows the loading state; a delete also posts AddressDeleteEvent with the removed id.
 * Adding uses request code 100 and editing uses 101 to open AddressEditActivity, and a RESULT_OK
 * coming back from either triggers a reload. When started with isChoose true, tapping a row
 * returns that address to the caller instead.
 */
package com.d14718435664.xps.ui.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityAddressListBinding;
import com.d14718435664.xps.entity.AddressInfo;
import com.d14718435664.xps.event.AddressDeleteEvent;
import com.d14718435664.xps.mvp.address.AddressListCovenant;
import com.d14718435664.xps.mvp.address.AddressListPresenter;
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

public class AddressListActivity extends BaseMvpActivity<ActivityAddressListBinding, AddressListPresenter> implements AddressListCovenant.MvpView {

    /**
     * Holds the rows shown on screen; onGetListSuccess replaces its whole data list on each load.
     */
    private RecyclerCommonAdapter<AddressInfo> addressAdapter;

    /**
     * Set from the "isChoose" intent extra, false when absent; it turns on row tapping to return
     * an address.
     */
    private boolean isChoose;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        isChoose = getIntent().getBooleanExtra("isChoose",false);
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("收货地址");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Every row gets 16dp on the left and right and 10dp below, and only the first row gets
        // 10dp on top. Gaps between rows are therefore 10dp, not 20dp.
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
                return position==0?SizeUtils.dp2px(10):0;
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(addressAdapter = new RecyclerCommonAdapter<AddressInfo>(mContext, R.layout.item_address, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, AddressInfo item, int position) {
                holder.setText(R.id.tvItemUserName,item.getName());
                holder.setText(R.id.tvItemUserPhone,item.getPhone());
                // The full address is province, city, area, street and detail joined with no
                // separators.
                holder.setText(R.id.tvItemAddress,String.format("%s%s%s%s%s",item.getProvince(),item.getCity(),item.getArea(),item.getStreet(),item.getAddress()));

                RadiusTextView rcbItemDefaultCheck = holder.getView(R.id.rcbItemDefaultCheck);
                // A defaultState of 1 marks the default address and selects its check mark.
                rcbItemDefaultCheck.getDelegate().setSelected(item.getDefaultState()==1);
                rcbItemDefaultCheck.getDelegate().init();

                // The delete button is hidden on the default address, so the default cannot be
                // deleted from this list.
                holder.setVisible(R.id.tvItemDelete,item.getDefaultState()!=1);
                holder.getView(R.id.tvItemDelete).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        new XPopup.Builder(mContext).asConfirm("系统提示","确定要删除吗？","取消","确定",new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Deletion runs only after the confirm dialog; cancelling it does
                                // nothing.
                                mvpPresenter.deleteAddress(addressAdapter.getData().get(position).getId());
                            }
                        },null,false).show();
                    }
                });
                holder.getView(R.id.tvItemEdit).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Opens the editor with this row's address and request code 101;
                        // onActivityResult reloads the list when it returns RESULT_OK.
                        ActivityUtils.startActivityForResult(AddressListActivity.this, new Intent(AddressListActivity.this,AddressEditActivity.class)
                                .putExtra("address",addressAdapter.getData().get(position)),101);
                    }
                });
                rcbItemDefaultCheck.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Tapping the check mark on the row that is already the default does
                        // nothing; any other row asks the presenter to make it the default.
                        if(item.getDefaultState()==1){
                            return;
                        }
                        mvpPresenter.setDefaultAddress(addressAdapter.getData().get(position).getId());
                    }
                });
            }
        });

        // The row click listener is set only in choose mode, so in normal mode tapping a row body
        // has no effect.
        if(isChoose){
            addressAdapter.setOnItemClickListener((view,holder,position)->{
                setResult(Activity.RESULT_OK,new Intent().putExtra("address",addressAdapter.getData().get(position)));
                finish();
            });
        }

        viewBinding.rtvAddAddress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The new address is the default only when the list is empty. Example: 0 rows
                // gives defaultState 1, and 3 rows gives 0. The count comes from the adapter, so a
                // list that failed to load also counts as empty.
                AddressInfo addressInfo = new AddressInfo();
                addressInfo.setDefaultState(addressAdapter.getItemCount()>=1?0:1);
                // Request code 100 marks an add; onActivityResult treats it the same as an edit.
                ActivityUtils.startActivityForResult(mContext,new Intent(mContext,AddressEditActivity.class).putExtra("address",addressInfo),100);
            }
        });

        // The retry action on the empty or error view reruns the same load.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> mvpPresenter.getList());
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList();
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter(this);
    }

    @Override
    public void onGetListSuccess(List<AddressInfo> list) {
        viewBinding.loadingLayout.showSuccessStatus();
        // Clearing before adding keeps rows from a previous load from being duplicated.
        addressAdapter.getData().clear();
        addressAdapter.getData().addAll(list);
        addressAdapter.notifyDataSetChanged();
    }
    @Override
    public void onGetListFailure(int code, String msg) {
        // An empty result shows the empty state; any other code shows the error state with its
        // message.
        if(code==BaseConstants.PAGE_DATA_EMPTY){
            viewBinding.loadingLayout.showEmptyStatus(code,msg);
        }else{
            viewBinding.loadingLayout.showErrorStatus(code,msg);
        }
    }

    @Override
    public void onSetDefaultAddressSuccess() {
        // The whole list is reloaded because changing the default changes both the old and the new
        // default rows, including which one hides its delete button.
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList();
    }

    @Override
    public void onSetDefaultAddressFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onDeleteAddressSuccess(long id) {
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getList();
        // The event carries the deleted id so other screens holding that address can react.
        EventBus.getDefault().post(new AddressDeleteEvent(id));
    }

    @Override
    public void onDeleteAddressFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code counts, but only with RESULT_OK; backing out of the editor leaves
        // the list as it is.
        if((requestCode==100||requestCode==101)&&resultCode==Activity.RESULT_OK){
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList();
        }
    }
}
