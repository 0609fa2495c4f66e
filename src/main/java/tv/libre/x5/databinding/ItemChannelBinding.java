/*
 * Declares the typed holder for the channel list item layout: one button plus a bound Vod whose
 * name the concrete subclass shows on that button. The inflate overloads create the view tree and
 * bind wraps one that already exists. Each overload without a component argument uses the default
 * component.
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

import tv.libre.x5.R;
import tv.libre.x5.domain.live.Vod;

public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final Button channelButton;

  /**
   * The Vod currently shown; the subclass setter writes it and getVod returns it.
   */
  @Bindable
  protected Vod mVod;

  /**
   * The button must be the item layout's only bound view, because channelButton is final and
   * callers use it directly.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button channelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelButton = channelButton;
  }

  public abstract void setVod(@Nullable Vod vod);

  @Nullable
  public Vod getVod() {
    return mVod;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the channel item layout.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
