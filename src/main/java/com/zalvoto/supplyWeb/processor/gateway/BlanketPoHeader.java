/*
 * Holds a blanket PO header bean with its detail lines, header adjustments, note lines, a new-PO
 * flag and the ffDtlColl collection. addPoDetail and addAdjustment append, while addNote and
 * setFfDtlColl replace the stored collection. The getters return the live collections.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktHeaderAdjustmentBean;

import java.util.ArrayList;
import java.util.Collection;

public class BlanketPoHeader
{
  private PoBlanketHeaderBean headerBean = new PoBlanketHeaderBean();
  private Collection poDetails = new ArrayList();
  private Collection adjustBeans = new ArrayList();
  private Collection noteLines = new ArrayList();
  /**
   * Defaults to false until setNewPo is called.
   */
  private boolean newPo;

  /**
   * Starts null, unlike the other collections, so getFfDtlColl returns null until setFfDtlColl is
   * called.
   */
  private Collection ffDtlColl;

  public void setHeader(PoBlanketHeaderBean headerBean)
  {
    this.headerBean = headerBean;
  }

  public PoBlanketHeaderBean getHeader()
  {
    return headerBean;
  }

  public void addPoDetail(BlanketPoDetail poDetail)
  {
    poDetails.add(poDetail);
  }

  public Collection getPoDetails()
  {
    return poDetails;
  }

  public void addAdjustment(PoBlnktHeaderAdjustmentBean adjustBean)
  {
    adjustBeans.add(adjustBean);
  }

  public Collection getAdjustments()
  {
    return adjustBeans;
  }

  /**
   * Replaces rather than appends, so only the last call's note lines are kept.
   */
  public void addNote(Collection noteLines)
  {
    this.noteLines = noteLines;
  }

  public Collection getNote()
  {
    return noteLines;
  }

  public boolean isNewPo()
  {
    return newPo;
  }

  public void setNewPo(boolean newPo)
  {
    this.newPo = newPo;
  }

  public Collection getFfDtlColl()
  {
    return ffDtlColl;
  }

  public void setFfDtlColl(Collection ffDtlColl)
  {
    this.ffDtlColl = ffDtlColl;
  }
}
