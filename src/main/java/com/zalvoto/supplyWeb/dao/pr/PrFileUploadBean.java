package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table PR_FILE_UPLOAD
 */
public class PrFileUploadBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_FILE_UPLOAD";

    // Members reference fields on the table:
    protected long	PrFileUploadId = -1L;
    /** The DPR the file is attached to, or null. */
    protected Long	PrDprHeaderId = null;
    /** The DMN the file is attached to, or null. */
    protected Long	PrDmnId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	FileNm = null;
    protected String	FileTypeTx = null;
    protected File	FileContentBt = null;
    protected Long	FileSizeAm = null;

    /**
     * Create a blank bean for use by application
     */
    public PrFileUploadBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrFileUploadBean(long PrFileUploadId,
                            Long CreateUserId,
                            EzDate CreateTs,
                            Long UpdateUserId,
                            EzDate UpdateTs,
                            String FileNm,
                            String FileTypeTx,
                            File FileContentBt,
                            Long FileSizeAm) {
        this.PrFileUploadId = PrFileUploadId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.FileNm = FileNm;
        this.FileTypeTx = FileTypeTx;
        this.FileContentBt = FileContentBt;
        this.FileSizeAm = FileSizeAm;
    }

    /**
     * Same value as getPrFileUploadId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrFileUploadId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_FILE_UPLOAD_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrFileUploadId()		{ return this.PrFileUploadId; }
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
     * @hibernate.column name="FILE_NM"
     */
    public String	getFileNm()		{ return this.FileNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="FILE_TYPE_TX"
     */
    public String	getFileTypeTx()		{ return this.FileTypeTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="FILE_CONTENT_BT"
     */
    public File	getFileContentBt()		{ return this.FileContentBt; }
    /**
     * @hibernate.property
     * @hibernate.column name="FILE_SIZE_AM"
     */
    public Long	getFileSizeAm()		{ return this.FileSizeAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DPR_HEADER_ID"
     */
    public Long	getPrDprHeaderId()		{ return this.PrDprHeaderId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     */
    public Long	getPrDmnId()		{ return this.PrDmnId; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrFileUploadId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrFileUploadId(Long value)		{ this.PrFileUploadId = (value == null) ? -1L : value.longValue(); }
    void	setPrFileUploadId(long value)		{ this.PrFileUploadId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setFileNm(String value)		{ this.FileNm = value; }
    public void	setFileTypeTx(String value)		{ this.FileTypeTx = value; }
    public void	setFileContentBt(File value)		{ this.FileContentBt = value; }
    public void	setFileSizeAm(Long value)		{ this.FileSizeAm = value; }
    public void	setPrDprHeaderId(Long value)		{ this.PrDprHeaderId = value; }
    public void	setPrDmnId(Long value)		{ this.PrDmnId = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PR_FILE_UPLOAD_ID", getPrFileUploadId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("FILE_NM", getFileNm()));
        sb.append(BeanUtility.createDataTag("FILE_TYPE_TX", getFileTypeTx()));
        sb.append(BeanUtility.createDataTag("FILE_CONTENT_BT", getFileContentBt()));
        sb.append(BeanUtility.createDataTag("FILE_SIZE_AM", getFileSizeAm()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrFileUploadBean bean2 = (PrFileUploadBean)obj;

        if (this.getPrFileUploadId() != bean2.getPrFileUploadId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getPrFileUploadId()).toHashCode());
    }

}
