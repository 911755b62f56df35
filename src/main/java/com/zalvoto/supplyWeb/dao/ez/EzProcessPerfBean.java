/*
 * Holds one EZ_PROCESS_PERF row, which stores class, method, process and JSP names with an average
 * time and an access count, and renders it as XML. Every toXml overload and toString lead to the
 * five-argument toXml, which emits the start tag, then the optional user ids and the two counters,
 * then the timestamps and the four names, then the end tag. equals and hashCode use
 * EzProcessPerfId alone, the same value getPk returns. Outside this package the id can be set only
 * through the eleven-argument constructor, because its setters are package-private.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for table EZ_PROCESS_PERF
 *
*/
public class EzProcessPerfBean implements Exportable, Serializable {

    public static final String tableName = "EZ_PROCESS_PERF";

    /**
     * Starts at -1; the six-argument constructor never sets it, so only the full constructor,
     * setPk or setEzProcessPerfId give it another value.
     */
    protected long EzProcessPerfId = -1;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String ClassNm = null;
    protected String MethodNm = null;
    protected String ProcessNm = null;
    protected String JspNm = null;
    /**
     * Boxed so an unknown value is null rather than zero; nothing here computes or updates either
     * counter, so callers supply both.
     */
    protected Long AverageTimeNo = null;
    protected Long TimesAccessNo = null;

    public EzProcessPerfBean() {
        super();
    }

    /**
     * Fills only the six descriptive fields, leaving the id at -1 and the four audit fields null.
     */
    public EzProcessPerfBean( String ClassNm ,String MethodNm ,String ProcessNm ,String JspNm ,Long AverageTimeNo ,Long TimesAccessNo ){
        this.ClassNm = ClassNm;
        this.MethodNm = MethodNm;
        this.ProcessNm = ProcessNm;
        this.JspNm = JspNm;
        this.AverageTimeNo = AverageTimeNo;
        this.TimesAccessNo = TimesAccessNo;
    }

    /**
     * Arguments are positional: the id, then the create user and timestamp, then the update user
     * and timestamp, then the six descriptive fields in the order they are declared.
     */
    public EzProcessPerfBean( long EzProcessPerfId ,Long CreateUserId ,EzDate CreateTs ,Long UpdateUserId ,EzDate UpdateTs , String ClassNm ,String MethodNm ,String ProcessNm ,String JspNm ,Long AverageTimeNo ,Long TimesAccessNo ){
        this.EzProcessPerfId = EzProcessPerfId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ClassNm = ClassNm;
        this.MethodNm = MethodNm;
        this.ProcessNm = ProcessNm;
        this.JspNm = JspNm;
        this.AverageTimeNo = AverageTimeNo;
        this.TimesAccessNo = TimesAccessNo;
    }

    public long getPk(){
        return EzProcessPerfId;
    }

    public long getEzProcessPerfId(){
        return EzProcessPerfId;
    }

    public Long getCreateUserId(){
        return CreateUserId;
    }

    public EzDate getCreateTs(){
        return CreateTs;
    }

    public Long getUpdateUserId(){
        return UpdateUserId;
    }

    public EzDate getUpdateTs(){
        return UpdateTs;
    }

    public String getClassNm(){
        return ClassNm;
    }

    public String getMethodNm(){
        return MethodNm;
    }

    public String getProcessNm(){
        return ProcessNm;
    }

    public String getJspNm(){
        return JspNm;
    }

    public Long getAverageTimeNo(){
        return AverageTimeNo;
    }

    public Long getTimesAccessNo(){
        return TimesAccessNo;
    }

    void setPk( long value ){
        this.EzProcessPerfId = value;
    }

    /**
     * A null argument is stored as -1, the starting value, so a cleared id looks like one never
     * set.
     */
    void setEzProcessPerfId( Long value ){
        this.EzProcessPerfId = value == null ? -1 : value;
    }

    void setEzProcessPerfId( long value ){
        this.EzProcessPerfId = value;
    }

    public void setCreateUserId( Long value ){
        this.CreateUserId = value;
    }

