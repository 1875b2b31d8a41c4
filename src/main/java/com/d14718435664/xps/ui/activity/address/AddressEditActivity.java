/*
 * Edits one delivery address, either an existing one passed in the intent under "address" or a new
 * empty one. An id above zero marks an existing record: the title then reads as edit and the form
 * is prefilled, otherwise the title reads as add. The region picker and the submit button write
 * into the same AddressInfo, which is then passed whole to the presenter's save. On success the
 * activity returns RESULT_OK and closes; on failure it only shows the message.
 */
package com.d14718435664.xps.ui.activity.address;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.ActivityAddressEditBinding;
import com.d14718435664.xps.dialog.CityPickerPopup;
import com.d14718435664.xps.dialog.area.CityPickerListener;
import com.d14718435664.xps.entity.AddressInfo;
import com.d14718435664.xps.mvp.address.AddressEditCovenant;
import com.d14718435664.xps.mvp.address.AddressEditPresenter;
import com.lxj.xpopup.XPopup;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.utils.NoDoubleClickUtils;

public class AddressEditActivity extends BaseMvpActivity<ActivityAddressEditBinding, AddressEditPresenter> implements AddressEditCovenant.MvpView,View.OnClickListener {

    /**
     * The single object shared by the form, the region picker and save; beforeSetView ensures it
     * is never null.
     */
    private AddressInfo addressInfo;
    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        // setTitleBar and initView both read addressInfo, so it is set here, and an empty
        // AddressInfo is used when the caller passes no address.
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("address");
        if(addressInfo==null){
            addressInfo = new AddressInfo();
        }
    }

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText(addressInfo.getId()>0?"编辑地址":"添加地址");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Prefills the form only for an existing record. Province, city and area are shown joined
        // with no separator, for example "ABC" from "A", "B", "C".
        if(addressInfo.getId()>0){
            viewBinding.etUserName.setText(addressInfo.getName());
            viewBinding.etUserPhone.setText(addressInfo.getPhone());
            viewBinding.tvProvinceCity.setText(String.format("%s%s%s",addressInfo.getProvince(),addressInfo.getCity(),addressInfo.getArea()));
            viewBinding.etAddressStreet.setText(addressInfo.getStreet());
            viewBinding.etZipCOde.setText(addressInfo.getPostalcode());
            viewBinding.etAddressDetails.setText(addressInfo.getAddress());
        }
        viewBinding.rtvSubmit.setOnClickListener(this);
        viewBinding.llChooseProvinceCity.setOnClickListener(this);
    }

    @Override
    protected AddressEditPresenter createPresenter() {
        return new AddressEditPresenter(this);
    }

    /**
     * Only a confirmed choice changes the address. The codes the picker supplies are ignored and
     * only the names are stored, and the region label is redrawn from the stored values.
     */
    private void showChooseCity() {
        CityPickerPopup cityPickerPopup = new CityPickerPopup(mContext);
        cityPickerPopup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityChange(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName) {

            }

            @Override
            public void onCityConfirm(String provinceCode, String provinceName, String cityCode, String cityName, String areaCode, String areaName, View view) {
                addressInfo.setProvince(provinceName);
                addressInfo.setCity(cityName);
                addressInfo.setArea(areaName);

                viewBinding.tvProvinceCity.setText(String.format("%s%s%s",addressInfo.getProvince(),addressInfo.getCity(),addressInfo.getArea()));
            }
        });

        new XPopup.Builder(mContext).asCustom(cityPickerPopup).show();
    }

    @Override
    public void onSaveSuccess() {
        // RESULT_OK is what makes AddressListActivity reload its list for request codes 100 and
        // 101.
        setResult(Activity.RESULT_OK);
        showToast("保存成功");
        finish();
    }

    @Override
    public void onSaveFailure(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Drops a click that the utility reports as a double click, so submit cannot call save
        // twice and the picker cannot open twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llChooseProvinceCity:
                showChooseCity();
                break;
            case R.id.rtvSubmit:
                // The text fields are copied, trimmed, into the object just before saving. The
                // region is not read here because the picker has already stored it on the object.
                addressInfo.setName(viewBinding.etUserName.getText().toString().trim());
                addressInfo.setPhone(viewBinding.etUserPhone.getText().toString().trim());
                addressInfo.setStreet(viewBinding.etAddressStreet.getText().toString().trim());
                addressInfo.setPostalcode(viewBinding.etZipCOde.getText().toString().trim());
                addressInfo.setAddress(viewBinding.etAddressDetails.getText().toString().trim());
                mvpPresenter.save(addressInfo);
                break;
        }
    }
}
