/*
 * Keeps the item_jd button in step with a JdItem and forwards its clicks to a JdBindPresenter.
 * Each setter records a dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes and clears all bits at once and updates only the views whose inputs changed. The
 * button text comes from the item's name, while the click listener is attached on a full rebind
 * and looks up the presenter and item when the click happens, so swapping the presenter needs no
 * view work.
 */
package tv.libre.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.libre.x5.BR;

public class ItemJdBindingImpl extends ItemJdBinding implements tv.libre.x5.generated.callback.OnClickListener.Listener {

  /**
   * Both are null because the layout has no included layouts and no extra id-only views to map.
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
   * The root LinearLayout at index 0 of the mapped views; here it is used only to clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * One listener with source id 1, which routes button clicks back through the Listener interface
   * to _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback5;

  public ItemJdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views from the root: index 0 is the LinearLayout, and index 1 is the
    // Button handed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemJdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.jdItem.setTag("jdItem");
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so a later lookup on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback5 = new tv.libre.x5.generated.callback.OnClickListener(this, 1);
    // Requests a full rebind, so the first executeBindings sets both the text and the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing into them: 0x4 alone is enough, because
        // executeBindings tests masks 0x5 and 0x4, and both contain it.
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

  /**
   * Routes a variable to its typed setter by BR id and reports whether the id belongs to this
   * layout; an unknown id leaves the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((tv.libre.x5.domain.JdItem) variable);
    }
    else if (BR.itemPresenter == variableId) {
      setItemPresenter((tv.libre.x5.BaseWebViewActivity.JdBindPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable tv.libre.x5.domain.JdItem item) {
    this.mItem = item;
    synchronized(this) {
      // ORing keeps bits that are already pending, so item and presenter changes made before the
      // next executeBindings are applied together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setItemPresenter(@Nullable tv.libre.x5.BaseWebViewActivity.JdBindPresenter itemPresenter) {
    this.mItemPresenter = itemPresenter;
    synchronized(this) {
      // Bit 1 matches no mask in executeBindings, so a new presenter changes no view and is only
      // read when a click happens.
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
    // The flags are taken and cleared under the lock, so a setter running during the update sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tv.libre.x5.domain.JdItem item = mItem;
    java.lang.String itemName = null;

    // Mask 0x5 selects an item change or a full rebind. For example, after setItem alone the flags
    // are 0x1: 0x1 & 0x5 is 1, so the text updates, and 0x1 & 0x4 is 0, so the listener is left
    // alone.
    if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemName null, which clears the button text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jdItem, itemName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.jdItem.setOnClickListener(mCallback5);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The fields are read at click time, so the latest item and presenter are used even if no
    // rebind has run since they were set; a null item is passed on as is.
    tv.libre.x5.domain.JdItem item = mItem;
    tv.libre.x5.BaseWebViewActivity.JdBindPresenter itemPresenter = mItemPresenter;
    if (itemPresenter != null) {
      itemPresenter.onClick(item);
    }
  }
}
