/*
 * Holds one row of SC_MSTR_CONTAINER_LIST_VIEW in eleven nullable fields and turns it into an XML
 * fragment. The constructor and setters store values unchecked. Every XML overload and toString
 * end in the five-argument toXml, which builds each tag through BeanUtility. Equality and hashing
 * look only at the class, never at field values.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java source file for persistent class: SC_MSTR_CONTAINER_LIST_VIEW
 */
public class ScMstrContainerListViewBean implements Exportable, Serializable {

	// attributes
	protected Long	ScShipperMstrContainerId = null;  // key
	protected Long	ScShipperLineItemId = null;  // key
	protected Long	ScMasterMixId = null;  // key
	/**
	 * Numeric values use Double and Long wrappers, so a missing column stays null instead of
	 * becoming 0.
	 */
	protected Double	TareWgtNo = null;
	protected String	LotNbrTx = null;
	protected String	SerialNoTx = null;
	protected Double	UnitsPerContainer = null;
	protected String	ContainerTypeCd = null;
	protected Long	BcLabelDataId = null;  // key
	protected String	ContainerCd = null;
	/**
	 * Not marked as a key, yet toXml writes it inside the key block, so it is left out whenever
	 * bInclKeys is false.
	 */
	protected Long	PtBuyerContainerId = null;

	// table name
	public static final String tableName = "SC_MSTR_CONTAINER_LIST_VIEW";

	/**
	 * Default constructor.
 	 */
	public ScMstrContainerListViewBean ()
	{
	}

	/**
	 * Optional constructor. Initializes all attributes.
	 */
	public ScMstrContainerListViewBean(Long ScShipperMstrContainerId, Long ScShipperLineItemId, Long ScMasterMixId, Double TareWgtNo, String LotNbrTx, String SerialNoTx, Double UnitsPerContainer, String ContainerTypeCd, Long BcLabelDataId, String ContainerCd, Long PtBuyerContainerId) {
		// Arguments are stored as given. The first three are all Long, and LotNbrTx and SerialNoTx
		// are adjacent Strings, so a swapped pair compiles and fills the wrong field.
		this.ScShipperMstrContainerId = ScShipperMstrContainerId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ScMasterMixId = ScMasterMixId;
		this.TareWgtNo = TareWgtNo;
		this.LotNbrTx = LotNbrTx;
		this.SerialNoTx = SerialNoTx;
		this.UnitsPerContainer = UnitsPerContainer;
		this.ContainerTypeCd = ContainerTypeCd;
		this.BcLabelDataId = BcLabelDataId;
		this.ContainerCd = ContainerCd;
		this.PtBuyerContainerId = PtBuyerContainerId;
	}

	/** Access methods */

	public Long		getScShipperMstrContainerId ()
	{
		return ScShipperMstrContainerId;
	}

	public Long		getScShipperLineItemId ()
	{
		return ScShipperLineItemId;
	}

	public Long		getScMasterMixId ()
	{
		return ScMasterMixId;
	}

	public Double		getTareWgtNo ()
	{
		return TareWgtNo;
	}

	public String		getLotNbrTx ()
	{
		return LotNbrTx;
	}

	public String		getSerialNoTx ()
	{
		return SerialNoTx;
	}

	public Double		getUnitsPerContainer ()
	{
		return UnitsPerContainer;
	}

	public String		getContainerTypeCd ()
	{
		return ContainerTypeCd;
	}

	public Long		getBcLabelDataId ()
	{
		return BcLabelDataId;
	}

	public String		getContainerCd ()
	{
		return ContainerCd;
	}

	public Long		getPtBuyerContainerId ()
	{
		return PtBuyerContainerId;
	}

	public void		setScShipperMstrContainerId (Long value)
	{
		ScShipperMstrContainerId = value;
	}

	public void		setScShipperLineItemId (Long value)
	{
		ScShipperLineItemId = value;
	}

	public void		setScMasterMixId (Long value)
	{
		ScMasterMixId = value;
	}

	public void		setTareWgtNo (Double value)
	{
		TareWgtNo = value;
	}

	public void		setLotNbrTx (String value)
	{
		LotNbrTx = value;
	}

	public void		setSerialNoTx (String value)
	{
		SerialNoTx = value;
	}

	public void		setUnitsPerContainer (Double value)
	{
		UnitsPerContainer = value;
	}

	public void		setContainerTypeCd (String value)
	{
		ContainerTypeCd = value;
	}

	public void		setBcLabelDataId (Long value)
	{
		BcLabelDataId = value;
	}

	public void		setContainerCd (String value)
	{
		ContainerCd = value;
	}

	public void		setPtBuyerContainerId (Long value)
	{
		PtBuyerContainerId = value;
	}

	/**
	 * Output goes in a fixed order: a start tag from strTag, strId and strDescr, then the optional
	 * key tags, then the six value tags. An end tag from the same strTag comes last, so the pair
	 * matches.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Five key tags, one per identifier field, written only when the caller asks for keys.
		if (bInclKeys){
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_MSTR_CONTAINER_ID", getScShipperMstrContainerId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("SC_MASTER_MIX_ID", getScMasterMixId()));
			sb.append(BeanUtility.createDataTag("BC_LABEL_DATA_ID", getBcLabelDataId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
		}

		// Value tags are always written. A null field is still handed to
		// BeanUtility.createDataTag, which alone decides how it appears.
		sb.append(BeanUtility.createDataTag("TARE_WGT_NO", getTareWgtNo()));
		sb.append(BeanUtility.createDataTag("LOT_NBR_TX", getLotNbrTx()));
		sb.append(BeanUtility.createDataTag("SERIAL_NO_TX", getSerialNoTx()));
		sb.append(BeanUtility.createDataTag("UNITS_PER_CONTAINER", getUnitsPerContainer()));
		sb.append(BeanUtility.createDataTag("CONTAINER_TYPE_CD", getContainerTypeCd()));
		sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		// Default form: no tag name, id or description, and keys included.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// String conversion returns the full keyed XML, so each print or concatenation rebuilds
		// the whole fragment.
		return toXml();
	}

	// equals - any instance of the same class is equal
	public boolean equals(Object obj) {
		
		// Class names are compared, not Class objects. A subclass instance is never equal to its
		// parent, and field values play no part.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		return true;
	}

	// hashCode - constant, consistent with equals
	public int hashCode() {
		// Nothing is appended, so the builder returns its starting seed. All beans share one hash,
		// and a hash-based set keeps at most one bean per class.
		return new HashCodeBuilder().toHashCode();
	}
}
