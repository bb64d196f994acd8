/*
 * Wraps the view tree of R.layout.fragment_meditation_completion, a ConstraintLayout with two
 * required TextViews, in a typed holder. inflate builds the tree, and bind checks that both
 * children exist before returning the holder.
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

public final class FragmentMeditationCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView completionTitle;

  private FragmentMeditationCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completionMessage, @NonNull TextView completionTitle) {
    this.rootView = rootView;
    this.completionMessage = completionMessage;
    this.completionTitle = completionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields the layout root. Attachment, if asked for, happens
    // on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_meditation_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationCompletionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // completionMessage is looked up before completionTitle, so when both are missing the error
      // names completionMessage.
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

      return new FragmentMeditationCompletionBinding((ConstraintLayout) rootView, completionMessage,
          completionTitle);
    }
    // id holds the lookup that failed; it is the first failing one because the break stops any
    // further assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
