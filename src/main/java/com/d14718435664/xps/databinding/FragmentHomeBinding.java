/*
 * Gives final, typed references to eight views of fragment_home: two ConstraintLayouts, a
 * LoadingLayout, a MarqueeView, a SmartRefreshLayout, a RecyclerView, a GridView and an
 * UltraViewPager. Static inflate and bind overloads create the binding, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home. The
 * concrete subclass then fills the fields once through the protected constructor.
 */
package com.d14718435664.xps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belratro.common.widget.LoadingLayout;
import com.d14718435664.xps.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tmall.ultraviewpager.UltraViewPager;

/** Typed views of R.layout.fragment_home. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final ConstraintLayout clNoticeContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MarqueeView mvNoticeMarquee;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActionMenu;

  /**
   * Typed as a GridView despite the rv prefix, so it is fed by a ListAdapter, unlike rvActionMenu,
   * which is a RecyclerView.
   */
  @NonNull
  public final GridView rvCourseList;

  @NonNull
  public final UltraViewPager ultraBanner;

  /**
   * The subclass must pass the eight views in this order, which follows the alphabetical order of
   * the field names. clBannerContainer and clNoticeContainer share a type, so swapping them would
   * still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBannerContainer, ConstraintLayout clNoticeContainer,
      LoadingLayout loadingLayout, MarqueeView mvNoticeMarquee, SmartRefreshLayout refreshLayout,
      RecyclerView rvActionMenu, GridView rvCourseList, UltraViewPager ultraBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerContainer = clBannerContainer;
    this.clNoticeContainer = clNoticeContainer;
    this.loadingLayout = loadingLayout;
    this.mvNoticeMarquee = mvNoticeMarquee;
    this.refreshLayout = refreshLayout;
    this.rvActionMenu = rvActionMenu;
    this.rvCourseList = rvCourseList;
    this.ultraBanner = ultraBanner;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree already inflated from fragment_home; the cast assumes that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
