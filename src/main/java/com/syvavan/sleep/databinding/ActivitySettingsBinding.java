/*
 * Binds the settings screen's layout and finds its three required views, the auto-play music
 * switch, a back button and the background image. Both inflate overloads end in bind, which looks
 * the views up in a fixed order and throws naming the first missing one. The switch is AppCompat's
 * SwitchCompat, so the layout must declare that class for the found view to fit the field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

/**
 * Binds R.layout.activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat autoPlayMusicSwitch;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Private; bind is the only caller, after every lookup returned a view.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat autoPlayMusicSwitch, @NonNull Button backButton,
      @NonNull ImageView backgroundImage) {
    this.rootView = rootView;
    this.autoPlayMusicSwitch = autoPlayMusicSwitch;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; it is added to parent only if attachToParent is true, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run autoPlayMusicSwitch, backButton, backgroundImage; the first null breaks out with
    // id still naming that view.
    missingId: {
      id = R.id.autoPlayMusicSwitch;
      SwitchCompat autoPlayMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayMusicSwitch == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivitySettingsBinding((FrameLayout) rootView, autoPlayMusicSwitch, backButton,
          backgroundImage);
    }
    // Turns the failed ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
