/*
 * Wraps the view tree of R.layout.dialog_privacy, a ScrollView holding one required TextView, in a
 * typed holder. Both inflate overloads build the tree and pass its root to bind, which looks up
 * privacyMessage and either returns an instance or throws naming the missing id.
 */
package com.syvavan.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvavan.sleep.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView privacyMessage;

  private DialogPrivacyBinding(@NonNull ScrollView rootView, @NonNull TextView privacyMessage) {
    this.rootView = rootView;
    this.privacyMessage = privacyMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to build layout params from, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent, and the parent
    // only supplies layout params. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.privacyMessage;
      TextView privacyMessage = ViewBindings.findChildViewById(rootView, id);
      if (privacyMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView.
      return new DialogPrivacyBinding((ScrollView) rootView, privacyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
