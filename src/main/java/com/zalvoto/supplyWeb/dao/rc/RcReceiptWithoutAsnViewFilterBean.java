/*
 * Holds filter criteria for RcReceiptWithoutAsnView rows. For each of seventeen columns it keeps a
 * comparison operator and a list of values, on top of the single value per column that it inherits
 * from RcReceiptWithoutAsnViewBean. The constructor sets every operator to FilterBeanOp.IS_EQUAL
 * and every list to an empty ArrayList, and resetOps returns the object to that state while
 * keeping the same list objects. Callers choose operators with the setOp methods, fill lists with
 * the add overloads, and read both back through getOp and the get…Params methods. toString reports
 * only the inherited single values with their operators, and equals and hashCode defer entirely to
 * the superclass.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited per-column value fields, such as EzBuyerId and its getter, are what toString
 * prints. The op and col fields declared here sit beside them and are never copied into or out of
 * them.
 */
public class RcReceiptWithoutAsnViewFilterBean extends RcReceiptWithoutAsnViewBean
{
  /**
   * Comparison operator per column, paired by name with the col field of the same column. Each one
   * starts as IS_EQUAL. toString calls equals on each of them, so none may be null when it runs.
   */
  protected FilterBeanOp  opEzBuyerId;
  protected FilterBeanOp  opEzFacilityId;
  protected FilterBeanOp  opEzShipToId;
  protected FilterBeanOp  opEzBuyerSupplierId;
  protected FilterBeanOp  opPtBuyerPartMstrId;
  protected FilterBeanOp  opReceiptNoTx;
  protected FilterBeanOp  opShipperIdTx;
  protected FilterBeanOp  opCreateTs;
  protected FilterBeanOp  opAsnCreateTs;
  protected FilterBeanOp  opReceiptTs;
  protected FilterBeanOp  opShipmentTs;
  protected FilterBeanOp  opPublishTs;
  protected FilterBeanOp  opRcReceiptHdrId;
  protected FilterBeanOp  opQtyReceivedAm;
  protected FilterBeanOp  opEngLevelTx;
  protected FilterBeanOp  opModelId;
  protected FilterBeanOp  opPoNumTx;
  /**
   * Raw value lists per column, one for each op field above. The single-value add overloads fix
   * the element type per column: Long for the ids, String for the Tx and ModelId columns, EzDate
   * for the Ts columns and Double for QtyReceivedAm. The Collection overloads accept elements of
   * any type unchecked.
   */
  protected Collection  colEzBuyerId;
  protected Collection  colEzFacilityId;
  protected Collection  colEzShipToId;
  protected Collection  colEzBuyerSupplierId;
  protected Collection  colPtBuyerPartMstrId;
  protected Collection  colReceiptNoTx;
  protected Collection  colShipperIdTx;
  protected Collection  colCreateTs;
  protected Collection  colAsnCreateTs;
  protected Collection  colReceiptTs;
  protected Collection  colShipmentTs;
  protected Collection  colPublishTs;
  protected Collection  colRcReceiptHdrId;
  protected Collection  colQtyReceivedAm;
  protected Collection  colEngLevelTx;
  protected Collection  colModelId;
  protected Collection  colPoNumTx;
  
