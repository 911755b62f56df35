package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * View 'po_open_hdr_custom_view'.
 */
public class PoOpenHdrCustomViewBean implements Exportable, Serializable
{
	/**
	 * Name of the database view this bean is read from; the same constant name is used by the
	 * other beans in this package.
	 */
	public static final String tableName = "PO_OPEN_HDR_CUSTOM_VIEW";

	/**
	 * Every column is held as a wrapper type so that a SQL NULL stays null here instead of turning
	 * into 0 or false.
	 */
	protected Long PoHeaderId = null;              // ----- PoHeaderId: col po_header_id
	protected Long EzShipToId = null;              // ----- EzShipToId: col ez_ship_to_id
	protected Long EzBuyerSupplierId = null;       // ----- EzBuyerSupplierId: col ez_buyer_supplier_id
	protected Long EzFacilityId = null;            // ----- EzFacilityId: col ez_facility_id
	protected Long EzFacilitySupplierId = null;    // ----- EzFacilitySupplierId: col ez_facility_supplier_id
	/**
	 * Amounts and quantities are kept as Double, so sums of these values can pick up binary
	 * rounding.
	 */
	protected Double TotalCostAm = null;           // ----- TotalCostAm: col total_cost_am
	/**
	 * Dates use the application's own EzDate type and are formatted per user in toXml.
	 */
	protected EzDate PoDt = null;                  // ----- PoDt: col po_dt
	protected Boolean ViewedYn = null;             // ----- ViewedYn: col viewed_yn
	protected String PoNoTx = null;                // ----- PoNoTx: col po_no_tx
	protected Boolean ClosedYn = null;             // ----- ClosedYn: col closed_yn
	protected String ShipToNm = null;              // ----- ShipToNm: col ship_to_nm
	protected String BuyerSupplierNm = null;       // ----- BuyerSupplierNm: col buyer_supplier_nm
	protected Long Status = null;                  // ----- Status: col status
	protected Long MaxStatus = null;               // ----- MaxStatus: col max_status
	protected EzDate StatusDt = null;              // ----- StatusDt: col status_dt
	protected Double BackorderQty = null;          // ----- BackorderQty: col backorder_qty
	protected Long InCurrencyId = null;            // ----- InCurrencyId: col in_currency_id

	/**
	 * Default Constructor.
	 */
	public PoOpenHdrCustomViewBean()
	{
	}

	/**
	 * Full-param Constructor.
	 */
	public PoOpenHdrCustomViewBean(Long PoHeaderId, Long EzShipToId,
			Long EzBuyerSupplierId, Long EzFacilityId,
			Long EzFacilitySupplierId, Double TotalCostAm, EzDate PoDt,
			Boolean ViewedYn, String PoNoTx, Boolean ClosedYn,
			String ShipToNm, String BuyerSupplierNm, Long Status, Long MaxStatus,
			EzDate StatusDt, Double BackorderQty, Long InCurrencyId)
	{
		// Fields are assigned exactly as passed: null arguments stay null and no value is checked
		// or converted.
		this.PoHeaderId = PoHeaderId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.TotalCostAm = TotalCostAm;
		this.PoDt = PoDt;
		this.ViewedYn = ViewedYn;
		this.PoNoTx = PoNoTx;
		this.ClosedYn = ClosedYn;
		this.ShipToNm = ShipToNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.Status = Status;
		this.MaxStatus = MaxStatus;
		this.StatusDt = StatusDt;
		this.BackorderQty = BackorderQty;
		this.InCurrencyId = InCurrencyId;
	}


	//============================= Getters =============================

	/**
	 * Get PoHeaderId.<br = po_header_id> ('Column Description Unavailable.')
	 */
	public Long getPoHeaderId()
	{
		return this.PoHeaderId;
	}

	/**
	 * Get EzShipToId.<br = ez_ship_to_id> ('Column Description Unavailable.')
	 */
	public Long getEzShipToId()
	{
		return this.EzShipToId;
	}

	/**
	 * Get EzBuyerSupplierId.<br = ez_buyer_supplier_id> ('Column Description Unavailable.')
	 */
	public Long getEzBuyerSupplierId()
	{
		return this.EzBuyerSupplierId;
	}

	/**
	 * Get EzFacilityId.<br = ez_facility_id> ('Column Description Unavailable.')
	 */
	public Long getEzFacilityId()
	{
		return this.EzFacilityId;
	}

	/**
	 * Get EzFacilitySupplierId.<br = ez_facility_supplier_id> ('Column Description Unavailable.')
	 */
	public Long getEzFacilitySupplierId()
	{
		return this.EzFacilitySupplierId;
	}

