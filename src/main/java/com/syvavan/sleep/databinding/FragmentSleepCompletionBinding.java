/*
 * Wraps the view tree of R.layout.fragment_sleep_completion, a ConstraintLayout holding a Button
 * and two TextViews, in a typed holder. inflate builds the tree, and bind returns the holder only
 * when all three children are found, otherwise throwing with the first missing id.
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

public final class FragmentSleepCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView completionTitle;

  private FragmentSleepCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeButton, @NonNull TextView completionMessage,
      @NonNull TextView completionTitle) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.completionMessage = completionMessage;
    this.completionTitle = completionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what gets bound; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sleep_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepCompletionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run button, message, title. If the message and title are both absent, id is
      // R.id.completionMessage at the break and that is the name reported.
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.completionMessage;
      TextView completionMessage = ViewBindings.findChildViewById(rootView, id);
      if (completionMessage == null) {
        break missingId;
      }

      id = R.id.completionTitle;
      TextView completionTitle = ViewBindings.findChildViewById(rootView, id);
      if (completionTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSleepCompletionBinding((ConstraintLayout) rootView, completeButton,
          completionMessage, completionTitle);
    }
    // Reached only through a break, so id always names an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
