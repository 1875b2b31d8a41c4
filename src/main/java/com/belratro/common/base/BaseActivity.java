/*
 * Base for data-bound screens: onCreate derives the layout resource from the generic binding class
 * name, inflates it through DataBinding, wires an optional title bar, then calls the subclass
 * hooks in a fixed order (beforeSetView, setTitleBar, initView, afterSetView) and registers with
 * EventBus when asked. It offers startActivity helpers with slide or bottom transitions and keeps
 * one loading popup that showLoading and hide share. The back key goes to registered fragments
 * first, then closes the popup or runs the double-press exit. A tap outside a focused EditText
 * hides the keyboard. onDestroy releases the popup, EventBus, fragment list and context reference.
 */
package com.belratro.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belratro.common.R;
import com.belratro.common.listener.NoDoubleClickListener;
import com.belratro.common.utils.RUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<VB extends ViewDataBinding> extends RxActivity {
    public TitleBarView titleBar; //公共头部组件
    /**
     * Points at this activity until onDestroy nulls it; isFinish and the toast methods treat null
     * as finished.
     */
    protected BaseActivity mContext;
    protected VB viewBinding;
    /**
     * Cleared on the first onResume and not read anywhere else here.
     */
    protected boolean mIsFirstShow = true;
    protected LoadingPopupView mLoadingPopup;
    private List<BaseFragment> registFragmentList; // 注册的fragment
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        beforeSetView(savedInstanceState);

        // 根据ViewBinding类名推导布局文件名
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> viewBindingClass = (Class<VB>) parameterizedType.getActualTypeArguments()[0];
        String viewBindingClassName = viewBindingClass.getSimpleName();
        if (viewBindingClassName.endsWith("Binding")) {
            // For example, ActivityMainBinding is trimmed to ActivityMain; RUtils then converts
            // that name and looks it up as a layout resource.
            viewBindingClassName = viewBindingClassName.substring(0, viewBindingClassName.lastIndexOf("Binding"));
        }
        String underlineName = RUtils.camelToUnderline(viewBindingClassName);
        int layoutId = RUtils.getLayoutId(this, underlineName);
        // The layout must be set before initTitle, which looks up R.id.titleBar inside it.
        viewBinding = DataBindingUtil.setContentView(this, layoutId);

        initTitle(savedInstanceState);

        initView(savedInstanceState);
        afterSetView(savedInstanceState);

        if (isRegisterEventBus()) {
            // Registration is the last step, after views exist; isRegisterEventBus must give the
            // same answer in onDestroy so that unregister matches.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every plain startActivity(Intent) call on this activity gets the slide-from-right
        // transition.
        startActivity(intent, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }


    public void startActivity(Intent intent, int enterAnim, int exitAnim) {
        ActivityUtils.startActivity(intent, enterAnim, exitAnim);
    }

    /**
     * 带动画跳转
     *
     * @param context           上下文
     * @param activityClass     跳转的涯面
     * @param bundle            传值
     * @param enterAnim         进入动画
     * @param exitAnim          退出动画
     */
    public void startActivity(Context context, Class<? extends Activity> activityClass, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityUtils.startActivity(intent, enterAnim, exitAnim);
    }

    public void startActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        startActivity(mContext, activityClass, bundle, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }


    /**
     * 跳转
     *
     * @param cls        涯面
     * @param requestCode 参数
     */
    public void startActivityForResult(Class<? extends Activity> cls, int requestCode, Bundle bundle, int anim_in, int anim_out) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The animations travel in the options bundle; below JELLY_BEAN they are applied with
        // overridePendingTransition instead.
        startActivityForResult(intent, requestCode, ActivityOptionsCompat.makeCustomAnimation(mContext, anim_in, anim_out).toBundle());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            overridePendingTransition(anim_in, anim_out);
        }
    }

    public void startActivityForResult(Class<? extends Activity> cls, int requestCode, Bundle bundle) {
        startActivityForResult(cls, requestCode, bundle, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public void startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null);
    }

    public void startActivityNoAnim(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(mContext, cls, bundle, 0, 0);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(mContext, cls, null, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public void startActivityAnimBottom(Class<? extends Activity> cls) {
        startActivity(mContext, cls, null, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityAnimBottom(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(mContext, cls, bundle, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityAnimBottomForResult(Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(cls, requestCode, null, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityAnimBottomForResult(Class<? extends Activity> cls, int requestCode, Bundle bundle) {
        startActivityForResult(cls, requestCode, bundle, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public View getRootView() {
        // Returns the first child of the content frame, which is the root of the layout set in
        // onCreate.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * 初始化标题栏， 在initView之前
     */
    private void initTitle(Bundle savedInstanceState) {
        // The title bar is optional; when the layout has no R.id.titleBar, setTitleBar is never
        // called.
        titleBar = findViewById(R.id.titleBar);
        if (titleBar == null) {
            return;
        }
        titleBar.setOnLeftTextClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        setTitleBar(savedInstanceState);
    }

    protected void setTitleBar(Bundle savedInstanceState) {

    }

    /**
     * 注册处理返回键监听的fragment
     *
     * @param fragment
     */
    public void registFragment(BaseFragment fragment) {
        if (registFragmentList == null) {
            registFragmentList = new ArrayList<>();
        }
        // There is no duplicate check, so a fragment registered twice receives onKeyDown twice per
        // press.
        registFragmentList.add(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean result = false;
            if (registFragmentList != null && registFragmentList.size() > 0) {
                // Every registered fragment receives the event even after an earlier one consumed
                // it; result is true if any of them returns true.
                for (int i = 0; i < registFragmentList.size(); i++) {
                    if (registFragmentList.get(i).onKeyDown(keyCode, event)) {
                        result = true;
                    }
                }
            }
            // The popup is checked after the fragments have already seen the key; when the popup
            // is showing, this press only closes it.
            if (isCancelRequestOnClickBack()) {
                if (mLoadingPopup != null && mLoadingPopup.isShow()) {
                    mLoadingPopup.dismiss();
                    mLoadingPopup = null;
                    return true;
                }
            }
            if (result) {
                return true;
            } else {
                if (isActivityExitAppTips()) {
                    // Example: with exitTime 0, a press at 10000 ms shows the hint and stores
                    // 10000; a press at 11500 ms is 1500 ms later and exits; a press at 12500 ms
                    // would show the hint again.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        showToast("再按一次将退出");
                        exitTime = System.currentTimeMillis();
                    } else {
                        AppUtils.exitApp();
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isActivityExitAppTips() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mLoadingPopup != null) {
            if (mLoadingPopup.isShow()) {
                mLoadingPopup.dismiss();
            }
            mLoadingPopup = null;
        }

        // The isRegistered test keeps unregister from running for an object that is not
        // registered.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // The fragment list is released only after super.onDestroy.
        if (registFragmentList != null) {
            registFragmentList.clear();
            registFragmentList = null;
        }

        titleBar = null;
        mContext = null;
    }

    public List<BaseFragment> getRegisterFragmentList() {
        return registFragmentList;
    }

    @Override
    protected void onResume() {
        if (mIsFirstShow) {
            mIsFirstShow = false;
        }
        super.onResume();
    }

    public boolean isCancelRequestOnClickBack() {
        return false;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean isFinishToBottom() {
        return false;
    }

    protected boolean isShowLine() {
        return false;
    }

    @Override
    public void onBackPressed() {
        finish();
        // The exit animation mirrors how the screen came in: slide back to the right, or drop to
        // the bottom for screens opened with the bottom helpers.
        if (!isFinishToBottom()) {
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
        }
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 设置完布局前触发
     *
     * @param savedInstanceState
     */
    protected void beforeSetView(Bundle savedInstanceState) {
    }

    protected void afterSetView(Bundle savedInstanceState) {
    }

    public void showToast(int resID) {
        showToast(getResources().getString(resID));
    }

    public void showToast(String str) {
        if (mContext != null) {
            Toasty.normal(mContext, str).show();
        }
    }

    public void showLongToast(String str) {
        if (mContext != null) {
            Toasty.normal(mContext, str, Toast.LENGTH_LONG).show();
        }
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void showLoading(String text) {
        // Any existing popup is dismissed and replaced, so at most one loading popup is referenced
        // at a time.
        if (mLoadingPopup != null) {
            if (mLoadingPopup.isShow()) {
                mLoadingPopup.dismiss();
            }
            mLoadingPopup = null;
        }
        // Back and outside taps dismiss the popup only when isCancelRequestOnClickBack is true;
        // whitespace-only text falls back to the default label.
        mLoadingPopup = new XPopup.Builder(mContext)
                .dismissOnBackPressed(isCancelRequestOnClickBack())
                .dismissOnTouchOutside(isCancelRequestOnClickBack())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asLoading(StringUtils.isTrimEmpty(text) ? "正在加载中" : text);
        mLoadingPopup.show();
    }

    public void hide() {
        if (mLoadingPopup != null) {
            if (mLoadingPopup.isShow()) {
                // Dismissal is delayed by 300 ms, but the reference is dropped at once, so a
                // showLoading during the delay builds a new popup while the old one closes.
                mLoadingPopup.delayDismiss(300);
            }
            mLoadingPopup = null;
        }
    }

    public Context getMContext() {
        return mContext;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check; all other events go straight to the window
        // dispatch below.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isDispatchTouchHideSoftInput()) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is not null here because isShouldHideInput returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    protected boolean isDispatchTouchHideSoftInput() {
        return true;
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Example: an EditText at left 100 and top 200, sized 300x50, spans x 100 to 400 and y 200
        // to 250; a tap at (150,220) returns false, and a tap at (50,220) returns true.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on an edge counts as outside and hides
            // the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public String getStringSource(int id) {
        return getString(id);
    }

    /**
     * 界面是否已结束或销毁
     *
     * @return
     */
    public boolean isFinish() {
        boolean result = false;
        // If mContext is null, result is true and the || below short-circuits before mContext is
        // dereferenced.
        if (mContext == null || mContext.isFinishing()) {
            result = true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return result;
        }
        // From API 17 the activity also counts as finished once it or its framework
        // FragmentManager is destroyed.
        return result
                || mContext.isDestroyed()
                || mContext.getFragmentManager().isDestroyed();
    }

    public void onBackPressedDelayed(long delay, Object tag) {
        // The tag is emitted after the delay and ignored; onComplete then runs onBackPressed on
        // the main thread, and errors are swallowed.
        Observable.just(tag).delay(delay, TimeUnit.MILLISECONDS).compose(this.<Object>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Object>() {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                onBackPressed();
            }
        });
    }

    /**
     * This is a no-op here, so subclasses that track ApiCallback instances override it to drop
     * them.
     */
    public void removeCallBack(ApiCallback callBack) {

    }

    /**
     * The login defaults report no user and an empty token or id; subclasses override them.
     */
    public boolean isLogin() {
        return false;
    }

    public String getUserToken() {
        return "";
    }

    public String getLoginUserId() {
        return "";
    }

    public void gotoLogin() {

    }

}
