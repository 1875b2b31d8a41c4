/*
 * Turns one network call's response or error into a single onSuccess or onFailure call on a
 * subclass, but only while the attached view is still alive. onStart fails fast with code 801 when
 * the device is offline. onNext routes on the model's status code. onError maps the exception type
 * to a numeric code and message. Each path that reports a result then unregisters itself from the
 * view and drops the reference, so any later event finds backView null and does nothing.
 * Login-expired cases also launch a login intent built from the package name.
 */
package com.belratro.common.base;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.observers.DefaultObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ApiCallback<M> extends DefaultObserver<M> {

    /**
     * Held weakly so a pending request does not keep the screen in memory; set to null once a
     * result is delivered, which turns every handler into a no-op afterwards.
     */
    protected WeakReference<BaseView> backView;

    public ApiCallback(BaseView view) {
        backView = new WeakReference<>(view);
    }

    @Override
    protected void onStart() {
        // The offline check runs only while the view is usable; cancel() disposes the upstream
        // subscription, so onNext and onError are not expected to follow.
        if (!NetworkUtils.isConnected() && backView != null && backView.get() != null && !backView.get().isFinish()) {
            onFailure(801, "无法连接到网络");
            cancel();
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }

    @Override
    public void onNext(M value) {
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {

            // Every M must be a BaseModel subtype, or this cast throws; only the status code and
            // message are read from it.
            BaseModel model = (BaseModel) value;
            // Example: status 200 goes to onSuccess, while status 500 falls to default and calls
            // onFailure(500, model.getMsg()).
            switch (model.getStatusCode()) {

                case 200:
                    onSuccess(value);
                    break;
                // Both 300 and 401 mean the login has expired. This reports AUTH_FAILURE_CODE and
                // starts the login screen.
                case 300:
                case 401:
                    onFailure(BaseConstants.AUTH_FAILURE_CODE, "登录失效");
                    // The intent names no component and is resolved by action and category, both
                    // prefixed with the app package; for package "a.b" the action is
                    // "a.b.action.LOGIN".
                    Intent intent = new
                            Intent(AppUtils.getAppPackageName() + ".action.LOGIN");
                    intent.addCategory(AppUtils.getAppPackageName() +
                            ".category.AUTH_FAILURE");
                    ActivityUtils.startActivity(intent);

                    break;
                default:
                    onFailure(model.getStatusCode(), model.getMsg());
            }

            // Cleanup runs after every status, so a second onNext on the same callback is ignored.
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg = "解析错误";    //均视为解析错误
        int code = 806;

        // This check comes first so that a 401 HttpException starts the login screen instead of
        // falling into the generic 4xx branch below.
        if ((e instanceof HttpException && ((HttpException) e).code() == 401) || e instanceof AuthException) {
            msg = "登录失效";
            code = BaseConstants.AUTH_FAILURE_CODE;
            Intent intent = new
                    Intent(AppUtils.getAppPackageName() + ".action.LOGIN");
            intent.addCategory(AppUtils.getAppPackageName() +
                    ".category.AUTH_FAILURE");
            ActivityUtils.startActivity(intent);
        } else if (e instanceof BaseException) {
            msg = e.getMessage();
            code = ((BaseException) e).code;
        } else if (e instanceof HttpException) {    //HTTP错误
            int httpcode = ((HttpException) e).code();

            // Example: 503 gives 801 with the server-error text, 404 gives 801 with the
            // cannot-reach text, and 302 falls through to 803.
            if (httpcode >= 500 && httpcode < 600) {
                code = 801;
                msg = "服务器异常";
            } else if (httpcode >= 400 && httpcode < 500) {
                code = 801;
                msg = "无法连接到服务器";
            } else {
                code = 803;
                msg = "网络不给力";
            }
        } else if (e instanceof UnknownHostException) {
            code = 803;
            msg = "网络不给力";
        } else if (e instanceof SocketTimeoutException) {
            code = 804;
            msg = "连接超时";
        } else if (e instanceof ConnectException) {
            code = 805;
            msg = "连接服务器失败";
        } else if (e instanceof IllegalStateException || e instanceof JsonSyntaxException) {
            msg = "解析错误";   //均视为解析错误
            code = 806;
        } else if (e instanceof IOException){
            code = 807;
            msg = "无法连接到网络";
        } else {
            code = 888;
            msg = "连接失败";
        }
        // Overrides every mapping above, including the auth case whose login intent has already
        // been started, whenever the device is offline.
        if (!NetworkUtils.isConnected()) {
            code = 801;
            msg = "无法连接到网络";
        }

        // When the view is gone, no failure is reported at all; the error is only printed.
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            onFailure(code, msg);
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }

    @Override
    public void onComplete() {
        // Only cleans up; after a normal single result, onNext has already cleared backView, so
        // this test is then false.
        if (backView != null && backView.get() != null && !backView.get().isFinish()) {
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;

        }
    }

    /**
     * 会话成功回调成功
     *
     * @param model
     */
    public void onSuccess(M model) {

    }

    /**
     * 会话失败回调函数
     *
     * @param code 失败码
     * @param msg  异常/失败提示
     */
    public void onFailure(int code, String msg) {

    }

    /**
     * Exposes DefaultObserver's protected cancel(); it disposes the upstream without calling
     * onFailure and without clearing backView.
     */
    public void cancelRequest(){
        cancel();
    }
}
