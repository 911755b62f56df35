package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for the GW_FILE_LOG table. Two beans are equal exactly when their GwFileLogId values
 * match, so the primary key alone identifies a row. The other columns do not count toward
 * equality.
 */
public class GwFileLogBean  implements Exportable, Serializable
{
	/**
	 * Table name, kept beside the column names that toXml writes as tag names.
	 */
	public static final String tableName = "GW_FILE_LOG";
	//
	protected long		GwFileLogId			= -1L;		// primary key
	/**
	 * The foreign keys and the audit fields are boxed Longs, so null can stand for an unset
	 * column. Only the primary key is a primitive, which is why it needs the -1L marker instead.
	 */
	protected Long		GwDocumentTypeId	= null;		// foreign key
	protected Long		FromHostProfileId	= null;		// foreign key
	protected Long		ToHostProfileId		= null;		// foreign key
	protected Long		GwProcessStateId	= null;		// foreign key
	protected Long		GwFileFmtId			= null;		// foreign key
	protected Long		CreateUserId		= null;
	/**
	 * The create and update audit columns are set only by the all-fields constructor or the
	 * setters. The short constructor leaves them null.
	 */
	protected EzDate	CreateTs			= null;
	protected Long		UpdateUserId		= null;
	protected EzDate	UpdateTs			= null;
	protected String	OriginalFileNm		= null;
	protected String	SupplyWebFileNm		= null;
	protected Boolean	ProcessedYn			= null;
	protected Long		FileSizeAm			= null;

	//
	// Constructor -- construct with default values
	//

	public GwFileLogBean()
	{
		return;
	}

	//
	// Constructor -- without the primary key and audit fields
	//

	public GwFileLogBean(Long GwDocumentTypeId, Long FromHostProfileId, Long ToHostProfileId, Long GwProcessStateId,
										Long GwFileFmtId, String OriginalFileNm, String SupplyWebFileNm,
										Boolean ProcessedYn, Long FileSizeAm)

	{
		// The primary key stays at -1L, so the bean counts as not yet stored until setPk or
		// setGwFileLogId assigns a real id.
		this.GwDocumentTypeId	= GwDocumentTypeId;
		this.FromHostProfileId	= FromHostProfileId;
		this.ToHostProfileId	= ToHostProfileId;
		this.GwProcessStateId	= GwProcessStateId;
		this.GwFileFmtId		= GwFileFmtId;
		this.OriginalFileNm		= OriginalFileNm;
		this.SupplyWebFileNm	= SupplyWebFileNm;
		this.ProcessedYn		= ProcessedYn;
		this.FileSizeAm			= FileSizeAm;
		return;
	}
	//
	// Constructor -- for all fields
	//

	public GwFileLogBean(long GwFileLogId, Long GwDocumentTypeId, Long FromHostProfileId, Long ToHostProfileId,
											Long GwProcessStateId, Long GwFileFmtId, Long CreateUserId, 
											EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String OriginalFileNm,
											String SupplyWebFileNm, Boolean ProcessedYn, Long FileSizeAm)
	{
		// A caller loading an existing row passes every column here, including the key and the
		// audit values.
		this.GwFileLogId		= GwFileLogId;
		this.GwDocumentTypeId	= GwDocumentTypeId;
		this.FromHostProfileId	= FromHostProfileId;
		this.ToHostProfileId	= ToHostProfileId;
		this.GwProcessStateId	= GwProcessStateId;
		this.GwFileFmtId		= GwFileFmtId;
		this.CreateUserId		= CreateUserId;
		this.CreateTs			= CreateTs;
		this.UpdateUserId		= UpdateUserId;
		this.UpdateTs			= UpdateTs;
		this.OriginalFileNm		= OriginalFileNm;
		this.SupplyWebFileNm	= SupplyWebFileNm;
		this.ProcessedYn		= ProcessedYn;
		this.FileSizeAm			= FileSizeAm;
		return;
	}

	//
	// getters (the setters are below)
	//

	public long getPk() {
		// Same value as getGwFileLogId. Both read the one key field, so the two can never
		// disagree.
		return GwFileLogId;
	}

	/*
	 * getGwFileLogId
	 *
	 * Primary Key.
	 *
	 * <span class="jp">&#20027;&#12461;&#12540;</span>
	 *
	 * @return long value of the file log id
	 */
	public long getGwFileLogId() {
		return GwFileLogId;
	}

	/*
	 * getGwDocumentTypeId
	 *
	 * <span class="jp">&#12489;&#12461;&#12517;&#12513;&#12531;&#12488;&#12479;&#12452;&#12503;ID</span>
	 *
	 * Document Type key.
	 *
	 * @return Long value of the document type id
	 */
	public Long getGwDocumentTypeId() {
		return GwDocumentTypeId;
	}

	/*
	 * getFromHostProfileId
	 *
	 * From Host Profile key.
	 *
	 * @return Long value of the from host profile
	 */

	public Long getFromHostProfileId() {
		return FromHostProfileId;
	}

	/*
	 * getToHostProfileId
	 *
	 * To Host Profile key.
	 *
	 * @return Long value of the to host profile
	 */

	public Long getToHostProfileId() {
		return ToHostProfileId;
	}

	/*
	 * getGwProcessStateId
	 *
	 * Process State key.
	 *
	 * @return Long value of the process state id
	 */

