/*
 * Holds the criteria for a filtered query on event parameter rows. It inherits one value per
 * column from EvEventParamBean and adds, for each of eight columns, a FilterBeanOp and a list of
 * extra values. Callers set the inherited value, pick an operator with setOpXxx and append values
 * with addXxx. Query code reads them back through getOpXxx and getXxxParams. This state is mutable
 * and persists, so a bean reused for another query keeps its earlier criteria until resetOps runs.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEventParamFilterBean
extends EvEventParamBean
{


  ///////////////////////////    ATTRIBUTES     ///////////////////////////

  // These ops are used in the where condition for querying the database.
  protected FilterBeanOp opEvEventParamId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEvEventId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEvEventParamTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDataTx = FilterBeanOp.IS_EQUAL;


  // These collections are used in the where condition for querying
  // the database.
  protected Collection colEvEventParamId = new ArrayList();
  /**
   * Each list starts empty and grows only through the addXxx methods until resetOps clears it. The
   * typed overloads put Long values in the id lists, EzDate in the two timestamp lists and String
   * in colDataTx. The Collection overloads add whatever elements they are given.
   */
  protected Collection colEvEventId = new ArrayList();
  protected Collection colEvEventParamTypeId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colDataTx = new ArrayList();


  /////////////////////////////  METHODS  ////////////////////////////////
  //
  //  These methods are used for Filter bean specific functions.
  //

  public EvEventParamFilterBean ()
  {
    // Only the parent's setup runs here, because the field initializers already set every operator
    // to IS_EQUAL and every list to empty.
    super();
  }


  /**
   * The operator is stored for the where condition and kept until it is replaced or resetOps runs.
   */
  public void setOpEvEventParamId (FilterBeanOp op)
  {
    opEvEventParamId = op;
  }


  public FilterBeanOp getOpEvEventParamId ()
  {
    return opEvEventParamId;
  }


  /**
   * Only this column has a primitive overload: the long is boxed with new Long, so
   * addEvEventParamId(5L) appends a Long of 5.
   */
  public void addEvEventParamId (long in)
  {
    colEvEventParamId.add(new Long(in));
  }


  public void addEvEventParamId (Long in)
  {
    colEvEventParamId.add(in);
  }


  /**
   * Appends every element of the argument in its iteration order; values already in the list are
   * not merged, so duplicates stay. A null argument makes ArrayList.addAll throw
   * NullPointerException.
   */
  public void addEvEventParamId (Collection in)
  {
    colEvEventParamId.addAll(in);
  }


   public Collection getEvEventParamIdParams ()
   {
     // Returns the live list rather than a copy, so a caller that adds to or clears it changes
     // this filter directly.
     return colEvEventParamId;
   }


  public void setOpEvEventId (FilterBeanOp op)
  {
    opEvEventId = op;
  }


  public FilterBeanOp getOpEvEventId ()
  {
    return opEvEventId;
  }


  public void addEvEventId (Long in)
  {
    colEvEventId.add(in);
  }


  public void addEvEventId (Collection in)
  {
    colEvEventId.addAll(in);
  }


   public Collection getEvEventIdParams ()
   {
     return colEvEventId;
   }


  public void setOpEvEventParamTypeId (FilterBeanOp op)
  {
    opEvEventParamTypeId = op;
  }


  public FilterBeanOp getOpEvEventParamTypeId ()
  {
    return opEvEventParamTypeId;
  }


  public void addEvEventParamTypeId (Long in)
  {
    colEvEventParamTypeId.add(in);
  }


  public void addEvEventParamTypeId (Collection in)
  {
    colEvEventParamTypeId.addAll(in);
  }


   public Collection getEvEventParamTypeIdParams ()
   {
     return colEvEventParamTypeId;
   }


  public void setOpCreateUserId (FilterBeanOp op)
  {
    opCreateUserId = op;
  }


  public FilterBeanOp getOpCreateUserId ()
  {
    return opCreateUserId;
  }


  public void addCreateUserId (Long in)
  {
    colCreateUserId.add(in);
  }


  public void addCreateUserId (Collection in)
  {
    colCreateUserId.addAll(in);
  }


   public Collection getCreateUserIdParams ()
   {
     return colCreateUserId;
   }


  public void setOpCreateTs (FilterBeanOp op)
  {
    opCreateTs = op;
  }


  public FilterBeanOp getOpCreateTs ()
  {
    return opCreateTs;
  }


  public void addCreateTs (EzDate in)
  {
    colCreateTs.add(in);
  }


  public void addCreateTs (Collection in)
  {
    colCreateTs.addAll(in);
  }


   public Collection getCreateTsParams ()
   {
     return colCreateTs;
   }


  public void setOpUpdateUserId (FilterBeanOp op)
  {
    opUpdateUserId = op;
  }


  public FilterBeanOp getOpUpdateUserId ()
  {
    return opUpdateUserId;
  }


  public void addUpdateUserId (Long in)
  {
    colUpdateUserId.add(in);
  }


  public void addUpdateUserId (Collection in)
  {
    colUpdateUserId.addAll(in);
  }


   public Collection getUpdateUserIdParams ()
   {
     return colUpdateUserId;
   }


  public void setOpUpdateTs (FilterBeanOp op)
  {
    opUpdateTs = op;
  }


  public FilterBeanOp getOpUpdateTs ()
  {
    return opUpdateTs;
  }


  public void addUpdateTs (EzDate in)
  {
    colUpdateTs.add(in);
  }


  public void addUpdateTs (Collection in)
  {
    colUpdateTs.addAll(in);
  }


   public Collection getUpdateTsParams ()
   {
     return colUpdateTs;
   }


  public void setOpDataTx (FilterBeanOp op)
  {
    opDataTx = op;
  }


  public FilterBeanOp getOpDataTx ()
  {
    return opDataTx;
  }


  public void addDataTx (String in)
  {
    colDataTx.add(in);
  }


  public void addDataTx (Collection in)
  {
    colDataTx.addAll(in);
  }


   public Collection getDataTxParams ()
   {
     return colDataTx;
   }


  // Resets all filter constraints to default setting.
  public void resetOps ()
  {
    // Each list is emptied in place, so a list obtained earlier from getXxxParams becomes empty as
    // well. The inherited column values are left as they are.
    opEvEventParamId = FilterBeanOp.IS_EQUAL;
    colEvEventParamId.clear();
    opEvEventId = FilterBeanOp.IS_EQUAL;
    colEvEventId.clear();
    opEvEventParamTypeId = FilterBeanOp.IS_EQUAL;
    colEvEventParamTypeId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opDataTx = FilterBeanOp.IS_EQUAL;
    colDataTx.clear();
  }


  public String toString()
  {
    // Each entry takes the form Name=[value];op=[opName] followed by a comma and space. Only the
    // inherited values are printed, not the extra value lists.
    StringBuffer  sb  =  new  StringBuffer("EvEventParam filter:");
    // The id column is a primitive long, so -1L marks it as unset; the other seven columns count
    // as set when not null. A column also appears while unset if its operator is IS_NULL or
    // IS_NOT_NULL, since those operators need no value.
    if ((EvEventParamId != -1L) ||
        opEvEventParamId.equals(FilterBeanOp.IS_NULL) ||
        opEvEventParamId.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("EvEventParamId=[");
      sb.append(getEvEventParamId());
      sb.append("];op=[");
      sb.append(opEvEventParamId.getOpName());
      sb.append("], ");
    }
    if ((EvEventId != null) ||
        opEvEventId.equals(FilterBeanOp.IS_NULL) ||
        opEvEventId.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("EvEventId=[");
      sb.append(getEvEventId());
      sb.append("];op=[");
      sb.append(opEvEventId.getOpName());
      sb.append("], ");
    }
    if ((EvEventParamTypeId != null) ||
        opEvEventParamTypeId.equals(FilterBeanOp.IS_NULL) ||
        opEvEventParamTypeId.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("EvEventParamTypeId=[");
      sb.append(getEvEventParamTypeId());
      sb.append("];op=[");
      sb.append(opEvEventParamTypeId.getOpName());
      sb.append("], ");
    }
    if ((CreateUserId != null) ||
        opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
        opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    if ((CreateTs != null) ||
        opCreateTs.equals(FilterBeanOp.IS_NULL) ||
        opCreateTs.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if ((UpdateUserId != null) ||
        opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
        opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if ((UpdateTs != null) ||
        opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
        opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if ((DataTx != null) ||
        opDataTx.equals(FilterBeanOp.IS_NULL) ||
        opDataTx.equals (FilterBeanOp.IS_NOT_NULL)
       )
    {
      sb.append("DataTx=[");
      sb.append(getDataTx());
      sb.append("];op=[");
      sb.append(opDataTx.getOpName());
      sb.append("], ");
    }
    // The period is appended even when no column qualified, which gives "EvEventParam filter:.".
    sb.append('.');
    return sb.toString();
  }


  /**
   * The parent's equals alone decides the result; nothing declared in this class is compared here.
   */
  public boolean equals (Object obj)
  {
    return super.equals(obj);
  }


  /**
   * Uses the parent's hash, which keeps it consistent with equals above.
   */
  public int hashCode ()
  {
    return super.hashCode();
  }


}
