/*
 * Inflates or wraps the heart-insight screen's layout and finds its three required child views
 * once, so the activity reads them as final fields. Both inflate overloads end in bind, where
 * every lookup and its failure happen. bind casts the root to FrameLayout, so the layout's top
 * element must be one.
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
 * Binds R.layout.activity_heart_insight; heartInsightContainer holds its two fragments.
 */
public final class ActivityHeartInsightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout heartInsightContainer;

  /**
   * Private, so only bind creates an instance, and only after every view was found non-null.
   */
  private ActivityHeartInsightBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout heartInsightContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.heartInsightContainer = heartInsightContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so parent can still
    // supply layout params; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_heart_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartInsightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it looked
    // for. Order is backButton, backgroundImage, heartInsightContainer, so only the first absent
    // view is reported.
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

      id = R.id.heartInsightContainer;
      FrameLayout heartInsightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartInsightContainer == null) {
        break missingId;
      }

      return new ActivityHeartInsightBinding((FrameLayout) rootView, backButton, backgroundImage,
          heartInsightContainer);
    }
    // getResourceName turns the int ID into its resource name for the message, such as a name
    // ending in id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
