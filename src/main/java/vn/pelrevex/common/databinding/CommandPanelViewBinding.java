package vn.pelrevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.pelrevex.common.R;

/**
 * Binding for the lock / unlock command panel.
 * Layout command_panel_view.xml is a merge: its views are added to the given parent,
 * which then serves as the binding root.
 */
public final class CommandPanelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnLock;

  @NonNull
  public final MaterialButton btnUnlock;

  private CommandPanelViewBinding(@NonNull View rootView, @NonNull MaterialButton btnLock,
      @NonNull MaterialButton btnUnlock) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnUnlock = btnUnlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views become children of parent, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.command_panel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CommandPanelViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btnLock;
      MaterialButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      MaterialButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      return new CommandPanelViewBinding(rootView, btnLock, btnUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
