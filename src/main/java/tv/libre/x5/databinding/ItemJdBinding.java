/*
 * Declares the typed binding for the item_jd layout: a public Button, plus a JdItem and a
 * JdBindPresenter held as bindable variables, and static factories that inflate the layout or bind
 * an existing view. The setters are abstract, and the subclass turns the stored values into button
 * text and click handling. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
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
import tv.libre.x5.domain.JdItem;

public abstract class ItemJdBinding extends ViewDataBinding {
  /**
   * The Button at index 1 of the mapped views, assigned once in the constructor and never null.
   */
  @NonNull
  public final Button jdItem;

  /**
   * Receives the item when the button is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected BaseWebViewActivity.JdBindPresenter mItemPresenter;

  /**
   * Source of the button text; a null item leaves the text empty.
   */
  @Bindable
  protected JdItem mItem;

  protected ItemJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button jdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jdItem = jdItem;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so the view changes
   * on a later bind pass rather than inside this call.
   */
  public abstract void setItemPresenter(BaseWebViewActivity.JdBindPresenter itemPresenter);

  public abstract void setItem(JdItem item);

  public BaseWebViewActivity.JdBindPresenter getItemPresenter() {
    return mItemPresenter;
  }

  public JdItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, tv.libre.x5.R.layout.item_jd, null, false, component);
  }

  @NonNull
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, tv.libre.x5.R.layout.item_jd, root, attachToRoot, component);
  }

  public static ItemJdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_jd layout.
    return (ItemJdBinding)bind(component, view, tv.libre.x5.R.layout.item_jd);
  }
}
