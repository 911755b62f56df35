package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;

/**
 * Plain holder that groups a buyer characteristics assignment with the characteristics it
 * assigns, which are loaded on demand. The fields are public and left null until a caller fills
 * them.
 */
public class BuyerCharsAssn {

  public EzBuyerCharsAssnBean buyerCharsAssnBean = null;
  public BuyerCharacteristics buyerChars = null;

  /**
   * Constructor
   */
  public BuyerCharsAssn() {
    super();
  }
}
