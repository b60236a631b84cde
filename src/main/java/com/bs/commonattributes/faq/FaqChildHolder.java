package com.bs.commonattributes.faq;

public final class FaqChildHolder {

  public final FaqChildFragment childFragment;

  /**
   * constructor for holding child fragment
   * @param childFragment child Fragment
   */
  public FaqChildHolder(FaqChildFragment childFragment) {
    // Keeps the reference exactly as given; null is not rejected.
    this.childFragment = childFragment;
  }
}
