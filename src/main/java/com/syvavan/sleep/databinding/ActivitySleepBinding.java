/*
 * Binds the sleep screen's layout and finds its three required views: a back button, a background
 * image and the container for the sleep fragments. Both inflate overloads end in bind. bind looks
 * the views up in a fixed order and, on the first one it cannot find, throws NullPointerException
 * naming it. The root must be a FrameLayout, since bind casts it.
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
 * Binds R.layout.activity_sleep; sleepContainer holds the sleep fragments.
 */
public final class ActivitySleepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout sleepContainer;

  /**
   * Private, so an instance exists only after bind found all three views.
   */
  private ActivitySleepBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout sleepContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.sleepContainer = sleepContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true; a null parent with
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    int id;
    // Order is backButton, backgroundImage, sleepContainer; a null result breaks out with id left
    // on the missing view.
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

      id = R.id.sleepContainer;
      FrameLayout sleepContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepContainer == null) {
        break missingId;
      }

      // The top element of the layout must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivitySleepBinding((FrameLayout) rootView, backButton, backgroundImage,
          sleepContainer);
    }
    // Reached only through a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
