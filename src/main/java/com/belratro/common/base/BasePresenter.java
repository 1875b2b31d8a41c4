/*
 * Base presenter that ties a view and a Retrofit service together and tracks the callbacks of the
 * requests it starts. attachView sets the view, builds the service from the class's second type
 * argument and starts an empty call list. addSubscription ties each Observable to the view's
 * lifecycle, runs it on the io scheduler and delivers results on the main thread. cleanAllRequest
 * cancels tracked calls but keeps the list. detachView cancels them, drops the list and clears the
 * view and service, so addSubscription may only be used between attachView and detachView.
 */
package com.belratro.common.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BasePresenter<V extends BaseView, S> {
    protected S appStores;
    protected V mvpView;
    private List<ApiCallback> calls;

    public void attachView(V view) {
        this.mvpView = view;
        appStores = AppClient.getAppRetrofit().create(getClz());
        calls = new ArrayList<>();
    }

    /**
     * 获取Api接口类
     */
    public Class<S> getClz() {
        // Reads the second type argument of the direct superclass, so subclasses must extend
        // BasePresenter with a concrete service interface; a type variable there fails the cast.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<S> clz = (Class<S>) type.getActualTypeArguments()[1];
        return clz;
    }

    public V getMvpView() {
        return mvpView;
    }

    public S getAppStores() {
        return appStores;
    }

    public void detachView() {
        onUnSubscription();
        this.mvpView = null;
        this.appStores = null;
    }

    /**
     * 取消一切网络访问
     */
    public void onUnSubscription() {
        if (calls != null && calls.size() > 0) {
            for (int i = 0; i < calls.size(); i++) {
                calls.get(i).cancelRequest();
            }
            calls.clear();
        }
        // Unlike cleanAllRequest, this drops the list itself, so a later addSubscription needs a
        // new attachView.
        calls = null;
    }

    /**
     * 添加订阅
     */
    public void addSubscription(Observable observable, final ApiCallback callBack) {
        //使用RxLifecycle,使subscription和activity一起销毁
        LifecycleTransformer lifecycleTransformer = bindUntilEvent();
        // With no lifecycle-aware view, the stream runs without lifecycle binding.
        if (lifecycleTransformer != null) {
            observable = observable.compose(lifecycleTransformer);
        }
        // Recorded before subscribing so the callback can be cancelled by cleanAllRequest or
        // onUnSubscription.
        this.calls.add(callBack);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * Returns the failure rather than throwing it, and null on success. For example, HTTP 200 with
     * a body whose status code is 5 yields a BaseException with the body's message. HTTP 401, or
     * HTTP 200 with status 300, yields an AuthException. Any other HTTP code, such as 500, yields
     * a generic BaseException. The body must be a BaseModel.
     */
    public static Exception checkResponse(Response response) {
        if (response.code() == 300 || response.code() == 401) {
            return new AuthException();
        }
        if (response.code() == 200) {
            if (response.body() == null) {
                return new BaseException("\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
            } else if (((BaseModel) response.body()).getStatusCode() == 0) {
                return null;
            } else if (((BaseModel) response.body()).getStatusCode() == 300 || ((BaseModel) response.body()).getStatusCode() == 401) {
                return new AuthException();
            } else {
                return new BaseException(((BaseModel) response.body()).getMsg());
            }
        } else {
            return new BaseException("\u670d\u52a1\u5f02\u5e38");
        }
    }

    /**
     * 使用rxlifecycle管理Observables
     */
    public LifecycleTransformer bindUntilEvent() {
        // Null when the view is neither a BaseActivity nor a BaseFragment.
        if (mvpView instanceof BaseActivity) {
            return ((BaseActivity) mvpView).bindToLifecycle();
        } else if (mvpView instanceof BaseFragment) {
            return ((BaseFragment) mvpView).bindToLifecycle();
        }
        return null;
    }

    public Context getContext() {
        if (mvpView != null) {
            if (mvpView instanceof Activity) {
                return (Activity) mvpView;
            } else if (mvpView instanceof Fragment) {
                return ((Fragment) mvpView).getActivity();
            } else if (mvpView instanceof android.app.Fragment) {
                return ((android.app.Fragment) mvpView).getActivity();
            }
        }
        return null;
    }

    public void removeCallBack(ApiCallback call) {
        try {
            // Removes without cancelling. If onUnSubscription has already set calls to null, the
            // exception is caught and printed.
            calls.remove(call);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cleanAllRequest() {
        try {
            LogUtils.e("presenter-cleanAllRequest,\u6e05\u7a7a\u8bf7\u6c42");
            if (calls != null && calls.size() > 0) {
                for (int i = 0; i < calls.size(); i++) {
                    calls.get(i).cancelRequest();
                }
                calls.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
