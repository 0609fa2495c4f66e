/*
 * Declares the typed view handle for the start screen layout, whose fields give direct access to
 * its progress bars, progress text, update panel, update buttons and container views. A concrete
 * subclass supplies the views and carries out the binding work, while this class holds the bound
 * update handler and offers the factory methods. The inflate overloads build a new view tree from
 * the start layout, and bind wraps a view tree that already exists. Each overload without a
 * component argument passes on the default component from DataBindingUtil.
 */
package tv.libre.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.R;
import tv.libre.x5.StartActivity;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressApk;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final LinearLayout progressWrapper;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout startX5Container;

  @NonNull
  public final LinearLayout startX5Wrapper;

  @NonNull
  public final LinearLayout updateApkWrapper;

  @NonNull
  public final LinearLayout updateBtnWrapper;

  @NonNull
  public final Button updateCancelBtn;

  @NonNull
  public final TextView updateDesc;

  @NonNull
  public final Button updateOkBtn;

  @NonNull
  public final TextView updateinfo;

  /**
   * Holds the current update handler; getUpdateHandler reads it, and the subclass's
   * setUpdateHandler writes it and requests a rebind.
   */
  @Bindable
  protected StartActivity.UpdateHandler mUpdateHandler;

  /**
   * Each view argument must come from the start layout, in the order the parameters list them,
   * because every one is stored in a final public field that callers use directly.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressApk, ProgressBar progressLoad, TextView progressTxt,
      LinearLayout progressWrapper, ProgressBar progressbar, FrameLayout startX5Container,
      LinearLayout startX5Wrapper, LinearLayout updateApkWrapper, LinearLayout updateBtnWrapper,
      Button updateCancelBtn, TextView updateDesc, Button updateOkBtn, TextView updateinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressApk = progressApk;
    this.progressLoad = progressLoad;
    this.progressTxt = progressTxt;
    this.progressWrapper = progressWrapper;
    this.progressbar = progressbar;
    this.startX5Container = startX5Container;
    this.startX5Wrapper = startX5Wrapper;
    this.updateApkWrapper = updateApkWrapper;
    this.updateBtnWrapper = updateBtnWrapper;
    this.updateCancelBtn = updateCancelBtn;
    this.updateDesc = updateDesc;
    this.updateOkBtn = updateOkBtn;
    this.updateinfo = updateinfo;
  }

  /**
   * The concrete subclass stores the handler, marks it dirty and notifies observers of the change;
   * null is accepted.
   */
  public abstract void setUpdateHandler(@Nullable StartActivity.UpdateHandler updateHandler);

  @Nullable
  public StartActivity.UpdateHandler getUpdateHandler() {
    return mUpdateHandler;
  }

  /**
   * When attachToRoot is true, root must be non-null so the inflated tree can be added to it.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the data binding library which concrete binding class to create
    // for the inflated tree.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is not attached anywhere and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class from the layout id and the root view, and the cast
    // assumes the view came from the start layout.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
