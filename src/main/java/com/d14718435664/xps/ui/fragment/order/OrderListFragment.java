/*
 * Shows one paged list of orders for a given state and category, loads it lazily the first time
 * the fragment is visible, and lets unpaid orders be paid through Alipay or WeChat Pay.
 * getInstance stores the state and category as arguments, beforeSetView reads them back, and the
 * presenter pulls them through getOrderState and getCategoryText. Every list request goes through
 * mvpPresenter.getList with an offset, and onGetListSuccess or onGetListFailure then settle the
 * refresh layout, the loading layout and the adapter data together. A pay tap opens
 * PayPopupWindow, which asks the presenter for Alipay or WeChat parameters. On success, both
 * payment paths reload from offset 0 and open PaySuccessTipActivity.
 */
package com.d14718435664.xps.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.custom.SpacesItemDecoration;
import com.d14718435664.xps.databinding.FragmentOrderListBinding;
import com.d14718435664.xps.dialog.PayPopupWindow;
import com.d14718435664.xps.entity.OrderInfo;
import com.d14718435664.xps.entity.PayResult;
import com.d14718435664.xps.event.WexinPayEvent;
import com.d14718435664.xps.mvp.order.OrderListCovenant;
import com.d14718435664.xps.mvp.order.OrderListPresenter;
import com.d14718435664.xps.ui.activity.order.OrderDetailsActivity;
import com.d14718435664.xps.ui.activity.order.PaySuccessTipActivity;
import com.d14718435664.xps.utils.GlideUtil;
import com.d14718435664.xps.utils.WeXinUtils;
import com.lxj.xpopup.XPopup;
import com.belratro.common.adapter.RecyclerCommonAdapter;
import com.belratro.common.adapter.RecyclerViewHolder;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseException;
import com.belratro.common.base.BaseMvpLazyLoadFragment;
import com.belratro.common.base.SingleCallback;
import com.belratro.common.listener.NoDoubleClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 订单列表
 */
public class OrderListFragment extends BaseMvpLazyLoadFragment<FragmentOrderListBinding, OrderListPresenter> implements OrderListCovenant.MvpView {
    /**
     * Offset of the last page the presenter reported as loaded; it changes only on success, so a
     * failed load-more retries the same offset.
     */
    private RecyclerCommonAdapter<OrderInfo> listAdapter;
    private int state, pageIndex;
    private String category;

