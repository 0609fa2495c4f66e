/*
 * Declares the typed holder for one item of the list the layout calls hz: a single button, plus
 * two bound values. The item supplies the button's text and the presenter receives the button's
 * clicks. The concrete subclass turns changes to either value into view updates. The inflate
 * overloads create the view tree and bind wraps one that already exists.
 */
package tv.libre.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BaseWebViewActivity;
import tv.libre.x5.R;
import tv.libre.x5.domain.HzItem;

public abstract class ItemHzBinding extends ViewDataBinding {
  @NonNull
  public final Button hzItem;

  /**
   * The item whose name the button shows, and which is passed to the presenter when the button is
   * clicked.
   */
  @Bindable
  protected HzItem mItem;

  /**
   * The receiver of clicks; while it is null, clicks do nothing.
   */
  @Bindable
  protected BaseWebViewActivity.HzBindPresenter mItemPresenter;

  /**
   * hzItem must be the button from the item layout, because the field is final and callers use it
   * directly.
   */
  protected ItemHzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button hzItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hzItem = hzItem;
  }

  public abstract void setItem(@Nullable HzItem item);

  @Nullable
  public BaseWebViewActivity.HzBindPresenter getItemPresenter() {
    return mItemPresenter;
  }

  public abstract void setItemPresenter(
      @Nullable BaseWebViewActivity.HzBindPresenter itemPresenter);

  @Nullable
  public HzItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<ItemHzBinding>inflateInternal(inflater, R.layout.item_hz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHzBinding>inflateInternal(inflater, R.layout.item_hz, null, false, component);
  }

  public static ItemHzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the item layout.
    return (ItemHzBinding)bind(component, view, R.layout.item_hz);
  }
}