    public void setCreateTs( EzDate value ){
        this.CreateTs = value;
    }

    public void setUpdateUserId( Long value ){
        this.UpdateUserId = value;
    }

    public void setUpdateTs( EzDate value ){
        this.UpdateTs = value;
    }

    public void setClassNm( String value ){
        this.ClassNm = value;
    }

    public void setMethodNm( String value ){
        this.MethodNm = value;
    }

    public void setProcessNm( String value ){
        this.ProcessNm = value;
    }

    public void setJspNm( String value ){
        this.JspNm = value;
    }

    public void setAverageTimeNo( Long value ){
        this.AverageTimeNo = value;
    }

    public void setTimesAccessNo( Long value ){
        this.TimesAccessNo = value;
    }

    /**
     * Transforms the data to XML and includes fields CreateUserId,UpdateUserId,AverageTimeNo,TimesAccessNo if includeKeys is true
     * @param tag
     * @param includeKeys
     * @return XML table tag and fields
     */
    public String toXml(String tag, String id, String title, boolean includeKeys, User ownerUser ){
        StringBuffer buff = new StringBuffer();
        buff.append( BeanUtility.createXmlStartTag( tag , id, title));
        // includeKeys also gates AVERAGE_TIME_NO and TIMES_ACCESS_NO, so toXml(tag, false, user)
        // drops both counters along with the user ids and keeps only the timestamps and the four
        // names.
        if( includeKeys ){
            buff.append( BeanUtility.createDataTag( "CREATE_USER_ID" , getCreateUserId() ) );
            buff.append( BeanUtility.createDataTag( "UPDATE_USER_ID" , getUpdateUserId() ) );
            buff.append( BeanUtility.createDataTag( "AVERAGE_TIME_NO" , getAverageTimeNo() ) );
            buff.append( BeanUtility.createDataTag( "TIMES_ACCESS_NO" , getTimesAccessNo() ) );
        }
        // Only the timestamp tags get ownerUser; from the no-argument toXml it arrives as null.
        buff.append( BeanUtility.createDataTag( "CREATE_TS" , getCreateTs(), ownerUser ) );
        buff.append( BeanUtility.createDataTag( "UPDATE_TS" , getUpdateTs(), ownerUser ) );
        buff.append( BeanUtility.createDataTag( "CLASS_NM" , getClassNm() ) );
        buff.append( BeanUtility.createDataTag( "METHOD_NM" , getMethodNm() ) );
        buff.append( BeanUtility.createDataTag( "PROCESS_NM" , getProcessNm() ) );
        buff.append( BeanUtility.createDataTag( "JSP_NM" , getJspNm() ) );
        buff.append( BeanUtility.createXmlEndTag( tag ) );
        return buff.toString();
    }

    /**
     * Transforms the data to XML including the key fields
     * @return XML table tag and fields
     */
    public String toXml(){
        return toXml( null ,null, null, true, null);
    }

    public String toXml( String tag, boolean includeKeys, User ownerUser ){
        return toXml( tag,null, null, includeKeys, ownerUser );
    }

    /**
     * Returns the full XML with includeKeys true, so the counters and user ids always appear in
     * it.
     */
    public String toString(){
        return this.toXml();
    }

    /**
    * Compares this bean to the given object by class name and primary key.
    * @param obj  object to compare to
    * @return if is equal
    */
    public boolean equals(Object obj){
        // Compares class names instead of using instanceof, so a subclass instance and a plain
        // bean are never equal in either direction.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        EzProcessPerfBean other = (EzProcessPerfBean)obj;

        // Only the primary key counts: beans with ids 12 and 12 are equal even when their names or
        // counters differ, and two beans still at -1 are equal too.
        if( this.getEzProcessPerfId() != other.getEzProcessPerfId() )
            return false;

        return true;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    public int hashCode(){
        // Hashes the id alone to match equals; changing the id while the bean is a HashMap key or
        // HashSet member leaves it under the old hash.
        return new HashCodeBuilder()
            .append( this.getEzProcessPerfId() )
            .toHashCode();
    }

}
