/*
 * Gives typed access to the activity_course_details layout's LoadingLayout, TitleBarView, the
 * HtmlTextView tvCourseContent and the TextView tvCourseInfo. Inflate overloads hand the layout id
 * to ViewDataBinding.inflateInternal, and bind overloads go through the base bind. All routes
 * produce an object of this type with its four final fields already set by the subclass
 * constructor.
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

import com.aries.ui.view.title.TitleBarView;
import com.d14718435664.xps.R;
import com.belratro.common.widget.LoadingLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * HtmlTextView renders HTML given through its own setHtml method, while tvCourseInfo below is a
   * plain TextView.
   */
  @NonNull
  public final HtmlTextView tvCourseContent;

  @NonNull
  public final TextView tvCourseInfo;

  /**
   * _localFieldCount is the number of observed fields. The Impl subclass passes 0.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, TitleBarView titleBar,
      HtmlTextView tvCourseContent, TextView tvCourseInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
    this.tvCourseContent = tvCourseContent;
    this.tvCourseInfo = tvCourseInfo;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; root and attachToRoot keep
    // their LayoutInflater.inflate meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the tree detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_course_details tree; the returned binding is cast to
   * this type.
   */
  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}
