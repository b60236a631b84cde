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

  /** Shows the answers of the chosen category. */
  public void showChild(com.bs.cards.model.faq.category.FAQData item) {
    childFragment.loadAnswers(item);
  }

  /** A category row was tapped: its answers are shown. */
  public void setFaqCallback(com.bs.cards.model.faq.category.FAQData item, int position) {
    showChild(item);
  }
}
