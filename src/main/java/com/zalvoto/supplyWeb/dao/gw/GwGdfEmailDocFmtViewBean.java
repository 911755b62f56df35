/*
 * Holds one row of email document format settings joined with document type and file format
 * attributes, and renders it as XML through BeanUtility. Values come in through the all-fields
 * constructor or the setters and go out through the getters. The three toXml overloads all end in
 * the five-argument one, which writes a start tag, then the id and code columns if asked, then the
 * remaining columns in a fixed order, then the end tag. toString returns that XML with keys
 * included. equals and hashCode ignore every field, so any two instances of this class count as
 * the same value.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Every field is a reference type that starts at null, so a column that was never set stays
 * distinct from zero or false.
 */
public class GwGdfEmailDocFmtViewBean  implements Exportable, Serializable
{
	/**
	 * Name of the view whose upper-case column names the XML tags in toXml follow.
	 */
	public static final String tableName = "GW_GDF_EMAIL_DOC_FMT_VIEW";
	//
	protected Long    EzContactInfoId            = null;
	/**
	 * The eight Long ids from here through EzSupplierId are written by toXml only when bInclKeys
	 * is true.
	 */
	protected Long    EzUserContactId            = null;
	protected Long    GwEmailDocFmtId            = null;
	protected Long    GwDocFmtId                 = null;
	protected Long    GwDocumentTypeId           = null;
	protected Long    GwFileFmtId                = null;
	protected Long    EzBuyerId                  = null;
	protected Long    EzSupplierId               = null;
	/**
	 * Free text that toXml always writes, whatever bInclKeys is.
	 */
	protected String  ContactInfoTx              = null;
	/**
	 * Nullable flags; toXml always writes them, so a null here still produces a tag.
	 */
	protected Boolean GedfAutoNotifyYn           = null;
	protected Boolean GedfAttachmentYn           = null;
	protected Boolean GedfNotifySuccessStatusYn  = null;
	protected Boolean GedfNotifyFailureStatusYn  = null;
	/**
	 * The only date field; toXml passes the User along when writing it, and toXml() passes null
	 * for that User.
	 */
	protected EzDate  GedfNotificationEffectDate = null;
	/**
	 * Although it sits among the Gdt attributes, this Long code goes into the key group in toXml
	 * and is left out when bInclKeys is false.
	 */
	protected Long    GdtDocumentTypeNmTcd       = null;
	protected String  GdtDocumentTypeSn          = null;
	protected Boolean GdtRegeneratableYn         = null;
	protected Boolean GdtImportableYn            = null;
	protected Boolean GdtBuyerExportableYn       = null;
	protected Boolean GdtSellerExportableYn      = null;
	protected Boolean GdtMappableYn              = null;
	protected Boolean GdtDisplayableYn           = null;
	protected Boolean GdtSchedulableYn           = null;
	protected Boolean DemandYn                   = null;
	protected String  GffFileFormatCd            = null;
	/**
	 * Goes into the key group in toXml like GdtDocumentTypeNmTcd, while GffFileFormatCd just above
	 * is always written.
	 */
	protected Long    GffFileFormatNmTcd         = null;

	//
	// Constructor -- construct with default values
	//

	public GwGdfEmailDocFmtViewBean()
	{
		// Leaves every field null; callers fill the bean through the setters.
		return;
	}


	//
	// Constructor -- for all fields
	//

