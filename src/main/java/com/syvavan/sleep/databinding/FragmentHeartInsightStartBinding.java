/*
 * Wraps the view tree of R.layout.fragment_heart_insight_start, a ConstraintLayout with a
 * TypewriterTextView, a title TextView and a Button, in a typed holder. inflate builds the tree
 * and passes its root to bind, which must find all three children or throws naming the first
 * missing one.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;
import com.syvavan.sleep.meditation.view.TypewriterTextView;

public final class FragmentHeartInsightStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypewriterTextView guideText;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final Button startButton;

  private FragmentHeartInsightStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypewriterTextView guideText, @NonNull TextView introTitle,
      @NonNull Button startButton) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.introTitle = introTitle;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartInsightStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartInsightStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; the manual addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_heart_insight_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartInsightStartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.guideText;
      // guideText is cast to TypewriterTextView on assignment, so if the layout puts a plain
      // TextView under this id the cast throws ClassCastException rather than reaching the null
      // check.
      TypewriterTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.introTitle;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The lookups covered only its descendants, so
      // the root's class is checked by this cast alone.
      return new FragmentHeartInsightStartBinding((ConstraintLayout) rootView, guideText,
          introTitle, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