	/**
	 * Get TotalCostAm.<br = total_cost_am> ('Column Description Unavailable.')
	 */
	public Double getTotalCostAm()
	{
		return this.TotalCostAm;
	}

	/**
	 * Get PoDt.<br = po_dt> ('Column Description Unavailable.')
	 */
	public EzDate getPoDt()
	{
		return this.PoDt;
	}

	/**
	 * Get ViewedYn.<br = viewed_yn> ('Column Description Unavailable.')
	 */
	public Boolean getViewedYn()
	{
		return this.ViewedYn;
	}

	/**
	 * Get PoNoTx.<br = po_no_tx> ('Column Description Unavailable.')
	 */
	public String getPoNoTx()
	{
		return this.PoNoTx;
	}

	/**
	 * Get ClosedYn.<br = closed_yn> ('Column Description Unavailable.')
	 */
	public Boolean getClosedYn()
	{
		return this.ClosedYn;
	}

	/**
	 * Get ShipToNm.<br = ship_to_nm> ('Column Description Unavailable.')
	 */
	public String getShipToNm()
	{
		return this.ShipToNm;
	}

	/**
	 * Get BuyerSupplierNm.<br = buyer_supplier_nm> ('Column Description Unavailable.')
	 */
	public String getBuyerSupplierNm()
	{
		return this.BuyerSupplierNm;
	}

	/**
	 * Get Status.<br = status> ('Column Description Unavailable.')
	 */
	public Long getStatus()
	{
		return this.Status;
	}

	/**
	 * Get MaxStatus.<br = max_status> ('Column Description Unavailable.')
	 */
	public Long getMaxStatus()
	{
		return this.MaxStatus;
	}

	/**
	 * Get StatusDt.<br = status_dt> ('Column Description Unavailable.')
	 */
	public EzDate getStatusDt()
	{
		return this.StatusDt;
	}

	/**
	 * Get BackorderQty.<br = backorder_qty> ('Column Description Unavailable.')
	 */
	public Double getBackorderQty()
	{
		return this.BackorderQty;
	}

	/**
	 * Get InCurrencyId.<br = in_currency_id> ('Column Description Unavailable.')
	 */
	public Long getInCurrencyId()
	{
		return this.InCurrencyId;
	}


	//============================= Setters =============================

	/**
	 * Set PoHeaderId.<br = po_header_id> ('Column Description Unavailable.')
	 */
	public void setPoHeaderId(Long value)
	{
		this.PoHeaderId = value;
	}

