package com.bs.forms;

import android.widget.LinearLayout;

public abstract class FormLayoutBase extends LinearLayout {

  /**
   * The only constructor, and it passes a null context to LinearLayout.
   */
  protected FormLayoutBase() {
    super(null);
  }

  public static final int DEFAULT_STATE = 0;
}
