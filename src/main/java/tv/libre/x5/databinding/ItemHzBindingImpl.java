/*
 * Binds one hz list item: it shows the item's name on the button and, on a click, passes the
 * current item to the current presenter. Dirty flags guarded by the object's lock use bit 0x1 for
 * the item, 0x2 for the presenter and 0x4 for a full refresh. The click listener is attached only
 * on a full refresh. A presenter change updates no view, because the click reads both values at
 * the moment it happens.
 */
package tv.libre.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.libre.x5.BR;
import tv.libre.x5.BaseWebViewActivity;
import tv.libre.x5.domain.HzItem;
import tv.libre.x5.generated.callback.OnClickListener;

public class ItemHzBindingImpl extends ItemHzBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemHzBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are used: slot 0 for the root LinearLayout and slot 1 for the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    // Unlike the root, whose tag is cleared, the button is given the string tag "hzItem", so code
    // that reads the button's tag sees that value.
    this.hzItem.setTag("hzItem");
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Id 1 is the single click source; the dispatcher does not check it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only the full-refresh bit pending, so the first bind sets the text and attaches
        // the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than item and itemPresenter returns false.
    if (BR.item == variableId) {
      setItem((HzItem) variable);
    }
    else if (BR.itemPresenter == variableId) {
      setItemPresenter((BaseWebViewActivity.HzBindPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable HzItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setItemPresenter(@Nullable BaseWebViewActivity.HzBindPresenter itemPresenter) {
    this.mItemPresenter = itemPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemPresenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    HzItem item = mItem;
    // itemName
    String itemName = null;

    // Mask 0x5 covers an item change or a full refresh. For example, setItemPresenter alone leaves
    // the flags at 0x2, and 0x2 & 0x5 is 0, so the text is left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.hzItem, itemName);
    }
    // The listener is attached only on a full refresh, since the click reads the presenter itself.
    if ((dirtyFlags & 0x4L) != 0) {
      this.hzItem.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    HzItem item = mItem;
    // The item may be null; it is still passed to the presenter whenever a presenter is set.
    BaseWebViewActivity.HzBindPresenter itemPresenter = mItemPresenter;
    if (itemPresenter != null) {
      itemPresenter.onClick(item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): itemPresenter
      flag 2 (0x4L): null
    flag mapping end*/
}
