package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Supply Chain - SC File Upload object bean
 * <p>
 * Bean wrapper for <code>SC_FILE_UPLOAD</code> table.
 */
public class ScFileUploadBean
   implements Exportable, Serializable
{
    /**
     * Name of database table for persisting bean
     */
    public static final String tableName = "SC_FILE_UPLOAD";


    /* Primary Keys (PK) */
    /**
     * SC File Upload ID
     */
    protected long ScFileUploadId = -1L;



    /* Table Columns wrapped by this bean */
    /**
     * SC Shipper Header ID
     */
    protected Long ScShipperHdrId = null;
    /**
     * Create User ID
     */
    protected Long CreateUserId = null;
    /**
     * Create Timestamp
     */
    protected EzDate CreateTs = null;
    /**
     * Update User ID
     */
    protected Long UpdateUserId = null;
    /**
     * Update Timestamp
     */
    protected EzDate UpdateTs = null;
    /**
     * File Size
     */
    protected Long FileSizeAm = null;
    /**
     * File Name
     */
    protected String FileNm = null;
    /**
     * File Type
     */
    protected String FileTypeTx = null;
    /**
     * File Content
     */
    protected File FileContentBt = null;


    //
    /* Default constructor */
    //
    /**
     * Default constructor
     * <p>
     * Default constructor will not initialize foreign keys or collations that are mandatory.
     */
    public ScFileUploadBean()
    {
    }



    //
    /* Constructor with minimum fields */
    //

    /**
     * Constructor with all mandatory field parameters
     * 
     * @param ScShipperHdrId ScShipperHdrId value
     * @param FileSizeAm FileSizeAm value
     * @param FileNm FileNm value
     * @param FileTypeTx FileTypeTx value
     * @param FileContentBt FileContentBt value
     */
    public ScFileUploadBean(Long ScShipperHdrId, Long FileSizeAm, String FileNm, String FileTypeTx,
            File FileContentBt)
    {
        // Only the key-free fields are set here, so the primary key stays at -1 and the audit
        // fields stay null until the persistence layer fills them.
        this.ScShipperHdrId = ScShipperHdrId;
        this.FileSizeAm = FileSizeAm;
        this.FileNm = FileNm;
        this.FileTypeTx = FileTypeTx;
        this.FileContentBt = FileContentBt;
    }



    //
    /* Constructor with nullable fields */
    //

    /**
     * Constructor with all field parameters
     * 
     * @param ScFileUploadId ScFileUploadId value
     * @param ScShipperHdrId ScShipperHdrId value
     * @param CreateUserId CreateUserId value
     * @param CreateTs CreateTs value
     * @param UpdateUserId UpdateUserId value
     * @param UpdateTs UpdateTs value
     * @param FileSizeAm FileSizeAm value
     * @param FileNm FileNm value
     * @param FileTypeTx FileTypeTx value
     * @param FileContentBt FileContentBt value
     */
    public ScFileUploadBean(long ScFileUploadId, Long ScShipperHdrId, Long CreateUserId,
            EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long FileSizeAm, String FileNm,
            String FileTypeTx, File FileContentBt)
    {
        // Every column, including the primary key, is taken as given, so this constructor suits
        // rebuilding a bean from a stored row.
        this.ScFileUploadId = ScFileUploadId;
        this.ScShipperHdrId = ScShipperHdrId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.FileSizeAm = FileSizeAm;
        this.FileNm = FileNm;
        this.FileTypeTx = FileTypeTx;
        this.FileContentBt = FileContentBt;
    }



    /**
     * Get _primary_ primary key.
     * 
     * @return long
     */
    public long getPk()
    {
        // This returns the same value as getScFileUploadId(); -1 means the bean has no stored key
        // yet.
        return this.ScFileUploadId;
    }


    /**
     * Get _primary_ primary key.
     * 
     * @return long
     */
    public long getScFileUploadId()
    {
        return ScFileUploadId;
    }



    /**
     * Get Supply Chain Shipper Header ID.
     * 
     * @return Long
     */
    public Long getScShipperHdrId()
    {
        return this.ScShipperHdrId;
    }


    /**
     * Get Create User ID.
     * 
     * @return Long
     */
    public Long getCreateUserId()
    {
        return this.CreateUserId;
    }


    /**
     * Get Create Timestamp.
     * 
     * @return EzDate
     */
    public EzDate getCreateTs()
    {
        return this.CreateTs;
    }


    /**
     * Get Update User ID.
     * 
     * @return Long
     */
    public Long getUpdateUserId()
    {
        return this.UpdateUserId;
    }


    /**
     * Get Update Timestamp.
     * 
     * @return EzDate
     */
    public EzDate getUpdateTs()
    {
        return this.UpdateTs;
    }


    /**
     * Get File Size.
     * 
     * @return Long
     */
    public Long getFileSizeAm()
    {
        return this.FileSizeAm;
    }


    /**
     * Get File Name.
     * 
     * @return String
     */
    public String getFileNm()
    {
        return this.FileNm;
    }


    /**
     * Get File Type.
     * 
     * @return String
     */
    public String getFileTypeTx()
    {
        return this.FileTypeTx;
    }


    /**
     * Get File Content.
     * 
     * @return File
     */
    public File getFileContentBt()
    {
        return this.FileContentBt;
    }



    /**
     * Set _primary_ primary key.
     * 
     * @param value long
     */
    void setPk(long value)
    {
        // setPk, setScFileUploadId(long) and setScFileUploadId(Long) all write the same field, so
        // a change to one must be made to all three.
        this.ScFileUploadId = value;
    }


    /**
     * Set _primary_ primary key.
     * 
     * @param value Long
     */
    void setScFileUploadId(Long value)
    {
        // A null key is stored as -1, the same value a new bean starts with, so a cleared key and
        // an unsaved bean cannot be told apart.
        this.ScFileUploadId = (value == null) ? -1 : value;
    }


    /**
     * Set _primary_ primary key.
     * 
     * @param value long
     */
    void setScFileUploadId(long value)
    {
        this.ScFileUploadId = value;
    }



    /**
     * Set Supply Chain Shipper Header ID.
     * 
     * @param value Long
     */
    public void setScShipperHdrId(Long value)
    {
        this.ScShipperHdrId = value;
    }


    /**
     * Set Create User ID.
     * 
     * @param value Long
     */
    public void setCreateUserId(Long value)
    {
        this.CreateUserId = value;
    }


    /**
     * Set Create Timestamp.
     * 
     * @param value EzDate
     */
    public void setCreateTs(EzDate value)
    {
        this.CreateTs = value;
    }


    /**
     * Set Update User ID.
     * 
     * @param value Long
     */
    public void setUpdateUserId(Long value)
    {
        this.UpdateUserId = value;
    }


    /**
     * Set Update Timestamp.
     * 
     * @param value EzDate
     */
    public void setUpdateTs(EzDate value)
    {
        this.UpdateTs = value;
    }


    /**
     * Set File Size.
     * 
     * @param value Long
     */
    public void setFileSizeAm(Long value)
    {
        this.FileSizeAm = value;
    }


    /**
     * Set File Name.
     * 
     * @param value String
     */
    public void setFileNm(String value)
    {
        this.FileNm = value;
    }


    /**
     * Set File Type.
     * 
     * @param value String
     */
    public void setFileTypeTx(String value)
    {
        this.FileTypeTx = value;
    }


    /**
     * Set File Content.
     * 
     * @param value File
     */
    public void setFileContentBt(File value)
    {
        this.FileContentBt = value;
    }



    /**
     * Write an XML representation of this object
     * <p>
     * Virtual keys are written only when <tt>bInclKeys</tt> is set.
     * 
     * @param strTag - Override the root tag name
     * @param strId - Override the id XML property
     * @param strDescription - Override the description XML property
     * @param bInclKeys - Include any virtual keys
     * @param user User that initiated the operation
     * @return String
     */
    public String toXml(String strTag, String strId, String strDescription, boolean bInclKeys,
            User user)
    {
        /* Create a string buffer to hold the values and append them all */
        StringBuffer sb = new StringBuffer();

        /* Append the start tag */
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescription));

        /* If virtual keys are requested, write them first */
        if (bInclKeys) {

            /* Write virtual columns */
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()));
            // These ID and size tags appear only when bInclKeys is true; callers that pass false
            // get an element without them.
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FILE_SIZE_AM", this.getFileSizeAm()));
        }

        /* Append each of the column values with their label */
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        // Both timestamp tags receive the user, and BeanUtility uses it to format the dates; the
        // other tags are written without it.
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("FILE_NM", this.getFileNm()));
        sb.append(BeanUtility.createDataTag("FILE_TYPE_TX", this.getFileTypeTx()));
        // The content column holds a File reference, so this tag carries whatever BeanUtility
        // makes of a File, not the file's bytes.
        sb.append(BeanUtility.createDataTag("FILE_CONTENT_BT", this.getFileContentBt()));

        /* Write the end tag */
        sb.append(BeanUtility.createXmlEndTag(strTag));

        /* Get and return the XML representation of the object */
        return sb.toString();
    }


    /**
     * Write an XML representation of this object.
     * <p>
     * Calls {@link #toXml(String, String, String, boolean, User)} with no root tag name and
     * includes virtual keys.
     * 
     * @return String
     */
    public String toXml()
    {
        // The no-argument form passes a null tag, id, description and user but sets bInclKeys, so
        // toString() output always includes the key tags.
        return this.toXml(null, null, null, true, null);
    }


    /**
     * Write an XML representation of this object.
     * <p>
     * The root XML tag name is stipulated; no <code>id</code> or <code>description</code>
     * is passed. Virtual keys can be optionally included.
     * Calls {@link #toXml(String, String, String, boolean, User)} as appropriate.
     * 
     * @param strTag Override the root element's tag name
     * @param bInclKeys - Include any virtual keys
     * @param user User that initiated the operation
     * @return String
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // This form passes null for id and description, so only the tag name, key flag and user
        // vary.
        return this.toXml(strTag, null, null, bInclKeys, user);
    }


    /**
     * Returns a concise XML representation of this object.
     * 
     * @see java.lang.Object#toString()
     * @return String
     */
    public String toString()
    {
        // toString builds the full XML string on every call, which is costly when beans are logged
        // in bulk.
        return this.toXml();
    }


    /**
     * Indicates whether other object is "equal to" this one.
     * <p>
     * The following conditions must hold for two objects to be considered equal:
     * <ul>
     * <li>The objects must belong to the same class.</li>
     * <li>All primary/composite key elements must be equal.</li>
     * </ul>
     * 
     * @param obj the reference object with which to compare.
     * @see java.lang.Object#equals(Object)
     * @return <code>true</code> if this object is the same as the obj argument; <code>false</code>
     *         otherwise.
     */
    public boolean equals(Object obj)
    {
        /* Check for same base class */
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            // The class names must match exactly, so a subclass instance never equals a base
            // instance even when the keys match.
            return false;
        }

        /* Cast to same type and check key values */
        ScFileUploadBean bean2 = (ScFileUploadBean) obj;

        // Equality rests on the primary key alone, so two unsaved beans, both -1, are equal
        // whatever their other fields hold.
        if (this.getScFileUploadId() != bean2.getScFileUploadId()) { return false; }


        // Matching keys are enough; the file name, size and content never take part in the
        // comparison.
        return true;
    }


    /**
     * Hashcode for this object.
     * <p>
     * The following rules must hold:
     * <ul>
     * <li>whenever it is invoked on the same object more than once during an execution of a Java
     * application, the <tt>hashCode</tt> method must consistently return the same integer, provided
     * no information used in <tt>equals</tt> comparisons on the object is modified.</li>
     * <li>If two objects are equal according to the <tt>equals(Object)</tt> method, then calling
     * the <code>hashCode</code> method on each of the two objects must produce the same integer
     * result.</li>
     * <li>It is <em>not</em> required that if two objects are unequal according to the
     * {@link java.lang.Object#equals(java.lang.Object)} method, then calling the
     * <tt>hashCode</tt> method on each of the two objects must produce distinct integer results.
     * However, the programmer should be aware that producing distinct integer results for unequal
     * objects may improve the performance of hashtables.</li>
     * </ul>
     * 
     * @return int
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // The hash uses only the key, matching equals, so changing the key while the bean is held
        // in a hashed collection leaves it under the wrong bucket.
        HashCodeBuilder hcb = new HashCodeBuilder().append(this.getScFileUploadId());
        return hcb.toHashCode();
    }
}
