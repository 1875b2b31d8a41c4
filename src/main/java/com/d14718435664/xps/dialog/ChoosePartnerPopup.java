/*
 * Shows a centered popup that lists the given subordinates by name. Tapping a row opens an XPopup
 * confirm dialog; confirming it dismisses this popup and then passes that row's user id to
 * OnPopupListener.onSure. The list given to the constructor is both the adapter's data and the
 * source for later lookups by position, so its order must stay the same between display and
 * confirmation.
 */
package com.d14718435664.xps.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.d14718435664.xps.R;
import com.d14718435664.xps.entity.SubordinateInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;

import java.util.List;

public class ChoosePartnerPopup extends CenterPopupView {

    private List<SubordinateInfo> userList;
    private OnPopupListener onPopupListener;

    public ChoosePartnerPopup(Context context, List<SubordinateInfo> userList, OnPopupListener onPopupListener) {
        super(context);
        this.userList = userList;
        this.onPopupListener = onPopupListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The root view of each row is cast straight to TextView, so the item_choose_partner
        // layout must have a TextView as its root or binding will throw ClassCastException.
        RecyclerCommonAdapter adapter = new RecyclerCommonAdapter<SubordinateInfo>(getContext(), R.layout.item_choose_partner, userList) {
            @Override
            protected void convert(RecyclerViewHolder holder, SubordinateInfo subordinateInfo, int position) {
                TextView convertView = (TextView) holder.getConvertView();
                convertView.setText(subordinateInfo.getName());
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, viewHolder, position) -> showSureConfirm(position));
    }

    private void showSureConfirm(int position) {
        // The tapped position is captured here and looked up in userList again only on confirm.
        // The cancel button stays visible (last argument false) and has no listener, so cancelling
        // just closes the confirm dialog.
        new XPopup.Builder(getContext()).asConfirm("提示", "是否下拨给" + userList.get(position).getName(), "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                closeThisPopup(position);
            }
        },null, false)
                .show();
    }

    private void closeThisPopup(int position) {
        // dismissWith runs the callback only after this popup has finished dismissing, so the
        // caller gets the id once the popup is gone.
        dismissWith(() -> {
            onPopupListener.onSure(userList.get(position).getUser_id());
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_partner;
    }

    public interface OnPopupListener {
        void onSure(long userId);
    }
}
