package com.bs.forms;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class FormLayoutBase extends LinearLayout {

  /**
   * The only constructor; it hands the context the form is built in to LinearLayout.
   */
  protected FormLayoutBase(Context context) {
    super(context);
  }

  public static final int DEFAULT_STATE = 0;
}