  /**
   * Sets all seventeen pairs to the same start state that resetOps restores: operator IS_EQUAL and
   * an empty list. Every list is therefore non-null from construction on, and the add and get
   * methods rely on that.
   */
  public RcReceiptWithoutAsnViewFilterBean()
    {
      opEzBuyerId = FilterBeanOp.IS_EQUAL;
      colEzBuyerId = new ArrayList();
      opEzFacilityId = FilterBeanOp.IS_EQUAL;
      colEzFacilityId = new ArrayList();
      opEzShipToId = FilterBeanOp.IS_EQUAL;
      colEzShipToId = new ArrayList();
      opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      colEzBuyerSupplierId = new ArrayList();
      opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
      colPtBuyerPartMstrId = new ArrayList();
      opReceiptNoTx = FilterBeanOp.IS_EQUAL;
      colReceiptNoTx = new ArrayList();
      opShipperIdTx = FilterBeanOp.IS_EQUAL;
      colShipperIdTx = new ArrayList();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs = new ArrayList();
      opAsnCreateTs = FilterBeanOp.IS_EQUAL;
      colAsnCreateTs = new ArrayList();
      opReceiptTs = FilterBeanOp.IS_EQUAL;
      colReceiptTs = new ArrayList();
      opShipmentTs = FilterBeanOp.IS_EQUAL;
      colShipmentTs = new ArrayList();
      opPublishTs = FilterBeanOp.IS_EQUAL;
      colPublishTs = new ArrayList();
      opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
      colRcReceiptHdrId = new ArrayList();
      opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
      colQtyReceivedAm = new ArrayList();
      opEngLevelTx = FilterBeanOp.IS_EQUAL;
      colEngLevelTx = new ArrayList();
      opModelId = FilterBeanOp.IS_EQUAL;
      colModelId = new ArrayList();
      opPoNumTx = FilterBeanOp.IS_EQUAL;
      colPoNumTx = new ArrayList();

    }
  
  //-----------------------------------------
  // Operator and Collection Access Methods
  //-----------------------------------------
  
  public void setOpEzBuyerId(FilterBeanOp op)
    {
      // The operator is stored as given, with no check. Passing null here makes the next toString
      // call fail with a NullPointerException, because toString calls opEzBuyerId.equals.
      opEzBuyerId = op;
    }
  
  public FilterBeanOp getOpEzBuyerId()
    {
      return opEzBuyerId;
    }
  
  /**
   * Appends to an ArrayList, so duplicates and a null value are both kept in insertion order. For
   * example, adding 5, 5 and then 7 leaves [5, 5, 7].
   */
  public void addEzBuyerId(Long in)
    {
      colEzBuyerId.add(in);
    }
 
  /**
   * Copies every element of the argument into the list via ArrayList.addAll, appending after any
   * values already present. A null argument throws a NullPointerException, and an empty one leaves
   * the list unchanged.
   */
  public void addEzBuyerId(Collection in)
    {
      colEzBuyerId.addAll(in);
    }
    
  /**
   * Returns the live list, not a copy. Anything a caller adds or removes through it changes this
   * filter, and a later resetOps empties the very list the caller holds.
   */
  public Collection getEzBuyerIdParams()
    {
      return colEzBuyerId;
    }

 
  public void setOpEzFacilityId(FilterBeanOp op)
    {
      opEzFacilityId = op;
    }
  
  public FilterBeanOp getOpEzFacilityId()
    {
      return opEzFacilityId;
    }
  
  public void addEzFacilityId(Long in)
    {
      colEzFacilityId.add(in);
    }
 
  public void addEzFacilityId(Collection in)
    {
      colEzFacilityId.addAll(in);
    }
    
  public Collection getEzFacilityIdParams()
    {
      return colEzFacilityId;
    }

 
  public void setOpEzShipToId(FilterBeanOp op)
    {
      opEzShipToId = op;
    }
  
  public FilterBeanOp getOpEzShipToId()
    {
      return opEzShipToId;
    }
  
  public void addEzShipToId(Long in)
    {
      colEzShipToId.add(in);
    }
 
  public void addEzShipToId(Collection in)
    {
      colEzShipToId.addAll(in);
    }
    
  public Collection getEzShipToIdParams()
    {
      return colEzShipToId;
    }

 
  public void setOpEzBuyerSupplierId(FilterBeanOp op)
    {
      opEzBuyerSupplierId = op;
    }
  
  public FilterBeanOp getOpEzBuyerSupplierId()
    {
      return opEzBuyerSupplierId;
    }
  
  public void addEzBuyerSupplierId(Long in)
    {
      colEzBuyerSupplierId.add(in);
    }
 
  public void addEzBuyerSupplierId(Collection in)
    {
      colEzBuyerSupplierId.addAll(in);
    }
    
  public Collection getEzBuyerSupplierIdParams()
    {
      return colEzBuyerSupplierId;
    }

 
  public void setOpPtBuyerPartMstrId(FilterBeanOp op)
    {
      opPtBuyerPartMstrId = op;
    }
  
