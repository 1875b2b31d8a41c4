/*
 * Builds the profile screen. It first fills the avatar, the name with agent level and the invite
 * code from the user info cached by SerializableSpTools. It then asks the presenter for fresh user
 * info; the success callback writes that info back into the cache and redraws the same views. A
 * list of short action keys, picked by SerializableSpTools.isUser(), drives both the row rendering
 * and the click routing. Taps on the header views open the profile or message screens, and an
 * event-bus subscription reloads the avatar.
 */
package com.d14718435664.xps.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.d14718435664.xps.R;
import com.d14718435664.xps.databinding.FragmentMineBinding;
import com.d14718435664.xps.entity.UserInfoChangeEvent;
import com.d14718435664.xps.mvp.mine.MineCovenant;
import com.d14718435664.xps.mvp.mine.MinePresenter;
import com.d14718435664.xps.ui.activity.address.AddressListActivity;
import com.d14718435664.xps.ui.activity.home.MessageHomeActivity;
import com.d14718435664.xps.ui.activity.mine.AboutAppActivity;
import com.d14718435664.xps.ui.activity.mine.CertificationActivity;
import com.d14718435664.xps.ui.activity.mine.MyLicenceActivity;
import com.d14718435664.xps.ui.activity.mine.MyReferrerActivity;
import com.d14718435664.xps.ui.activity.mine.ProfileActivity;
import com.d14718435664.xps.ui.activity.order.OrderHomeActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseMvpFragment;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.NoDoubleClickUtils;
import com.belratro.common.utils.RUtils;
import com.belratro.common.utils.SerializableSpTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 我的
 */
public class MineFragment extends BaseMvpFragment<FragmentMineBinding, MinePresenter> implements MineCovenant.MvpView, View.OnClickListener {
    /**
     * Kept as a field so the item click listener can map a clicked position back to its action
     * key.
     */
    private RecyclerCommonAdapter<String> actionAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Cached info is drawn at once so the header is filled while getUserInfo runs; a server
        // response later overwrites these same views in onGetUserInfoSuccess.
        UserInfo userInfo = SerializableSpTools.getUserInfo();
        GlideUtil.loadImageViewCircleCrop(mContext, userInfo.getUser_img(), viewBinding.ivUserAvatar, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
        viewBinding.ivUserAvatar.setOnClickListener(this);
        viewBinding.tvUserName.setOnClickListener(this);
        viewBinding.tvUserCode.setOnClickListener(this);
        viewBinding.ivMoreMessage.setOnClickListener(this);

        viewBinding.tvUserName.setText(userInfo.getName() + "  " + userInfo.getAgent_level());
        viewBinding.tvUserCode.setText(String.format("邀请码：%s", userInfo.getInviteCode()));


        viewBinding.rvActionList.setLayoutManager(new LinearLayoutManager(mContext));
        // isUser() false gives five keys and true gives seven, adding "shdz" and "wddd"; the keys
        // are copied into an ArrayList because Arrays.asList returns a fixed-size list.
        viewBinding.rvActionList.setAdapter(actionAdapter = new RecyclerCommonAdapter<String>(mContext, R.layout.item_mine_action, new ArrayList<>(!SerializableSpTools.isUser() ? Arrays.asList("smrz", "wdkf", "wdtjr", "sqs", "gywm") : Arrays.asList("smrz", "shdz", "wddd", "wdkf", "wdtjr", "sqs", "gywm"))) {
            @Override
            protected void convert(RecyclerViewHolder holder, String item, int position) {
                // Resource names are built from the key, so "smrz" looks up
                // string_mine_action_smrz and ic_mine_action_smrz; a new key needs both resources
                // or the row cannot resolve its text and icon.
                holder.setText(R.id.tvItemName, RUtils.getStringSourceValueBySourceName(mContext, "string_mine_action_" + item));
                holder.setImageResource(R.id.ivItemIcon, RUtils.getMipmapId(mContext, "ic_mine_action_" + item));
            }
        });
        actionAdapter.setOnItemClickListener((view, holder, position) -> {
            // Routing switches on the key, not the position, so the two list variants share one
            // switch; a key with no case does nothing on tap.
            switch (actionAdapter.getData().get(position)) {
                case "smrz":
                    startActivity(CertificationActivity.class);
                    break;
                case "shdz":
                    startActivity(AddressListActivity.class);
                    break;
                case "wddd":
                    startActivity(OrderHomeActivity.class);
                    break;
                case "wdkf":
                    // User info is read from the cache at tap time, and the name, avatar and
                    // username (sent as "tel") go to the Meiqia chat intent as client info.
                    UserInfo info = SerializableSpTools.getUserInfo();
                    HashMap<String, String> clientInfo = new HashMap<>();
                    clientInfo.put("name", info.getName());
                    clientInfo.put("avatar", info.getUser_img());
                    clientInfo.put("tel", info.getUsername());
                    startActivity(new MQIntentBuilder(mContext).setClientInfo(clientInfo).build());
                    break;
                case "wdtjr":
                    startActivity(MyReferrerActivity.class);
                    break;
                case "sqs":
                    startActivity(MyLicenceActivity.class);
                    break;
                case "gywm":
                    startActivity(AboutAppActivity.class);
                    break;
            }
        });
        mvpPresenter.getUserInfo();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo info) {
        // The response is written to every cache slot (token, full object, login flag, uuid, id,
        // username, name) before the views are redrawn, so other screens reading the cache see the
        // same data.
        SerializableSpTools.putToken(info.getJwt_token());
        SerializableSpTools.putUserInfo(info);
        SerializableSpTools.setIsLogin(true);
        SerializableSpTools.putUID(info.getUuid());
        SerializableSpTools.setUserId(info.getId());
        SerializableSpTools.setUserName(info.getUsername());
        SerializableSpTools.setName(info.getName());


        GlideUtil.loadImageViewCircleCrop(mContext, info.getUser_img(), viewBinding.ivUserAvatar, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
        viewBinding.tvUserName.setText(info.getName() + "  " + info.getAgent_level());
        viewBinding.tvUserCode.setText(String.format("邀请码：%s", info.getInviteCode()));
    }

    @Subscribe
    public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
        // Only the avatar is reloaded, and it comes from the cache, not the event, so the new info
        // must already be stored when the event is posted.
        UserInfo userInfo = SerializableSpTools.getUserInfo();
        GlideUtil.loadImageViewCircleCrop(mContext, userInfo.getUser_img(), viewBinding.ivUserAvatar, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped, so a quick double tap opens
        // only one screen.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The avatar, name and invite code all share this listener and open ProfileActivity; only
        // ivMoreMessage opens the message screen.
        if (v.getId() != R.id.ivMoreMessage) {
            startActivity(ProfileActivity.class);
        } else {
            startActivity(MessageHomeActivity.class);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into event-bus delivery for onUserInfoChangeEvent.
        return true;
    }
}