    /**
     * Creating the fragment through this method matters because beforeSetView reads getArguments()
     * without a null check.
     */
    public static OrderListFragment getInstance(int state, String category) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeSetView(Bundle savedInstanceState) {
        state = getArguments().getInt("state");
        category = getArguments().getString("category");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBinding.loadingLayout.showLoadingStatus();
        // Retrying from the error or empty view always restarts at offset 0 rather than the last
        // offset.
        viewBinding.loadingLayout.setOnReloadListener((v, status) -> {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        });
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Offsets step by 10, matching the page size tested in onGetListSuccess: after the
                // first page pageIndex is 0, the next load-more asks for 10, then 20.
                mvpPresenter.getList(pageIndex + 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mvpPresenter.getList(0);
            }
        });
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recycler.addItemDecoration(new SpacesItemDecoration() {
            @Override
            public int getSpaceLeft(int position, int itemCount) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceRight(int position, int itemCount) {
                return SizeUtils.dp2px(16);
            }

            @Override
            public int getSpaceTop(int position, int itemCount) {
                // Only the first card gets a top gap, so cards end up 10dp apart with 10dp above
                // the first and below the last.
                return position == 0 ? SizeUtils.dp2px(10) : 0;
            }

            @Override
            public int getSpaceBottom(int position, int itemCount) {
                return SizeUtils.dp2px(10);
            }
        });
        viewBinding.recycler.setAdapter(listAdapter = new RecyclerCommonAdapter<OrderInfo>(mContext, R.layout.item_order, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, OrderInfo item, int position) {
                ImageView view = holder.getView(R.id.ivItemGoodsThumb);
                // Only the first image is shown; a null or empty image list shows the gray
                // placeholder. Both branches set the image so a recycled row never keeps another
                // order's thumbnail.
                if (item.getContent().getImages() != null && item.getContent().getImages().size() > 0) {
                    GlideUtil.loadImageViewCustomerRoundCrop(mContext, item.getContent().getImages().get(0).getImage_path(), view, R.drawable.shape_round_10_gray, R.drawable.shape_round_10_gray, true, true, true, true, 10);
                } else {
                    view.setImageResource(R.drawable.shape_round_10_gray);
                }

                holder.setText(R.id.tvItemGoodsName, item.getProduct_name());
                holder.setText(R.id.tvItemGoodsCount, String.format("共%d件", item.getQuantity()));
                holder.setText(R.id.tvItemGoodsPrice, String.format("¥%.2f", item.getProductPriceDecimal().doubleValue()));
                holder.setText(R.id.tvItemPayMoney, String.format("实付款￥%.2f", item.getTotalPriceDecimal().doubleValue()));

                // Only the status "unpaid" shows the pay button; every other status, including
                // unknown ones, is labelled 已付款, and the button is hidden again for recycled rows.
                if ("unpaid".equals(item.getStatus())) {
                    holder.setVisible(R.id.rtvItemPay, true);
                    holder.setOnClickListener(R.id.rtvItemPay, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            payOrder(item.getId());
                        }
                    });
                    holder.setText(R.id.tvItemState, "待付款");
                } else {
                    holder.setVisible(R.id.rtvItemPay, false);
                    holder.setText(R.id.tvItemState, "已付款");
                }
            }
        });
        listAdapter.setOnItemClickListener((view, holder, position) -> {
            // The order id is passed as a String extra under "orderId", not as a long.
            ActivityUtils.startActivity(new Intent(mContext, OrderDetailsActivity.class).putExtra("orderId", String.valueOf(listAdapter.getData().get(position).getId())));
        });
        // isPrepared is set only once the views and adapter exist; the lazyLoad call covers a
        // fragment that was already visible before this point.
        isPrepared = true;
        lazyLoad();
    }

    private void payOrder(long orderId) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PayPopupWindow(mContext, new PayPopupWindow.OnChooseListener() {
                    @Override
                    public void onChoose(int way) {
                        // 0 requests Alipay parameters and any other value requests WeChat
                        // parameters; only 1 is first checked for an installed WeChat app, and a
                        // failed check stops before any request.
                        if (way == 1) {
                            if (!WeXinUtils.isWxAppInstalled(mContext)) {
                                showToast("检测到您的设备上未安装微信支付，请先安装微信App!");
                                return;
                            }
                        }
                        if (way == 0) {
                            mvpPresenter.getAliPayConfig(String.valueOf(orderId));
                        } else {
                            mvpPresenter.getWxPayConfig(String.valueOf(orderId));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }))
                .show();
    }

    @Override
    protected void lazyLoad() {
        // The first load runs once, after the fragment is both visible and prepared. Both list
        // callbacks set mHasLoadedOnce, so a failed first load is not retried automatically on
        // later visibility.
        if (isVisible && isPrepared && !mHasLoadedOnce) {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
        }
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void onGetListSuccess(int pageIndex, List<OrderInfo> list) {
        mHasLoadedOnce = true;
        viewBinding.loadingLayout.showSuccessStatus();
        this.pageIndex = pageIndex;
        // isLoading() tells a load-more from a refresh: load-more appends to the rows, while
        // refresh, the first load and reloads clear them first.
        if (viewBinding.refreshLayout.isLoading()) {
            viewBinding.refreshLayout.finishLoadMore(true);
        } else {
            viewBinding.refreshLayout.finishRefresh(true);
            listAdapter.getData().clear();
        }
        listAdapter.getData().addAll(list);
        listAdapter.notifyDataSetChanged();
        // A page shorter than 10 rows, say 7, ends paging. A full page of 10 leaves load-more
        // open, and if the next request comes back empty it is handled by the PAGE_DATA_EMPTY
        // branch of onGetListFailure.
        viewBinding.refreshLayout.setNoMoreData(list.size() < 10);
    }

    @Override
    public void onGetListFailure(int code, String errorMessage) {
        mHasLoadedOnce = true;
        // PAGE_DATA_EMPTY is handled as "no more data" rather than as an error, so the footer
        // stops offering load-more.
        if (code == BaseConstants.PAGE_DATA_EMPTY) {
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                listAdapter.getData().clear();
                listAdapter.notifyDataSetChanged();
            }
            // Rows of earlier pages stay after a load-more; the empty view appears only when the
            // list is empty.
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showEmptyStatus(errorMessage);
            }
        } else {
            // For any other error, rows already loaded stay visible; the error view replaces the
            // list only when no rows are held.
            if (viewBinding.refreshLayout.isLoading()) {
                viewBinding.refreshLayout.finishLoadMore(false);
            } else {
                viewBinding.refreshLayout.finishRefresh(false);
            }
            if (listAdapter.getData().size() > 0) {
                viewBinding.loadingLayout.showSuccessStatus();
            } else {
                viewBinding.loadingLayout.showErrorStatus(errorMessage);
            }
        }
    }

    @Override
    public int getOrderState() {
        return state;
    }

    @Override
    public String getCategoryText() {
        return category;
    }

    @Override
    public void onGetAliPayConfigSuccess(String orderInfo) {
        // PayTask.payV2 runs the Alipay flow and returns a result map. Any exception becomes a
        // BaseException("支付失败"), so the SingleCallback receives either the map or that error.
        mvpPresenter.addSubscription(Observable.create(emitter -> {
            try {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(new BaseException("支付失败"));
                emitter.onComplete();
            }
        }), new SingleCallback<Map<String, String>>(this) {
            @Override
            public void onSuccess(Map<String, String> result) {
                PayResult payResult = new PayResult(result);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtils.e("resultInfo", resultInfo);
                LogUtils.e("resultStatus", resultStatus);
                // Only the status "9000" is treated as success; any other status, including null,
                // goes to onFailure with 支付失败.
                if (TextUtils.equals(resultStatus, "9000")) {
                    showToast("支付成功");
                    viewBinding.loadingLayout.showLoadingStatus();
                    mvpPresenter.getList(0);
                    startActivity(PaySuccessTipActivity.class);
                } else {
                    // This calls the callback's own onFailure, so both a thrown error and a
                    // non-success status end in the same toast.
                    onFailure(0, "支付失败");
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                onGetPayConfigFailure(code, errorMessage);
            }
        });
    }

    @Subscribe
    public void onWexinPayEvent(WexinPayEvent event) {
        // The event's message is always shown; only state 0 reloads the list from offset 0 and
        // opens the success tip.
        showToast(event.getMessage());
        if (event.getState() == 0) {
            viewBinding.loadingLayout.showLoadingStatus();
            mvpPresenter.getList(0);
            startActivity(PaySuccessTipActivity.class);
        }
    }

    @Override
    public void onGetWxPayParamsSuccess(Map<String, String> params) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID"); // appid
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); // appid
        // Each PayReq field is copied from the server map by its lowercase key, and a missing key
        // leaves that field null. sendReq only hands the request to WeChat; this method does not
        // handle the outcome.
        PayReq payReq = new PayReq();
        payReq.appId = params.get("appid");
        payReq.partnerId = params.get("partnerid");
        payReq.prepayId = params.get("prepayid");
        payReq.packageValue = params.get("package");
        payReq.nonceStr = params.get("noncestr");
        payReq.timeStamp = params.get("timestamp");
        payReq.sign = params.get("sign");
        iwxapi.sendReq(payReq);
    }

    @Override
    public void onGetPayConfigFailure(int code, String errorMessage) {
        // Payment failures only show a toast; the list and the loading layout are left unchanged.
        showToast(errorMessage);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
