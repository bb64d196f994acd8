/*
 * Binds the home screen's layout and finds its nine required views: the theme list, the video
 * texture, the background image, the navigation buttons, the music toggle and the privacy link.
 * Both inflate overloads end in bind, which looks each view up in a fixed order and throws naming
 * the first one missing. The activity then works with these final fields instead of repeated
 * lookups. MainActivityTest reaches the same views by ID to check themes, music and navigation.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

/**
 * Binds R.layout.activity_main; every view is required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button heartWordsButton;

  @NonNull
  public final Button meditationButton;

  /**
   * An ImageView rather than a Button; MainActivityTest checks that its drawable switches between
   * ic_music_icon_alt while music plays and ic_music_icon while paused.
   */
  @NonNull
  public final ImageView musicButton;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button sleepButton;

  /**
   * MainActivityTest finds four theme rows here, each with a selectedIndicator child showing which
   * theme is current.
   */
  @NonNull
  public final RecyclerView themeRecyclerView;

  /**
   * MainActivityTest sees it GONE for the sunrise theme and VISIBLE for bamboo, so its visibility
   * follows the current theme.
   */
  @NonNull
  public final TextureView videoTextureView;

  /**
   * Private, so only bind builds an instance, after all nine lookups succeeded.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull Button heartWordsButton, @NonNull Button meditationButton,
      @NonNull ImageView musicButton, @NonNull TextView privacyPolicyLink,
      @NonNull Button settingsButton, @NonNull Button sleepButton,
      @NonNull RecyclerView themeRecyclerView, @NonNull TextureView videoTextureView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.heartWordsButton = heartWordsButton;
    this.meditationButton = meditationButton;
    this.musicButton = musicButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.settingsButton = settingsButton;
    this.sleepButton = sleepButton;
    this.themeRecyclerView = themeRecyclerView;
    this.videoTextureView = videoTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added only when attachToParent is true; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this labeled block with id still set to the
    // view it looked for, so the exception below names the first missing view. A layout missing
    // both musicButton and sleepButton reports musicButton, since it is looked up earlier.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.heartWordsButton;
      Button heartWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (heartWordsButton == null) {
        break missingId;
      }

      id = R.id.meditationButton;
      Button meditationButton = ViewBindings.findChildViewById(rootView, id);
      if (meditationButton == null) {
        break missingId;
      }

      id = R.id.musicButton;
      ImageView musicButton = ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.sleepButton;
      Button sleepButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepButton == null) {
        break missingId;
      }

      id = R.id.themeRecyclerView;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoTextureView;
      TextureView videoTextureView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here, even when all nine children exist.
      return new ActivityMainBinding((FrameLayout) rootView, backgroundImage, heartWordsButton,
          meditationButton, musicButton, privacyPolicyLink, settingsButton, sleepButton,
          themeRecyclerView, videoTextureView);
    }
    // Reached only through a break; getResourceName gives the readable ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
