/*
 * Defines the typed binding for the item_xj layout: a public Button, an XjItem and an
 * XjBindPresenter held as bindable variables, and static methods that inflate the layout or attach
 * to an existing view. The setters are left abstract for the subclass, which fills in the button
 * text and click handling. Overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to their deprecated counterparts.
 */
package tv.libre.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BaseWebViewActivity;
import tv.libre.x5.domain.XjItem;

public abstract class ItemXjBinding extends ViewDataBinding {
  /**
   * The Button at mapped index 1, assigned once by the constructor and never null.
   */
  @NonNull
  public final Button xjItem;

  /**
   * The presenter given the item on each click; while null, clicks are dropped.
   */
  @Bindable
  protected BaseWebViewActivity.XjBindPresenter mItemPresenter;

  /**
   * Holds the title and remark shown on the button.
   */
  @Bindable
  protected XjItem mItem;

  protected ItemXjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button xjItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xjItem = xjItem;
  }

  /**
   * Implementations keep the value, flag it dirty and schedule a rebind, so the view is updated on
   * a later pass.
   */
  public abstract void setItemPresenter(BaseWebViewActivity.XjBindPresenter itemPresenter);

  public abstract void setItem(XjItem item);

  public BaseWebViewActivity.XjBindPresenter getItemPresenter() {
    return mItemPresenter;
  }

  public XjItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemXjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, tv.libre.x5.R.layout.item_xj, null, false, component);
  }

  @NonNull
  public static ItemXjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, tv.libre.x5.R.layout.item_xj, root, attachToRoot, component);
  }

  public static ItemXjBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of an item_xj layout.
    return (ItemXjBinding)bind(component, view, tv.libre.x5.R.layout.item_xj);
  }
}
