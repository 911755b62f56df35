package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean representing RL_CUM_REQD_HIST_VIEW.
 *
 */
public class RlCumReqdHistViewBean implements Exportable,Serializable
{

    /**
     * Name of the database view this bean mirrors; the column names written by toXml follow the
     * same naming.
     */
    public static final String tableName = "RL_CUM_REQD_HIST_VIEW";

	/**
	 * Every field starts as null, so a bean from the no-argument constructor writes each column
	 * with a null value until the setters fill it.
	 */
	protected Long RlDemandId = null;
	protected Long EzFacilityId = null;
    protected String FacilityNm = null;
	protected Long EzShipToId = null;
    protected String ShipToNm = null;
	protected Long EzBuyerId = null;
	protected Long EzBuyerSupplierId = null;
    protected String BuyerSupplierNm = null;
	protected Long EzShipFromId = null;
    protected String ShipFromNm = null;
	protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected String PartDescrTx = null;
    protected String ModelYearKeyTx = null;
    protected String PoNoKeyTx = null;
	protected Long GwDocumentTypeId = null;
    protected String DocumentTypeSn = null;
    protected String EngLevelKeyTx = null;
    
    protected String DataPublishMethod = null;
    /**
     * This is a Long here, while the history table bean holds the same column as a Double. Copying
     * between the two needs an explicit conversion.
     */
    protected Long CumRequiredAdjustmentNetQt = null;
    protected Double CumRequiredQty = null;
    protected EzDate UpdateTs = null;
    protected String ReleaseNoTx = null;

	/**
	 * Empty constructor, so the bean can be created first and then filled through its setters.
	 */
	public RlCumReqdHistViewBean()
	{
	}

	/**
	 * Copies every view column in declaration order. The arguments are positional, and several
	 * share a type (Long or String), so swapping two of them compiles without error and silently
	 * stores values in the wrong fields.
	 */
	public RlCumReqdHistViewBean(Long RlDemandId, Long EzFacilityId, String FacilityNm, Long EzShipToId, 
	                             String ShipToNm, Long EzBuyerId, Long EzBuyerSupplierId, String BuyerSupplierNm, 
	                             Long EzShipFromId, String ShipFromNm, Long PtBuyerPartMstrId, String BuyerPartNoTx, 
	                             String PartDescrTx, String ModelYearKeyTx, String PoNoKeyTx, Long GwDocumentTypeId, 
	                             String DocumentTypeSn, String EngLevelKeyTx, String DataPublishMethod, 
	                             Long CumRequiredAdjustmentNetQt, Double CumRequiredQty, EzDate UpdateTs, 
	                             String ReleaseNoTx)
	{
        this.RlDemandId = RlDemandId;
        this.EzFacilityId = EzFacilityId;
        this.FacilityNm = FacilityNm;
        this.EzShipToId = EzShipToId;
        this.ShipToNm = ShipToNm;
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.EzShipFromId = EzShipFromId;
        this.ShipFromNm = ShipFromNm;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PartDescrTx = PartDescrTx;
        this.ModelYearKeyTx = ModelYearKeyTx;
        this.PoNoKeyTx = PoNoKeyTx;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.DocumentTypeSn = DocumentTypeSn;
        this.EngLevelKeyTx = EngLevelKeyTx;
        this.DataPublishMethod = DataPublishMethod;
        this.CumRequiredAdjustmentNetQt = CumRequiredAdjustmentNetQt;
        this.CumRequiredQty = CumRequiredQty;
        this.UpdateTs = UpdateTs;
        this.ReleaseNoTx = ReleaseNoTx;
	}

