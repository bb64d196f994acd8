/*
 * Binds the meditation screen's layout and finds its three required views, a back button, a
 * background image and the container for fragments. Both inflate overloads end in bind. bind stops
 * at the first view it cannot find and throws with that view's resource name. The root is cast to
 * FrameLayout, which the layout's top element must be.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

/**
 * Binds R.layout.activity_meditation; meditationContainer holds the meditation fragments.
 */
public final class ActivityMeditationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout meditationContainer;

  /**
   * Only bind calls this, once backButton, backgroundImage and meditationContainer were all found.
   */
  private ActivityMeditationBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout meditationContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.meditationContainer = meditationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only when attachToParent is true; with true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block with id naming that view; lookups run in order
    // backButton, backgroundImage, meditationContainer.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.meditationContainer;
      FrameLayout meditationContainer = ViewBindings.findChildViewById(rootView, id);
      if (meditationContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout, otherwise
      // ClassCastException.
      return new ActivityMeditationBinding((FrameLayout) rootView, backButton, backgroundImage,
          meditationContainer);
    }
    // The int ID becomes its resource name, such as one ending in id/meditationContainer, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
