package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * View 'po_open_hdr_view'.
 */
public class PoOpenHdrViewBean implements Exportable, Serializable
{
	/**
	 * Name of the database view this bean is read from.
	 */
	public static final String tableName = "PO_OPEN_HDR_VIEW";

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
	 * Amounts and quantities are Double, so values can carry binary rounding.
	 */
	protected Double TotalCostAm = null;           // ----- TotalCostAm: col total_cost_am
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
	public PoOpenHdrViewBean()
	{
	}

	/**
	 * Full-param Constructor.
	 */
	public PoOpenHdrViewBean(Long PoHeaderId, Long EzShipToId,
			Long EzBuyerSupplierId, Long EzFacilityId,
			Long EzFacilitySupplierId, Double TotalCostAm, EzDate PoDt,
			Boolean ViewedYn, String PoNoTx, Boolean ClosedYn,
			String ShipToNm, String BuyerSupplierNm, Long Status, Long MaxStatus,
			EzDate StatusDt, Double BackorderQty, Long InCurrencyId)
	{
		// Fields are assigned exactly as passed, with no null checks or conversion.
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
	 * @return PoOpenHdrViewBean as XML
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// The output order is fixed: start tag, optional key columns, data columns, end tag.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// The key set covers the ids plus STATUS, MAX_STATUS and IN_CURRENCY_ID; all of them are
		// left out when bInclKeys is false.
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
		// These columns are always written, in this order, whatever bInclKeys is.
		sb.append( BeanUtility.createDataTag("TOTAL_COST_AM", getTotalCostAm()) );
		// Only the two dates use the user argument, for per-user formatting.
		sb.append( BeanUtility.createDataTag("PO_DT", getPoDt(), user) );
		sb.append( BeanUtility.createDataTag("VIEWED_YN", getViewedYn()) );
		sb.append( BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()) );
		sb.append( BeanUtility.createDataTag("CLOSED_YN", getClosedYn()) );
		sb.append( BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()) );
		sb.append( BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()) );
		sb.append( BeanUtility.createDataTag("STATUS_DT", getStatusDt(), user) );
		sb.append( BeanUtility.createDataTag("BACKORDER_QTY", getBackorderQty()) );
		// The end tag reuses strTag, so the element opens and closes under the same name.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toXml()
	{
		// Called with a null tag and a null user, and with keys included.
		return toXml(null,null,null,true,null);
	}
	
	/**
	 * Outputs the bean as XML
	 * @param strTag Element tag name in outputted XML 
	 * @param bInclKeys whether to include key elements
	 * @return PoOpenHdrViewBean as XML
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Shortcut with null id and descr attributes.
		return toXml(strTag,null,null,bInclKeys,user);
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toString()
	{
		// Produces the full XML on every call.
		return toXml();
	}
	
	
	//============================= Equality Methods =============================

	/**
	 * Implementation of Object 'equals()' method:
	 * If the object passed-in is a PoOpenHdrViewBean instance, returns true.
	 * @param obj Object to compare
	 * @return true if obj is of the same class
	 */
	public boolean equals(Object obj)
	{
		// Compares class names, so subclasses never match, while same-named classes from other
		// loaders do.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
		
		// No field is compared: every instance of this class equals every other.
		return true;
	}
	
	/**
	 * Implementation of Object 'hashCode()' method:
	 * Returns a constant hashcode, as the view has no primary keys.
	 * @return Object's hash code
	 */
	public int hashCode()
	{
		// With nothing appended this always returns 17, which keeps it consistent with the
		// class-only equals.
		HashCodeBuilder builder = new HashCodeBuilder();

		return builder.toHashCode();
	}
	

}
