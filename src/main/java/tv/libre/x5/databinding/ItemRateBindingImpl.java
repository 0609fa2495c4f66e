/*
 * Binds a RateItem and a RateBindPresenter to the item_rate button: the item's name becomes the
 * button text, and clicks go to the presenter. The setters OR a bit into mDirtyFlags under the
 * object lock and request a rebind. executeBindings swaps the flags for zero and applies only the
 * work those bits select. The click listener is set on a full rebind only, and it reads the
 * presenter and item when the click arrives.
 */
package tv.libre.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BR;

public class ItemRateBindingImpl extends ItemRateBinding implements tv.libre.x5.generated.callback.OnClickListener.Listener {

  /**
   * Null because this layout has neither included layouts nor additional views mapped by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // bit 0: item, bit 1: itemPresenter, bit 2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Root LinearLayout at binding index 0, used only to reset its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Single listener carrying source id 1; clicks return to this binding through
   * _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  public ItemRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 2 views: the LinearLayout at index 0 and the Button at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, which is why onFieldChange has only a default branch
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rateItem.setTag("rateItem");
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback3 = new tv.libre.x5.generated.callback.OnClickListener(this, 1);
    // The constructor ends with a full rebind, so the first pass applies both text and listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than ORing it in, because the full-rebind bit on its own satisfies
        // both masks that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including the all-ones start value before construction finishes, means
      // a bind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((tv.libre.x5.domain.RateItem) variable);
    }
    else if (BR.itemPresenter == variableId) {
      setItemPresenter((tv.libre.x5.BaseWebViewActivity.RateBindPresenter) variable);
    }
    else {
      // Returns false for other ids. A value of the wrong type for a known id throws
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable tv.libre.x5.domain.RateItem item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0 joins any bits already waiting, so several setter calls before one bind pass
      // collapse into a single update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setItemPresenter(@Nullable tv.libre.x5.BaseWebViewActivity.RateBindPresenter itemPresenter) {
    this.mItemPresenter = itemPresenter;
    synchronized(this) {
      // No executeBindings mask includes bit 2 value 0x2, so changing the presenter schedules a
      // pass that touches no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPresenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshot and zeroed atomically, so changes arriving mid-update start a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tv.libre.x5.domain.RateItem item = mItem;
    java.lang.String itemName = null;

    // For example, a full rebind gives flags 0x4: 0x4 & 0x5 is 4, so the text is set, and 0x4 &
    // 0x4 is 4, so the listener is attached too.
    if ((dirtyFlags & 0x5L) != 0) {
                // Without an item, itemName stays null and the button text is cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateItem, itemName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rateItem.setOnClickListener(mCallback3);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading the fields on each click means that a presenter set after the last bind pass is
    // still used; with no presenter the click is ignored.
    tv.libre.x5.domain.RateItem item = mItem;
    tv.libre.x5.BaseWebViewActivity.RateBindPresenter itemPresenter = mItemPresenter;
    if (itemPresenter != null) {
      itemPresenter.onClick(item);
    }
  }
}
