/*
 * Gives typed access to the my_agenda_activity screen. The screen has a month label with previous
 * and next arrows, a date section text, three RecyclerViews, a tab layout with a ViewPager2, a web
 * view, a list info container and the included header binding. All inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal, and both bind overloads go to
 * ViewDataBinding.bind, falling back on DataBindingUtil.getDefaultComponent(). The library creates
 * the concrete subclass, which supplies each view to the protected constructor.
 */
package com.fenvarix.cosmoprof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvarix.cosmoprof.R;

public abstract class MyAgendaActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateSection;

  @NonNull
  public final ImageView ivCalendarNext;

  @NonNull
  public final ImageView ivCalendarPrevious;

  @NonNull
  public final LinearLayout listinfoLL;

  @NonNull
  public final RecyclerView rvDateHeadersData;

  @NonNull
  public final RecyclerView rvHeadersData;

  @NonNull
  public final RecyclerView rvListData;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included top_layout_common, the same type used by the account screen, so the
   * header's views are reached through it.
   */
  @NonNull
  public final TopLayoutCommonBinding topLayoutCommon;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes views by position, so reordering these parameters means reordering the
   * arguments it passes.
   */
  protected MyAgendaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateSection, ImageView ivCalendarNext, ImageView ivCalendarPrevious,
      LinearLayout listinfoLL, RecyclerView rvDateHeadersData, RecyclerView rvHeadersData,
      RecyclerView rvListData, TabLayout tabLayout, TopLayoutCommonBinding topLayoutCommon,
      TextView tvDateMonth, ViewPager2 viewPager, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSection = dateSection;
    this.ivCalendarNext = ivCalendarNext;
    this.ivCalendarPrevious = ivCalendarPrevious;
    this.listinfoLL = listinfoLL;
    this.rvDateHeadersData = rvDateHeadersData;
    this.rvHeadersData = rvHeadersData;
    this.rvListData = rvListData;
    this.tabLayout = tabLayout;
    this.topLayoutCommon = topLayoutCommon;
    this.tvDateMonth = tvDateMonth;
    this.viewPager = viewPager;
    this.webview = webview;
  }

  @NonNull
  public static MyAgendaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAgendaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking form, in which the layout id fixes the returned type.
    return ViewDataBinding.<MyAgendaActivityBinding>inflateInternal(inflater, R.layout.my_agenda_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyAgendaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAgendaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<MyAgendaActivityBinding>inflateInternal(inflater, R.layout.my_agenda_activity, null, false, component);
  }

  public static MyAgendaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAgendaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from my_agenda_activity.
    return (MyAgendaActivityBinding)bind(component, view, R.layout.my_agenda_activity);
  }
}
