/*
 * Holds one SC_CONTAINER_LEVEL record: a primitive id, create and update user ids and timestamps,
 * a LevelSn text and a LevelNmTcd value. The id uses -1 to mean unset. The two-argument
 * constructor leaves it at -1, and only the package-private setters change it, with the Long
 * overload mapping null to -1. Identity rests on the id alone: equals and hashCode ignore every
 * other field, and toXml exports the other fields but not the id.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScContainerLevelBean implements Exportable, Serializable {

    public static final String tableName = "SC_CONTAINER_LEVEL";

    /**
     * The id is a primitive, so it can never be null; -1 marks a bean whose id has not been
     * assigned.
     */
    protected long ScContainerLevelId = -1;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String LevelSn = null;
    protected Long LevelNmTcd = null;

    public ScContainerLevelBean () {}

    /**
     * Sets only the two level values, leaving the id at -1 and the audit fields null. Any two
     * beans built this way compare equal even when their LevelSn values differ.
     */
    public ScContainerLevelBean (String LevelSn, Long LevelNmTcd) {
        this.LevelSn = LevelSn;
        this.LevelNmTcd = LevelNmTcd;
    }

        public ScContainerLevelBean (long ScContainerLevelId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String LevelSn, Long LevelNmTcd) {
        this.ScContainerLevelId = ScContainerLevelId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.LevelSn = LevelSn;
        this.LevelNmTcd = LevelNmTcd;
    }

        /**
         * Returns the same value as getScContainerLevelId.
         */
        public long getPk() {
            return ScContainerLevelId;
        }

    public long getScContainerLevelId() {
        return ScContainerLevelId;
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
    public String getLevelSn() {
        return LevelSn;
    }
    public Long getLevelNmTcd() {
        return LevelNmTcd;
    }
            /**
             * The id setters have package access, so only code in this package can change the id.
             */
            void setPk(long value) {
            ScContainerLevelId = value;
        }

            /**
             * null becomes -1, the unset marker. A Long argument picks this overload and a
             * primitive long picks the one below; for example, setScContainerLevelId((Long) null)
             * stores -1.
             */
            void setScContainerLevelId(Long value) {
                this.ScContainerLevelId = (value == null) ? -1 : value;
            }
        void setScContainerLevelId (long value) {
        this.ScContainerLevelId = value;
    }
    public void setCreateUserId (Long value) {
        this.CreateUserId = value;
    }
    public void setCreateTs (EzDate value) {
        this.CreateTs = value;
    }
    public void setUpdateUserId (Long value) {
        this.UpdateUserId = value;
    }
    public void setUpdateTs (EzDate value) {
        this.UpdateTs = value;
    }
    public void setLevelSn (String value) {
        this.LevelSn = value;
    }
    public void setLevelNmTcd (Long value) {
        this.LevelNmTcd = value;
    }

    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // The key block holds the two user ids and LevelNmTcd. ScContainerLevelId is written in
        // neither block, so the export never carries the level's own id.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("LEVEL_NM_TCD", getLevelNmTcd()));
        }
        // Both timestamps are formatted with the user argument, which is null when the call comes
        // through toXml().
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("LEVEL_SN", getLevelSn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null,  bInclKeys, user);
    }

    @Override
    public String toString() {
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id decides equality. Two beans with id 7 are equal even if their LevelSn
        // differs, and two beans still at -1 are equal as well.
        if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
        ScContainerLevelBean bean2 = (ScContainerLevelBean)obj;
        if (this.getScContainerLevelId() != bean2.getScContainerLevelId()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, matching equals.
        return new HashCodeBuilder().append(getScContainerLevelId()).toHashCode();
    }

}
