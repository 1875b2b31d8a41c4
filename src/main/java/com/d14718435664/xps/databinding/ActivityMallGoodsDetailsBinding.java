/*
 * Gives typed access to the seven views of R.layout.activity_mall_goods_details: an HtmlTextView
 * for content, a loading layout, a RadiusTextView buy button, a title bar, name and price
 * TextViews, and an UltraViewPager banner. Static inflate overloads pick the default binding
 * component when none is passed, then call ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads wrap a view that already came from the layout. A subclass finds and casts the
 * views and hands them to the protected constructor; after that the final fields are fixed.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.tmall.ultraviewpager.UltraViewPager;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/** Typed views of R.layout.activity_mall_goods_details. */
public abstract class ActivityMallGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Holds the view used for HTML content; its type is HtmlTextView, not a plain TextView.
   */
  @NonNull
  public final HtmlTextView htvContent;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadiusTextView rtvBuy;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final UltraViewPager ultraBanner;

  /**
   * The view parameters are ordered by name, which is the order the subclass must follow when it
   * passes its cast slots.
   */
  protected ActivityMallGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HtmlTextView htvContent, LoadingLayout loadingLayout,
      RadiusTextView rtvBuy, TitleBarView titleBar, TextView tvGoodsName, TextView tvGoodsPrice,
      UltraViewPager ultraBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htvContent = htvContent;
    this.loadingLayout = loadingLayout;
    this.rtvBuy = rtvBuy;
    this.titleBar = titleBar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.ultraBanner = ultraBanner;
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation uses the given parent and attach flag, so the parent's layout params are applied
    // to the root.
    return ViewDataBinding.<ActivityMallGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_mall_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and the caller
    // attaches it.
    return ViewDataBinding.<ActivityMallGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_mall_goods_details, null, false, component);
  }

  public static ActivityMallGoodsDetailsBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_mall_goods_details inflation.
    return (ActivityMallGoodsDetailsBinding)bind(component, view, R.layout.activity_mall_goods_details);
  }
}