	public Long getGwProcessStateId() {
		return GwProcessStateId;
	}

	/*
	 * getGwFileFmtId
	 *
	 * File Format key.
	 *
	 * @return Long value of the file format id
	 */

	public Long getGwFileFmtId() {
		return GwFileFmtId;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public String getOriginalFileNm() {
		return OriginalFileNm;
	}

	public String getSupplyWebFileNm() {
		return SupplyWebFileNm;
	}

	public Boolean getProcessedYn() {
		return ProcessedYn;
	}

	public Long getFileSizeAm() {
		return FileSizeAm;
	}

	//
	// package setter for the primary key
	//

	void setPk(long value)
	{
		// Package-private, so only classes in this package can assign the key after an insert.
		GwFileLogId = value;
		return;
	}

	//
	// setters
	//

	// a null id resets the primary key to its default of -1L
	void setGwFileLogId(Long value)
	{
		// Unboxing a null Long would throw a NullPointerException, so the ternary turns null into
		// the -1L "no key" marker.
		GwFileLogId = (value == null) ? -1L : value ;
		return;
	}

	/**
	 * The primitive overload takes precedence for long arguments, so no boxing or null check is
	 * involved.
	 */
	void setGwFileLogId(long value)
	{
		GwFileLogId = value;
		return;
	}

	public void setGwDocumentTypeId(Long value)
	{
		GwDocumentTypeId = value;
		return;
	}

	public void setFromHostProfileId(Long value)
	{
		FromHostProfileId = value;
		return;
	}

	public void setToHostProfileId(Long value)
	{
		ToHostProfileId = value;
		return;
	}

	public void setGwProcessStateId(Long value)
	{
		GwProcessStateId = value;
		return;
	}

	public void setGwFileFmtId(Long value)
	{
		GwFileFmtId = value;
		return;
	}

	public void setCreateUserId(Long value)
	{
		CreateUserId = value;
		return;
	}

	public void setCreateTs(EzDate value)
	{
		CreateTs = value;
		return;
	}

	public void setUpdateUserId(Long value)
	{
		UpdateUserId = value;
		return;
	}

	public void setUpdateTs(EzDate value)
	{
		UpdateTs = value;
		return;
	}

	public void setOriginalFileNm(String value)
	{
		OriginalFileNm = value;
		return;
	}

	public void setSupplyWebFileNm(String value)
	{
		SupplyWebFileNm = value;
		return;
	}

	public void setProcessedYn(Boolean value)
	{
		ProcessedYn = value;
		return;
	}
	public void setFileSizeAm(Long value)
	{
		FileSizeAm = value;
		return;
	}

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
        StringBuffer sb = new StringBuffer();
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // FILE_SIZE_AM is written only with the keys. A bInclKeys=false export therefore omits the
        // file size as well as the ids.
        if (bInclKeys) {
        	sb.append( BeanUtility.createDataTag( "GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId() ) );
        	sb.append( BeanUtility.createDataTag( "FROM_HOST_PROFILE_ID", getFromHostProfileId() ) );
        	sb.append( BeanUtility.createDataTag( "TO_HOST_PROFILE_ID", getToHostProfileId() ) );
        	sb.append( BeanUtility.createDataTag( "GW_PROCESS_STATE_ID", getGwProcessStateId() ) );
        	sb.append( BeanUtility.createDataTag( "GW_FILE_FMT_ID", getGwFileFmtId() ) );
        	sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
        	sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
        	sb.append( BeanUtility.createDataTag( "FILE_SIZE_AM", getFileSizeAm() ) );
         }
         // The two timestamps go through the User-aware overload. The other columns use the plain
         // overload. The user may be null, as the no-argument toXml passes.
         sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
         sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
         sb.append( BeanUtility.createDataTag( "ORIGINAL_FILE_NM", getOriginalFileNm() ) );
         sb.append( BeanUtility.createDataTag( "SUPPLY_WEB_FILE_NM", getSupplyWebFileNm() ) );
         sb.append( BeanUtility.createDataTag( "PROCESSED_YN", getProcessedYn() ) );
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
		// Full export with keys. The tag, id, description and user are all null, so their handling
		// is left to BeanUtility.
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
		// Shorthand that leaves the start tag's id and description null.
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	//
	// toString
	//

    public String toString()
    {
		// toString returns the full XML, including the key fields, not a short summary.
		return this.toXml();
	}

	//
	// equals
	//

    public boolean equals( Object obj )
    {
        // Type compare
		if (obj == null || !(obj.getClass().getName().equals( this.getClass().getName() ) ) ) {
			// Classes are compared by name, not with instanceof. A subclass instance is therefore
			// never equal to a GwFileLogBean, and this keeps equals symmetric.
			return false;
		}

        // Switch over to data type
        GwFileLogBean bean2 = (GwFileLogBean) obj;

		//
        // Data compare
		//

        if (this.getGwFileLogId() != bean2.getGwFileLogId() )
			return false;

		// Only the primary key is compared. Two unsaved beans both hold -1L, so they compare equal
		// even when their other columns differ.
		return true;
	}

	//
	// hashCode
	//

    public int hashCode()
    {
        // The hash uses only GwFileLogId, matching equals. Changing the key while the bean sits in
        // a HashSet or HashMap strands the entry under its old hash.
        return new HashCodeBuilder().append(this.getGwFileLogId()).toHashCode();
    }
}
