/*
 * Uploads a new avatar and then reloads user info, so the view sees the updated profile. One
 * loading indicator spans both requests: uploadAvatar shows it, and it is hidden either by the
 * upload's failure handler or by whichever outcome the following getUserInfo has.
 */
package com.d14718435664.xps.mvp.mine;

import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.entity.UserInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe: 个人资料
 */


public class ProfilePresenter extends
        BasePresenter<ProfileCovenant.MvpView, ProfileCovenant.MvpStores>
        implements ProfileCovenant.Presenter {

    public ProfilePresenter(ProfileCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void uploadAvatar(String imgPath) {
        mvpView.showLoading("正在上传");
        File file = new File(imgPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        addSubscription(appStores.uploadAvatar(part), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The upload response body is ignored. getUserInfo is chained instead, and it
                // hides the loading shown above.
                getUserInfo();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.hide();
                mvpView.showToast(message);
            }
        });
    }

    @Override
    public void getUserInfo() {
        addSubscription(appStores.getUserInfo(), new ApiCallback<BaseModel<UserInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<UserInfo> model) {
                // hide is called first on every path because this method also has to end the
                // loading started by uploadAvatar.
                mvpView.hide();
                if (model.getData() != null) {
                    mvpView.onGetUserInfoSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.hide();
            }
        });
    }
}
