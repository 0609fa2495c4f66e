/*
 * Holds typed references to the views of the activity_live layout plus one nullable Live variable,
 * and offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. Every entry point ends in ViewDataBinding machinery keyed by
 * R.layout.activity_live, which returns the concrete subclass. That subclass fills the final view
 * fields through the protected constructor and implements setLive. Callers read views straight
 * from the public fields, store a Live through setLive and read it back through getLive.
 */
package tv.libre.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

import tv.libre.x5.R;
import tv.libre.x5.domain.live.Live;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final ListView channelList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView liveName;

  /**
   * Filled from slot 0 of the mapped views in the implementation, which is the layout root, so
   * this is the outermost container and not a child view.
   */
  @NonNull
  public final FrameLayout liveWebViewContainer;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final Button nextProvince;

  @NonNull
  public final LinearLayout notify;

  @NonNull
  public final Button prevProvince;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final LinearLayout progressWrapper;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView provinceCount;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final LinearLayout sbar;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final FrameLayout settingsContainer;

  @NonNull
  public final TextView tvAndroidver;

  @NonNull
  public final TextView tvAppid;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvAppver;

  @NonNull
  public final TextView tvClearcache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvUsex5;

  /**
   * Typed as the WebView from the com.tencent.smtt.sdk package imported above, so callers get that
   * class's API rather than android.webkit.WebView.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webviewWrapper;

  /**
   * Backing field for the live variable; protected so the subclass's setLive can write it, and
   * null until a Live is stored.
   */
  @Bindable
  protected Live mLive;

  /**
   * Each view arrives already resolved and cast by the subclass and is stored once. The first
   * three arguments go to ViewDataBinding, where _localFieldCount is the number of observable
   * objects the subclass will watch.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView channelList, ImageView imageView, ImageView imageView2, TextView liveName,
      FrameLayout liveWebViewContainer, FrameLayout menuContainer, Button nextProvince,
      LinearLayout notify, Button prevProvince, TextView progressTxt, LinearLayout progressWrapper,
      ProgressBar progressbar, TextView provinceCount, TextView provinceName, LinearLayout sbar,
      SeekBar seekBarBrightness, FrameLayout settingsContainer, TextView tvAndroidver,
      TextView tvAppid, TextView tvAppname, TextView tvAppver, TextView tvClearcache,
      TextView tvExit, TextView tvMask, TextView tvResolution, TextView tvUsex5, WebView webView,
      LinearLayout webviewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelList = channelList;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.liveName = liveName;
    this.liveWebViewContainer = liveWebViewContainer;
    this.menuContainer = menuContainer;
    this.nextProvince = nextProvince;
    this.notify = notify;
    this.prevProvince = prevProvince;
    this.progressTxt = progressTxt;
    this.progressWrapper = progressWrapper;
    this.progressbar = progressbar;
    this.provinceCount = provinceCount;
    this.provinceName = provinceName;
    this.sbar = sbar;
    this.seekBarBrightness = seekBarBrightness;
    this.settingsContainer = settingsContainer;
    this.tvAndroidver = tvAndroidver;
    this.tvAppid = tvAppid;
    this.tvAppname = tvAppname;
    this.tvAppver = tvAppver;
    this.tvClearcache = tvClearcache;
    this.tvExit = tvExit;
    this.tvMask = tvMask;
    this.tvResolution = tvResolution;
    this.tvUsex5 = tvUsex5;
    this.webView = webView;
    this.webviewWrapper = webviewWrapper;
  }

  /**
   * Left to the subclass, which decides whether storing a Live also schedules a rebind.
   */
  public abstract void setLive(@Nullable Live live);

  /**
   * Returns whatever setLive last stored, or null before any call.
   */
  @Nullable
  public Live getLive() {
    return mLive;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere; the cast in the component overload assumes that view
   * came from activity_live.
   */
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
