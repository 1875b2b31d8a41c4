/*
 * Hosts the four bottom-tab screens in one container and runs the startup prompts. initView builds
 * the tab bar and the fragments list in the same order, so a tab index is also an index into
 * fragments. Only the home fragment is added at start; switchFrame adds each other fragment the
 * first time its tab is selected, then hides and shows fragments. After the tabs are ready, a
 * prompt appears if notification permission is missing, and each callback that can follow it
 * (confirm then grant or deny, cancel, or the permission request code in onActivityResult) ends in
 * checkVersion, which runs the update check.
 */
package com.d14718435664.xps.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.util.StatusBarUtil;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.CustomUpdateParser;
import com.d14718435664.xps.databinding.ActivityMainBinding;
import com.d14718435664.xps.mvp.home.MainCovenant;
import com.d14718435664.xps.mvp.home.MainPresenter;
import com.d14718435664.xps.ui.fragment.home.HomeFragment;
import com.d14718435664.xps.ui.fragment.mine.MineFragment;
import com.d14718435664.xps.ui.fragment.profit.ProfitFragment;
import com.d14718435664.xps.ui.fragment.team.TeamFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements MainCovenant.MvpView {
    /**
     * Order must match the tab order: 0 home, 1 team, 2 profit, 3 mine, because switchFrame looks
     * fragments up by tab index.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private NavigationController navigationController;
    private HomeFragment homeFragment;
    private TeamFragment teamFragment;
    private ProfitFragment profitFragment;
    private MineFragment mineFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Tab items and fragments are added interleaved, but both end up in the same order. A tab
        // added without a fragment at the same position would make switchFrame show the wrong
        // screen.
        PageNavigationView.CustomBuilder customBuilder = viewBinding.pnbtlMainTab.custom()
                .addItem(newItem(R.mipmap.ic_tab_home_us, R.mipmap.ic_tab_home_ss, "首页"));
        fragments.add(homeFragment = new HomeFragment());

        fragments.add(teamFragment = new TeamFragment());

        fragments.add(profitFragment = new ProfitFragment());

        customBuilder.addItem(newItem(R.mipmap.ic_tab_team_us, R.mipmap.ic_tab_team_ss, "团队"))
                .addItem(newItem(R.mipmap.ic_tab_shouyi_us, R.mipmap.ic_tab_shouyi_ss, "收益"));

        fragments.add(mineFragment = new MineFragment());

        navigationController = customBuilder.addItem(newItem(R.mipmap.ic_tab_mine_us, R.mipmap.ic_tab_mine_ss, "我的"))
                .build();

        // onSelected passes the new and the previous tab index, which switchFrame needs to hide
        // the old screen; tapping the current tab again does nothing.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                switchFrame(index,old);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        // Only home is placed in the container here; the other fragments are added lazily by
        // switchFrame. commitAllowingStateLoss lets the commit go through even if state has
        // already been saved.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.flMainContainer, homeFragment);
        ft.show(homeFragment).commitAllowingStateLoss();

        // The version check runs only after the prompt is resolved. Confirm goes to the permission
        // request, cancel goes straight to checkVersion, and if the permission is already granted
        // there is no prompt at all.
        if(!XXPermissions.isGranted(mContext, Permission.NOTIFICATION_SERVICE)){
            new XPopup.Builder(mContext).asConfirm("系统提示", "检测到通知权限未开启，如果不开启权限会收不到通知！",
                    "取消", "去开启", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    applyNotificationPermission();
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    checkVersion();
                }
            }, false).show();
        }else{
            checkVersion();
        }
    }
    
    /**
     * Requests the notification permission. Both outcomes continue to checkVersion; a denial also
     * shows a toast pointing the user to system settings.
     */
    private void applyNotificationPermission(){
        XXPermissions.with(this)
                .permission(Permission.NOTIFICATION_SERVICE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        checkVersion();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        showToast("通知权限未开启，会收不到通知，请前往系统设置开启！");
                        checkVersion();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
        // XXPermissions.REQUEST_CODE gets the same handling as the permission callback: warn if
        // still not granted, then continue to checkVersion.
        if(requestCode==XXPermissions.REQUEST_CODE){
            if(!XXPermissions.isGranted(mContext, Permission.NOTIFICATION_SERVICE)){
                showToast("通知权限未开启，会收不到通知，请前往系统设置开启！");
            }
            checkVersion();
        }
    }

    @Override
    public boolean isActivityExitAppTips() {
        return true;
    }

    /**
     * Hides the old fragment, adds the new one on its first visit, then shows it, all in one
     * transaction. Example: going from tab 0 to tab 1 for the first time hides home, adds team and
     * shows it; returning to 0 only hides team and shows home. The team screen gets the dark
     * status bar mode and every other screen gets the light one.
     */
    private void switchFrame(int index,int oldIndex){
        Fragment lastFragment = fragments.get(oldIndex);
        Fragment currentFragment = fragments.get(index);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(lastFragment);
        if(!currentFragment.isAdded()){
            ft.add(R.id.flMainContainer,currentFragment);
        }
        ft.show(currentFragment);
        ft.commitAllowingStateLoss();
        if(currentFragment instanceof TeamFragment){
            StatusBarUtil.setStatusBarDarkMode(mContext);
        }else{
            StatusBarUtil.setStatusBarLightMode(mContext);
        }
    }

    /**
     * Builds one tab with its unselected and selected icons and its label; the label uses
     * colorAppNormal when selected and colorCCCCCC otherwise.
     */
    private BaseTabItem newItem(int drawable,int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextCheckedColor(ContextCompat.getColor(mContext, R.color.colorAppNormal));
        normalItemView.setTextDefaultColor(ContextCompat.getColor(mContext,R.color.colorCCCCCC));
        return normalItemView;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Queries the app server base URL plus "/check-app-version", reads the response with
     * CustomUpdateParser, and lets XUpdate handle the rest.
     */
    private void checkVersion(){
        XUpdate.newBuild(mContext).updateUrl(BaseConstants.getAppServerUrl() + "/check-app-version").updateParser(new CustomUpdateParser()).update();
    }
}
