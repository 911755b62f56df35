/*
 * Extends the inherited shipper-defaults row bean into a query filter by pairing each of its
 * eighteen columns with a comparison operator and a list of extra parameter values. A caller puts
 * single values on the inherited fields, picks operators with the setOp methods, and adds further
 * values with the add methods. Code reading the filter gets the operators through the getOp
 * methods and the lists through the Params getters. resetOps puts every operator and list back to
 * its starting state but leaves the inherited values alone. toString reports a column only if its
 * inherited value is set or its operator is IS_NULL or IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScShipperDefaultsFilterBean
  extends ScShipperDefaultsBean
{
  /**
   * Every operator starts as IS_EQUAL, and resetOps assigns exactly this default again. If a
   * default here is changed, resetOps has to change with it, or a reset filter will differ from a
   * new one.
   */
  protected FilterBeanOp opScShipperDefaultsId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  /**
   * The two timestamp operators start as IS_EQUAL like the rest, so comparing timestamps by range
   * needs an explicit setOpCreateTs or setOpUpdateTs call.
   */
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScScacTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipCoverageDaysNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDisplayReqDaysNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFreightTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRouteCodeTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReqFrequencyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInclWeekendsForCoverageYn = FilterBeanOp.IS_EQUAL;

  /**
   * Each column's parameter list is a raw ArrayList that keeps insertion order and accepts
   * duplicates, nulls and elements of any type. The lists are created once here and only ever
   * cleared, never replaced, so a reference returned by a Params getter stays bound to this filter
   * for its whole life.
   */
  protected Collection colScShipperDefaultsId = new ArrayList();
  protected Collection colEzShipAssnId = new ArrayList();
  protected Collection colScTransportationMethodId = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colScScacTx = new ArrayList();
  protected Collection colShipCoverageDaysNo = new ArrayList();
  protected Collection colInTransitDaysNo = new ArrayList();
  protected Collection colInTransitHoursNo = new ArrayList();
  protected Collection colInTransitMinutesNo = new ArrayList();
  protected Collection colDisplayReqDaysNo = new ArrayList();
  protected Collection colFreightTx = new ArrayList();
  protected Collection colRouteCodeTx = new ArrayList();
  protected Collection colReqFrequencyTx = new ArrayList();
  protected Collection colDock = new ArrayList();
  protected Collection colInclWeekendsForCoverageYn = new ArrayList();

  /**
   * Stores the operator without checking it. toString calls equals or getOpName on every operator,
   * so a null operator makes toString throw NullPointerException whether or not the column has a
   * value.
   */
  public void setOpScShipperDefaultsId(FilterBeanOp op)
  {
    this.opScShipperDefaultsId = op;
  }

  public FilterBeanOp getOpScShipperDefaultsId()
  {
    return this.opScShipperDefaultsId;
  }

  /**
   * This column alone has a primitive overload. It boxes the value with new Long, so each call
   * stores a separate object, although equal values still compare equal under Long.equals.
   */
  public void addScShipperDefaultsId(long in)
  {
    this.colScShipperDefaultsId.add(new Long(in));
  }

  public void addScShipperDefaultsId(Long in)
  {
    this.colScShipperDefaultsId.add(in);
  }

  /**
   * Appends the elements of in through ArrayList.addAll, in the collection's iteration order. The
   * element type is not checked, and a null collection throws NullPointerException.
   */
  public void addScShipperDefaultsId(Collection in)
  {
    this.colScShipperDefaultsId.addAll(in);
  }

  /**
   * Returns the internal list itself, not a copy. Anything a caller adds to or clears from it
   * changes this filter, and a later resetOps empties the list the caller is holding.
   */
  public Collection getScShipperDefaultsIdParams()
  {
    return this.colScShipperDefaultsId;
  }

  public void setOpEzShipAssnId(FilterBeanOp op)
  {
    this.opEzShipAssnId = op;
  }

  public FilterBeanOp getOpEzShipAssnId()
  {
    return this.opEzShipAssnId;
  }

  /**
   * Adding a null Long stores a null element, because the ArrayList behind this column accepts
   * nulls.
   */
  public void addEzShipAssnId(Long in)
  {
    this.colEzShipAssnId.add(in);
  }

  public void addEzShipAssnId(Collection in)
  {
    this.colEzShipAssnId.addAll(in);
  }

  public Collection getEzShipAssnIdParams()
  {
    return this.colEzShipAssnId;
  }

  public void setOpScTransportationMethodId(FilterBeanOp op)
  {
    this.opScTransportationMethodId = op;
  }

  public FilterBeanOp getOpScTransportationMethodId()
  {
    return this.opScTransportationMethodId;
  }

  /**
   * Duplicates are kept, so adding the same id twice leaves two entries in the parameter list.
   */
  public void addScTransportationMethodId(Long in)
  {
    this.colScTransportationMethodId.add(in);
  }

  public void addScTransportationMethodId(Collection in)
  {
    this.colScTransportationMethodId.addAll(in);
  }

  public Collection getScTransportationMethodIdParams()
  {
    return this.colScTransportationMethodId;
  }

  public void setOpCreateUserId(FilterBeanOp op)
  {
    this.opCreateUserId = op;
  }

  public FilterBeanOp getOpCreateUserId()
  {
    return this.opCreateUserId;
  }

  public void addCreateUserId(Long in)
  {
    this.colCreateUserId.add(in);
  }

  public void addCreateUserId(Collection in)
  {
    this.colCreateUserId.addAll(in);
  }

  public Collection getCreateUserIdParams()
  {
    return this.colCreateUserId;
  }

  public void setOpCreateTs(FilterBeanOp op)
  {
    this.opCreateTs = op;
  }

  public FilterBeanOp getOpCreateTs()
  {
    return this.opCreateTs;
  }

  /**
   * The two timestamp columns take EzDate values, while the id and day, hour and minute count
   * columns take Long.
   */
  public void addCreateTs(EzDate in)
  {
    this.colCreateTs.add(in);
  }

  public void addCreateTs(Collection in)
  {
    this.colCreateTs.addAll(in);
  }

  public Collection getCreateTsParams()
  {
    return this.colCreateTs;
  }

  public void setOpUpdateUserId(FilterBeanOp op)
  {
    this.opUpdateUserId = op;
  }

  public FilterBeanOp getOpUpdateUserId()
  {
    return this.opUpdateUserId;
  }

  public void addUpdateUserId(Long in)
  {
    this.colUpdateUserId.add(in);
  }

  public void addUpdateUserId(Collection in)
  {
    this.colUpdateUserId.addAll(in);
  }

  public Collection getUpdateUserIdParams()
  {
    return this.colUpdateUserId;
  }

  public void setOpUpdateTs(FilterBeanOp op)
  {
    this.opUpdateTs = op;
  }

  public FilterBeanOp getOpUpdateTs()
  {
    return this.opUpdateTs;
  }

  public void addUpdateTs(EzDate in)
  {
    this.colUpdateTs.add(in);
  }

  public void addUpdateTs(Collection in)
  {
    this.colUpdateTs.addAll(in);
  }

  public Collection getUpdateTsParams()
  {
    return this.colUpdateTs;
  }

  public void setOpScScacTx(FilterBeanOp op)
  {
    this.opScScacTx = op;
  }

  public FilterBeanOp getOpScScacTx()
  {
    return this.opScScacTx;
  }

  /**
   * Strings are stored exactly as given: not trimmed, not case-folded, and not checked for an
   * empty value.
   */
  public void addScScacTx(String in)
  {
    this.colScScacTx.add(in);
  }

  public void addScScacTx(Collection in)
  {
    this.colScScacTx.addAll(in);
  }

  public Collection getScScacTxParams()
  {
    return this.colScScacTx;
  }

  public void setOpShipCoverageDaysNo(FilterBeanOp op)
  {
    this.opShipCoverageDaysNo = op;
  }

  public FilterBeanOp getOpShipCoverageDaysNo()
  {
    return this.opShipCoverageDaysNo;
  }

  public void addShipCoverageDaysNo(Long in)
  {
    this.colShipCoverageDaysNo.add(in);
  }

  public void addShipCoverageDaysNo(Collection in)
  {
    this.colShipCoverageDaysNo.addAll(in);
  }

  public Collection getShipCoverageDaysNoParams()
  {
    return this.colShipCoverageDaysNo;
  }

  public void setOpInTransitDaysNo(FilterBeanOp op)
  {
    this.opInTransitDaysNo = op;
  }

  public FilterBeanOp getOpInTransitDaysNo()
  {
    return this.opInTransitDaysNo;
  }

  public void addInTransitDaysNo(Long in)
  {
    this.colInTransitDaysNo.add(in);
  }

  public void addInTransitDaysNo(Collection in)
  {
    this.colInTransitDaysNo.addAll(in);
  }

  public Collection getInTransitDaysNoParams()
  {
    return this.colInTransitDaysNo;
  }

  public void setOpInTransitHoursNo(FilterBeanOp op)
  {
    this.opInTransitHoursNo = op;
  }

  public FilterBeanOp getOpInTransitHoursNo()
  {
    return this.opInTransitHoursNo;
  }

  /**
   * The day, hour and minute transit counts each have their own operator and list, so a filter on
   * one of them does not limit the other two.
   */
  public void addInTransitHoursNo(Long in)
  {
    this.colInTransitHoursNo.add(in);
  }

  public void addInTransitHoursNo(Collection in)
  {
    this.colInTransitHoursNo.addAll(in);
  }

  public Collection getInTransitHoursNoParams()
  {
    return this.colInTransitHoursNo;
  }

  public void setOpInTransitMinutesNo(FilterBeanOp op)
  {
    this.opInTransitMinutesNo = op;
  }

  public FilterBeanOp getOpInTransitMinutesNo()
  {
    return this.opInTransitMinutesNo;
  }

  public void addInTransitMinutesNo(Long in)
  {
    this.colInTransitMinutesNo.add(in);
  }

  public void addInTransitMinutesNo(Collection in)
  {
    this.colInTransitMinutesNo.addAll(in);
  }

  public Collection getInTransitMinutesNoParams()
  {
    return this.colInTransitMinutesNo;
  }

  public void setOpDisplayReqDaysNo(FilterBeanOp op)
  {
    this.opDisplayReqDaysNo = op;
  }

  public FilterBeanOp getOpDisplayReqDaysNo()
  {
    return this.opDisplayReqDaysNo;
  }

  public void addDisplayReqDaysNo(Long in)
  {
    this.colDisplayReqDaysNo.add(in);
  }

  public void addDisplayReqDaysNo(Collection in)
  {
    this.colDisplayReqDaysNo.addAll(in);
  }

  public Collection getDisplayReqDaysNoParams()
  {
    return this.colDisplayReqDaysNo;
  }

  public void setOpFreightTx(FilterBeanOp op)
  {
    this.opFreightTx = op;
  }

  public FilterBeanOp getOpFreightTx()
  {
    return this.opFreightTx;
  }

  public void addFreightTx(String in)
  {
    this.colFreightTx.add(in);
  }

  public void addFreightTx(Collection in)
  {
    this.colFreightTx.addAll(in);
  }

  public Collection getFreightTxParams()
  {
    return this.colFreightTx;
  }

  public void setOpRouteCodeTx(FilterBeanOp op)
  {
    this.opRouteCodeTx = op;
  }

  public FilterBeanOp getOpRouteCodeTx()
  {
    return this.opRouteCodeTx;
  }

  public void addRouteCodeTx(String in)
  {
    this.colRouteCodeTx.add(in);
  }

  public void addRouteCodeTx(Collection in)
  {
    this.colRouteCodeTx.addAll(in);
  }

  public Collection getRouteCodeTxParams()
  {
    return this.colRouteCodeTx;
  }

  public void setOpReqFrequencyTx(FilterBeanOp op)
  {
    this.opReqFrequencyTx = op;
  }

  public FilterBeanOp getOpReqFrequencyTx()
  {
    return this.opReqFrequencyTx;
  }

  public void addReqFrequencyTx(String in)
  {
    this.colReqFrequencyTx.add(in);
  }

  public void addReqFrequencyTx(Collection in)
  {
    this.colReqFrequencyTx.addAll(in);
  }

  public Collection getReqFrequencyTxParams()
  {
    return this.colReqFrequencyTx;
  }

  public void setOpDock(FilterBeanOp op)
  {
    this.opDock = op;
  }

  public FilterBeanOp getOpDock()
  {
    return this.opDock;
  }

  /**
   * The Dock column is plain String text, the same as the other Tx columns.
   */
  public void addDock(String in)
  {
    this.colDock.add(in);
  }

  public void addDock(Collection in)
  {
    this.colDock.addAll(in);
  }

  public Collection getDockParams()
  {
    return this.colDock;
  }

  public void setOpInclWeekendsForCoverageYn(FilterBeanOp op)
  {
    this.opInclWeekendsForCoverageYn = op;
  }

  public FilterBeanOp getOpInclWeekendsForCoverageYn()
  {
    return this.opInclWeekendsForCoverageYn;
  }

  /**
   * This yes/no column is the only one that takes Boolean values.
   */
  public void addInclWeekendsForCoverageYn(Boolean in)
  {
    this.colInclWeekendsForCoverageYn.add(in);
  }

  public void addInclWeekendsForCoverageYn(Collection in)
  {
    this.colInclWeekendsForCoverageYn.addAll(in);
  }

  public Collection getInclWeekendsForCoverageYnParams()
  {
    return this.colInclWeekendsForCoverageYn;
  }

  /**
   * Resets each column as a pair, setting the operator back to IS_EQUAL and clearing its list.
   * Inherited column values are not touched, so after resetOps a reused filter still holds any
   * values set through the inherited setters, and toString still prints them.
   */
  public void resetOps()
  {
    this.opScShipperDefaultsId = FilterBeanOp.IS_EQUAL;
    this.colScShipperDefaultsId.clear();

    this.opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    this.colEzShipAssnId.clear();

    this.opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
    this.colScTransportationMethodId.clear();

    this.opCreateUserId = FilterBeanOp.IS_EQUAL;
    this.colCreateUserId.clear();

    this.opCreateTs = FilterBeanOp.IS_EQUAL;
    this.colCreateTs.clear();

    this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
    this.colUpdateUserId.clear();

    this.opUpdateTs = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();

    this.opScScacTx = FilterBeanOp.IS_EQUAL;
    this.colScScacTx.clear();

    this.opShipCoverageDaysNo = FilterBeanOp.IS_EQUAL;
    this.colShipCoverageDaysNo.clear();

    this.opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
    this.colInTransitDaysNo.clear();

    this.opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
    this.colInTransitHoursNo.clear();

    this.opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
    this.colInTransitMinutesNo.clear();

    this.opDisplayReqDaysNo = FilterBeanOp.IS_EQUAL;
    this.colDisplayReqDaysNo.clear();

    this.opFreightTx = FilterBeanOp.IS_EQUAL;
    this.colFreightTx.clear();

    this.opRouteCodeTx = FilterBeanOp.IS_EQUAL;
    this.colRouteCodeTx.clear();

    this.opReqFrequencyTx = FilterBeanOp.IS_EQUAL;
    this.colReqFrequencyTx.clear();

    this.opDock = FilterBeanOp.IS_EQUAL;
    this.colDock.clear();

    this.opInclWeekendsForCoverageYn = FilterBeanOp.IS_EQUAL;
    this.colInclWeekendsForCoverageYn.clear();

  }

  /**
   * Builds one line in a fixed column order. For example, if only EzShipAssnId is set to 5 with
   * the default operator, the result is the prefix, then EzShipAssnId=[5];op=[ followed by the
   * operator's getOpName text and then "], .". With no column set and no null-test operators, the
   * result is just the prefix followed by a period.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("ScShipperDefaults filter:");
    // ScShipperDefaultsId is a primitive long, so -1L stands for "unset" in place of null. Any
    // other value, including 0, is reported. An IS_NULL or IS_NOT_NULL operator forces the column
    // to print even when its value is unset.
    if ((this.ScShipperDefaultsId != -1L) || (this.opScShipperDefaultsId.equals(FilterBeanOp.IS_NULL)) || (this.opScShipperDefaultsId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      // Only the inherited single value and the operator name are printed. The parameter lists are
      // never printed, so values added only through the add methods do not show up in this string.
      sb.append("ScShipperDefaultsId=[").append(getScShipperDefaultsId()).append("];op=[").append(this.opScShipperDefaultsId.getOpName()).append("], ");
    }if ((this.EzShipAssnId != null) || (this.opEzShipAssnId.equals(FilterBeanOp.IS_NULL)) || (this.opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      // From this column on, "unset" means a null reference. A column printed only because of its
      // null-test operator shows [null] as its value.
      sb.append("EzShipAssnId=[").append(getEzShipAssnId()).append("];op=[").append(this.opEzShipAssnId.getOpName()).append("], ");
    }if ((this.ScTransportationMethodId != null) || (this.opScTransportationMethodId.equals(FilterBeanOp.IS_NULL)) || (this.opScTransportationMethodId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("ScTransportationMethodId=[").append(getScTransportationMethodId()).append("];op=[").append(this.opScTransportationMethodId.getOpName()).append("], ");
    }if ((this.CreateUserId != null) || (this.opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(this.opCreateUserId.getOpName()).append("], ");
    }if ((this.CreateTs != null) || (this.opCreateTs.equals(FilterBeanOp.IS_NULL)) || (this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(this.opCreateTs.getOpName()).append("], ");
    }if ((this.UpdateUserId != null) || (this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(this.opUpdateUserId.getOpName()).append("], ");
    }if ((this.UpdateTs != null) || (this.opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(this.opUpdateTs.getOpName()).append("], ");
    }if ((this.ScScacTx != null) || (this.opScScacTx.equals(FilterBeanOp.IS_NULL)) || (this.opScScacTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("ScScacTx=[").append(getScScacTx()).append("];op=[").append(this.opScScacTx.getOpName()).append("], ");
    }if ((this.ShipCoverageDaysNo != null) || (this.opShipCoverageDaysNo.equals(FilterBeanOp.IS_NULL)) || (this.opShipCoverageDaysNo.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("ShipCoverageDaysNo=[").append(getShipCoverageDaysNo()).append("];op=[").append(this.opShipCoverageDaysNo.getOpName()).append("], ");
    }if ((this.InTransitDaysNo != null) || (this.opInTransitDaysNo.equals(FilterBeanOp.IS_NULL)) || (this.opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("InTransitDaysNo=[").append(getInTransitDaysNo()).append("];op=[").append(this.opInTransitDaysNo.getOpName()).append("], ");
    }if ((this.InTransitHoursNo != null) || (this.opInTransitHoursNo.equals(FilterBeanOp.IS_NULL)) || (this.opInTransitHoursNo.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("InTransitHoursNo=[").append(getInTransitHoursNo()).append("];op=[").append(this.opInTransitHoursNo.getOpName()).append("], ");
    }if ((this.InTransitMinutesNo != null) || (this.opInTransitMinutesNo.equals(FilterBeanOp.IS_NULL)) || (this.opInTransitMinutesNo.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("InTransitMinutesNo=[").append(getInTransitMinutesNo()).append("];op=[").append(this.opInTransitMinutesNo.getOpName()).append("], ");
    }if ((this.DisplayReqDaysNo != null) || (this.opDisplayReqDaysNo.equals(FilterBeanOp.IS_NULL)) || (this.opDisplayReqDaysNo.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("DisplayReqDaysNo=[").append(getDisplayReqDaysNo()).append("];op=[").append(this.opDisplayReqDaysNo.getOpName()).append("], ");
    }if ((this.FreightTx != null) || (this.opFreightTx.equals(FilterBeanOp.IS_NULL)) || (this.opFreightTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("FreightTx=[").append(getFreightTx()).append("];op=[").append(this.opFreightTx.getOpName()).append("], ");
    }if ((this.RouteCodeTx != null) || (this.opRouteCodeTx.equals(FilterBeanOp.IS_NULL)) || (this.opRouteCodeTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("RouteCodeTx=[").append(getRouteCodeTx()).append("];op=[").append(this.opRouteCodeTx.getOpName()).append("], ");
    }if ((this.ReqFrequencyTx != null) || (this.opReqFrequencyTx.equals(FilterBeanOp.IS_NULL)) || (this.opReqFrequencyTx.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("ReqFrequencyTx=[").append(getReqFrequencyTx()).append("];op=[").append(this.opReqFrequencyTx.getOpName()).append("], ");
    }if ((this.Dock != null) || (this.opDock.equals(FilterBeanOp.IS_NULL)) || (this.opDock.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      sb.append("Dock=[").append(getDock()).append("];op=[").append(this.opDock.getOpName()).append("], ");
    }if ((this.InclWeekendsForCoverageYn != null) || (this.opInclWeekendsForCoverageYn.equals(FilterBeanOp.IS_NULL)) || (this.opInclWeekendsForCoverageYn.equals(FilterBeanOp.IS_NOT_NULL)))
    {
      // The last printed section still ends with a comma and space, so a non-empty summary always
      // ends in ", ." rather than a bare period.
      sb.append("InclWeekendsForCoverageYn=[").append(getInclWeekendsForCoverageYn()).append("];op=[").append(this.opInclWeekendsForCoverageYn.getOpName()).append("], ");
    }sb.append('.');
    return sb.toString();
  }

  /**
   * Delegates entirely to the inherited equals, so the operators and parameter lists play no part.
   * Two filters that differ only in those fields compare equal whenever the inherited comparison
   * says they do.
   */
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }

  /**
   * Uses the same delegation as equals, so filters that equals treats as equal also get the same
   * hash code.
   */
  public int hashCode()
  {
    return super.hashCode();
  }
}
