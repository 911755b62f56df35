package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * JavaBean class for the EZ_NOTE_LINE table.
 */
public class EzNoteLineBean implements Exportable, Serializable {

    /**
     * Table name this bean maps to.
     */
    public final static String tableName = "EZ_NOTE_LINE";

	/**
	 * -1 marks a row that has no primary key yet. getPk, equals and hashCode all read this value.
	 */
	protected long EzNoteLineId = -1;
	/**
	 * EzNoteId holds the id of the EZ_NOTE row. Unlike this bean's own key, it may be null.
	 */
	protected Long EzNoteId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long NoteLineNo = null;
	protected String NoteTx = null;

    public EzNoteLineBean() {
    }

	/**
	 * The constructor for a new line. The key stays -1 and the audit fields stay null.
	 */
	public EzNoteLineBean(Long EzNoteId, Long NoteLineNo, String NoteTx) {
		this.EzNoteId = EzNoteId;
		this.NoteLineNo = NoteLineNo;
		this.NoteTx = NoteTx;
	}

	/**
	 * Full constructor: takes every column, including the primary key and audit fields, as read
	 * from a row.
	 */
	public EzNoteLineBean(long EzNoteLineId, Long EzNoteId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long NoteLineNo, String NoteTx) {
		this.EzNoteLineId = EzNoteLineId;
		this.EzNoteId = EzNoteId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.NoteLineNo = NoteLineNo;
		this.NoteTx = NoteTx;
	}

	/**
	 * Same value as getEzNoteLineId. This is the key accessor shared by all beans.
	 */
	public long getPk() {
		return this.EzNoteLineId;
	}

	public long getEzNoteLineId() {
		return this.EzNoteLineId;
	}

	public Long getEzNoteId() {
		return this.EzNoteId;
	}

	public Long getCreateUserId() {
		return this.CreateUserId;
	}

	public EzDate getCreateTs() {
		return this.CreateTs;
	}

	public Long getUpdateUserId() {
		return this.UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return this.UpdateTs;
	}

	public Long getNoteLineNo() {
		return this.NoteLineNo;
	}

	public String getNoteTx() {
		return this.NoteTx;
	}

	/**
	 * Package-private, so only code in this package can assign the key.
	 */
	void setPk(long value) {
        this.EzNoteLineId = value;
    }

	/**
	 * A null key is stored as -1, the same marker a new bean starts with.
	 */
	void setEzNoteLineId(Long value) {
        this.EzNoteLineId = (value == null) ? -1 : value;
    }

	void setEzNoteLineId(long value) {
        this.EzNoteLineId = value;
    }


	public void setEzNoteId(Long value) {
        this.EzNoteId = value;
    }

	public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

	public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

	public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

	public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

	public void setNoteLineNo(Long value) {
        this.NoteLineNo = value;
    }

	public void setNoteTx(String value) {
        this.NoteTx = value;
    }

    /**
     * Transform the bean to an XML string.  The caller can specify the name
     * of the outer tag and an optional ID for the data, and whether some keys
     * are to be included in the XML.
     *
     * @param strTag name of the outer XML tag
     * @param strId id of the data
     * @param strDescr descriptive name
     * @param bInclKeys if true, tags are added for the key fields
     * @param user the user for correct date formatting
     */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        // The line's own key is never written. EZ_NOTE_ID and NOTE_LINE_NO are written only with
        // keys.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When keys are excluded, the output keeps only the timestamps and the note text.
		if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        sb.append(BeanUtility.createDataTag("NOTE_LINE_NO", getNoteLineNo()));
		}
        // Dates are formatted for the given user. toXml() passes null here.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("NOTE_TX", getNoteTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Transform the bean to an XML string.  Keys are included.
     * No tag name is specified for the XML data, and no special ID is
     * assigned to the data.
     *
     * @return an XML representation of the data.
     */
    public String toXml() {
        // Passes a null tag, id and description, includes keys and passes no user for date
        // formatting.
        return toXml(null, null, null, true, null);
    }

    /**
     * Transform the bean to an XML string.  Keys can be optionally included.
     * No special ID is assigned to the data.
     *
     * @param strTag name of the outer XML tag
     * @param bInclKeys if true, the key fields are included
     * @param user the user for correct date formatting
     * @return an XML representation of the data.
     */
	@Override
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * String representation of the bean
     */
    public String toString() {
        // Shows the full XML with keys included, note text too.
        return toXml();
    }

	public boolean equals(Object obj) {
		// Class names are compared, not instanceof, so a subclass instance never equals a bean of
		// this class.
		if (obj.getClass().getName().equals(getClass().getName()) == false)
			return false;

		EzNoteLineBean bean2 = (EzNoteLineBean) obj;
		// Only the line's own key is compared. EzNoteId, NoteLineNo and text are ignored, and two
		// unsaved lines holding -1 are equal.
		if (getEzNoteLineId() != bean2.getEzNoteLineId())
			return false;

		return true;
	}

	public int hashCode() {
		// Built from the key alone, matching equals.
		return (new HashCodeBuilder().append(getEzNoteLineId()).toHashCode());
	}
}
