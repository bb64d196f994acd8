/*
 * Binds the fragment_sleep_start layout to a typed object holding its root ConstraintLayout and
 * nine child views: four duration buttons, a start button, two plain TextViews, a LinearLayout
 * container and a TypewriterTextView. Callers either inflate, which runs bind on the new root, or
 * call bind on a view they already have. The binding keeps the references bind found and does no
 * further lookups.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;
import com.syvavan.sleep.meditation.view.TypewriterTextView;

public final class FragmentSleepStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so every instance comes from bind, and all public fields are
   * non-null once it returns.
   */
  @NonNull
  public final Button customDurationButton;

  @NonNull
  public final TextView customDurationText;

  @NonNull
  public final Button duration10Button;

  @NonNull
  public final Button duration15Button;

  @NonNull
  public final Button duration20Button;

  @NonNull
  public final LinearLayout durationButtonsContainer;

  /**
   * Declared as TypewriterTextView, so the view found under this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypewriterTextView introText;

  @NonNull
  public final TextView selectDurationText;

  @NonNull
  public final Button startButton;

  private FragmentSleepStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customDurationButton, @NonNull TextView customDurationText,
      @NonNull Button duration10Button, @NonNull Button duration15Button,
      @NonNull Button duration20Button, @NonNull LinearLayout durationButtonsContainer,
      @NonNull TypewriterTextView introText, @NonNull TextView selectDurationText,
      @NonNull Button startButton) {
    this.rootView = rootView;
    this.customDurationButton = customDurationButton;
    this.customDurationText = customDurationText;
    this.duration10Button = duration10Button;
    this.duration15Button = duration15Button;
    this.duration20Button = duration20Button;
    this.durationButtonsContainer = durationButtonsContainer;
    this.introText = introText;
    this.selectDurationText = selectDurationText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done with addView afterwards; a
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sleep_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepStartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null breaks out of the block, so when several
      // views are absent only the earliest is reported; with both customDurationButton and
      // startButton missing, the message names customDurationButton.
      id = R.id.customDurationButton;
      Button customDurationButton = ViewBindings.findChildViewById(rootView, id);
      if (customDurationButton == null) {
        break missingId;
      }

      id = R.id.customDurationText;
      TextView customDurationText = ViewBindings.findChildViewById(rootView, id);
      if (customDurationText == null) {
        break missingId;
      }

      id = R.id.duration10Button;
      Button duration10Button = ViewBindings.findChildViewById(rootView, id);
      if (duration10Button == null) {
        break missingId;
      }

      id = R.id.duration15Button;
      Button duration15Button = ViewBindings.findChildViewById(rootView, id);
      if (duration15Button == null) {
        break missingId;
      }

      id = R.id.duration20Button;
      Button duration20Button = ViewBindings.findChildViewById(rootView, id);
      if (duration20Button == null) {
        break missingId;
      }

      id = R.id.durationButtonsContainer;
      // The found view is cast to the variable's declared type, so a view with this id that is not
      // a LinearLayout throws ClassCastException rather than reaching the missing-id branch.
      LinearLayout durationButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.introText;
      TypewriterTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.selectDurationText;
      TextView selectDurationText = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationText == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root cast then requires the
      // layout's top element to be a ConstraintLayout.
      return new FragmentSleepStartBinding((ConstraintLayout) rootView, customDurationButton,
          customDurationText, duration10Button, duration15Button, duration20Button,
          durationButtonsContainer, introText, selectDurationText, startButton);
    }
    // Names the last id tried, e.g. "com.syvavan.sleep:id/startButton" if only the start button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
