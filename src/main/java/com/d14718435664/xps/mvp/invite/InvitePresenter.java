/*
 * Drives the invite screen. It fetches a list of share-image templates from the server, and for a
 * chosen image URL it either shares the image to a WeChat chat or saves it to the photo album.
 * Each action builds an RxJava Observable and hands it, with a callback, to addSubscription from
 * the base presenter. Share and save do their blocking download inside Observable.create and
 * report a single Boolean. Both show a loading indicator that their success and failure paths
 * hide. Results reach the view only through MvpView callbacks or toasts.
 */
package com.d14718435664.xps.mvp.invite;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.belratro.common.base.ApiCallback;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseModel;
import com.belratro.common.base.BasePresenter;
import com.belratro.common.base.SingleCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class InvitePresenter extends BasePresenter<InviteCovenant.MvpView, InviteCovenant.MvpStores> implements InviteCovenant.Presenter {
  /**
   * Used twice on each share: once to create the WeChat API handle and once to register the app
   * before the send.
   */
  private static final String WX_APP_ID = "YOUR_WX_APP_ID";

  public InvitePresenter(InviteCovenant.MvpView mvpView) {
    attachView(mvpView);
  }

  @Override
  public void getInvite() {
    // No loading indicator is shown here, so the view hears back only through onGetInviteSuccess
    // or onGetInviteFailure.
    addSubscription(appStores.getInvite(), new ApiCallback<BaseModel<List<String>>>(mvpView) {
      @Override
      public void onSuccess(BaseModel<List<String>> model) {
        if (model.getData() != null && model.getData().size() > 0) {
          mvpView.onGetInviteSuccess(model.getData());
        } else {
          // A null or empty list goes through this callback's own onFailure with PAGE_DATA_EMPTY.
          // That way the view handles "nothing to show" on the same path as a request error.
          onFailure(BaseConstants.PAGE_DATA_EMPTY, "暂无数据");
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        mvpView.onGetInviteFailure(errorCode, msg);
      }
    });
  }

  @Override
  public void shareImage(String url) {
    mvpView.showLoading("正在分享");
    addSubscription(Observable.create(e -> {
      // Blocks until Glide has downloaded the file, then decodes it. An exception from the
      // download is thrown out of the lambda, and RxJava delivers it to the subscriber as an error
      // instead of a value.
      Bitmap bitmap = ImageUtils.getBitmap(Glide.with(getContext()).downloadOnly().load(url).submit().get());
      WXImageObject imageObject = new WXImageObject(bitmap);
      // thumbnail: compressed to at most 32 KB, then scaled to 120x120
      Bitmap compressedBitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, 32768L));
      Bitmap thumbBitmap = Bitmap.createScaledBitmap(compressedBitmap, 120, 120, true);
      IWXAPI iwxapi = WXAPIFactory.createWXAPI(mvpView.getMContext(), WX_APP_ID, true);
      iwxapi.registerApp(WX_APP_ID);
      WXMediaMessage msg = new WXMediaMessage();
      msg.mediaObject = imageObject;
      msg.thumbData = ImageUtils.bitmap2Bytes(thumbBitmap);
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      // The transaction id is the prefix with the current millisecond clock appended, such as
      // imgshareappdata followed by digits. Requests made in different milliseconds therefore get
      // different ids.
      req.transaction = this.buildTransaction("imgshareappdata");
      req.message = msg;
      // WXSceneSession sends the image to a chat conversation rather than to Moments or favorites.
      req.scene = SendMessageToWX.Req.WXSceneSession;
      boolean sent = iwxapi.sendReq(req);
      // Recycling comes only after sendReq and after thumbData already holds the thumbnail as
      // bytes, so no bitmap is released while the message is still being built and sent.
      thumbBitmap.recycle();
      bitmap.recycle();
      compressedBitmap.recycle();
      e.onNext(sent);
      e.onComplete();
    }), new SingleCallback<Boolean>(mvpView) {
      @Override
      public void onSuccess(Boolean sent) {
        mvpView.hide();
        if (!sent) {
          mvpView.showToast("分享失败");
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        mvpView.hide();
        mvpView.showToast(msg);
      }
    });
  }


  /**
   * A null type yields only the millisecond digits; otherwise the digits are appended to type.
   */
  private String buildTransaction(String type) {
    return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  private byte[] imageCompressForWx(Bitmap image, int options) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    image.compress(Bitmap.CompressFormat.JPEG, options, output);
    byte[] result = output.toByteArray();
    if ((result.length / 1024) < 128) {
      image.recycle();
    } else {
      return this.imageCompressForWx(image, options / 2);
    }
    return result;
  }

  @Override
  public void saveImage(String url) {
    mvpView.showLoading("正在保存");
    addSubscription(
        Observable.create(e -> {
          Bitmap bitmap = ImageUtils.getBitmap(Glide.with(getContext()).downloadOnly().load(url).submit().get());
          // save2Album returns the saved file or null. Null becomes false, so the failure toast
          // comes from onSuccess rather than from the error path.
          if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
            e.onNext(true);
            e.onComplete();
          } else {
            e.onNext(false);
            e.onComplete();
          }
        }), new SingleCallback<Boolean>(mvpView) {
          @Override
          public void onSuccess(Boolean saved) {
            mvpView.hide();
            if (saved) {
              mvpView.showToast("保存成功");
            } else {
              mvpView.showToast("保存失败");
            }
          }

          @Override
          public void onFailure(int errorCode, String msg) {
            mvpView.hide();
            mvpView.showToast(msg);
          }
        });
  }
}