  public FilterBeanOp getOpPtBuyerPartMstrId()
    {
      return opPtBuyerPartMstrId;
    }
  
  public void addPtBuyerPartMstrId(Long in)
    {
      colPtBuyerPartMstrId.add(in);
    }
 
  public void addPtBuyerPartMstrId(Collection in)
    {
      colPtBuyerPartMstrId.addAll(in);
    }
    
  public Collection getPtBuyerPartMstrIdParams()
    {
      return colPtBuyerPartMstrId;
    }

 
  public void setOpReceiptNoTx(FilterBeanOp op)
    {
      opReceiptNoTx = op;
    }
  
  public FilterBeanOp getOpReceiptNoTx()
    {
      return opReceiptNoTx;
    }
  
  /**
   * String columns follow the same pattern as the Long ones. The value is appended unchanged, so
   * no trimming or case folding happens here.
   */
  public void addReceiptNoTx(String in)
    {
      colReceiptNoTx.add(in);
    }
 
  public void addReceiptNoTx(Collection in)
    {
      colReceiptNoTx.addAll(in);
    }
    
  public Collection getReceiptNoTxParams()
    {
      return colReceiptNoTx;
    }

 
  public void setOpShipperIdTx(FilterBeanOp op)
    {
      opShipperIdTx = op;
    }
  
  public FilterBeanOp getOpShipperIdTx()
    {
      return opShipperIdTx;
    }
  
  public void addShipperIdTx(String in)
    {
      colShipperIdTx.add(in);
    }
 
  public void addShipperIdTx(Collection in)
    {
      colShipperIdTx.addAll(in);
    }
    
  public Collection getShipperIdTxParams()
    {
      return colShipperIdTx;
    }

 
  public void setOpCreateTs(FilterBeanOp op)
    {
      opCreateTs = op;
    }
  
  public FilterBeanOp getOpCreateTs()
    {
      return opCreateTs;
    }
  
  /**
   * Timestamp columns take EzDate values. The list keeps the same EzDate reference that was passed
   * in, so a later change to that object would show through here.
   */
  public void addCreateTs(EzDate in)
    {
      colCreateTs.add(in);
    }
 
  public void addCreateTs(Collection in)
    {
      colCreateTs.addAll(in);
    }
    
  public Collection getCreateTsParams()
    {
      return colCreateTs;
    }

 
  public void setOpAsnCreateTs(FilterBeanOp op)
    {
      opAsnCreateTs = op;
    }
  
  public FilterBeanOp getOpAsnCreateTs()
    {
      return opAsnCreateTs;
    }
  
  public void addAsnCreateTs(EzDate in)
    {
      colAsnCreateTs.add(in);
    }
 
  public void addAsnCreateTs(Collection in)
    {
      colAsnCreateTs.addAll(in);
    }
    
  public Collection getAsnCreateTsParams()
    {
      return colAsnCreateTs;
    }

 
  public void setOpReceiptTs(FilterBeanOp op)
    {
      opReceiptTs = op;
    }
  
  public FilterBeanOp getOpReceiptTs()
    {
      return opReceiptTs;
    }
  
  public void addReceiptTs(EzDate in)
    {
      colReceiptTs.add(in);
    }
 
  public void addReceiptTs(Collection in)
    {
      colReceiptTs.addAll(in);
    }
    
  public Collection getReceiptTsParams()
    {
      return colReceiptTs;
    }

 
  public void setOpShipmentTs(FilterBeanOp op)
    {
      opShipmentTs = op;
    }
  
  public FilterBeanOp getOpShipmentTs()
    {
      return opShipmentTs;
    }
  
  public void addShipmentTs(EzDate in)
    {
      colShipmentTs.add(in);
    }
 
  public void addShipmentTs(Collection in)
    {
      colShipmentTs.addAll(in);
    }
    
  public Collection getShipmentTsParams()
    {
      return colShipmentTs;
    }

 
  public void setOpPublishTs(FilterBeanOp op)
    {
      opPublishTs = op;
    }
  
  public FilterBeanOp getOpPublishTs()
    {
      return opPublishTs;
    }
  
