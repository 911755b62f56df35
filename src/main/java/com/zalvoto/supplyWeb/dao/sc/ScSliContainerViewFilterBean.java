/*
 * Holds the query criteria for the container view. For each of seven columns it keeps an operator,
 * defaulting to IS_EQUAL, and a list of collected values, alongside the single values inherited
 * from ScSliContainerViewBean. Callers set an operator with setOpX and add one value or a whole
 * collection with addX; a consumer reads them back through getOpX and getXParams. resetOps
 * restores the starting state so one instance can be reused. toString summarizes the inherited
 * values for logging, and equality is left entirely to the parent.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so that the inherited single value for each column sits next to the
 * operator and value list kept here for the same column.
 */
public class ScSliContainerViewFilterBean extends ScSliContainerViewBean
	{
	//requested filter operators, default to equals
	protected FilterBeanOp opScShipperHdrId;
	protected FilterBeanOp opScShipperLineItemId;
	protected FilterBeanOp opScShipperMstrContainerId;
	protected FilterBeanOp opMstrContainerTypeCd;
	protected FilterBeanOp opMstrSerialNoTx;
	protected FilterBeanOp opScMasterMixId;
	protected FilterBeanOp opMixSerialNoTx;
	
	//collected filter params for each field
	protected Collection colScShipperHdrId;
	protected Collection colScShipperLineItemId;
	protected Collection colScShipperMstrContainerId;
	protected Collection colMstrContainerTypeCd;
	protected Collection colMstrSerialNoTx;
	protected Collection colScMasterMixId;
	protected Collection colMixSerialNoTx;

	//basic constructor
	public ScSliContainerViewFilterBean()
		{
		// Every operator starts as IS_EQUAL and every list starts empty, which is the same state
		// resetOps restores.
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId = new ArrayList();
		opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId = new ArrayList();
		opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
		colScShipperMstrContainerId = new ArrayList();
		opMstrContainerTypeCd = FilterBeanOp.IS_EQUAL;
		colMstrContainerTypeCd = new ArrayList();
		opMstrSerialNoTx = FilterBeanOp.IS_EQUAL;
		colMstrSerialNoTx = new ArrayList();
		opScMasterMixId = FilterBeanOp.IS_EQUAL;
		colScMasterMixId = new ArrayList();
		opMixSerialNoTx = FilterBeanOp.IS_EQUAL;
		colMixSerialNoTx = new ArrayList();
		}

	//set operator for ScShipperHdrId
	public void setOpScShipperHdrId(FilterBeanOp op)
		{
		opScShipperHdrId = op;
		}
	public FilterBeanOp getOpScShipperHdrId()
		{
		return opScShipperHdrId;
		}
	/**
	 * Appends without checking for null or duplicates, so adding the same id twice leaves two
	 * entries in the list.
	 */
	public void addScShipperHdrId(Long in)
		{
		colScShipperHdrId.add(in);
		}
	/**
	 * addAll copies the elements, not the collection itself, and a null argument makes
	 * ArrayList.addAll throw NullPointerException. The lists are raw, so elements of any type are
	 * accepted here.
	 */
	public void addScShipperHdrId(Collection in)
		{
		colScShipperHdrId.addAll(in);
		}
	/**
	 * Returns the field itself, not a copy. A caller that adds to or clears the result changes
	 * this filter, and a later resetOps empties the list that caller holds.
	 */
	public Collection getScShipperHdrIdParams()
		{
		return colScShipperHdrId;
		}

	//set operator for ScShipperLineItemId
	public void setOpScShipperLineItemId(FilterBeanOp op)
		{
		opScShipperLineItemId = op;
		}
	public FilterBeanOp getOpScShipperLineItemId()
		{
		return opScShipperLineItemId;
		}
	public void addScShipperLineItemId(Long in)
		{
		colScShipperLineItemId.add(in);
		}
	public void addScShipperLineItemId(Collection in)
		{
		colScShipperLineItemId.addAll(in);
		}
	public Collection getScShipperLineItemIdParams()
		{
		return colScShipperLineItemId;
		}

	//set operator for ScShipperMstrContainerId
	public void setOpScShipperMstrContainerId(FilterBeanOp op)
		{
		opScShipperMstrContainerId = op;
		}
	public FilterBeanOp getOpScShipperMstrContainerId()
		{
		return opScShipperMstrContainerId;
		}
	public void addScShipperMstrContainerId(Long in)
		{
		colScShipperMstrContainerId.add(in);
		}
	public void addScShipperMstrContainerId(Collection in)
		{
		colScShipperMstrContainerId.addAll(in);
		}
	public Collection getScShipperMstrContainerIdParams()
		{
		return colScShipperMstrContainerId;
		}

	//set operator for MstrContainerTypeCd
	public void setOpMstrContainerTypeCd(FilterBeanOp op)
		{
		opMstrContainerTypeCd = op;
		}
	public FilterBeanOp getOpMstrContainerTypeCd()
		{
		return opMstrContainerTypeCd;
		}
	/**
	 * The container type code and both serial number columns take String values; the other four
	 * columns take Long values.
	 */
	public void addMstrContainerTypeCd(String in)
		{
		colMstrContainerTypeCd.add(in);
		}
	public void addMstrContainerTypeCd(Collection in)
		{
		colMstrContainerTypeCd.addAll(in);
		}
	public Collection getMstrContainerTypeCdParams()
		{
		return colMstrContainerTypeCd;
		}

	//set operator for MstrSerialNoTx
	public void setOpMstrSerialNoTx(FilterBeanOp op)
		{
		opMstrSerialNoTx = op;
		}
	public FilterBeanOp getOpMstrSerialNoTx()
		{
		return opMstrSerialNoTx;
		}
	public void addMstrSerialNoTx(String in)
		{
		colMstrSerialNoTx.add(in);
		}
	public void addMstrSerialNoTx(Collection in)
		{
		colMstrSerialNoTx.addAll(in);
		}
	public Collection getMstrSerialNoTxParams()
		{
		return colMstrSerialNoTx;
		}

	//set operator for ScMasterMixId
	public void setOpScMasterMixId(FilterBeanOp op)
		{
		opScMasterMixId = op;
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

	//set operator for MixSerialNoTx
	public void setOpMixSerialNoTx(FilterBeanOp op)
		{
		opMixSerialNoTx = op;
		}
	public FilterBeanOp getOpMixSerialNoTx()
		{
		return opMixSerialNoTx;
		}
	public void addMixSerialNoTx(String in)
		{
		colMixSerialNoTx.add(in);
		}
	public void addMixSerialNoTx(Collection in)
		{
		colMixSerialNoTx.addAll(in);
		}
	public Collection getMixSerialNoTxParams()
		{
		return colMixSerialNoTx;
		}

	/**
	 * Clears the existing lists in place instead of replacing them. The inherited single values
	 * are not touched, so anything set through the parent survives a reset.
	 */
	public void resetOps()
		{
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		opScShipperMstrContainerId = FilterBeanOp.IS_EQUAL;
		colScShipperMstrContainerId.clear();
		opMstrContainerTypeCd = FilterBeanOp.IS_EQUAL;
		colMstrContainerTypeCd.clear();
		opMstrSerialNoTx = FilterBeanOp.IS_EQUAL;
		colMstrSerialNoTx.clear();
		opScMasterMixId = FilterBeanOp.IS_EQUAL;
		colScMasterMixId.clear();
		opMixSerialNoTx = FilterBeanOp.IS_EQUAL;
		colMixSerialNoTx.clear();
		}

	public String toString()
		{
		StringBuffer sb = new StringBuffer("ScSliContainerView filter:");
		// A column is printed only when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no value. For example, a null ScShipperHdrId with
		// IS_NULL still prints as ScShipperHdrId=[null];op=[ followed by the operator name. Values
		// in the collected lists are never printed.
		if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
			}

		if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("ScShipperLineItemId=[");
			sb.append(getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(opScShipperLineItemId.getOpName());
			sb.append("], ");
			}

		if (ScShipperMstrContainerId != null || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NULL) || opScShipperMstrContainerId.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("ScShipperMstrContainerId=[");
			sb.append(getScShipperMstrContainerId());
			sb.append("];op=[");
			sb.append(opScShipperMstrContainerId.getOpName());
			sb.append("], ");
			}

		if (MstrContainerTypeCd != null || opMstrContainerTypeCd.equals(FilterBeanOp.IS_NULL) || opMstrContainerTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("MstrContainerTypeCd=[");
			sb.append(getMstrContainerTypeCd());
			sb.append("];op=[");
			sb.append(opMstrContainerTypeCd.getOpName());
			sb.append("], ");
			}

		if (MstrSerialNoTx != null || opMstrSerialNoTx.equals(FilterBeanOp.IS_NULL) || opMstrSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("MstrSerialNoTx=[");
			sb.append(getMstrSerialNoTx());
			sb.append("];op=[");
			sb.append(opMstrSerialNoTx.getOpName());
			sb.append("], ");
			}

		if (ScMasterMixId != null || opScMasterMixId.equals(FilterBeanOp.IS_NULL) || opScMasterMixId.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("ScMasterMixId=[");
			sb.append(getScMasterMixId());
			sb.append("];op=[");
			sb.append(opScMasterMixId.getOpName());
			sb.append("], ");
			}

		if (MixSerialNoTx != null || opMixSerialNoTx.equals(FilterBeanOp.IS_NULL) || opMixSerialNoTx.equals(FilterBeanOp.IS_NOT_NULL))
			{
			sb.append("MixSerialNoTx=[");
			sb.append(getMixSerialNoTx());
			sb.append("];op=[");
			sb.append(opMixSerialNoTx.getOpName());
			sb.append("], ");
			}

		// The period is appended even when no column qualified, leaving only the prefix followed
		// by a dot.
		sb.append('.');
		return sb.toString();
		}

	/**
	 * Delegates to the parent, so the operators and lists kept here play no part in equality;
	 * hashCode delegates the same way, which keeps the two consistent.
	 */
	public boolean equals(Object obj)
		{
		return super.equals(obj);
		}
	public int hashCode()
		{
		return super.hashCode();
		}

	}
