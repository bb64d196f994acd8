/*
 * Binds view_breathing_circle to an object holding its root ConstraintLayout, the breathingText
 * TextView and three plain Views named mainCircle, outerCircle1 and outerCircle2. Inflating runs
 * bind on the new root; bind looks up the four children in order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

public final class ViewBreathingCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breathingText;

  /**
   * The three circle fields are plain Views, so only breathingText is subject to a type check when
   * bind assigns it.
   */
  @NonNull
  public final View mainCircle;

  @NonNull
  public final View outerCircle1;

  @NonNull
  public final View outerCircle2;

  private ViewBreathingCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breathingText, @NonNull View mainCircle, @NonNull View outerCircle1,
      @NonNull View outerCircle2) {
    this.rootView = rootView;
    this.breathingText = breathingText;
    this.mainCircle = mainCircle;
    this.outerCircle1 = outerCircle1;
    this.outerCircle2 = outerCircle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreathingCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBreathingCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the caller must pass a non-null parent, since the view is added
    // with addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.view_breathing_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBreathingCircleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // breathingText is checked first, so if it and any circle are both absent the error names
      // breathingText.
      id = R.id.breathingText;
      TextView breathingText = ViewBindings.findChildViewById(rootView, id);
      if (breathingText == null) {
        break missingId;
      }

      id = R.id.mainCircle;
      View mainCircle = ViewBindings.findChildViewById(rootView, id);
      if (mainCircle == null) {
        break missingId;
      }

      id = R.id.outerCircle1;
      View outerCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle1 == null) {
        break missingId;
      }

      id = R.id.outerCircle2;
      View outerCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (outerCircle2 == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ViewBreathingCircleBinding((ConstraintLayout) rootView, breathingText, mainCircle,
          outerCircle1, outerCircle2);
    }
    // The message carries the full name, e.g. "Missing required view with ID:
    // com.syvavan.sleep:id/outerCircle2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
