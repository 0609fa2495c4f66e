/*
 * Wraps an inflated channel icon item in a typed holder for its play icon, channel text and logo
 * image. The inflate overloads build the tree and pass it to bind. Bind treats the root
 * ConstraintLayout as channelLayout, looks up the three children by id and throws an error naming
 * the first one missing.
 */
package tv.libre.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.libre.x5.R;

public final class ItemChannelIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ImageView tvLogo;

  private ItemChannelIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelLayout, @NonNull ImageView ivPlay,
      @NonNull TextView tvChannel, @NonNull ImageView tvLogo) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.ivPlay = ivPlay;
    this.tvChannel = tvChannel;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; if attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_channel_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelIconBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, for the error message
    int id;
    missingId: {
      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout channelLayout = (ConstraintLayout) rootView;

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      return new ItemChannelIconBinding((ConstraintLayout) rootView, channelLayout, ivPlay,
          tvChannel, tvLogo);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