	public GwGdfEmailDocFmtViewBean(Long EzContactInfoId, Long EzUserContactId, Long GwEmailDocFmtId, Long GwDocFmtId,
									Long GwDocumentTypeId, Long GwFileFmtId, Long EzBuyerId, Long EzSupplierId,
									String ContactInfoTx, Boolean GedfAutoNotifyYn, Boolean GedfAttachmentYn,
									Boolean GedfNotifySuccessStatusYn, Boolean GedfNotifyFailureStatusYn, EzDate GedfNotificationEffectDate,
									Long GdtDocumentTypeNmTcd, String GdtDocumentTypeSn, Boolean GdtRegeneratableYn,
									Boolean GdtImportableYn, Boolean GdtBuyerExportableYn, Boolean GdtSellerExportableYn,
									Boolean GdtMappableYn, Boolean GdtDisplayableYn, Boolean GdtSchedulableYn, Boolean DemandYn,
									String GffFileFormatCd, Long GffFileFormatNmTcd)
	{
		// Arguments are taken in field declaration order. Many neighbouring parameters share the
		// type Long or Boolean, so two swapped arguments still compile and land in the wrong
		// fields.
		this.EzContactInfoId            = EzContactInfoId;
		this.EzUserContactId            = EzUserContactId;
		this.GwEmailDocFmtId            = GwEmailDocFmtId;
		this.GwDocFmtId                 = GwDocFmtId;
		this.GwDocumentTypeId           = GwDocumentTypeId;
		this.GwFileFmtId                = GwFileFmtId;
		this.EzBuyerId                  = EzBuyerId;
		this.EzSupplierId               = EzSupplierId;
		this.ContactInfoTx              = ContactInfoTx;
		this.GedfAutoNotifyYn           = GedfAutoNotifyYn;
		this.GedfAttachmentYn           = GedfAttachmentYn;
		this.GedfNotifySuccessStatusYn  = GedfNotifySuccessStatusYn;
		this.GedfNotifyFailureStatusYn  = GedfNotifyFailureStatusYn;
		this.GedfNotificationEffectDate = GedfNotificationEffectDate;
		this.GdtDocumentTypeNmTcd       = GdtDocumentTypeNmTcd;
		this.GdtDocumentTypeSn          = GdtDocumentTypeSn;
		this.GdtRegeneratableYn         = GdtRegeneratableYn;
		this.GdtImportableYn            = GdtImportableYn;
		this.GdtBuyerExportableYn       = GdtBuyerExportableYn;
		this.GdtSellerExportableYn      = GdtSellerExportableYn;
		this.GdtMappableYn              = GdtMappableYn;
		this.GdtDisplayableYn           = GdtDisplayableYn;
		this.GdtSchedulableYn           = GdtSchedulableYn;
		this.DemandYn                   = DemandYn;
		this.GffFileFormatCd            = GffFileFormatCd;
		this.GffFileFormatNmTcd         = GffFileFormatNmTcd;
		return;
	}


	//
	// getters
	//

	public Long getEzContactInfoId()            { return EzContactInfoId;            }
	/**
	 * Getters hand back the stored value unchanged, null included; unboxing a null Boolean, as in
	 * if (getDemandYn()), throws NullPointerException.
	 */
	public Long getEzUserContactId()            { return EzUserContactId;            }
	public Long getGwEmailDocFmtId()            { return GwEmailDocFmtId;            }
	public Long getGwDocFmtId()                 { return GwDocFmtId;                 }
	public Long getGwDocumentTypeId()           { return GwDocumentTypeId;           }
	public Long getGwFileFmtId()                { return GwFileFmtId;                }
	public Long getEzBuyerId()                  { return EzBuyerId;                  }
	public Long getEzSupplierId()               { return EzSupplierId;               }
	public String getContactInfoTx()            { return ContactInfoTx;              }
	public Boolean getGedfAutoNotifyYn()           { return GedfAutoNotifyYn;           }
	public Boolean getGedfAttachmentYn()           { return GedfAttachmentYn;           }
	public Boolean getGedfNotifySuccessStatusYn()  { return GedfNotifySuccessStatusYn;  }
	public Boolean getGedfNotifyFailureStatusYn()  { return GedfNotifyFailureStatusYn;  }
    public EzDate getGedfNotificationEffectDate() { return GedfNotificationEffectDate; }
	public Long getGdtDocumentTypeNmTcd()       { return GdtDocumentTypeNmTcd;       }
	public String getGdtDocumentTypeSn()          { return GdtDocumentTypeSn;          }
	public Boolean getGdtRegeneratableYn()          { return GdtRegeneratableYn;         }
	public Boolean getGdtImportableYn()             { return GdtImportableYn;            }
	public Boolean getGdtBuyerExportableYn()        { return GdtBuyerExportableYn;       }
	public Boolean getGdtSellerExportableYn()       { return GdtSellerExportableYn;      }
	public Boolean getGdtMappableYn()               { return GdtMappableYn;              }
	public Boolean getGdtDisplayableYn()            { return GdtDisplayableYn;           }
	public Boolean getGdtSchedulableYn()            { return GdtSchedulableYn;           }
	public Boolean getDemandYn()                    { return DemandYn;                   }
	public String getGffFileFormatCd()           { return GffFileFormatCd;            }
	public Long getGffFileFormatNmTcd()        { return GffFileFormatNmTcd;         }

	//
	// setters
	//

