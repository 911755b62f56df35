/*
 * Holds one blanket PO detail line: its detail bean, lists of adjustments, prices and levels that
 * grow through the add methods, and a note collection. The getters return the live collections, so
 * changes made through them change this object.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktDetailAdjustmentBean;

import java.util.ArrayList;
import java.util.Collection;

public class BlanketPoDetail
{
  private PoBlanketDetailBean detailBean = new PoBlanketDetailBean();
  private Collection adjustBeans = new ArrayList();
  private Collection priceBeans = new ArrayList();
  private Collection levelBeans = new ArrayList();
  private Collection noteLines = new ArrayList();

  public void setDetail(PoBlanketDetailBean detailBean)
  {
    this.detailBean = detailBean;
  }

  public PoBlanketDetailBean getDetail()
  {
    return detailBean;
  }

  public void addAdjustment(PoBlnktDetailAdjustmentBean adjustBean)
  {
    adjustBeans.add(adjustBean);
  }

  public Collection getAdjustments()
  {
    return adjustBeans;
  }

  public void addPrice(PoBlanketPriceBean priceBean)
  {
     priceBeans.add(priceBean);
  }

  public Collection getPrices()
  {
     return priceBeans;
  }

  public void addLevel(PoBlanketLevelBean levelBean)
  {
    levelBeans.add(levelBean);
  }

  public Collection getLevels()
  {
    return levelBeans;
  }

  /**
   * Unlike the other add methods, addNote replaces the note collection with the caller's, so a
   * second call discards the lines of the first.
   */
  public void addNote(Collection noteLines)
  {
    this.noteLines = noteLines;
  }

  public Collection getNote()
  {
    return noteLines;
  }

}
