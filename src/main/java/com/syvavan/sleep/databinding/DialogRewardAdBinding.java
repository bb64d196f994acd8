/*
 * Wraps the view tree of R.layout.dialog_reward_ad, a CardView root with an image and two text
 * views, in a typed holder. inflate builds the tree and hands the root to bind, which must find
 * all three children or throw; callers then use the public fields.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

public final class DialogRewardAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView watchAdButton;

  private DialogRewardAdBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull ImageView dialogImage, @NonNull TextView watchAdButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogImage = dialogImage;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the CardView root itself; attaching
    // is done separately, and only when asked.
    View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are checked in this order and the first absent one is reported. If cancelButton
      // and watchAdButton are both missing, id still holds R.id.cancelButton when the break runs,
      // so the error names that one.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.watchAdButton;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // rootView must be a CardView; any other root class throws ClassCastException here, even
      // after all three children were found.
      return new DialogRewardAdBinding((CardView) rootView, cancelButton, dialogImage,
          watchAdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
