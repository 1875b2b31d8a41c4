/*
 * Base for data-binding fragments. onCreateView finds a layout resource from the binding class's
 * name, inflates it, and keeps the binding and root view. onViewCreated then runs the subclass
 * hooks setTitleBar, initView and afterSetView in that order, and registers with EventBus if
 * asked. The host activity is held as mContext and must be a BaseActivity; login data, toasts and
 * activity launches are forwarded to it. One loading popup at a time is kept in mLoadingPopup:
 * showLoading replaces it, hide and onKeyDown dismiss it, and onDestroy tears it down along with
 * the EventBus registration.
 */
package com.belratro.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belratro.common.utils.RUtils;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * VB must be given as a concrete binding class by the direct subclass, because onCreateView reads
 * it from getGenericSuperclass at runtime.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends RxFragment {
    protected VB viewBinding;
    /**
     * Set in onCreateView and cleared in onDestroy, so it is null before the first view and after
     * destruction. isLogin, getUserToken and getLoginUserId need it non-null.
     */
    protected BaseActivity mContext;

    /**
     * Only one popup is tracked; a new showLoading dismisses and replaces the previous one.
     */
    protected LoadingPopupView mLoadingPopup;
    //内容布局View
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mContext = (BaseActivity) getActivity();
        // Runs before any inflation, so viewBinding is not yet available to subclasses here.
        beforeSetView(savedInstanceState);
        // A root view kept from an earlier onCreateView is detached from its old parent before a
        // fresh binding is inflated below.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        // 由绑定类名推出布局名，如 FragmentHomeBinding -> fragment_home
        Class<VB> viewBindingClass = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The cast above needs the first type argument of the direct superclass to be a concrete
        // Class, not a type variable. The suffix is cut at its last occurrence: DialogShareBinding
        // has "Binding" at index 11, so it becomes DialogShare; a name without the suffix is kept
        // whole.
        String layoutName = viewBindingClass.getSimpleName();
        if (layoutName.endsWith("Binding")) {
            layoutName = layoutName.substring(0, layoutName.lastIndexOf("Binding"));
        }
        layoutName = RUtils.camelToUnderline(layoutName);
        // The id is looked up by name at runtime, so a layout must exist under the converted name.
        int layoutId = RUtils.getLayoutId(mContext, layoutName);
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container itself.
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        mRootView = viewBinding.getRoot();
        return mRootView;
    }

    public BaseActivity getMyActivity() {
        return ((BaseActivity) getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run in order: title bar, initView, afterSetView. Only then is the EventBus
        // registration made, so subscriber methods see views that are already set up.
        setTitleBar(savedInstanceState);
        initView(savedInstanceState);
        afterSetView(savedInstanceState);
        // A view made again for the same fragment (back from the back stack) finds it registered.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected View getRootView() {
        return mRootView;
    }

    /**
     * 在加载布局与initView之前调用
     */
    protected void beforeSetView(Bundle savedInstanceState) {
    }

    /**
     * 初始化View
     */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Subclasses return true to be registered in onViewCreated and unregistered in onDestroy.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 在加载布局与initView之后调用
     */
    protected void afterSetView(Bundle savedInstanceState) {

    }

    /**
     * 加载TitleBar
     */
    protected void setTitleBar(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the popup does not outlive the fragment.
        if (mLoadingPopup != null) {
            if (mLoadingPopup.isShow()) {
                mLoadingPopup.dismiss();
            }
            mLoadingPopup = null;
        }
        // Unregistering here rather than on view destruction keeps one registration across view
        // re-creation.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cleared after super.onDestroy, so from here on the helpers guarded by a null check do
        // nothing.
        mContext = null;
        mRootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Resolves the string resource, then follows the same path as the text overload.
     */
    public void showToast(int resId) {
        showToast(this.getResources().getString(resId));
    }

    public void showToast(String text) {
        // Toasts are dropped silently when no host activity is held.
        if (mContext == null) return;
        mContext.showToast(text);
    }

    public void showLoading() {
        showLoading("\u52a0\u8f7d\u4e2d");
    }

    /**
     * Dismisses any existing popup first so two loading dialogs never stack.
     */
    public void showLoading(String msg) {
        if (mLoadingPopup != null) {
            if (mLoadingPopup.isShow()) {
                mLoadingPopup.dismiss();
            }
            mLoadingPopup = null;
        }
        // Dismissal by back press and by outside touch both follow isCancelRequestOnClickBack. A
        // null, empty or whitespace-only msg is replaced by a default text.
        mLoadingPopup = new XPopup.Builder(mContext)
                .dismissOnBackPressed(isCancelRequestOnClickBack())
                .dismissOnTouchOutside(isCancelRequestOnClickBack())
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asLoading(StringUtils.isTrimEmpty(msg) ? "\u6b63\u5728\u52a0\u8f7d\u4e2d" : msg);
        mLoadingPopup.show();
    }

    /**
     * The popup closes after a 300 ms delay, but the reference is cleared at once. A showLoading
     * within that window builds a new popup while the old one is still closing.
     */
    public void hide() {
        if (mLoadingPopup != null) {
            if (mLoadingPopup.isShow()) {
                mLoadingPopup.delayDismiss(300);
            }
            mLoadingPopup = null;
        }
    }

    public Context getMContext() {
        return mContext;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean isLogin() {
        return mContext.isLogin();
    }

    public String getUserToken() {
        return mContext.getUserToken();
    }

    public String getLoginUserId() {
        return mContext.getLoginUserId();
    }

    /**
     * Activity是否销毁
     */
    public boolean isFinish() {
        boolean isFinishing = false;
        // A null mContext counts as finished and short-circuits the later checks, which would
        // otherwise dereference it.
        if (mContext == null || mContext.isFinishing()) {
            isFinishing = true;
        }
        // Before API 17 (JELLY_BEAN_MR1) isDestroyed is not available, so only the finishing state
        // is reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isFinishing;
        }
        // Also true once the activity or its platform FragmentManager has been destroyed.
        return isFinishing || mContext.isDestroyed() || mContext.getFragmentManager().isDestroyed();
    }

    public String getStringSource(int id) {
        return getString(id);
    }

    /**
     * Does nothing here; BaseMvpFragment forwards it to its presenter.
     */
    public void removeCallBack(ApiCallback call) {

    }

    public void gotoLogin() {
        // Uses getActivity rather than mContext, so it still works before onCreateView has set
        // mContext.
        if (getMyActivity() != null) {
            getMyActivity().gotoLogin();
        }
    }

    public void startActivity(Class<? extends Activity> clz) {
        // Ignored when mContext is null; this form passes null extras.
        if (mContext != null) {
            mContext.startActivity(clz, null);
        }
    }

    public void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        if (mContext != null) {
            mContext.startActivity(clz, bundle);
        }
    }


    public void startActivityAnimBottom(Class<? extends Activity> clz) {
        if (mContext != null) {
            mContext.startActivityAnimBottom(clz);
        }
    }

    public void startActivityAnimBottom(Class<? extends Activity> clz, Bundle bundle) {
        if (mContext != null) {
            mContext.startActivityAnimBottom(clz, bundle);
        }
    }

    public void startActivityAnimBottomForResult(Class<? extends Activity> clz, int requestcode) {
        if (mContext != null) {
            mContext.startActivityAnimBottomForResult(clz, requestcode);
        }
    }

    public void startActivityAnimBottomForResult(Class<? extends Activity> clz, int requestcode, Bundle bundle) {
        if (mContext != null) {
            mContext.startActivityAnimBottomForResult(clz, requestcode, bundle);
        }
    }

    /**
     * 是否在点击返回键的时候取消请求
     */
    public boolean isCancelRequestOnClickBack() {
        return true;
    }

    /**
     * Fragments get no key callbacks of their own, so this runs only when a caller forwards
     * events. It returns true, consuming the event, only for a back key-down while a cancellable
     * popup is showing.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isCancelRequestOnClickBack() && mLoadingPopup != null && mLoadingPopup.isShow()) {
                mLoadingPopup.dismiss();
                mLoadingPopup = null;
                return true;
            }
        }
        return false;
    }

}
