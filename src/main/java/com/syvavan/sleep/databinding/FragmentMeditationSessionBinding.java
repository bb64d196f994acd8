/*
 * Wraps the view tree of R.layout.fragment_meditation_session in a typed holder exposing a
 * BreathingCircleView, a FadingTextView, an ImageButton and a time TextView under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind, which checks all four
 * in a fixed order and throws naming the first one absent.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;
import com.syvavan.sleep.meditation.view.BreathingCircleView;
import com.syvavan.sleep.meditation.view.FadingTextView;

public final class FragmentMeditationSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BreathingCircleView breathingCircle;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final FadingTextView poemText;

  @NonNull
  public final TextView timeText;

  private FragmentMeditationSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreathingCircleView breathingCircle, @NonNull ImageButton pauseButton,
      @NonNull FadingTextView poemText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.breathingCircle = breathingCircle;
    this.pauseButton = pauseButton;
    this.poemText = poemText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_meditation_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationSessionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each custom view type is applied by a cast on assignment, so a different class under an id
      // throws ClassCastException rather than breaking out.
      id = R.id.breathingCircle;
      BreathingCircleView breathingCircle = ViewBindings.findChildViewById(rootView, id);
      if (breathingCircle == null) {
        break missingId;
      }

      // With breathingCircle present but pauseButton and timeText both absent, id is
      // R.id.pauseButton at the break and the error names it.
      id = R.id.pauseButton;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.poemText;
      FadingTextView poemText = ViewBindings.findChildViewById(rootView, id);
      if (poemText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMeditationSessionBinding((ConstraintLayout) rootView, breathingCircle,
          pauseButton, poemText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