  public void addPublishTs(EzDate in)
    {
      colPublishTs.add(in);
    }
 
  public void addPublishTs(Collection in)
    {
      colPublishTs.addAll(in);
    }
    
  public Collection getPublishTsParams()
    {
      return colPublishTs;
    }

 
  public void setOpRcReceiptHdrId(FilterBeanOp op)
    {
      opRcReceiptHdrId = op;
    }
  
  public FilterBeanOp getOpRcReceiptHdrId()
    {
      return opRcReceiptHdrId;
    }
  
  /**
   * RcReceiptHdrId is filtered by Long values, just like the Ez and Pt id columns above.
   */
  public void addRcReceiptHdrId(Long in)
    {
      colRcReceiptHdrId.add(in);
    }
 
  public void addRcReceiptHdrId(Collection in)
    {
      colRcReceiptHdrId.addAll(in);
    }
    
  public Collection getRcReceiptHdrIdParams()
    {
      return colRcReceiptHdrId;
    }

 
  public void setOpQtyReceivedAm(FilterBeanOp op)
    {
      opQtyReceivedAm = op;
    }
  
  public FilterBeanOp getOpQtyReceivedAm()
    {
      return opQtyReceivedAm;
    }
  
  /**
   * The quantity column is the only one that takes Double values.
   */
  public void addQtyReceivedAm(Double in)
    {
      colQtyReceivedAm.add(in);
    }
 
  public void addQtyReceivedAm(Collection in)
    {
      colQtyReceivedAm.addAll(in);
    }
    
  public Collection getQtyReceivedAmParams()
    {
      return colQtyReceivedAm;
    }

 
  public void setOpEngLevelTx(FilterBeanOp op)
    {
      opEngLevelTx = op;
    }
  
  public FilterBeanOp getOpEngLevelTx()
    {
      return opEngLevelTx;
    }
  
  public void addEngLevelTx(String in)
    {
      colEngLevelTx.add(in);
    }
 
  public void addEngLevelTx(Collection in)
    {
      colEngLevelTx.addAll(in);
    }
    
  public Collection getEngLevelTxParams()
    {
      return colEngLevelTx;
    }

 
  public void setOpModelId(FilterBeanOp op)
    {
      opModelId = op;
    }
  
  public FilterBeanOp getOpModelId()
    {
      return opModelId;
    }
  
  public void addModelId(String in)
    {
      colModelId.add(in);
    }
 
  public void addModelId(Collection in)
    {
      colModelId.addAll(in);
    }
    
  public Collection getModelIdParams()
    {
      return colModelId;
    }

 
  public void setOpPoNumTx(FilterBeanOp op)
    {
      opPoNumTx = op;
    }
  
  public FilterBeanOp getOpPoNumTx()
    {
      return opPoNumTx;
    }
  
  public void addPoNumTx(String in)
    {
      colPoNumTx.add(in);
    }
 
  public void addPoNumTx(Collection in)
    {
      colPoNumTx.addAll(in);
    }
    
  /**
   * Last of the seventeen column groups. Each group has the same five methods: set and get the
   * operator, add one value, add a collection of values, and return the live list.
   */
  public Collection getPoNumTxParams()
    {
      return colPoNumTx;
    }

   
  /**
   * Restores every operator to IS_EQUAL and empties every list, matching the state the constructor
   * sets up. It leaves the inherited single-value fields alone, so toString can still report them
   * afterwards.
   */
  public void resetOps()
    {
      opEzBuyerId = FilterBeanOp.IS_EQUAL;
      // Uses clear rather than a new ArrayList, so references handed out earlier by the get…Params
      // methods stay tied to this filter and become empty.
      colEzBuyerId.clear();
      opEzFacilityId = FilterBeanOp.IS_EQUAL;
      colEzFacilityId.clear();
      opEzShipToId = FilterBeanOp.IS_EQUAL;
      colEzShipToId.clear();
      opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      colEzBuyerSupplierId.clear();
      opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
      colPtBuyerPartMstrId.clear();
      opReceiptNoTx = FilterBeanOp.IS_EQUAL;
      colReceiptNoTx.clear();
      opShipperIdTx = FilterBeanOp.IS_EQUAL;
      colShipperIdTx.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opAsnCreateTs = FilterBeanOp.IS_EQUAL;
      colAsnCreateTs.clear();
      opReceiptTs = FilterBeanOp.IS_EQUAL;
      colReceiptTs.clear();
      opShipmentTs = FilterBeanOp.IS_EQUAL;
      colShipmentTs.clear();
      opPublishTs = FilterBeanOp.IS_EQUAL;
      colPublishTs.clear();
      opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
      colRcReceiptHdrId.clear();
      opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
      colQtyReceivedAm.clear();
      opEngLevelTx = FilterBeanOp.IS_EQUAL;
      colEngLevelTx.clear();
      opModelId = FilterBeanOp.IS_EQUAL;
      colModelId.clear();
      opPoNumTx = FilterBeanOp.IS_EQUAL;
      colPoNumTx.clear();
    }
  
