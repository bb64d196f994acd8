/*
 * Binds the item_theme layout to an object holding its root ConstraintLayout, a CardView, two
 * ImageViews and a plain View. bind looks up the four children in order, stopping at the first
 * absent id and throwing with that id's resource name; otherwise it passes them all to the private
 * constructor. Both inflate overloads end in bind.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedIndicator;

  /**
   * Typed as plain View, so any view class carrying the selectedOverlay id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final CardView themeCard;

  @NonNull
  public final ImageView themeThumbnail;

  private ItemThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIndicator, @NonNull View selectedOverlay,
      @NonNull CardView themeCard, @NonNull ImageView themeThumbnail) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.selectedOverlay = selectedOverlay;
    this.themeCard = themeCard;
    this.themeThumbnail = themeThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Order matters only for the error: if selectedIndicator and themeThumbnail are both absent,
      // the exception names selectedIndicator.
      id = R.id.selectedIndicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.selectedOverlay;
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.themeCard;
      CardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = R.id.themeThumbnail;
      ImageView themeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (themeThumbnail == null) {
        break missingId;
      }

      // The cast requires the root element of item_theme to be a ConstraintLayout, or
      // ClassCastException is thrown after all lookups pass.
      return new ItemThemeBinding((ConstraintLayout) rootView, selectedIndicator, selectedOverlay,
          themeCard, themeThumbnail);
    }
    // id still holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
