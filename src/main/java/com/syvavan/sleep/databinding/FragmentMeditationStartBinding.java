/*
 * Wraps the view tree of R.layout.fragment_meditation_start in a typed holder with eleven required
 * views. These are five buttons, two layouts used as containers, a ProgressBar, a
 * TypewriterTextView and two TextViews. inflate builds the tree and passes its root to bind, which
 * checks every id in a fixed order. bind either returns the holder or throws a
 * NullPointerException naming the first missing id. The holder keeps no state beyond these
 * references.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;
import com.syvavan.sleep.meditation.view.TypewriterTextView;

public final class FragmentMeditationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customDurationButton;

  @NonNull
  public final TextView customDurationText;

  @NonNull
  public final Button duration10Button;

  @NonNull
  public final Button duration15Button;

  @NonNull
  public final Button duration5Button;

  /**
   * Looked up like any leaf view. bind does not check that the duration buttons are its children,
   * only that every id exists somewhere below the root.
   */
  @NonNull
  public final LinearLayout durationButtonsContainer;

  @NonNull
  public final TypewriterTextView introText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView selectDurationText;

  @NonNull
  public final Button startButton;

  /**
   * A nested ConstraintLayout distinct from rootView. Both are resolved independently, so the
   * root's class is checked only by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout startButtonContainer;

  private FragmentMeditationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customDurationButton, @NonNull TextView customDurationText,
      @NonNull Button duration10Button, @NonNull Button duration15Button,
      @NonNull Button duration5Button, @NonNull LinearLayout durationButtonsContainer,
      @NonNull TypewriterTextView introText, @NonNull ProgressBar loadingProgress,
      @NonNull TextView selectDurationText, @NonNull Button startButton,
      @NonNull ConstraintLayout startButtonContainer) {
    this.rootView = rootView;
    this.customDurationButton = customDurationButton;
    this.customDurationText = customDurationText;
    this.duration10Button = duration10Button;
    this.duration15Button = duration15Button;
    this.duration5Button = duration5Button;
    this.durationButtonsContainer = durationButtonsContainer;
    this.introText = introText;
    this.loadingProgress = loadingProgress;
    this.selectDurationText = selectDurationText;
    this.startButton = startButton;
    this.startButtonContainer = startButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; attaching, if requested, is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meditation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationStartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Views are checked in this order and the first absent one is reported; a view that exists
      // but is hidden or gone still passes.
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

      // The duration buttons are checked 10, 15, then 5. With only duration5Button and startButton
      // missing, id is R.id.duration5Button at the break and the message names it.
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

      id = R.id.duration5Button;
      Button duration5Button = ViewBindings.findChildViewById(rootView, id);
      if (duration5Button == null) {
        break missingId;
      }

      id = R.id.durationButtonsContainer;
      LinearLayout durationButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.introText;
      // The cast to TypewriterTextView happens on assignment, so a plain TextView under this id
      // throws ClassCastException rather than breaking out.
      TypewriterTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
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

      id = R.id.startButtonContainer;
      ConstraintLayout startButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (startButtonContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new FragmentMeditationStartBinding((ConstraintLayout) rootView, customDurationButton,
          customDurationText, duration10Button, duration15Button, duration5Button,
          durationButtonsContainer, introText, loadingProgress, selectDurationText, startButton,
          startButtonContainer);
    }
    // The message carries the full resource name from getResourceName, ending in id/ and the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
