/*
 * Gives typed access to the views of activity_main that have ids and to its two bindable
 * variables, menu and menuTitleHandler. Every static inflate and bind method passes
 * R.layout.activity_main to ViewDataBinding, so the object returned is the subclass that the
 * mapper builds for that layout. setMenu and setMenuTitleHandler are left to that subclass, while
 * the getters read the protected fields that it fills.
 */
package tv.libre.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebView;

import tv.libre.x5.BaseWebViewActivity;
import tv.libre.x5.R;
import tv.libre.x5.domain.DetailMenu;

/**
 * Binding for R.layout.activity_main: the WebView and the menu whose buttons and lists follow a
 * DetailMenu. The concrete subclass computes the views from the menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fullscreen;

  @NonNull
  public final Button hzBtn;

  @NonNull
  public final RecyclerView hzsView;

  @NonNull
  public final Button jdBtn;

  @NonNull
  public final RecyclerView jdsView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final RecyclerView ratesView;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final FrameLayout tvMenu;

  @NonNull
  public final LinearLayout tvMenuTitle;

  /**
   * This is the WebView type imported above, not android.webkit.WebView. BaseWebViewActivity uses
   * its settings, JavaScript interface, loadUrl and reload.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final LinearLayout webviewWrapper;

  @NonNull
  public final Button xjBtn;

  @NonNull
  public final RecyclerView xjsView;

  /**
   * The subclass's setMenu is expected to store the menu here. getMenu returns exactly this field,
   * and BaseWebViewActivity reads it on every click.
   */
  @Bindable
  protected DetailMenu mMenu;

  @Bindable
  protected BaseWebViewActivity.MenuTitleHandler mMenuTitleHandler;

  /**
   * The view arguments must match the field order above. The subclass passes them from the slots
   * that mapBindings filled.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fullscreen, Button hzBtn, RecyclerView hzsView, Button jdBtn,
      RecyclerView jdsView, Button nextBtn, Button rateBtn, RecyclerView ratesView,
      Button reloadBtn, FrameLayout tvMenu, LinearLayout tvMenuTitle, WebView webView,
      FrameLayout webViewContainer, LinearLayout webviewWrapper, Button xjBtn,
      RecyclerView xjsView) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreen = fullscreen;
    this.hzBtn = hzBtn;
    this.hzsView = hzsView;
    this.jdBtn = jdBtn;
    this.jdsView = jdsView;
    this.nextBtn = nextBtn;
    this.rateBtn = rateBtn;
    this.ratesView = ratesView;
    this.reloadBtn = reloadBtn;
    this.tvMenu = tvMenu;
    this.tvMenuTitle = tvMenuTitle;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webviewWrapper = webviewWrapper;
    this.xjBtn = xjBtn;
    this.xjsView = xjsView;
  }

  /**
   * Setting a menu replaces the observed object, so later changes to the old menu no longer reach
   * the views.
   */
  public abstract void setMenu(@Nullable DetailMenu menu);

  @Nullable
  public DetailMenu getMenu() {
    return mMenu;
  }

  public abstract void setMenuTitleHandler(
      @Nullable BaseWebViewActivity.MenuTitleHandler menuTitleHandler);

  @Nullable
  public BaseWebViewActivity.MenuTitleHandler getMenuTitleHandler() {
    return mMenuTitleHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, and the deprecated
    // ones take it from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_main, because the mapper
    // chooses the binding class from the layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