	/**
	 * Gets RlDemandId...
	 * @return the RlDemandId
	 */
	public Long getRlDemandId()
	{
		return RlDemandId;
	}
	/**
	 * Gets EzFacilityId...
	 * @return the EzFacilityId
	 */
	public Long getEzFacilityId()
	{
		return EzFacilityId;
	}
	/**
	 * Gets FacilityNm...
	 * @return the FacilityNm
	 */
	public String getFacilityNm()
	{
		return FacilityNm;
	}
	/**
	 * Gets EzShipToId...
	 * @return the EzShipToId
	 */
	public Long getEzShipToId()
	{
		return EzShipToId;
	}
	/**
	 * Gets ShipToNm...
	 * @return the ShipToNm
	 */
	public String getShipToNm()
	{
		return ShipToNm;
	}
	/**
	 * Gets EzBuyerId...
	 * @return the EzBuyerId
	 */
	public Long getEzBuyerId()
	{
		return EzBuyerId;
	}
	/**
	 * Gets EzBuyerSupplierId...
	 * @return the EzBuyerSupplierId
	 */
	public Long getEzBuyerSupplierId()
	{
		return EzBuyerSupplierId;
	}
	/**
	 * Gets BuyerSupplierNm...
	 * @return the BuyerSupplierNm
	 */
	public String getBuyerSupplierNm()
	{
		return BuyerSupplierNm;
	}
	/**
	 * Gets EzShipFromId...
	 * @return the EzShipFromId
	 */
	public Long getEzShipFromId()
	{
		return EzShipFromId;
	}
	/**
	 * Gets ShipFromNm...
	 * @return the ShipFromNm
	 */
	public String getShipFromNm()
	{
		return ShipFromNm;
	}
	/**
	 * Gets PtBuyerPartMstrId...
	 * @return the PtBuyerPartMstrId
	 */
	public Long getPtBuyerPartMstrId()
	{
		return PtBuyerPartMstrId;
	}
	/**
	 * Gets BuyerPartNoTx...
	 * @return the BuyerPartNoTx
	 */
	public String getBuyerPartNoTx()
	{
		return BuyerPartNoTx;
	}
	/**
	 * Gets PartDescrTx...
	 * @return the PartDescrTx
	 */
	public String getPartDescrTx()
	{
		return PartDescrTx;
	}
	/**
	 * Gets ModelYearKeyTx...
	 * @return the ModelYearKeyTx
	 */
	public String getModelYearKeyTx()
	{
		return ModelYearKeyTx;
	}
	/**
	 * Gets PoNoKeyTx...
	 * @return the PoNoKeyTx
	 */
	public String getPoNoKeyTx()
	{
		return PoNoKeyTx;
	}
	/**
	 * Gets GwDocumentTypeId...
	 * @return the GwDocumentTypeId
	 */
	public Long getGwDocumentTypeId()
	{
		return GwDocumentTypeId;
	}
	/**
	 * Gets DocumentTypeSn...
	 * @return the DocumentTypeSn
	 */
	public String getDocumentTypeSn()
	{
		return DocumentTypeSn;
	}
	/**
	 * Gets EngLevelKeyTx...
	 * @return the EngLevelKeyTx
	 */
	public String getEngLevelKeyTx()
	{
		return EngLevelKeyTx;
	}
	/**
	 * Gets DataPublishMethod...
	 * @return the DataPublishMethod
	 */
	public String getDataPublishMethod()
	{
		return DataPublishMethod;
	}
	/**
	 * Gets CumRequiredAdjustmentNetQt...
	 * @return the CumRequiredAdjustmentNetQt
	 */
	public Long getCumRequiredAdjustmentNetQt()
	{
		return CumRequiredAdjustmentNetQt;
	}
	/**
	 * Gets CumRequiredQty...
	 * @return the CumRequiredQty
	 */
	public Double getCumRequiredQty()
	{
		return CumRequiredQty;
	}
	/**
	 * Gets UpdateTs...
	 * @return the UpdateTs
	 */
	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}
	/**
	 * Gets ReleaseNoTx...
	 * @return the ReleaseNoTx
	 */
	public String getReleaseNoTx()
	{
		return ReleaseNoTx;
	}

	/**
	 * Sets RlDemandId to the given value.
	 * @param value the value to which the RlDemandId should be set.
	 */
	public void setRlDemandId(Long value)
	{
		this.RlDemandId = value;
	}

	/**
	 * Sets EzFacilityId to the given value.
	 * @param value the value to which the EzFacilityId should be set.
	 */
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}

	/**
	 * Sets FacilityNm to the given value.
	 * @param value the value to which the FacilityNm should be set.
	 */
	public void setFacilityNm(String value)
	{
		this.FacilityNm = value;
	}

	/**
	 * Sets EzShipToId to the given value.
	 * @param value the value to which the EzShipToId should be set.
	 */
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}

	/**
	 * Sets ShipToNm to the given value.
	 * @param value the value to which the ShipToNm should be set.
	 */
	public void setShipToNm(String value)
	{
		this.ShipToNm = value;
	}

	/**
	 * Sets EzBuyerId to the given value.
	 * @param value the value to which the EzBuyerId should be set.
	 */
	public void setEzBuyerId(Long value)
	{
		this.EzBuyerId = value;
	}

	/**
	 * Sets EzBuyerSupplierId to the given value.
	 * @param value the value to which the EzBuyerSupplierId should be set.
	 */
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}

	/**
	 * Sets BuyerSupplierNm to the given value.
	 * @param value the value to which the BuyerSupplierNm should be set.
	 */
	public void setBuyerSupplierNm(String value)
	{
		this.BuyerSupplierNm = value;
	}

	/**
	 * Sets EzShipFromId to the given value.
	 * @param value the value to which the EzShipFromId should be set.
	 */
	public void setEzShipFromId(Long value)
	{
		this.EzShipFromId = value;
	}

	/**
	 * Sets ShipFromNm to the given value.
	 * @param value the value to which the ShipFromNm should be set.
	 */
	public void setShipFromNm(String value)
	{
		this.ShipFromNm = value;
	}

	/**
	 * Sets PtBuyerPartMstrId to the given value.
	 * @param value the value to which the PtBuyerPartMstrId should be set.
	 */
	public void setPtBuyerPartMstrId(Long value)
	{
		this.PtBuyerPartMstrId = value;
	}

	/**
	 * Sets BuyerPartNoTx to the given value.
	 * @param value the value to which the BuyerPartNoTx should be set.
	 */
	public void setBuyerPartNoTx(String value)
	{
		this.BuyerPartNoTx = value;
	}

	/**
	 * Sets PartDescrTx to the given value.
	 * @param value the value to which the PartDescrTx should be set.
	 */
	public void setPartDescrTx(String value)
	{
		this.PartDescrTx = value;
	}

	/**
	 * Sets ModelYearKeyTx to the given value.
	 * @param value the value to which the ModelYearKeyTx should be set.
	 */
	public void setModelYearKeyTx(String value)
	{
		this.ModelYearKeyTx = value;
	}

	/**
	 * Sets PoNoKeyTx to the given value.
	 * @param value the value to which the PoNoKeyTx should be set.
	 */
	public void setPoNoKeyTx(String value)
	{
		this.PoNoKeyTx = value;
	}

	/**
	 * Sets GwDocumentTypeId to the given value.
	 * @param value the value to which the GwDocumentTypeId should be set.
	 */
	public void setGwDocumentTypeId(Long value)
	{
		this.GwDocumentTypeId = value;
	}

	/**
	 * Sets DocumentTypeSn to the given value.
	 * @param value the value to which the DocumentTypeSn should be set.
	 */
	public void setDocumentTypeSn(String value)
	{
		this.DocumentTypeSn = value;
	}

	/**
	 * Sets EngLevelKeyTx to the given value.
	 * @param value the value to which the EngLevelKeyTx should be set.
	 */
	public void setEngLevelKeyTx(String value)
	{
		this.EngLevelKeyTx = value;
	}

	/**
	 * Sets DataPublishMethod to the given value.
	 * @param value the value to which the DataPublishMethod should be set.
	 */
	public void setDataPublishMethod(String value)
	{
		this.DataPublishMethod = value;
	}

	/**
	 * Sets CumRequiredAdjustmentNetQt to the given value.
	 * @param value the value to which the CumRequiredAdjustmentNetQt should be set.
	 */
	public void setCumRequiredAdjustmentNetQt(Long value)
	{
		this.CumRequiredAdjustmentNetQt = value;
	}

	/**
	 * Sets CumRequiredQty to the given value.
	 * @param value the value to which the CumRequiredQty should be set.
	 */
	public void setCumRequiredQty(Double value)
	{
		this.CumRequiredQty = value;
	}

	/**
	 * Sets UpdateTs to the given value.
	 * @param value the value to which the UpdateTs should be set.
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * Sets ReleaseNoTx to the given value.
	 * @param value the value to which the ReleaseNoTx should be set.
	 */
	public void setReleaseNoTx(String value)
	{
		this.ReleaseNoTx = value;
	}

	/**
	 * Builds one XML record: an opening tag, one data tag per column, then a closing tag. When
	 * bInclKeys is false, all id columns and the net adjustment quantity are left out, and only
	 * names, texts, quantities and the timestamp are written. The user is passed only to the
	 * timestamp tag, so only that value depends on it.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
	  	StringBuffer sb = new StringBuffer();

	  	// The opening tag must come first and the closing tag last. Every data tag appended
	  	// between them becomes a child of this record.
	  	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
	  	// The keys group also carries CUM_REQUIRED_ADJUSTMENT_NET_QT, so that quantity is present
	  	// only when keys are requested. Moving it out of this block changes what callers that pass
	  	// false receive.
	  	if (bInclKeys)
	  	{
	  	    sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()));
	  	    sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
	  	    sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
	  	    sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
	  	    sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
	  	    sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
	  	    sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
	  	    sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", this.getGwDocumentTypeId()));
	  	    sb.append(BeanUtility.createDataTag("CUM_REQUIRED_ADJUSTMENT_NET_QT", this.getCumRequiredAdjustmentNetQt()));
	  	}

	  	// Columns in this group are always written, whatever bInclKeys is. Their order sets the
	  	// element order in the output.
	  	sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
	  	sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
	  	sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
	  	sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", this.getShipFromNm()));
	  	sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
	  	sb.append(BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()));
	  	sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", this.getModelYearKeyTx()));
	  	sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", this.getPoNoKeyTx()));
	  	sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", this.getDocumentTypeSn()));
	  	sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", this.getEngLevelKeyTx()));
	  	sb.append(BeanUtility.createDataTag("DATA_PUBLISH_METHOD", this.getDataPublishMethod()));
	  	sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", this.getCumRequiredQty()));
	  	// The date is the only value passed together with the user, so its rendering can vary per
	  	// user. Every other value is written without one.
	  	sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
	  	sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", this.getReleaseNoTx()));

	  	// Closes the element using the same tag name given for the opening tag.
	  	sb.append(BeanUtility.createXmlEndTag(strTag));

	  	return sb.toString();
	  }

	  /**
	   * Writes all columns, keys included, with null tag, id, description and user. The start tag,
	   * end tag and timestamp are produced from those nulls.
	   */
	  public String toXml()
	  {
	  	return this.toXml(null, null, null, true, null);
	  }
  
	  /**
	   * Shorthand for the full form with no id and no description.
	   */
	  public String toXml(String strTag, boolean bInclKeys, User user)
	  {
	  	return this.toXml(strTag, null, null, bInclKeys, user);
	  }
  
	  /**
	   * The string form is the complete XML with keys, so logging a bean prints every column.
	   */
	  public String toString()
	  {
	  	return this.toXml();
	  }
  
	  /**
	   * The runtime class name is compared first, then every field value, so two instances are
	   * equal only when all their columns match. Subclasses compare unequal to this class.
	   */
	  public boolean equals(Object obj)
	  {
	  	if(obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
	  		return false;
  
	  	return EqualsBuilder.reflectionEquals(this, obj);
	  }
  
	  /**
	   * The hash is built from every field value. This matches equals, which compares all the
	   * fields of the class.
	   */
	  public int hashCode()
	  {
	  	return HashCodeBuilder.reflectionHashCode(this);
	  }


}
