/*
 * Holds one row of the OP_WORK_ORDER_LST_VIEW view as sixteen column fields, filled either by the
 * all-values constructor or by the setters, and read back through getters whose hibernate tags
 * name each column. toXml builds the row through BeanUtility: a start tag, one data tag per
 * column, then an end tag, with the seven Long id columns written only when bInclKeys is true. The
 * shorter toXml overload, the no-argument toXml and toString all end up in the five-argument form,
 * so output changes belong there. equals and hashCode walk the same sixteen getters in the same
 * order, which keeps equal beans hashing alike.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View OP_WORK_ORDER_LST_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpWorkOrderLstViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_WORK_ORDER_LST_VIEW";

    // Members reference fields on the view:
    protected Long	IssuingFacilityId = null;
    /**
     * Every column field starts null until set. The commons-lang builders in equals and hashCode
     * accept nulls, so a blank bean still compares and hashes without error.
     */
    protected Long	IssuingShipFromId = null;
    protected Long	ContractorShipToId = null;
    protected Long	DestinationFacilityId = null;
    protected Long	DestinationShipToId = null;
    /**
     * The same OP_WORK_ORDER_HDR_ID column also appears on the remark and skid list view beans, so
     * this value can line their rows up with this one.
     */
    protected Long	OpWorkOrderHdrId = null;
    protected Long	PtBuyerPartMstrId = null;
    /**
     * The nine String columns follow the seven Long ids, and toXml writes these nine whatever
     * bInclKeys is.
     */
    protected String	IssuingFacilityNm = null;
    protected String	ContractorShipToNm = null;
    protected String	DestinationFacilityNm = null;
    protected String	ShipToNm = null;
    protected String	WorkOrderNoTx = null;
    protected String	BuyerPartNoTx = null;
    protected String	ProcessCd = null;
    protected String	ProcessTx = null;
    protected String	StatusCd = null;

    /**
     * Create a blank bean for use by application
     */
    public OpWorkOrderLstViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpWorkOrderLstViewBean(Long IssuingFacilityId,
                                  Long IssuingShipFromId,
                                  Long ContractorShipToId,
                                  Long DestinationFacilityId,
                                  Long DestinationShipToId,
                                  Long OpWorkOrderHdrId,
                                  Long PtBuyerPartMstrId,
                                  String IssuingFacilityNm,
                                  String ContractorShipToNm,
                                  String DestinationFacilityNm,
                                  String ShipToNm,
                                  String WorkOrderNoTx,
                                  String BuyerPartNoTx,
                                  String ProcessCd,
                                  String ProcessTx,
                                  String StatusCd) {
        // Each argument is stored as given, with no null check. Parameter order matches field
        // order, seven Longs then nine Strings, so two swapped arguments of the same type would
        // still compile and land in the wrong columns.
        this.IssuingFacilityId = IssuingFacilityId;
        this.IssuingShipFromId = IssuingShipFromId;
        this.ContractorShipToId = ContractorShipToId;
        this.DestinationFacilityId = DestinationFacilityId;
        this.DestinationShipToId = DestinationShipToId;
        this.OpWorkOrderHdrId = OpWorkOrderHdrId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.IssuingFacilityNm = IssuingFacilityNm;
        this.ContractorShipToNm = ContractorShipToNm;
        this.DestinationFacilityNm = DestinationFacilityNm;
        this.ShipToNm = ShipToNm;
        this.WorkOrderNoTx = WorkOrderNoTx;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.ProcessCd = ProcessCd;
        this.ProcessTx = ProcessTx;
        this.StatusCd = StatusCd;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUING_FACILITY_ID"
     */
    public Long	getIssuingFacilityId()		{ return this.IssuingFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUING_SHIP_FROM_ID"
     */
    public Long	getIssuingShipFromId()		{ return this.IssuingShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONTRACTOR_SHIP_TO_ID"
     */
    public Long	getContractorShipToId()		{ return this.ContractorShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESTINATION_FACILITY_ID"
     */
    public Long	getDestinationFacilityId()		{ return this.DestinationFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESTINATION_SHIP_TO_ID"
     */
    public Long	getDestinationShipToId()		{ return this.DestinationShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_HDR_ID"
     */
    public Long	getOpWorkOrderHdrId()		{ return this.OpWorkOrderHdrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
     */
    public Long	getPtBuyerPartMstrId()		{ return this.PtBuyerPartMstrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUING_FACILITY_NM"
     */
    public String	getIssuingFacilityNm()		{ return this.IssuingFacilityNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONTRACTOR_SHIP_TO_NM"
     */
    public String	getContractorShipToNm()		{ return this.ContractorShipToNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESTINATION_FACILITY_NM"
     */
    public String	getDestinationFacilityNm()		{ return this.DestinationFacilityNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_TO_NM"
     */
    public String	getShipToNm()		{ return this.ShipToNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="WORK_ORDER_NO_TX"
     */
    public String	getWorkOrderNoTx()		{ return this.WorkOrderNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_CD"
     */
    public String	getProcessCd()		{ return this.ProcessCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_TX"
     */
    public String	getProcessTx()		{ return this.ProcessTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="STATUS_CD"
     */
    public String	getStatusCd()		{ return this.StatusCd; }

    /*
     * Setters
     */
    public void	setIssuingFacilityId(Long value)		{ this.IssuingFacilityId = value; }
    /**
     * Each setter stores its value as given. Because hashCode reads every column, changing any
     * field of a bean already held in a HashSet or used as a HashMap key changes its hash and
     * leaves it filed under the old one.
     */
    public void	setIssuingShipFromId(Long value)		{ this.IssuingShipFromId = value; }
    public void	setContractorShipToId(Long value)		{ this.ContractorShipToId = value; }
    public void	setDestinationFacilityId(Long value)		{ this.DestinationFacilityId = value; }
    public void	setDestinationShipToId(Long value)		{ this.DestinationShipToId = value; }
    public void	setOpWorkOrderHdrId(Long value)		{ this.OpWorkOrderHdrId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setIssuingFacilityNm(String value)		{ this.IssuingFacilityNm = value; }
    public void	setContractorShipToNm(String value)		{ this.ContractorShipToNm = value; }
    public void	setDestinationFacilityNm(String value)		{ this.DestinationFacilityNm = value; }
    public void	setShipToNm(String value)		{ this.ShipToNm = value; }
    public void	setWorkOrderNoTx(String value)		{ this.WorkOrderNoTx = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }
    public void	setProcessCd(String value)		{ this.ProcessCd = value; }
    public void	setProcessTx(String value)		{ this.ProcessTx = value; }
    public void	setStatusCd(String value)		{ this.StatusCd = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // Pieces are appended in document order: start tag, optional key tags, value tags, end
        // tag.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // The seven Long id columns are written only when bInclKeys is true. The no-argument
            // toXml and toString pass true, so their output always carries them.
            sb.append(BeanUtility.createDataTag("ISSUING_FACILITY_ID", getIssuingFacilityId()));
            sb.append(BeanUtility.createDataTag("ISSUING_SHIP_FROM_ID", getIssuingShipFromId()));
            sb.append(BeanUtility.createDataTag("CONTRACTOR_SHIP_TO_ID", getContractorShipToId()));
            sb.append(BeanUtility.createDataTag("DESTINATION_FACILITY_ID", getDestinationFacilityId()));
            sb.append(BeanUtility.createDataTag("DESTINATION_SHIP_TO_ID", getDestinationShipToId()));
            // OP_WORK_ORDER_HDR_ID counts as a key here, so it is dropped along with the other ids
            // when bInclKeys is false.
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_HDR_ID", getOpWorkOrderHdrId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
        }
        // These nine tags are written in every case, in field order, and none of their calls take
        // the user argument.
        sb.append(BeanUtility.createDataTag("ISSUING_FACILITY_NM", getIssuingFacilityNm()));
        sb.append(BeanUtility.createDataTag("CONTRACTOR_SHIP_TO_NM", getContractorShipToNm()));
        sb.append(BeanUtility.createDataTag("DESTINATION_FACILITY_NM", getDestinationFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("WORK_ORDER_NO_TX", getWorkOrderNoTx()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PROCESS_CD", getProcessCd()));
        sb.append(BeanUtility.createDataTag("PROCESS_TX", getProcessTx()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Passes null for the tag, id and description and true for keys. For example, this call
        // yields the start tag, all sixteen data tags and the end tag. The null user does not
        // matter here, because no call in this bean's toXml uses it.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Passes null for both id and description, so the caller chooses only the tag, the key
        // inclusion and the user.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Because this delegates to the no-argument toXml, logging a bean prints all sixteen
        // columns, the id keys included.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        // Rejects null and any object whose runtime class name differs, subclasses included, so
        // the cast below only sees an object with this class's name.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        OpWorkOrderLstViewBean bean2 = (OpWorkOrderLstViewBean)obj;

        // All sixteen columns must match. EqualsBuilder treats two nulls as equal and a null
        // against a value as unequal, so two blank beans are equal, while a bean with only
        // StatusCd set differs from a blank one.
        return new EqualsBuilder()
            .append(getIssuingFacilityId(), bean2.getIssuingFacilityId())
            .append(getIssuingShipFromId(), bean2.getIssuingShipFromId())
            .append(getContractorShipToId(), bean2.getContractorShipToId())
            .append(getDestinationFacilityId(), bean2.getDestinationFacilityId())
            .append(getDestinationShipToId(), bean2.getDestinationShipToId())
            .append(getOpWorkOrderHdrId(), bean2.getOpWorkOrderHdrId())
            .append(getPtBuyerPartMstrId(), bean2.getPtBuyerPartMstrId())
            .append(getIssuingFacilityNm(), bean2.getIssuingFacilityNm())
            .append(getContractorShipToNm(), bean2.getContractorShipToNm())
            .append(getDestinationFacilityNm(), bean2.getDestinationFacilityNm())
            .append(getShipToNm(), bean2.getShipToNm())
            .append(getWorkOrderNoTx(), bean2.getWorkOrderNoTx())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .append(getProcessCd(), bean2.getProcessCd())
            .append(getProcessTx(), bean2.getProcessTx())
            .append(getStatusCd(), bean2.getStatusCd())
            .isEquals();
    }

    /**
     * Appends the same sixteen getters in the same order as equals, so beans equal there get the
     * same hash. A column added to either method has to be added to the other, or equal beans
     * could hash differently. Nulls are accepted, so every blank bean shares one hash value.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIssuingFacilityId())
            .append(getIssuingShipFromId())
            .append(getContractorShipToId())
            .append(getDestinationFacilityId())
            .append(getDestinationShipToId())
            .append(getOpWorkOrderHdrId())
            .append(getPtBuyerPartMstrId())
            .append(getIssuingFacilityNm())
            .append(getContractorShipToNm())
            .append(getDestinationFacilityNm())
            .append(getShipToNm())
            .append(getWorkOrderNoTx())
            .append(getBuyerPartNoTx())
            .append(getProcessCd())
            .append(getProcessTx())
            .append(getStatusCd())
            .toHashCode();
    }

}
