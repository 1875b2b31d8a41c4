/*
 * Shows a centered popup that lists the given notices, each row with its content and a
 * publish-time label. Tapping a row starts NoticeDetailsActivity with that NoticeInfo as the
 * "notice" extra, and the popup stays open. The close icon dismisses the popup. Both the close
 * icon and row taps ignore rapid repeat taps through the common library's no-double-click helpers.
 */
package com.d14718435664.xps.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.blankj.utilcode.util.ActivityUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.entity.NoticeInfo;
import com.d14718435664.xps.ui.activity.home.NoticeDetailsActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.belratro.common.adapter.AbsCommonAdapter;
import com.belratro.common.adapter.AbsViewHolder;
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.NoDoubleClickUtils;

import java.util.List;

public class PopupImportantNotice extends CenterPopupView {

    private List<NoticeInfo> noticeList;

    public PopupImportantNotice(Context context, List<NoticeInfo> noticeList) {
        super(context);
        this.noticeList = noticeList;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivPopupClose).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });

        ListView lvList = findViewById(R.id.lvList);
        // noticeList backs the adapter and is indexed again by position when a row is tapped, so
        // both read the same entries in the same order.
        lvList.setAdapter(new AbsCommonAdapter<NoticeInfo>(getContext(), R.layout.item_important_notice, noticeList) {
            @Override
            public void convert(AbsViewHolder holder, NoticeInfo noticeInfo, int position) {
                holder.setText(R.id.tvItemTitle, noticeInfo.getContent());
                holder.setText(R.id.tvItemTime, "发布时间：" + noticeInfo.getCreated_atFormat());
            }
        });
        lvList.setOnItemClickListener((adapterView, view, position, id) -> {
            // A repeat tap returns before any Intent is built, so a burst of taps opens one detail
            // screen.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Putting the object itself as an extra requires NoticeInfo to be Serializable or
            // Parcelable.
            Intent intent = new Intent(getContext(), NoticeDetailsActivity.class).putExtra("notice", noticeList.get(position));
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_important_notice;
    }
}
