/*
 * Carries one unpublished PO line between the facade and the pages. toDetailTO fills it when a
 * line is read, and savePoDtlTo and copyDetail read it back when a line is stored or copied.
 */
package com.branerix.supplyWeb.purchaseOrder.to;

import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailBean;
import java.io.Serializable;
import java.util.Collection;

/**
 * An unpublished PO line with its adjustments, prices, engineering levels and note.
 */
public class UnpubPoDtlTO implements Serializable {

  private PoUnpubDetailBean detailBean;
  /**
   * On save, a null collection keeps the stored rows, while a non-null one, even an empty one,
   * replaces them all; the same holds for the price and level collections.
   */
  private Collection adjColl;
  private Collection priceColl;
  private Collection engLvlColl;
  /**
   * A null note, or one without lines, leaves the line's stored note untouched on save.
   */
  private Note noteTo;
  /** the part number of the line's buyer part (PtBuyerPartMstrId), for the pages */
  private String buyerPartNoTx;

  public UnpubPoDtlTO() {
  }

  public PoUnpubDetailBean getDetailBean() {
    return detailBean;
  }

  public void setDetailBean(PoUnpubDetailBean detailBean) {
    this.detailBean = detailBean;
  }

  public Collection getAdjColl() {
    return adjColl;
  }

  public void setAdjColl(Collection adjColl) {
    this.adjColl = adjColl;
  }

  public Collection getPriceColl() {
    return priceColl;
  }

  public void setPriceColl(Collection priceColl) {
    this.priceColl = priceColl;
  }

  public Collection getEngLvlColl() {
    return engLvlColl;
  }

  public void setEngLvlColl(Collection engLvlColl) {
    this.engLvlColl = engLvlColl;
  }

  public Note getNoteTo() {
    return noteTo;
  }

  public void setNoteTo(Note noteTo) {
    this.noteTo = noteTo;
  }

  public String getBuyerPartNoTx() {
    return buyerPartNoTx;
  }

  public void setBuyerPartNoTx(String buyerPartNoTx) {
    this.buyerPartNoTx = buyerPartNoTx;
  }
}