	public void setEzContactInfoId(Long value)            { EzContactInfoId =            value; return; }
	/**
	 * Setters do no checking. Passing null clears the field, and toXml will still write a tag for
	 * it.
	 */
	public void setEzUserContactId(Long value)            { EzUserContactId =            value; return; }
	public void setGwEmailDocFmtId(Long value)            { GwEmailDocFmtId =            value; return; }
	public void setGwDocFmtId(Long value)                 { GwDocFmtId =                 value; return; }
	public void setGwDocumentTypeId(Long value)           { GwDocumentTypeId =           value; return; }
	public void setGwFileFmtId(Long value)                { GwFileFmtId =                value; return; }
	public void setEzBuyerId(Long value)                  { EzBuyerId =                  value; return; }
	public void setEzSupplierId(Long value)               { EzSupplierId =               value; return; }
	public void setContactInfoTx(String value)            { ContactInfoTx =              value; return; }
	public void setGedfAutoNotifyYn(Boolean value)           { GedfAutoNotifyYn =           value; return; }
	public void setGedfAttachmentYn(Boolean value)           { GedfAttachmentYn =           value; return; }
	public void setGedfNotifySuccessStatusYn(Boolean value)  { GedfNotifySuccessStatusYn =  value; return; }
	public void setGedfNotifyFailureStatusYn(Boolean value)  { GedfNotifyFailureStatusYn =  value; return; }
    public void setGedfNotificationEffectDate(EzDate value) { GedfNotificationEffectDate = value; return; }
	public void setGdtDocumentTypeNmTcd(Long value)       { GdtDocumentTypeNmTcd =       value; return; }
	public void setGdtDocumentTypeSn(String value)          { GdtDocumentTypeSn =          value; return; }
	public void setGdtRegeneratableYn(Boolean value)          { GdtRegeneratableYn =         value; return; }
	public void setGdtImportableYn(Boolean value)             { GdtImportableYn =            value; return; }
	public void setGdtBuyerExportableYn(Boolean value)        { GdtBuyerExportableYn =       value; return; }
	public void setGdtSellerExportableYn(Boolean value)       { GdtSellerExportableYn =      value; return; }
	public void setGdtMappableYn(Boolean value)               { GdtMappableYn =              value; return; }
	public void setGdtDisplayableYn(Boolean value)            { GdtDisplayableYn =           value; return; }
	public void setGdtSchedulableYn(Boolean value)            { GdtSchedulableYn =           value; return; }
	public void setDemandYn(Boolean value)                    { DemandYn =                   value; return; }
	public void setGffFileFormatCd(String value)           { GffFileFormatCd =            value; return; }
	public void setGffFileFormatNmTcd(Long value)        { GffFileFormatNmTcd =         value; return; }
	

	//
	// toXml
	//