  /**
   * Builds a one-line summary from the inherited single values and their operators. The value
   * lists are never printed. With EzBuyerId = 5 and every other value null under IS_EQUAL, the
   * result is "RcReceiptWithoutAsnView filter:EzBuyerId=[5];op=[" + opEzBuyerId.getOpName() + "],
   * .".
   */
  public String toString()
    {
      StringBuffer    sb;
      
      sb = new StringBuffer("RcReceiptWithoutAsnView filter:");
      // A column is printed when its inherited value is non-null, or when its operator is IS_NULL
      // or IS_NOT_NULL. Those two operators need no value, so a null value is still shown as
      // "[null]" next to them. A column with a null value under any other operator is skipped.
      if ((EzBuyerId!=null)
          ||(opEzBuyerId.equals(FilterBeanOp.IS_NULL))
          ||(opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("EzBuyerId=[");
          // Reads the value through the inherited getter, while the null test above reads the
          // field directly. Both refer to the superclass state, not to colEzBuyerId.
          sb.append(getEzBuyerId());
          sb.append("];op=[");
          sb.append(opEzBuyerId.getOpName());
          sb.append("], ");
        }      
      if ((EzFacilityId!=null)
          ||(opEzFacilityId.equals(FilterBeanOp.IS_NULL))
          ||(opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("EzFacilityId=[");
          sb.append(getEzFacilityId());
          sb.append("];op=[");
          sb.append(opEzFacilityId.getOpName());
          sb.append("], ");
        }      
      if ((EzShipToId!=null)
          ||(opEzShipToId.equals(FilterBeanOp.IS_NULL))
          ||(opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("EzShipToId=[");
          sb.append(getEzShipToId());
          sb.append("];op=[");
          sb.append(opEzShipToId.getOpName());
          sb.append("], ");
        }      
      if ((EzBuyerSupplierId!=null)
          ||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))
          ||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("EzBuyerSupplierId=[");
          sb.append(getEzBuyerSupplierId());
          sb.append("];op=[");
          sb.append(opEzBuyerSupplierId.getOpName());
          sb.append("], ");
        }      
      if ((PtBuyerPartMstrId!=null)
          ||(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL))
          ||(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("PtBuyerPartMstrId=[");
          sb.append(getPtBuyerPartMstrId());
          sb.append("];op=[");
          sb.append(opPtBuyerPartMstrId.getOpName());
          sb.append("], ");
        }      
      if ((ReceiptNoTx!=null)
          ||(opReceiptNoTx.equals(FilterBeanOp.IS_NULL))
          ||(opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("ReceiptNoTx=[");
          sb.append(getReceiptNoTx());
          sb.append("];op=[");
          sb.append(opReceiptNoTx.getOpName());
          sb.append("], ");
        }      
      if ((ShipperIdTx!=null)
          ||(opShipperIdTx.equals(FilterBeanOp.IS_NULL))
          ||(opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("ShipperIdTx=[");
          sb.append(getShipperIdTx());
          sb.append("];op=[");
          sb.append(opShipperIdTx.getOpName());
          sb.append("], ");
        }      
      if ((CreateTs!=null)
          ||(opCreateTs.equals(FilterBeanOp.IS_NULL))
          ||(opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("CreateTs=[");
          sb.append(getCreateTs());
          sb.append("];op=[");
          sb.append(opCreateTs.getOpName());
          sb.append("], ");
        }      
      if ((AsnCreateTs!=null)
          ||(opAsnCreateTs.equals(FilterBeanOp.IS_NULL))
          ||(opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("AsnCreateTs=[");
          sb.append(getAsnCreateTs());
          sb.append("];op=[");
          sb.append(opAsnCreateTs.getOpName());
          sb.append("], ");
        }      
      if ((ReceiptTs!=null)
          ||(opReceiptTs.equals(FilterBeanOp.IS_NULL))
          ||(opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("ReceiptTs=[");
          sb.append(getReceiptTs());
          sb.append("];op=[");
          sb.append(opReceiptTs.getOpName());
          sb.append("], ");
        }      
      if ((ShipmentTs!=null)
          ||(opShipmentTs.equals(FilterBeanOp.IS_NULL))
          ||(opShipmentTs.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("ShipmentTs=[");
          sb.append(getShipmentTs());
          sb.append("];op=[");
          sb.append(opShipmentTs.getOpName());
          sb.append("], ");
        }      
      if ((PublishTs!=null)
          ||(opPublishTs.equals(FilterBeanOp.IS_NULL))
          ||(opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("PublishTs=[");
          sb.append(getPublishTs());
          sb.append("];op=[");
          sb.append(opPublishTs.getOpName());
          sb.append("], ");
        }      
      if ((RcReceiptHdrId!=null)
          ||(opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL))
          ||(opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("RcReceiptHdrId=[");
          sb.append(getRcReceiptHdrId());
          sb.append("];op=[");
          sb.append(opRcReceiptHdrId.getOpName());
          sb.append("], ");
        }      
      // Uses the same test as the other columns. A Double quantity is printed through
      // StringBuffer.append, so 12.0 appears as "12.0".
      if ((QtyReceivedAm!=null)
          ||(opQtyReceivedAm.equals(FilterBeanOp.IS_NULL))
          ||(opQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("QtyReceivedAm=[");
          sb.append(getQtyReceivedAm());
          sb.append("];op=[");
          sb.append(opQtyReceivedAm.getOpName());
          sb.append("], ");
        }      
      if ((EngLevelTx!=null)
          ||(opEngLevelTx.equals(FilterBeanOp.IS_NULL))
          ||(opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("EngLevelTx=[");
          sb.append(getEngLevelTx());
          sb.append("];op=[");
          sb.append(opEngLevelTx.getOpName());
          sb.append("], ");
        }      
      if ((ModelId!=null)
          ||(opModelId.equals(FilterBeanOp.IS_NULL))
          ||(opModelId.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("ModelId=[");
          sb.append(getModelId());
          sb.append("];op=[");
          sb.append(opModelId.getOpName());
          sb.append("], ");
        }      
      // This last column check is followed by no separator handling, so whenever any column is
      // printed the output keeps a trailing ", " before the final period.
      if ((PoNumTx!=null)
          ||(opPoNumTx.equals(FilterBeanOp.IS_NULL))
          ||(opPoNumTx.equals(FilterBeanOp.IS_NOT_NULL)))
        {
          sb.append("PoNumTx=[");
          sb.append(getPoNumTx());
          sb.append("];op=[");
          sb.append(opPoNumTx.getOpName());
          sb.append("], ");
        }      
        
      // The period is always appended. A filter with nothing to report prints as
      // "RcReceiptWithoutAsnView filter:." with no column entries.
      sb.append('.');
      return sb.toString();
    }
  
  //--------------------------
  // Object Specific Overides
  //--------------------------
  
  public boolean equals(Object obj)
    {
      // Equality is whatever the superclass decides. Two filters with different operators or value
      // lists can therefore still compare equal.
      return super.equals(obj);
    }
      
  public int hashCode()
    {
      // Kept consistent with equals by delegating to the same superclass, so operators and lists
      // play no part in the hash either.
      return super.hashCode();
    }
}