	/**
	 * Set EzShipToId.<br = ez_ship_to_id> ('Column Description Unavailable.')
	 */
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}

	/**
	 * Set EzBuyerSupplierId.<br = ez_buyer_supplier_id> ('Column Description Unavailable.')
	 */
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}

	/**
	 * Set EzFacilityId.<br = ez_facility_id> ('Column Description Unavailable.')
	 */
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}

	/**
	 * Set EzFacilitySupplierId.<br = ez_facility_supplier_id> ('Column Description Unavailable.')
	 */
	public void setEzFacilitySupplierId(Long value)
	{
		this.EzFacilitySupplierId = value;
	}

	/**
	 * Set TotalCostAm.<br = total_cost_am> ('Column Description Unavailable.')
	 */
	public void setTotalCostAm(Double value)
	{
		this.TotalCostAm = value;
	}

	/**
	 * Set PoDt.<br = po_dt> ('Column Description Unavailable.')
	 */
	public void setPoDt(EzDate value)
	{
		this.PoDt = value;
	}

	/**
	 * Set ViewedYn.<br = viewed_yn> ('Column Description Unavailable.')
	 */
	public void setViewedYn(Boolean value)
	{
		this.ViewedYn = value;
	}

	/**
	 * Set PoNoTx.<br = po_no_tx> ('Column Description Unavailable.')
	 */
	public void setPoNoTx(String value)
	{
		this.PoNoTx = value;
	}

	/**
	 * Set ClosedYn.<br = closed_yn> ('Column Description Unavailable.')
	 */
	public void setClosedYn(Boolean value)
	{
		this.ClosedYn = value;
	}

	/**
	 * Set ShipToNm.<br = ship_to_nm> ('Column Description Unavailable.')
	 */
	public void setShipToNm(String value)
	{
		this.ShipToNm = value;
	}

	/**
	 * Set BuyerSupplierNm.<br = buyer_supplier_nm> ('Column Description Unavailable.')
	 */
	public void setBuyerSupplierNm(String value)
	{
		this.BuyerSupplierNm = value;
	}

	/**
	 * Set Status.<br = status> ('Column Description Unavailable.')
	 */
	public void setStatus(Long value)
	{
		this.Status = value;
	}

	/**
	 * Set MaxStatus.<br = max_status> ('Column Description Unavailable.')
	 */
	public void setMaxStatus(Long value)
	{
		this.MaxStatus = value;
	}

	/**
	 * Set StatusDt.<br = status_dt> ('Column Description Unavailable.')
	 */
	public void setStatusDt(EzDate value)
	{
		this.StatusDt = value;
	}

	/**
	 * Set BackorderQty.<br = backorder_qty> ('Column Description Unavailable.')
	 */
	public void setBackorderQty(Double value)
	{
		this.BackorderQty = value;
	}

	/**
	 * Set InCurrencyId.<br = in_currency_id> ('Column Description Unavailable.')
	 */
	public void setInCurrencyId(Long value)
	{
		this.InCurrencyId = value;
	}


	//============================= XML Methods =============================
	/**
	 * Outputs the bean as XML.
	 * @param strTag Element tag name in outputted XML
	 * @param strId  Element id property in outputted XML
	 * @param strDescr Element descr property in outputted XML
	 * @param bInclKeys whether to include key elements
	 * @return PoOpenHdrCustomViewBean as XML
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// The element is built in one buffer, so start tag, data tags and end tag always come out
		// in this fixed order.
		StringBuffer sb = new StringBuffer();
		// A null tag, id or descr is passed straight to BeanUtility, which decides what start tag
		// results.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// The "key" set here is the id columns plus STATUS, MAX_STATUS and IN_CURRENCY_ID; when
		// bInclKeys is false none of these are written, so a reader cannot tell status or currency
		// from the output.
		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("PO_HEADER_ID", getPoHeaderId()) );
			sb.append( BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()) );
			sb.append( BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()) );
			sb.append( BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()) );
			sb.append( BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()) );
			sb.append( BeanUtility.createDataTag("STATUS", getStatus()) );
			sb.append( BeanUtility.createDataTag("MAX_STATUS", getMaxStatus()) );
			sb.append( BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()) );
		}
		// These columns are written whether or not keys are included, always in this order.
		sb.append( BeanUtility.createDataTag("TOTAL_COST_AM", getTotalCostAm()) );
		// Dates take the user so BeanUtility can format them for that user; the other columns are
		// written without it.
		sb.append( BeanUtility.createDataTag("PO_DT", getPoDt(), user) );
		sb.append( BeanUtility.createDataTag("VIEWED_YN", getViewedYn()) );
		sb.append( BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()) );
		sb.append( BeanUtility.createDataTag("CLOSED_YN", getClosedYn()) );
		sb.append( BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()) );
		sb.append( BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()) );
		sb.append( BeanUtility.createDataTag("STATUS_DT", getStatusDt(), user) );
		sb.append( BeanUtility.createDataTag("BACKORDER_QTY", getBackorderQty()) );
		// The end tag uses the same strTag as the start tag, so the element is closed under the
		// same name.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toXml()
	{
		// No tag name and no user are given, so dates are formatted without a user and keys are
		// always included.
		return toXml(null,null,null,true,null);
	}
	
	/**
	 * Outputs the bean as XML
	 * @param strTag Element tag name in outputted XML 
	 * @param bInclKeys whether to include key elements
	 * @return PoOpenHdrCustomViewBean as XML
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Shortcut with no id and no descr attributes on the start tag.
		return toXml(strTag,null,null,bInclKeys,user);
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toString()
	{
		// toString builds the full XML each time it is called, so logging a bean costs a full
		// serialization.
		return toXml();
	}
	
	
	//============================= Equality Methods =============================

	/**
	 * Implementation of Object 'equals()' method:
	 * If the object passed-in is a PoOpenHdrCustomViewBean instance, returns true.
	 * @param obj Object to compare
	 * @return true if obj is of the same class
	 */
	public boolean equals(Object obj)
	{
		// Classes are compared by name, so a subclass instance is never equal, while two classes
		// of the same name from different class loaders compare as equal.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
		
		// No column is compared: any two instances of this class are equal, whatever their field
		// values.
		return true;
	}
	
	/**
	 * Implementation of Object 'hashCode()' method:
	 * Returns a constant hashcode, as the view has no primary keys.
	 * @return Object's hash code
	 */
	public int hashCode()
	{
		// Nothing is appended, so the result is HashCodeBuilder's default start value, 17, for
		// every instance. This matches equals, but all instances fall into one hash bucket.
		HashCodeBuilder builder = new HashCodeBuilder();

		return builder.toHashCode();
	}
	

}
