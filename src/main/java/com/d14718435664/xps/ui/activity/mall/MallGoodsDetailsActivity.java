/*
 * Loads one product by the id passed in the intent and shows its name, price, HTML description and
 * an image banner. A buy button hands the loaded product to the order confirmation screen.
 * initView sets up the banner and button, shows the loading view and calls
 * MallGoodsDetailsPresenter.getProduct. The result comes back through onGetProductSuccess, which
 * stores it in goodsInfo for the buy button, or through onGetProductFailure.
 */
package com.d14718435664.xps.ui.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.d14718435664.xps.R;
import com.d14718435664.xps.adapter.GoodsBannerAdapter;
import com.d14718435664.xps.custom.CustomerHtmlHttpImageGetter;
import com.d14718435664.xps.databinding.ActivityMallGoodsDetailsBinding;
import com.d14718435664.xps.entity.GoodsInfo;
import com.d14718435664.xps.mvp.mall.MallGoodsDetailsCovenant;
import com.d14718435664.xps.mvp.mall.MallGoodsDetailsPresenter;
import com.d14718435664.xps.ui.activity.order.SureOrderActivity;
import com.belratro.common.base.BaseConstants;
import com.belratro.common.base.BaseMvpActivity;
import com.belratro.common.listener.NoDoubleClickListener;
import com.tmall.ultraviewpager.UltraViewPager;

public class MallGoodsDetailsActivity extends BaseMvpActivity<ActivityMallGoodsDetailsBinding, MallGoodsDetailsPresenter> implements MallGoodsDetailsCovenant.MvpView {
    private GoodsBannerAdapter bannerAdapter;
    /**
     * Set only in onGetProductSuccess and read by the buy button, which passes it as the goods
     * extra.
     */
    private GoodsInfo goodsInfo;

    @Override
    protected void setTitleBar(Bundle savedInstanceState) {
        titleBar.setTitleMainText("商品详情");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bannerAdapter = new GoodsBannerAdapter(mContext);
        viewBinding.ultraBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // initIndicator is called only when the banner has no indicator yet, so the styling chain
        // below has one to work on.
        if (null == viewBinding.ultraBanner.getIndicator()) {
            viewBinding.ultraBanner.initIndicator();
        }
        viewBinding.ultraBanner.setAutoMeasureHeight(false);
        viewBinding.ultraBanner.setAdapter(bannerAdapter);
        // The indicator dots sit centred at the bottom, with a 5dp radius and a 1dp white outline.
        // Unselected dots are transparent, so only their outline shows.
        viewBinding.ultraBanner.getIndicator().setStrokeWidth(SizeUtils.dp2px(1f))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                .setNormalColor(ContextCompat.getColor(mContext, R.color.colorTransparent))
                .setFocusColor(ContextCompat.getColor(mContext, R.color.colorFFC107))
                .setRadius(SizeUtils.dp2px(5f))
                .build();
        // The banner loops endlessly and advances every 5000 ms. The interval is set again after
        // new images arrive.
        viewBinding.ultraBanner.setInfiniteLoop(true);
        viewBinding.ultraBanner.setAutoScroll(5000);
        viewBinding.rtvBuy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(
                        mContext,
                        SureOrderActivity.class
                ).putExtra(
                        "goods",
                        goodsInfo
                ));
            }
        });
        viewBinding.loadingLayout.showLoadingStatus();
        mvpPresenter.getProduct();
    }

    @Override
    protected MallGoodsDetailsPresenter createPresenter() {
        return new MallGoodsDetailsPresenter(this);
    }

    @Override
    public long getProductId() {
        // The id that MallActivity put under productId, or 0 when the extra is missing or was not
        // stored as a long.
        return getIntent().getLongExtra("productId", 0L);
    }

    @Override
    public void onGetProductSuccess(GoodsInfo result) {
        goodsInfo = result;
        viewBinding.loadingLayout.showSuccessStatus();
        viewBinding.tvGoodsName.setText(result.getName());
        // The price uses the decimal value with two places, so 12.5 shows as ¥12.50.
        viewBinding.tvGoodsPrice.setText(String.format("¥%.2f", result.getPriceDecimal().doubleValue()));
        // Both introduction parts are joined into one HTML string. Images inside it are fetched by
        // CustomerHtmlHttpImageGetter, with the grey rounded shape as its drawable.
        viewBinding.htvContent.setHtml(
                result.getIntroduction() + result.getIntroduction2(),
                new CustomerHtmlHttpImageGetter(
                        viewBinding.htvContent,
                        null,
                        R.drawable.shape_round_f3f4f5_12,
                        true
                )
        );
        // The banner keeps its empty state when there are no images. Otherwise the adapter gets
        // the list, the pager is refreshed and auto scroll is restarted.
        if (null != result.getProduct_images() && result.getProduct_images().size() > 0) {
            bannerAdapter.setDataList(result.getProduct_images());
            viewBinding.ultraBanner.refresh();
            viewBinding.ultraBanner.setAutoScroll(5000);
        }
    }

    @Override
    public void onGetProductFailure(int code, String msg) {
        // Empty and other failures both pass the code and message on; they differ only in which
        // status the loading layout shows.
        if (code == BaseConstants.PAGE_DATA_EMPTY){
            viewBinding.loadingLayout.showEmptyStatus(
                    code,
                    msg
            );
        }else {
            viewBinding.loadingLayout.showErrorStatus(
                    code,
                    msg
            );
        }
    }
}
