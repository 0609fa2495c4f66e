/*
 * Gives typed access to the item_rate layout: the rate Button, a RateItem and a RateBindPresenter
 * kept as bindable variables, and static methods that inflate the layout or bind an existing view.
 * The subclass implements both setters and turns their values into button text and click handling.
 * Each overload without a component looks up DataBindingUtil's default component and delegates to
 * the deprecated overload that takes one, which hands the item_rate layout id to ViewDataBinding.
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
import tv.libre.x5.domain.RateItem;

public abstract class ItemRateBinding extends ViewDataBinding {
  /**
   * The Button found at index 1 during view mapping, set in the constructor and never null.
   */
  @NonNull
  public final Button rateItem;

  /**
   * Called with the current item on each button click; when it is null, a click has no effect.
   */
  @Bindable
  protected BaseWebViewActivity.RateBindPresenter mItemPresenter;

  /**
   * Supplies the button text through its name; when it is null, the button shows no text.
   */
  @Bindable
  protected RateItem mItem;

  protected ItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateItem = rateItem;
  }

  /**
   * The implementing setters mark a dirty bit and schedule a rebind, so the view is refreshed
   * later, not during the call.
   */
  public abstract void setItemPresenter(BaseWebViewActivity.RateBindPresenter itemPresenter);

  public abstract void setItem(RateItem item);

  public BaseWebViewActivity.RateBindPresenter getItemPresenter() {
    return mItemPresenter;
  }

  public RateItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone until the caller places it
    // in a container.
    return ViewDataBinding.inflateInternal(inflater, tv.libre.x5.R.layout.item_rate, null, false, component);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view later.
    return ViewDataBinding.inflateInternal(inflater, tv.libre.x5.R.layout.item_rate, root, attachToRoot, component);
  }

  public static ItemRateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an item_rate layout.
    return (ItemRateBinding)bind(component, view, tv.libre.x5.R.layout.item_rate);
  }
}