	/*
	 * toXml
	 * 
	 * @param strTag XML tag to wrap string in.
	 * @param strId id passed to the start tag.
	 * @param strDescr description passed to the start tag.
	 * @param bInclKeys Include primary and/or foreign key fields of the bean if <code>true</code>, otherwise, don't.
	 * @param user used when writing the date time fields
	 * @return the bean as an XML <code>String</code>, e.g. <tt>&lt;strTag ...&gt;field1, field2, fieldn&lt;/strTag&gt;</tt>
	 * 
	 * @see com.zalvoto.supplyWeb.datastore.BeanUtility#createXmlStartTag(String,String,String)
	 * @see com.zalvoto.supplyWeb.datastore.BeanUtility#createDataTag(String,Object)
	 */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // Collects the fragments in order; the first append must be the start tag and the last the
        // end tag, or the output is not well formed.
        StringBuffer sb = new StringBuffer();
       // strId and strDescr only reach the start tag; both overloads other than this one pass null
       // for them.
       sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // When false, the ten id and code tags are left out, e.g. for an export that should show
        // only descriptive columns.
        if (bInclKeys) {
            sb.append( BeanUtility.createDataTag( "EZ_CONTACT_INFO_ID",             getEzContactInfoId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_USER_CONTACT_ID",             getEzUserContactId() ) );
            sb.append( BeanUtility.createDataTag( "GW_EMAIL_DOC_FMT_ID",            getGwEmailDocFmtId() ) );
            sb.append( BeanUtility.createDataTag( "GW_DOC_FMT_ID",                  getGwDocFmtId() ) );
            sb.append( BeanUtility.createDataTag( "GW_DOCUMENT_TYPE_ID",            getGwDocumentTypeId() ) );
            sb.append( BeanUtility.createDataTag( "GW_FILE_FMT_ID",                 getGwFileFmtId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID",                    getEzBuyerId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID",                 getEzSupplierId() ) );

            // The two code columns ride with the ids, so they disappear together with them.
            sb.append( BeanUtility.createDataTag( "GDT_DOCUMENT_TYPE_NM_TCD",       getGdtDocumentTypeNmTcd() ) );
            sb.append( BeanUtility.createDataTag( "GFF_FILE_FORMAT_NM_TCD",         getGffFileFormatNmTcd() ) );
        }
        // Everything from here to the end tag is written whatever bInclKeys is.
        sb.append( BeanUtility.createDataTag( "CONTACT_INFO_TX",              getContactInfoTx() ) );
        sb.append( BeanUtility.createDataTag( "GEDF_AUTO_NOTIFY_YN",             getGedfAutoNotifyYn() ) );
        sb.append( BeanUtility.createDataTag( "GEDF_ATTACHMENT_YN",             getGedfAttachmentYn() ) );
        sb.append( BeanUtility.createDataTag( "GEDF_NOTIFY_SUCCESS_STATUS_YN",  getGedfNotifySuccessStatusYn() ) );
        sb.append( BeanUtility.createDataTag( "GEDF_NOTIFY_FAILURE_STATUS_YN",  getGedfNotifyFailureStatusYn() ) );
        // Uses the createDataTag overload that takes the User, and it is the only call here that
        // does. toXml() reaches this line with user null.
        sb.append( BeanUtility.createDataTag( "GEDF_NOTIFICATION_EFFECT_DATE", getGedfNotificationEffectDate(), user ) );

        // Document type attributes follow in a fixed order. Reordering these lines changes the
        // order of tags in the output.
        sb.append( BeanUtility.createDataTag( "GDT_DOCUMENT_TYPE_SN",           getGdtDocumentTypeSn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_REGENERATABLE_YN",           getGdtRegeneratableYn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_IMPORTABLE_YN",              getGdtImportableYn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_BUYER_EXPORTABLE_YN",        getGdtBuyerExportableYn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_SELLER_EXPORTABLE_YN",        getGdtSellerExportableYn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_MAPPABLE_YN",                getGdtMappableYn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_DISPLAYABLE_YN",             getGdtDisplayableYn() ) );
        sb.append( BeanUtility.createDataTag( "GDT_SCHEDULABLE_YN",             getGdtSchedulableYn() ) );
        sb.append( BeanUtility.createDataTag( "DEMAND_YN",                      getDemandYn() ) );
        sb.append( BeanUtility.createDataTag( "GFF_FILE_FORMAT_CD",             getGffFileFormatCd() ) );
        // Closes with the same strTag passed to the start tag, so the pair matches even when
        // strTag is null.
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        return sb.toString();
	}


	//

	/*
	 * toXml
	 * 
	 * @return the bean as an XML <code>String</code>, including the key fields
	 */
    public String toXml()
    {
		// Full dump for debugging: keys included, with null tag, id, description and user.
		return this.toXml(null, null, null, true, null);
	}

	//

	/*
	 * toXml
	 * 
	 * @param strTag XML tag to wrap string in.
	 * @param bInclKeys include the key fields if <code>true</code>
	 * @param user used when writing the date time fields
	 * @return the bean as an XML <code>String</code>
	 * 
	 * @see #toXml(String,String,String,boolean,User)
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Same as the five-argument form with null id and description, e.g. toXml("row", false, u)
		// writes the non-key columns inside the "row" tag.
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	//
	// toString
	//

    public String toString()
    {
		// The string holds every column, ids included, so anything that logs the bean logs all of
		// them.
		return this.toXml();
	}

	//
	// equals
	//

    public boolean equals( Object obj )
    {
        // Type compare only; the view has no key to compare
		if (obj == null || !(obj.getClass().getName().equals( this.getClass().getName() ) ) ) {
			// Compares exact class names, so a subclass instance is unequal even though it is also
			// a GwGdfEmailDocFmtViewBean.
			return false;
		}

        return true;
	}

	//
	// hashCode
	//

    public int hashCode()
    {
        // HashCodeBuilder with nothing appended returns its fixed starting value, so every
        // instance gets the same hash. This matches equals, which also treats all instances alike,
        // so a HashSet of these beans keeps at most one.
        return new HashCodeBuilder().toHashCode();
    }
}
