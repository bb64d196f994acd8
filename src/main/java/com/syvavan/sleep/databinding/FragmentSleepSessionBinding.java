/*
 * Binds the fragment_sleep_session layout to a typed object holding its root ConstraintLayout and
 * its timerText TextView. Both inflate overloads end in bind, which looks that child up by id and
 * either builds the binding or throws, naming the missing resource.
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

public final class FragmentSleepSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timerText;

  private FragmentSleepSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // holds back attaching so bind runs on the detached view; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sleep_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepSessionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new FragmentSleepSessionBinding((ConstraintLayout) rootView, timerText);
    }
    // For example, "Missing required view with ID: com.syvavan.sleep:id/timerText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
