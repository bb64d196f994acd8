/*
 * Wraps the view tree of R.layout.fragment_heart_insight_result in a typed holder exposing two
 * parallel groups, main and transformed, each a CardView with title, poem and inspiration
 * TextViews. inflate builds the tree under its ConstraintLayout root and passes it to bind, which
 * looks up all eight children in a fixed order. bind either returns the holder or throws a
 * NullPointerException naming the first id it could not find. The holder keeps only these
 * references, and getRoot() is the view a caller places on screen.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

public final class FragmentHeartInsightResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mainHexagramCard;

  @NonNull
  public final TextView mainHexagramInspiration;

  @NonNull
  public final TextView mainHexagramPoem;

  @NonNull
  public final TextView mainHexagramTitle;

  @NonNull
  public final CardView transformedHexagramCard;

  @NonNull
  public final TextView transformedHexagramInspiration;

  @NonNull
  public final TextView transformedHexagramPoem;

  @NonNull
  public final TextView transformedHexagramTitle;

  private FragmentHeartInsightResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mainHexagramCard, @NonNull TextView mainHexagramInspiration,
      @NonNull TextView mainHexagramPoem, @NonNull TextView mainHexagramTitle,
      @NonNull CardView transformedHexagramCard,
      @NonNull TextView transformedHexagramInspiration, @NonNull TextView transformedHexagramPoem,
      @NonNull TextView transformedHexagramTitle) {
    this.rootView = rootView;
    this.mainHexagramCard = mainHexagramCard;
    this.mainHexagramInspiration = mainHexagramInspiration;
    this.mainHexagramPoem = mainHexagramPoem;
    this.mainHexagramTitle = mainHexagramTitle;
    this.transformedHexagramCard = transformedHexagramCard;
    this.transformedHexagramInspiration = transformedHexagramInspiration;
    this.transformedHexagramPoem = transformedHexagramPoem;
    this.transformedHexagramTitle = transformedHexagramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartInsightResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes have no container to turn them into
    // layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartInsightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the ConstraintLayout root. When
    // attachToParent is true the root is added by hand below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_heart_insight_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartInsightResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups search only the children of rootView and their descendants, so each id must sit
      // below the root. A view that is present but hidden still passes; only an absent id breaks
      // out. The generic result is cast to the declared type on assignment, so a view of another
      // class under the id throws ClassCastException instead.
      id = R.id.mainHexagramCard;
      CardView mainHexagramCard = ViewBindings.findChildViewById(rootView, id);
      if (mainHexagramCard == null) {
        break missingId;
      }

      id = R.id.mainHexagramInspiration;
      TextView mainHexagramInspiration = ViewBindings.findChildViewById(rootView, id);
      if (mainHexagramInspiration == null) {
        break missingId;
      }

      id = R.id.mainHexagramPoem;
      TextView mainHexagramPoem = ViewBindings.findChildViewById(rootView, id);
      if (mainHexagramPoem == null) {
        break missingId;
      }

      id = R.id.mainHexagramTitle;
      TextView mainHexagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainHexagramTitle == null) {
        break missingId;
      }

      id = R.id.transformedHexagramCard;
      CardView transformedHexagramCard = ViewBindings.findChildViewById(rootView, id);
      if (transformedHexagramCard == null) {
        break missingId;
      }

      id = R.id.transformedHexagramInspiration;
      TextView transformedHexagramInspiration = ViewBindings.findChildViewById(rootView, id);
      if (transformedHexagramInspiration == null) {
        break missingId;
      }

      id = R.id.transformedHexagramPoem;
      TextView transformedHexagramPoem = ViewBindings.findChildViewById(rootView, id);
      if (transformedHexagramPoem == null) {
        break missingId;
      }

      id = R.id.transformedHexagramTitle;
      TextView transformedHexagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (transformedHexagramTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentHeartInsightResultBinding((ConstraintLayout) rootView, mainHexagramCard,
          mainHexagramInspiration, mainHexagramPoem, mainHexagramTitle, transformedHexagramCard,
          transformedHexagramInspiration, transformedHexagramPoem, transformedHexagramTitle);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing poem view
    // gives a message ending in id/mainHexagramPoem after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
