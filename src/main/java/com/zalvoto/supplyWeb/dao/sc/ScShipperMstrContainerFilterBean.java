/*
 * Holds search criteria for ScShipperMstrContainer queries on top of the inherited bean values.
 * For each of fifteen attributes it keeps a FilterBeanOp operator and a list of parameter values.
 * Callers set operators with the setOp methods and append values with the add overloads. Both are
 * read back through the getOp and get...Params methods, which hand out the lists themselves rather
 * than copies. resetOps puts every operator back to IS_EQUAL and empties every list, so one
 * instance can serve another query. toString reports only the inherited values and the operators,
 * never the lists.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScShipperMstrContainerFilterBean extends ScShipperMstrContainerBean
{
  /**
  * Run-time filter operators (filter construction details)
  */
  protected FilterBeanOp opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
  /**
   * Every operator starts as IS_EQUAL and pairs with the col collection of the same attribute
   * below. resetOps writes this same default back, so changing a default means changing it in both
   * places.
   */
  protected FilterBeanOp opBcLabelDataId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScMasterMixId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContainerTypeCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opTareWgtNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opSerialNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLotNbrTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opLotLocationTx = FilterBeanOp.IS_EQUAL;

  /**
   * Collection instances to hold filter parameters
   */
  protected Collection colScShipperMstrContainerId = new ArrayList();
  /**
   * Each list starts empty and grows only through the add methods. Nothing in this class removes a
   * single value or checks element types, so a list can hold duplicates, nulls, or any object
   * passed in through a Collection overload.
   */
  protected Collection colBcLabelDataId = new ArrayList();
  protected Collection colPtBuyerContainerId = new ArrayList();
  protected Collection colEzWeightTypeId = new ArrayList();
  protected Collection colScMasterMixId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colUnitsPerContainer = new ArrayList();
  protected Collection colContainerTypeCd = new ArrayList();
  protected Collection colTareWgtNo = new ArrayList();
  protected Collection colSerialNoTx = new ArrayList();
  protected Collection colLotNbrTx = new ArrayList();
  protected Collection colLotLocationTx = new ArrayList();
  //----------------------------------------------------
  //  FILTER METHODS - SIMPLE ATTRIBUTES
  //----------------------------------------------------

  /**
  * ScShipperMstrContainerId filter methods.
  */
  public void setOpScShipperMstrContainerId(FilterBeanOp in)
  {
    // Stores the operator as given, with no null check. Keep it non-null, because toString calls a
    // method on every operator: equals when the value is unset, getOpName when the entry is
    // printed.
    opScShipperMstrContainerId = in;
  }
  /**
   * Returns IS_EQUAL until setOp is called, and again after resetOps.
   */
  public FilterBeanOp getOpScShipperMstrContainerId()
  {
    return opScShipperMstrContainerId;
  }
  /**
   * Only this attribute has a primitive overload. The long is boxed into a Long before it is
   * stored, so both single-value overloads leave Long objects in the list.
   */
  public void addScShipperMstrContainerId(long in)
  {
    colScShipperMstrContainerId.add(new Long(in));
  }
  public void addScShipperMstrContainerId(Long in)
  {
    // Appends without checks: adding 7 twice leaves two entries, and a null Long is stored as a
    // null element.
    colScShipperMstrContainerId.add(in);
  }
  public void addScShipperMstrContainerId(Collection in)
  {
    // Copies the elements of in onto the end of the list, in its iteration order. Later changes to
    // in do not reach this filter, and a null in throws NullPointerException from
    // ArrayList.addAll.
    colScShipperMstrContainerId.addAll(in);
  }

  public Collection getScShipperMstrContainerIdParams()
  {
    // Returns the live list, not a copy. A caller that adds to it or clears it changes this filter
    // directly, and a later resetOps empties the same list a caller may still hold.
    return colScShipperMstrContainerId;
  }

  /**
  * BcLabelDataId filter methods.
  */
  public void setOpBcLabelDataId(FilterBeanOp in)
  {
    opBcLabelDataId = in;
  }
  public FilterBeanOp getOpBcLabelDataId()
  {
    return opBcLabelDataId;
  }
  public void addBcLabelDataId(Long in)
  {
    colBcLabelDataId.add(in);
  }
  public void addBcLabelDataId(Collection in)
  {
    colBcLabelDataId.addAll(in);
  }

  /**
   * In this class no list field is ever reassigned. Each get...Params method therefore returns an
   * empty list, not null, when nothing has been added.
   */
  public Collection getBcLabelDataIdParams()
  {
    return colBcLabelDataId;
  }

  /**
  * PtBuyerContainerId filter methods.
  */
  public void setOpPtBuyerContainerId(FilterBeanOp in)
  {
    opPtBuyerContainerId = in;
  }
  public FilterBeanOp getOpPtBuyerContainerId()
  {
    return opPtBuyerContainerId;
  }
  public void addPtBuyerContainerId(Long in)
  {
    colPtBuyerContainerId.add(in);
  }
  public void addPtBuyerContainerId(Collection in)
  {
    colPtBuyerContainerId.addAll(in);
  }

  public Collection getPtBuyerContainerIdParams()
  {
    return colPtBuyerContainerId;
  }

  /**
  * EzWeightTypeId filter methods.
  */
  public void setOpEzWeightTypeId(FilterBeanOp in)
  {
    opEzWeightTypeId = in;
  }
  public FilterBeanOp getOpEzWeightTypeId()
  {
    return opEzWeightTypeId;
  }
  public void addEzWeightTypeId(Long in)
  {
    colEzWeightTypeId.add(in);
  }
  public void addEzWeightTypeId(Collection in)
  {
    colEzWeightTypeId.addAll(in);
  }

  public Collection getEzWeightTypeIdParams()
  {
    return colEzWeightTypeId;
  }

  /**
  * ScMasterMixId filter methods.
  */
  public void setOpScMasterMixId(FilterBeanOp in)
  {
    opScMasterMixId = in;
  }
  public FilterBeanOp getOpScMasterMixId()
  {
    return opScMasterMixId;
  }
  public void addScMasterMixId(Long in)
  {
    colScMasterMixId.add(in);
  }
  public void addScMasterMixId(Collection in)
  {
    colScMasterMixId.addAll(in);
  }

  public Collection getScMasterMixIdParams()
  {
    return colScMasterMixId;
  }

  /**
  * CreateUserId filter methods.
  */
  public void setOpCreateUserId(FilterBeanOp in)
  {
    opCreateUserId = in;
  }
  public FilterBeanOp getOpCreateUserId()
  {
    return opCreateUserId;
  }
  public void addCreateUserId(Long in)
  {
    colCreateUserId.add(in);
  }
  public void addCreateUserId(Collection in)
  {
    colCreateUserId.addAll(in);
  }

  public Collection getCreateUserIdParams()
  {
    return colCreateUserId;
  }

  /**
  * CreateTs filter methods.
  */
  public void setOpCreateTs(FilterBeanOp in)
  {
    // Timestamp attributes accept any operator; this class does not check which operators suit a
    // date.
    opCreateTs = in;
  }
  public FilterBeanOp getOpCreateTs()
  {
    return opCreateTs;
  }
  public void addCreateTs(EzDate in)
  {
    // Single timestamp criteria are stored as EzDate objects. The Collection overload below
    // accepts elements of any type.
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

  /**
  * UpdateUserId filter methods.
  */
  public void setOpUpdateUserId(FilterBeanOp in)
  {
    opUpdateUserId = in;
  }
  public FilterBeanOp getOpUpdateUserId()
  {
    return opUpdateUserId;
  }
  public void addUpdateUserId(Long in)
  {
    colUpdateUserId.add(in);
  }
  public void addUpdateUserId(Collection in)
  {
    colUpdateUserId.addAll(in);
  }

  public Collection getUpdateUserIdParams()
  {
    return colUpdateUserId;
  }

  /**
  * UpdateTs filter methods.
  */
  public void setOpUpdateTs(FilterBeanOp in)
  {
    opUpdateTs = in;
  }
  public FilterBeanOp getOpUpdateTs()
  {
    return opUpdateTs;
  }
  public void addUpdateTs(EzDate in)
  {
    colUpdateTs.add(in);
  }

  public void addUpdateTs(Collection in)
  {
    colUpdateTs.addAll(in);
  }

  public Collection getUpdateTsParams()
  {
    return colUpdateTs;
  }

  /**
  * UnitsPerContainer filter methods.
  */
  public void setOpUnitsPerContainer(FilterBeanOp in)
  {
    opUnitsPerContainer = in;
  }
  public FilterBeanOp getOpUnitsPerContainer()
  {
    return opUnitsPerContainer;
  }
  public void addUnitsPerContainer(Double in)
  {
    // Criteria for this attribute are Double objects, not Long, so matching against them depends
    // on how the consumer compares doubles.
    colUnitsPerContainer.add(in);
  }
  public void addUnitsPerContainer(Collection in)
  {
    colUnitsPerContainer.addAll(in);
  }

  public Collection getUnitsPerContainerParams()
  {
    return colUnitsPerContainer;
  }

  /**
  * ContainerTypeCd filter methods.
  */
  public void setOpContainerTypeCd(FilterBeanOp in)
  {
    opContainerTypeCd = in;
  }
  public FilterBeanOp getOpContainerTypeCd()
  {
    return opContainerTypeCd;
  }
  public void addContainerTypeCd(String in)
  {
    // String criteria are stored exactly as passed, with no trimming or case change here.
    colContainerTypeCd.add(in);
  }
  public void addContainerTypeCd(Collection in)
  {
    colContainerTypeCd.addAll(in);
  }

  public Collection getContainerTypeCdParams()
  {
    return colContainerTypeCd;
  }

  /**
  * TareWgtNo filter methods.
  */
  public void setOpTareWgtNo(FilterBeanOp in)
  {
    opTareWgtNo = in;
  }
  public FilterBeanOp getOpTareWgtNo()
  {
    return opTareWgtNo;
  }
  public void addTareWgtNo(Double in)
  {
    colTareWgtNo.add(in);
  }
  public void addTareWgtNo(Collection in)
  {
    colTareWgtNo.addAll(in);
  }

  public Collection getTareWgtNoParams()
  {
    return colTareWgtNo;
  }

  /**
  * SerialNoTx filter methods.
  */
  public void setOpSerialNoTx(FilterBeanOp in)
  {
    opSerialNoTx = in;
  }
  public FilterBeanOp getOpSerialNoTx()
  {
    return opSerialNoTx;
  }
  public void addSerialNoTx(String in)
  {
    colSerialNoTx.add(in);
  }
  public void addSerialNoTx(Collection in)
  {
    colSerialNoTx.addAll(in);
  }

  public Collection getSerialNoTxParams()
  {
    return colSerialNoTx;
  }

  /**
  * LotNbrTx filter methods.
  */
  public void setOpLotNbrTx(FilterBeanOp in)
  {
    opLotNbrTx = in;
  }
  public FilterBeanOp getOpLotNbrTx()
  {
    return opLotNbrTx;
  }
  public void addLotNbrTx(String in)
  {
    colLotNbrTx.add(in);
  }
  public void addLotNbrTx(Collection in)
  {
    colLotNbrTx.addAll(in);
  }

  public Collection getLotNbrTxParams()
  {
    return colLotNbrTx;
  }

  /**
  * LotLocationTx filter methods.
  */
  public void setOpLotLocationTx(FilterBeanOp in)
  {
    opLotLocationTx = in;
  }
  public FilterBeanOp getOpLotLocationTx()
  {
    return opLotLocationTx;
  }
  public void addLotLocationTx(String in)
  {
    colLotLocationTx.add(in);
  }
  public void addLotLocationTx(Collection in)
  {
    colLotLocationTx.addAll(in);
  }

  public Collection getLotLocationTxParams()
  {
    return colLotLocationTx;
  }

  //----------------------------------------------------
  //  SPECIAL METHODS
  //----------------------------------------------------
  /**
  * Remove all filters on this bean.
  */
  public void resetOps()
  {
    // Only the operators and parameter lists are reset; the inherited single values stay as they
    // are. After this call toString can therefore still list attributes. Each list is cleared in
    // place, which also empties any reference obtained earlier from get...Params.
    opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
    colScShipperMstrContainerId.clear();
    opBcLabelDataId = FilterBeanOp.IS_EQUAL;
    colBcLabelDataId.clear();
    opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
    colPtBuyerContainerId.clear();
    opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
    colEzWeightTypeId.clear();
    opScMasterMixId = FilterBeanOp.IS_EQUAL;
    colScMasterMixId.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
    colUnitsPerContainer.clear();
    opContainerTypeCd = FilterBeanOp.IS_EQUAL;
    colContainerTypeCd.clear();
    opTareWgtNo = FilterBeanOp.IS_EQUAL;
    colTareWgtNo.clear();
    opSerialNoTx = FilterBeanOp.IS_EQUAL;
    colSerialNoTx.clear();
    opLotNbrTx = FilterBeanOp.IS_EQUAL;
    colLotNbrTx.clear();
    opLotLocationTx = FilterBeanOp.IS_EQUAL;
    colLotLocationTx.clear();
  }

  public String toString()
  {
    // Builds a one-line summary from the inherited values and the operators; the parameter lists
    // never appear in it. An attribute is written when its value is set, or when its operator is
    // IS_NULL or IS_NOT_NULL even though the value is unset.
    StringBuffer sb = new StringBuffer("ScShipperMstrContainer filter:");
    // This id is a primitive tested against -1, so -1 counts as unset. With the id at -1 and the
    // operator left at IS_EQUAL the entry is skipped. With the id still at -1 but the operator set
    // to IS_NULL, the entry is written.
    if (ScShipperMstrContainerId != -1
        || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NULL)
        || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ScShipperMstrContainerId=[");
      sb.append(getScShipperMstrContainerId());
      sb.append("];op=[");
      // getOpName supplies the text placed between op=[ and ] for every printed attribute.
      sb.append(opScShipperMstrContainerId.getOpName());
      sb.append("], ");
    }

    // Every remaining attribute uses a null check. A null value with IS_EQUAL is skipped, while a
    // null value with IS_NOT_NULL is written together with that operator's name.
    if (BcLabelDataId != null
        || opBcLabelDataId.equals(FilterBeanOp.IS_NULL)
        || opBcLabelDataId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("BcLabelDataId=[");
      sb.append(getBcLabelDataId());
      sb.append("];op=[");
      sb.append(opBcLabelDataId.getOpName());
      sb.append("], ");
    }

    if (PtBuyerContainerId != null
        || opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL)
        || opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("PtBuyerContainerId=[");
      sb.append(getPtBuyerContainerId());
      sb.append("];op=[");
      sb.append(opPtBuyerContainerId.getOpName());
      sb.append("], ");
    }

    if (EzWeightTypeId != null
        || opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)
        || opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("EzWeightTypeId=[");
      sb.append(getEzWeightTypeId());
      sb.append("];op=[");
      sb.append(opEzWeightTypeId.getOpName());
      sb.append("], ");
    }

    if (ScMasterMixId != null
        || opScMasterMixId.equals(FilterBeanOp.IS_NULL)
        || opScMasterMixId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ScMasterMixId=[");
      sb.append(getScMasterMixId());
      sb.append("];op=[");
      sb.append(opScMasterMixId.getOpName());
      sb.append("], ");
    }

    if (CreateUserId != null
        || opCreateUserId.equals(FilterBeanOp.IS_NULL)
        || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }

    if (CreateTs != null
        || opCreateTs.equals(FilterBeanOp.IS_NULL)
        || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }

    if (UpdateUserId != null
        || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
        || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }

    if (UpdateTs != null
        || opUpdateTs.equals(FilterBeanOp.IS_NULL)
        || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }

    if (UnitsPerContainer != null
        || opUnitsPerContainer.equals(FilterBeanOp.IS_NULL)
        || opUnitsPerContainer.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("UnitsPerContainer=[");
      sb.append(getUnitsPerContainer());
      sb.append("];op=[");
      sb.append(opUnitsPerContainer.getOpName());
      sb.append("], ");
    }

    if (ContainerTypeCd != null
        || opContainerTypeCd.equals(FilterBeanOp.IS_NULL)
        || opContainerTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("ContainerTypeCd=[");
      sb.append(getContainerTypeCd());
      sb.append("];op=[");
      sb.append(opContainerTypeCd.getOpName());
      sb.append("], ");
    }

    if (TareWgtNo != null
        || opTareWgtNo.equals(FilterBeanOp.IS_NULL)
        || opTareWgtNo.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("TareWgtNo=[");
      sb.append(getTareWgtNo());
      sb.append("];op=[");
      sb.append(opTareWgtNo.getOpName());
      sb.append("], ");
    }

    if (SerialNoTx != null
        || opSerialNoTx.equals(FilterBeanOp.IS_NULL)
        || opSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("SerialNoTx=[");
      sb.append(getSerialNoTx());
      sb.append("];op=[");
      sb.append(opSerialNoTx.getOpName());
      sb.append("], ");
    }

    if (LotNbrTx != null
        || opLotNbrTx.equals(FilterBeanOp.IS_NULL)
        || opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("LotNbrTx=[");
      sb.append(getLotNbrTx());
      sb.append("];op=[");
      sb.append(opLotNbrTx.getOpName());
      sb.append("], ");
    }

    if (LotLocationTx != null
        || opLotLocationTx.equals(FilterBeanOp.IS_NULL)
        || opLotLocationTx.equals(FilterBeanOp.IS_NOT_NULL))
    {
      sb.append("LotLocationTx=[");
      sb.append(getLotLocationTx());
      sb.append("];op=[");
      sb.append(opLotLocationTx.getOpName());
      sb.append("], ");
    }

    // Each written entry ends with a comma and space before this period. With nothing set, the
    // result is only the prefix and a period: ScShipperMstrContainer filter:.
    sb.append('.');
    return sb.toString();
  }

  public boolean equals(Object obj)
  {
    // This override adds no comparison of operators or parameter lists. Two filters that differ
    // only in those are judged by the superclass alone.
    return super.equals(obj);
  }

  public int hashCode()
  {
    // Delegates just as equals does, so the two stay consistent for hash-based collections.
    return super.hashCode();
  }

}
