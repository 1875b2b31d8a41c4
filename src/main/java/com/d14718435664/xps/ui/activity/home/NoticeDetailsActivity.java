/*
 * Displays one notice passed under the "notice" extra: its content text and its formatted creation
 * time.
 */
package com.d14718435664.xps.ui.activity.home;

import android.os.Bundle;

import com.d14718435664.xps.databinding.ActivityNoticeDetailsBinding;
import com.d14718435664.xps.entity.NoticeInfo;
import com.belratro.common.base.BaseActivity;

/**
 * 公告详情
 */
public class NoticeDetailsActivity extends BaseActivity<ActivityNoticeDetailsBinding> {

    private NoticeInfo noticeInfo;

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        noticeInfo = (NoticeInfo)getIntent().getSerializableExtra("notice");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.tvNoticeContent.setText(noticeInfo.getContent());
        // The time shown is the entity's preformatted string, prefixed with a publish-time label.
        viewBinding.tvNoticeTime.setText("发布时间：" + noticeInfo.getCreated_atFormat());
    }
}
