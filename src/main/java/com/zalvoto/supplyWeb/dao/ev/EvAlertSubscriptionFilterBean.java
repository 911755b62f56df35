/*
 * Turns the alert subscription bean into a query filter. For each of eight columns it holds a
 * comparison operator, which starts as IS_EQUAL, and a list of extra values, while the single
 * value for each column stays in the inherited fields. Callers pick an operator with setOpX and
 * add values with addX, and a query builder can read both back through getOpX and getXParams.
 * resetOps puts every operator back to IS_EQUAL and empties every list, so one instance can be
 * reused between queries.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvAlertSubscriptionFilterBean extends  com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionBean {

    /**
     * Operators per column. IS_EQUAL is both the starting value and the value resetOps restores,
     * and only IS_NULL and IS_NOT_NULL change what toString prints.
     */
    protected FilterBeanOp opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzContactInfoId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    /**
     * Raw, untyped lists of extra values per column. They are created empty with the bean and
     * never replaced, so a reference returned by a getXParams method stays valid across resetOps,
     * which clears each list in place.
     */
    protected Collection colEvAlertSubscriptionId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();
    protected Collection colEzContactInfoId = new ArrayList();
    protected Collection colEvEventTypeId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();

    /**
     * Leaves every operator at IS_EQUAL and every value list empty.
     */
    public EvAlertSubscriptionFilterBean(){
    }

    public void setOpEvAlertSubscriptionId( FilterBeanOp op ){
        this.opEvAlertSubscriptionId = op;
    }

    public FilterBeanOp getOpEvAlertSubscriptionId(){
        return opEvAlertSubscriptionId;
    }

    /**
     * Boxes the primitive with Long.valueOf. Only this column has a long overload; the other id
     * columns take Long, so a primitive passed to them is autoboxed by the compiler.
     */
    public void addEvAlertSubscriptionId( long in ){
        colEvAlertSubscriptionId.add( Long.valueOf( in ) );
    }

    public void addEvAlertSubscriptionId( Long in ){
        colEvAlertSubscriptionId.add( in );
    }

    /**
     * addAll copies elements in without any type check, so any object type can enter the list. A
     * null collection throws NullPointerException, while a null Long passed to the single-value
     * overload is stored as a null element.
     */
    public void addEvAlertSubscriptionId( Collection in ){
        colEvAlertSubscriptionId.addAll( in );
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter this filter.
     */
    public Collection getEvAlertSubscriptionIdParams(){
        return colEvAlertSubscriptionId;
    }

    public void setOpEzUserContactId( FilterBeanOp op ){
        this.opEzUserContactId = op;
    }

    public FilterBeanOp getOpEzUserContactId(){
        return opEzUserContactId;
    }

    public void addEzUserContactId( Long in ){
        colEzUserContactId.add( in );
    }

    public void addEzUserContactId( Collection in ){
        colEzUserContactId.addAll( in );
    }

    public Collection getEzUserContactIdParams(){
        return colEzUserContactId;
    }

    public void setOpEzContactInfoId( FilterBeanOp op ){
        this.opEzContactInfoId = op;
    }

    public FilterBeanOp getOpEzContactInfoId(){
        return opEzContactInfoId;
    }

    public void addEzContactInfoId( Long in ){
        colEzContactInfoId.add( in );
    }

    public void addEzContactInfoId( Collection in ){
        colEzContactInfoId.addAll( in );
    }

    public Collection getEzContactInfoIdParams(){
        return colEzContactInfoId;
    }

    public void setOpEvEventTypeId( FilterBeanOp op ){
        this.opEvEventTypeId = op;
    }

    public FilterBeanOp getOpEvEventTypeId(){
        return opEvEventTypeId;
    }

    public void addEvEventTypeId( Long in ){
        colEvEventTypeId.add( in );
    }

    public void addEvEventTypeId( Collection in ){
        colEvEventTypeId.addAll( in );
    }

    public Collection getEvEventTypeIdParams(){
        return colEvEventTypeId;
    }

    public void setOpCreateUserId( FilterBeanOp op ){
        this.opCreateUserId = op;
    }

    public FilterBeanOp getOpCreateUserId(){
        return opCreateUserId;
    }

    public void addCreateUserId( Long in ){
        colCreateUserId.add( in );
    }

    public void addCreateUserId( Collection in ){
        colCreateUserId.addAll( in );
    }

    public Collection getCreateUserIdParams(){
        return colCreateUserId;
    }

    public void setOpCreateTs( FilterBeanOp op ){
        this.opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs(){
        return opCreateTs;
    }

    /**
     * Timestamp columns collect EzDate values instead of Long ids.
     */
    public void addCreateTs( EzDate in ){
        colCreateTs.add( in );
    }

    public void addCreateTs( Collection in ){
        colCreateTs.addAll( in );
    }

    public Collection getCreateTsParams(){
        return colCreateTs;
    }

    public void setOpUpdateUserId( FilterBeanOp op ){
        this.opUpdateUserId = op;
    }

    public FilterBeanOp getOpUpdateUserId(){
        return opUpdateUserId;
    }

    public void addUpdateUserId( Long in ){
        colUpdateUserId.add( in );
    }

    public void addUpdateUserId( Collection in ){
        colUpdateUserId.addAll( in );
    }

    public Collection getUpdateUserIdParams(){
        return colUpdateUserId;
    }

    public void setOpUpdateTs( FilterBeanOp op ){
        this.opUpdateTs = op;
    }

    public FilterBeanOp getOpUpdateTs(){
        return opUpdateTs;
    }

    public void addUpdateTs( EzDate in ){
        colUpdateTs.add( in );
    }

    public void addUpdateTs( Collection in ){
        colUpdateTs.addAll( in );
    }

    public Collection getUpdateTsParams(){
        return colUpdateTs;
    }

    /**
     * Touches only the operators and lists declared here; the inherited single values set on the
     * superclass are left as they were.
     */
    public void resetOps(){
        this.opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
        this.colEvAlertSubscriptionId.clear();
        this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
        this.colEzUserContactId.clear();
        this.opEzContactInfoId = FilterBeanOp.IS_EQUAL;
        this.colEzContactInfoId.clear();
        this.opEvEventTypeId = FilterBeanOp.IS_EQUAL;
        this.colEvEventTypeId.clear();
        this.opCreateUserId = FilterBeanOp.IS_EQUAL;
        this.colCreateUserId.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
        this.colUpdateUserId.clear();
        this.opUpdateTs = FilterBeanOp.IS_EQUAL;
        this.colUpdateTs.clear();
    }

    /**
     * A column is listed when its inherited value is set, or when its operator is IS_NULL or
     * IS_NOT_NULL, since those operators need no value. The id column counts as set when it is not
     * -1L, the others when non-null. For example, a null EzUserContactId with op IS_NULL still
     * prints "EzUserContactId=[null];op=[" plus the op name plus "], ". Every entry ends with ", "
     * and a '.' is appended last, so a filter with nothing set prints "EvAlertSubscription
     * filter:." The extra-value lists are never printed.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer( "EvAlertSubscription filter:" );
        if ( EvAlertSubscriptionId != -1L
            || ( this.opEvAlertSubscriptionId.equals( FilterBeanOp.IS_NULL )
                || this.opEvAlertSubscriptionId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "EvAlertSubscriptionId=[" );
            sb.append( getEvAlertSubscriptionId() );
            sb.append( "];op=[" );
            sb.append( this.opEvAlertSubscriptionId.getOpName() );
            sb.append( "], " );
        }
        if ( EzUserContactId != null
            || ( this.opEzUserContactId.equals( FilterBeanOp.IS_NULL )
                || this.opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "EzUserContactId=[" );
            sb.append( getEzUserContactId() );
            sb.append( "];op=[" );
            sb.append( this.opEzUserContactId.getOpName() );
            sb.append( "], " );
        }
        if ( EzContactInfoId != null
            || ( this.opEzContactInfoId.equals( FilterBeanOp.IS_NULL )
                || this.opEzContactInfoId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "EzContactInfoId=[" );
            sb.append( getEzContactInfoId() );
            sb.append( "];op=[" );
            sb.append( this.opEzContactInfoId.getOpName() );
            sb.append( "], " );
        }
        if ( EvEventTypeId != null
            || ( this.opEvEventTypeId.equals( FilterBeanOp.IS_NULL )
                || this.opEvEventTypeId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "EvEventTypeId=[" );
            sb.append( getEvEventTypeId() );
            sb.append( "];op=[" );
            sb.append( this.opEvEventTypeId.getOpName() );
            sb.append( "], " );
        }
        if ( CreateUserId != null
            || ( this.opCreateUserId.equals( FilterBeanOp.IS_NULL )
                || this.opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "CreateUserId=[" );
            sb.append( getCreateUserId() );
            sb.append( "];op=[" );
            sb.append( this.opCreateUserId.getOpName() );
            sb.append( "], " );
        }
        if ( CreateTs != null
            || ( this.opCreateTs.equals( FilterBeanOp.IS_NULL )
                || this.opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "CreateTs=[" );
            sb.append( getCreateTs() );
            sb.append( "];op=[" );
            sb.append( this.opCreateTs.getOpName() );
            sb.append( "], " );
        }
        if ( UpdateUserId != null
            || ( this.opUpdateUserId.equals( FilterBeanOp.IS_NULL )
                || this.opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "UpdateUserId=[" );
            sb.append( getUpdateUserId() );
            sb.append( "];op=[" );
            sb.append( this.opUpdateUserId.getOpName() );
            sb.append( "], " );
        }
        if ( UpdateTs != null
            || ( this.opUpdateTs.equals( FilterBeanOp.IS_NULL )
                || this.opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
            sb.append( "UpdateTs=[" );
            sb.append( getUpdateTs() );
            sb.append( "];op=[" );
            sb.append( this.opUpdateTs.getOpName() );
            sb.append( "], " );
        }
        sb.append( '.' );
        return sb.toString();
    }

    /**
     * Delegates to the superclass without comparing the operator or list fields declared here;
     * hashCode delegates the same way, so the two stay consistent.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }

    public int hashCode(){
        return super.hashCode();
    }

}
