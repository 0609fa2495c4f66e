/*
 * Keeps the item_xj button showing an XjItem's title, a string resource and its remark, joined in
 * that order, and forwards clicks to an XjBindPresenter. The setters set dirty bits under the
 * object lock and request a rebind. executeBindings takes and clears those bits and recomputes the
 * text only for an item change or a full rebind. The click listener is attached on a full rebind
 * and reads the presenter and item at click time, so presenter changes alone need no view update.
 */
package tv.libre.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BR;
import tv.libre.x5.domain.XjItem;

public class ItemXjBindingImpl extends ItemXjBinding implements tv.libre.x5.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout has no included layouts and no further views to map by id.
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
   * Root LinearLayout at index 0, referenced here only to clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Listener with source id 1 that sends button clicks back to _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback8;

  public ItemXjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 2 views: the LinearLayout at index 0 and the Button passed up at index
    // 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemXjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, so onFieldChange returns false for every id.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.xjItem.setTag("xjItem");
    // Registers this binding on the root view so later lookups on that view find it.
    setRootTag(root);
    // listeners
    mCallback8 = new tv.libre.x5.generated.callback.OnClickListener(this, 1);
    // Starts with a full rebind, so the first pass sets both the text and the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which alone passes both masks that executeBindings
        // checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flags, including the all-ones start value before construction ends, count as
      // pending.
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
      setItem((XjItem) variable);
    }
    else if (BR.itemPresenter == variableId) {
      setItemPresenter((tv.libre.x5.BaseWebViewActivity.XjBindPresenter) variable);
    }
    else {
      // Other ids return false. A wrongly typed value for a known id throws
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable XjItem item) {
    this.mItem = item;
    synchronized(this) {
      // ORing bit 0 preserves other pending bits, so item and presenter changes made before one
      // pass are handled together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setItemPresenter(@Nullable tv.libre.x5.BaseWebViewActivity.XjBindPresenter itemPresenter) {
    this.mItemPresenter = itemPresenter;
    synchronized(this) {
      // Bit value 0x2 is outside both executeBindings masks, so a new presenter triggers a pass
      // that changes nothing on screen.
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
    // The flags are swapped for zero under the lock, so a change made during the update starts
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    XjItem item = mItem;
    java.lang.String itemTitleXjItemResourcesGetStringRKongItemRemark = null;
    java.lang.String itemTitle = null;
    java.lang.String xjItemResourcesGetStringRKong = null;
    java.lang.String itemRemark = null;
    android.content.res.Resources xjItemResources = null;

    // Mask 0x5 means an item change or a full rebind; after setItemPresenter alone the flags are
    // 0x2, and 0x2 & 0x5 is 0, so the text is not recomputed.
    if ((dirtyFlags & 0x5L) != 0) {
        // Title and remark are read only from a non-null item.
        itemTitle = ((item != null) ? item.getTitle() : null);
        itemRemark = ((item != null) ? item.getRemark() : null);

        // Resources come from the button's context on every text update, so the string resource is
        // looked up again each time.
        xjItemResources = xjItem.getResources();
        xjItemResourcesGetStringRKong = xjItemResources.getString(tv.libre.x5.R.string.kong);

        // For example, title "A", remark "B" and resource string S give the text "A" + S + "B",
        // with no extra separator.
        itemTitleXjItemResourcesGetStringRKongItemRemark = itemTitle + xjItemResourcesGetStringRKong + itemRemark;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xjItem, itemTitleXjItemResourcesGetStringRKongItemRemark);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.xjItem.setOnClickListener(mCallback8);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both fields are read when the click arrives, so the newest presenter is used even if no pass
    // has run since it was set; a null item is passed to onClick unchanged.
    XjItem item = mItem;
    tv.libre.x5.BaseWebViewActivity.XjBindPresenter itemPresenter = mItemPresenter;
    if (itemPresenter != null) {
      itemPresenter.onClick(item);
    }
  }
}
