/*
 * Lists the strings of an EquipmentAllocateInfo that the launching intent passes as a Serializable
 * extra under "entity". The entity is read before the view is set up. initView then shows either
 * an empty message, or a one-column list with a 1dp gap under each row. No network request is
 * made, because everything shown comes from the passed entity.
 */
package com.d14718435664.xps.ui.activity.equipment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.ActivityEquipmentCodeListBinding;
import com.d14718435664.xps.entity.EquipmentAllocateInfo;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseActivity;

import java.util.List;

/**
 * @function: 机具列表码
 */
public class EquipmentCodeListActivity extends BaseActivity<ActivityEquipmentCodeListBinding> {

    private EquipmentAllocateInfo equipmentAllocateInfo;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        // The caller must put an EquipmentAllocateInfo under "entity", since the cast expects that
        // type and initView reads from it.
        equipmentAllocateInfo = (EquipmentAllocateInfo) getIntent().getSerializableExtra("entity");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<String> device_snsList = equipmentAllocateInfo.getDevice_snsList();
        // A null or empty list shows the empty message and returns before the RecyclerView gets a
        // layout manager or adapter.
        if (device_snsList == null || device_snsList.size() <= 0) {
            viewBinding.loadingLayout.showEmptyStatus("暂无数据");
            return;
        }
        viewBinding.loadingLayout.showSuccessStatus();
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // A 1dp gap under every row serves as a thin divider between codes.
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceBottom(int position, int count) {
                return SizeUtils.dp2px(1);
            }
        });
        // The adapter is given the entity's list itself, so the rows reflect that list.
        viewBinding.recycler.setAdapter(new RecyclerCommonAdapter<String>(mContext, R.layout.item_equipment_code, device_snsList) {
            @Override
            protected void convert(RecyclerViewHolder holder, String item, int position) {
                // The item layout's root must be a TextView, because the convert view is cast to
                // it directly.
                TextView textView = (TextView) holder.getConvertView();
                textView.setText(item);
            }
        });
    }
}
