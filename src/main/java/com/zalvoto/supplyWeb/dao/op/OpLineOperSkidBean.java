/*
 * Holds one OP_LINE_OPER_SKID row in memory as a primitive key plus thirty nullable column values.
 * Each column has a getter carrying its Hibernate column tag and a setter. OpLineOperSkidDaoImpl
 * fills a blank bean through the setters when it reads a row, and reads the getters back to bind
 * insert and update statements. toXml renders the same values as tagged XML through BeanUtility.
 * Identity rests on the key alone: equals and hashCode look only at OpLineOperSkidId, so changing
 * a column never changes which bean a row matches. The key setters are package-private, so only
 * code in this package assigns the key.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table OP_LINE_OPER_SKID
 */
public class OpLineOperSkidBean
        implements Exportable, Serializable {
    /**
     * The DAO does not read this constant; its SQL spells the table name out, so renaming the
     * table means changing both files.
     */
    public static final String	tableName = "OP_LINE_OPER_SKID";

    // Members reference fields on the table:
    protected long	OpLineOperSkidId = -1L;
    /**
     * Like every column field below, this is a wrapper type, so it stays null until a setter or a
     * load fills it. filterLoad can select rows by this column as well as by the key.
     */
    protected Long	OpLineOperationId = null;
    /**
     * Nullable Long filled from result column 3 by the DAO and bound at insert and update position
     * 2.
     */
    protected Long	PtBuyerContainerId = null;
    /**
     * Overwritten by the DAO's create with the acting user's contact key; store writes back
     * whatever the bean holds.
     */
    protected Long	CreateUserId = null;
    /**
     * Set to the current date by create. store binds this field unchanged, so a bean that was not
     * loaded from its row writes its own value here, null included.
     */
    protected EzDate	CreateTs = null;
    /**
     * Overwritten with the acting user's contact key on every create and store.
     */
    protected Long	UpdateUserId = null;
    /**
     * Restamped with the current date on every create and store, whatever the caller set.
     */
    protected EzDate	UpdateTs = null;
    protected String	StatusCd = null;
    /**
     * A Boolean rather than a boolean, so a missing value stays distinct from false; toXml hands
     * the object to BeanUtility as it is.
     */
    protected Boolean	InboundYn = null;
    /**
     * Issue, received, reject, process, scrap and defect amounts each come as a pair of Doubles,
     * units and weight. Nothing in this class ties one pair to another.
     */
    protected Double	IssueWeightAm = null;
    protected Double	IssueUnitsQty = null;
    /**
     * The five EzDate columns are the only ones toXml formats with the user argument.
     */
    protected EzDate	IssuedTs = null;
    protected String	LotNumberTx = null;
    protected Double	QuantityPerAm = null;
    protected String	ContainerLabelTx = null;
    protected Double	ReceivedUnitsQty = null;
    protected Double	ReceivedWeightAm = null;
    protected Double	RejectUnitsQty = null;
    protected Double	RejectWeightAm = null;
    /**
     * Reject, scrap and defect each carry a nullable Long id next to their amount pair.
     */
    protected Long	RejectOpCodeId = null;
    protected EzDate	ReceivedTs = null;
    protected Double	ProcessUnitsQty = null;
    protected Double	ProcessWeightAm = null;
    protected Double	ScrapUnitsQty = null;
    protected Double	ScrapWeightAm = null;
    protected Long	ScrapOpCodeId = null;
    protected Double	DefectUnitsQty = null;
    protected Double	DefectWeightAm = null;
    protected Long	DefectOpCodeId = null;
    protected EzDate	ProcessTs = null;
    /**
     * Last field and last column everywhere: the DAO reads it from result column 31 and binds it
     * at position 30.
     */
    protected Long	ParentOpLineOperSkidId = null;

    /**
     * Create a blank bean for use by application
     */
    public OpLineOperSkidBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpLineOperSkidBean(long OpLineOperSkidId,
                              Long PtBuyerContainerId,
                              Long CreateUserId,
                              EzDate CreateTs,
                              Long UpdateUserId,
                              EzDate UpdateTs,
                              String StatusCd,
                              Boolean InboundYn,
                              Double IssueWeightAm,
                              Double IssueUnitsQty,
                              EzDate IssuedTs,
                              String LotNumberTx,
                              Double QuantityPerAm,
                              String ContainerLabelTx) {
        // Assigns only the parameters given. OpLineOperationId and every field from
        // ReceivedUnitsQty on keep their null defaults, so callers fill them through setters.
        this.OpLineOperSkidId = OpLineOperSkidId;
        this.PtBuyerContainerId = PtBuyerContainerId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.StatusCd = StatusCd;
        this.InboundYn = InboundYn;
        this.IssueWeightAm = IssueWeightAm;
        this.IssueUnitsQty = IssueUnitsQty;
        this.IssuedTs = IssuedTs;
        this.LotNumberTx = LotNumberTx;
        this.QuantityPerAm = QuantityPerAm;
        this.ContainerLabelTx = ContainerLabelTx;
    }

    /**
     * Same value as getOpLineOperSkidId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpLineOperSkidId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPER_SKID_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpLineOperSkidId()		{ return this.OpLineOperSkidId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPERATION_ID"
     */
    public Long	getOpLineOperationId()		{ return this.OpLineOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_CONTAINER_ID"
     */
    public Long	getPtBuyerContainerId()		{ return this.PtBuyerContainerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CREATE_USER_ID"
     */
    public Long	getCreateUserId()		{ return this.CreateUserId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CREATE_TS"
     */
    public EzDate	getCreateTs()		{ return this.CreateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="UPDATE_USER_ID"
     */
    public Long	getUpdateUserId()		{ return this.UpdateUserId; }
    /**
     * @hibernate.property
     * @hibernate.column name="UPDATE_TS"
     */
    public EzDate	getUpdateTs()		{ return this.UpdateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="STATUS_CD"
     */
    public String	getStatusCd()		{ return this.StatusCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="INBOUND_YN"
     */
    public Boolean	getInboundYn()		{ return this.InboundYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUE_WEIGHT_AM"
     */
    public Double	getIssueWeightAm()		{ return this.IssueWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUE_UNITS_QTY"
     */
    public Double	getIssueUnitsQty()		{ return this.IssueUnitsQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUED_TS"
     */
    public EzDate	getIssuedTs()		{ return this.IssuedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="LOT_NUMBER_TX"
     */
    public String	getLotNumberTx()		{ return this.LotNumberTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="QUANTITY_PER_AM"
     */
    public Double	getQuantityPerAm()		{ return this.QuantityPerAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONTAINER_LABEL_TX"
     */
    public String	getContainerLabelTx()		{ return this.ContainerLabelTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIVED_UNITS_QTY"
     */
    public Double	getReceivedUnitsQty()		{ return this.ReceivedUnitsQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIVED_WEIGHT_AM"
     */
    public Double	getReceivedWeightAm()		{ return this.ReceivedWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="REJECT_UNITS_QTY"
     */
    public Double	getRejectUnitsQty()		{ return this.RejectUnitsQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="REJECT_WEIGHT_AM"
     */
    public Double	getRejectWeightAm()		{ return this.RejectWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="REJECT_OP_CODE_ID"
     */
    public Long	getRejectOpCodeId()		{ return this.RejectOpCodeId; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIVED_TS"
     */
    public EzDate	getReceivedTs()		{ return this.ReceivedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_UNITS_QTY"
     */
    public Double	getProcessUnitsQty()		{ return this.ProcessUnitsQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_WEIGHT_AM"
     */
    public Double	getProcessWeightAm()		{ return this.ProcessWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCRAP_UNITS_QTY"
     */
    public Double	getScrapUnitsQty()		{ return this.ScrapUnitsQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCRAP_WEIGHT_AM"
     */
    public Double	getScrapWeightAm()		{ return this.ScrapWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCRAP_OP_CODE_ID"
     */
    public Long	getScrapOpCodeId()		{ return this.ScrapOpCodeId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_UNITS_QTY"
     */
    public Double	getDefectUnitsQty()		{ return this.DefectUnitsQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_WEIGHT_AM"
     */
    public Double	getDefectWeightAm()		{ return this.DefectWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="DEFECT_OP_CODE_ID"
     */
    public Long	getDefectOpCodeId()		{ return this.DefectOpCodeId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_TS"
     */
    public EzDate	getProcessTs()		{ return this.ProcessTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="PARENT_OP_LINE_OPER_SKID_ID"
     */
    public Long	getParentOpLineOperSkidId()		{ return this.ParentOpLineOperSkidId; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpLineOperSkidId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpLineOperSkidId(Long value)		{ this.OpLineOperSkidId = (value == null) ? -1L : value.longValue(); }
    /**
     * The primitive overload stores the value as given, with no -1 mapping. Like setPk, both key
     * setters are package-private, so only code in this package, such as the DAO, changes the key.
     */
    void	setOpLineOperSkidId(long value)		{ this.OpLineOperSkidId = value; }
    /**
     * Setters store the reference without checks. The DAO's create overwrites the create and
     * update user and time fields, and store overwrites the update pair, whatever was set here.
     */
    public void	setOpLineOperationId(Long value)		{ this.OpLineOperationId = value; }
    public void	setPtBuyerContainerId(Long value)		{ this.PtBuyerContainerId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setStatusCd(String value)		{ this.StatusCd = value; }
    public void	setInboundYn(Boolean value)		{ this.InboundYn = value; }
    public void	setIssueWeightAm(Double value)		{ this.IssueWeightAm = value; }
    public void	setIssueUnitsQty(Double value)		{ this.IssueUnitsQty = value; }
    public void	setIssuedTs(EzDate value)		{ this.IssuedTs = value; }
    public void	setLotNumberTx(String value)		{ this.LotNumberTx = value; }
    public void	setQuantityPerAm(Double value)		{ this.QuantityPerAm = value; }
    public void	setContainerLabelTx(String value)		{ this.ContainerLabelTx = value; }
    public void	setReceivedUnitsQty(Double value)		{ this.ReceivedUnitsQty = value; }
    public void	setReceivedWeightAm(Double value)		{ this.ReceivedWeightAm = value; }
    public void	setRejectUnitsQty(Double value)		{ this.RejectUnitsQty = value; }
    public void	setRejectWeightAm(Double value)		{ this.RejectWeightAm = value; }
    public void	setRejectOpCodeId(Long value)		{ this.RejectOpCodeId = value; }
    public void	setReceivedTs(EzDate value)		{ this.ReceivedTs = value; }
    public void	setProcessUnitsQty(Double value)		{ this.ProcessUnitsQty = value; }
    public void	setProcessWeightAm(Double value)		{ this.ProcessWeightAm = value; }
    public void	setScrapUnitsQty(Double value)		{ this.ScrapUnitsQty = value; }
    public void	setScrapWeightAm(Double value)		{ this.ScrapWeightAm = value; }
    public void	setScrapOpCodeId(Long value)		{ this.ScrapOpCodeId = value; }
    public void	setDefectUnitsQty(Double value)		{ this.DefectUnitsQty = value; }
    public void	setDefectWeightAm(Double value)		{ this.DefectWeightAm = value; }
    public void	setDefectOpCodeId(Long value)		{ this.DefectOpCodeId = value; }
    public void	setProcessTs(EzDate value)		{ this.ProcessTs = value; }
    public void	setParentOpLineOperSkidId(Long value)		{ this.ParentOpLineOperSkidId = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // Everything goes into one buffer: the start tag, the optional key tags, every other
        // column, and then the end tag.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // Key and user id columns appear only when bInclKeys is true. The two user ids count
            // as keys here, while CREATE_TS and UPDATE_TS below are always written.
            sb.append(BeanUtility.createDataTag("OP_LINE_OPER_SKID_ID", getOpLineOperSkidId()));
            sb.append(BeanUtility.createDataTag("OP_LINE_OPERATION_ID", getOpLineOperationId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Date columns pass the user along so BeanUtility can format them; all other columns are
        // passed without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("INBOUND_YN", getInboundYn()));
        sb.append(BeanUtility.createDataTag("ISSUE_WEIGHT_AM", getIssueWeightAm()));
        sb.append(BeanUtility.createDataTag("ISSUE_UNITS_QTY", getIssueUnitsQty()));
        sb.append(BeanUtility.createDataTag("ISSUED_TS", getIssuedTs(), user));
        sb.append(BeanUtility.createDataTag("LOT_NUMBER_TX", getLotNumberTx()));
        sb.append(BeanUtility.createDataTag("QUANTITY_PER_AM", getQuantityPerAm()));
        sb.append(BeanUtility.createDataTag("CONTAINER_LABEL_TX", getContainerLabelTx()));
        sb.append(BeanUtility.createDataTag("RECEIVED_UNITS_QTY", getReceivedUnitsQty()));
        sb.append(BeanUtility.createDataTag("RECEIVED_WEIGHT_AM", getReceivedWeightAm()));
        sb.append(BeanUtility.createDataTag("REJECT_UNITS_QTY", getRejectUnitsQty()));
        sb.append(BeanUtility.createDataTag("REJECT_WEIGHT_AM", getRejectWeightAm()));
        sb.append(BeanUtility.createDataTag("REJECT_OP_CODE_ID", getRejectOpCodeId()));
        sb.append(BeanUtility.createDataTag("RECEIVED_TS", getReceivedTs(), user));
        sb.append(BeanUtility.createDataTag("PROCESS_UNITS_QTY", getProcessUnitsQty()));
        sb.append(BeanUtility.createDataTag("PROCESS_WEIGHT_AM", getProcessWeightAm()));
        sb.append(BeanUtility.createDataTag("SCRAP_UNITS_QTY", getScrapUnitsQty()));
        sb.append(BeanUtility.createDataTag("SCRAP_WEIGHT_AM", getScrapWeightAm()));
        sb.append(BeanUtility.createDataTag("SCRAP_OP_CODE_ID", getScrapOpCodeId()));
        sb.append(BeanUtility.createDataTag("DEFECT_UNITS_QTY", getDefectUnitsQty()));
        sb.append(BeanUtility.createDataTag("DEFECT_WEIGHT_AM", getDefectWeightAm()));
        sb.append(BeanUtility.createDataTag("DEFECT_OP_CODE_ID", getDefectOpCodeId()));
        sb.append(BeanUtility.createDataTag("PROCESS_TS", getProcessTs(), user));
        // The tag order follows the field order, so output stays aligned with the DAO's column
        // list when both are kept in step.
        sb.append(BeanUtility.createDataTag("PARENT_OP_LINE_OPER_SKID_ID", getParentOpLineOperSkidId()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Null tag, id and description leave the outer tag to BeanUtility's defaults. Keys are
        // included and no user is passed for the dates.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Same as the full form, with no id or description on the outer tag.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Debug output always includes the key columns, because it goes through the no-argument
        // toXml.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Compares runtime class names, so a subclass instance never equals a plain bean even when
        // both carry the same key.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        OpLineOperSkidBean bean2 = (OpLineOperSkidBean)obj;

        // Only the key is compared and columns are ignored. Two new beans both hold -1, so they
        // count as equal until each gets a real key.
        if (this.getOpLineOperSkidId() != bean2.getOpLineOperSkidId()) return false;

        return true;
    }

    public int hashCode() {
        // Hashes the key alone, matching equals, so beans with equal keys give equal hash codes.
        // Changing the key of a bean already held in a hash set leaves it in the wrong bucket.
        return(new HashCodeBuilder().append(getOpLineOperSkidId()).toHashCode());
    }

}
