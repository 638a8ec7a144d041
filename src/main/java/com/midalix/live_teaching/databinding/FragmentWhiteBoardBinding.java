/*
 * Holds typed references to the views of the fragment_white_board layout: a RelativeLayout root
 * carrying a MyWhiteBoardView, a LinearLayout of tool buttons and nine Buttons. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every child by id and throws a
 * NullPointerException naming the first id it cannot find. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a RelativeLayout. Once built, the binding holds only
 * final references and does no further lookups.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.widget.MyWhiteBoardView;

public final class FragmentWhiteBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCleanScene;

  @NonNull
  public final Button btnCourseware;

  @NonNull
  public final Button btnCreateScenes;

  @NonNull
  public final Button btnEllipse;

  @NonNull
  public final Button btnEraser;

  @NonNull
  public final Button btnInsertImage;

  @NonNull
  public final Button btnInsertPractice;

  @NonNull
  public final Button btnPencil;

  @NonNull
  public final Button btnRemoveScenes;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns and can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout classShareRootView;

  @NonNull
  public final MyWhiteBoardView classWhiteboardDisplay;

  @NonNull
  public final LinearLayout llToolButton;

  private FragmentWhiteBoardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCleanScene,
      @NonNull Button btnCourseware, @NonNull Button btnCreateScenes, @NonNull Button btnEllipse,
      @NonNull Button btnEraser, @NonNull Button btnInsertImage, @NonNull Button btnInsertPractice,
      @NonNull Button btnPencil, @NonNull Button btnRemoveScenes,
      @NonNull RelativeLayout classShareRootView,
      @NonNull MyWhiteBoardView classWhiteboardDisplay, @NonNull LinearLayout llToolButton) {
    this.rootView = rootView;
    this.btnCleanScene = btnCleanScene;
    this.btnCourseware = btnCourseware;
    this.btnCreateScenes = btnCreateScenes;
    this.btnEllipse = btnEllipse;
    this.btnEraser = btnEraser;
    this.btnInsertImage = btnInsertImage;
    this.btnInsertPractice = btnInsertPractice;
    this.btnPencil = btnPencil;
    this.btnRemoveScenes = btnRemoveScenes;
    this.classShareRootView = classShareRootView;
    this.classWhiteboardDisplay = classWhiteboardDisplay;
    this.llToolButton = llToolButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is done by hand
    // below, so with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_white_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but its lookups search only the inflated subtree, so attaching
    // does not change what they find.
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left only by a break on a failed lookup or by the return at its end. The code
    // after it therefore runs only when a required view is missing, and id still holds that view's
    // id. For example, a layout without btn_courseware stops at that lookup, and the later views
    // are never searched.
    missingId: {
      id = R.id.btn_clean_scene;
      Button btnCleanScene = rootView.findViewById(id);
      if (btnCleanScene == null) {
        break missingId;
      }

      id = R.id.btn_courseware;
      Button btnCourseware = rootView.findViewById(id);
      if (btnCourseware == null) {
        break missingId;
      }

      id = R.id.btn_create_scenes;
      Button btnCreateScenes = rootView.findViewById(id);
      if (btnCreateScenes == null) {
        break missingId;
      }

      id = R.id.btnEllipse;
      Button btnEllipse = rootView.findViewById(id);
      if (btnEllipse == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      Button btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_insert_image;
      Button btnInsertImage = rootView.findViewById(id);
      if (btnInsertImage == null) {
        break missingId;
      }

      id = R.id.btn_insert_practice;
      Button btnInsertPractice = rootView.findViewById(id);
      if (btnInsertPractice == null) {
        break missingId;
      }

      id = R.id.btnPencil;
      Button btnPencil = rootView.findViewById(id);
      if (btnPencil == null) {
        break missingId;
      }

      id = R.id.btn_remove_scenes;
      Button btnRemoveScenes = rootView.findViewById(id);
      if (btnRemoveScenes == null) {
        break missingId;
      }

      // The share root is the root view itself, so it needs no lookup or null check. A root that
      // is not a RelativeLayout fails here with a ClassCastException instead of the missing-view
      // error.
      RelativeLayout classShareRootView = (RelativeLayout) rootView;

      id = R.id.class_whiteboard_display;
      MyWhiteBoardView classWhiteboardDisplay = rootView.findViewById(id);
      if (classWhiteboardDisplay == null) {
        break missingId;
      }

      id = R.id.ll_tool_button;
      LinearLayout llToolButton = rootView.findViewById(id);
      if (llToolButton == null) {
        break missingId;
      }

      return new FragmentWhiteBoardBinding((RelativeLayout) rootView, btnCleanScene, btnCourseware,
          btnCreateScenes, btnEllipse, btnEraser, btnInsertImage, btnInsertPractice, btnPencil,
          btnRemoveScenes, classShareRootView, classWhiteboardDisplay, llToolButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
