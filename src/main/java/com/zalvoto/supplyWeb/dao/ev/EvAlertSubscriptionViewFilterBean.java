/*
 * Extends a view bean, whose single value per column is inherited, with filter criteria for each
 * of its sixteen columns: an operator that defaults to IS_EQUAL, and a list of extra parameter
 * values. Callers set operators with setOp* and add values with add*, and a query builder reads
 * them back through getOp* and get*Params. resetOps puts every operator and list back to its
 * starting state but leaves the inherited values alone. toString describes each column that has
 * either an inherited value or a null-test operator. equals and hashCode only delegate to the
 * superclass.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column has the same five members, a setter and getter for its operator plus two adders and
 * a list getter; a new column needs all five, plus its lines in resetOps and toString.
 */
public class EvAlertSubscriptionViewFilterBean extends EvAlertSubscriptionViewBean
{
  /**
   * Every operator starts as IS_EQUAL, and resetOps assigns the same constant, so a changed
   * default must be changed in both places or a reset filter will differ from a new one.
   */
  protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzContactInfoId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzUserTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerAlertYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opSupplierAlertYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEventTypeNmTcd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opAdminYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opContactInfoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;
  

  /**
   * The lists are raw ArrayLists, so they keep insertion order and accept duplicates, nulls and
   * elements of any type; the typed add methods are the only place a type is enforced. Nothing
   * shown ever reassigns these fields, which is why a list obtained from a get*Params call stays
   * tied to this filter.
   */
  protected Collection colEvEventTypeId = new ArrayList();
  protected Collection colEvAlertSubscriptionId = new ArrayList();
  protected Collection colEzUserContactId = new ArrayList();
  protected Collection colEzContactInfoId = new ArrayList();
  protected Collection colEzUserTypeId = new ArrayList();
  protected Collection colEzBuyerId = new ArrayList();
  protected Collection colEzSupplierId = new ArrayList();
  protected Collection colSeRstrctGrpId = new ArrayList();
  protected Collection colBuyerAlertYn = new ArrayList();
  protected Collection colSupplierAlertYn = new ArrayList();
  protected Collection colEventTypeNmTcd = new ArrayList();
  protected Collection colUserNm = new ArrayList();
  protected Collection colAdminYn = new ArrayList();
  protected Collection colContactInfoTx = new ArrayList();
  protected Collection colPfCarrierId = new ArrayList();
  protected Collection colInLocaleId = new ArrayList();
  

  

  /**
   * The operator is stored as given, with no check; keep it non-null, because toString calls
   * equals on every operator and would throw NullPointerException on a null one.
   */
  public void setOpEvEventTypeId( FilterBeanOp op ) { this.opEvEventTypeId = op; }
  public FilterBeanOp getOpEvEventTypeId() { return this.opEvEventTypeId; } 
  /**
   * Appends one value even if it is null; calling it twice with 7L stores 7L twice.
   */
  public void addEvEventTypeId( Long in ){ this.colEvEventTypeId.add( in ); }
  /**
   * ArrayList.addAll copies the elements in the given order and throws NullPointerException when
   * the collection itself is null; a raw Collection lets elements of any type through.
   */
  public void addEvEventTypeId( Collection in ){ this.colEvEventTypeId.addAll( in ); }
  /**
   * Returns the live list, not a copy: a caller that adds to or clears it changes this filter, and
   * a later resetOps empties a list the caller still holds.
   */
  public Collection getEvEventTypeIdParams() { return this.colEvEventTypeId; }


  /**
   * Same pattern as EvEventTypeId; the values are Long.
   */
  public void setOpEvAlertSubscriptionId( FilterBeanOp op ) { this.opEvAlertSubscriptionId = op; }
  public FilterBeanOp getOpEvAlertSubscriptionId() { return this.opEvAlertSubscriptionId; } 
  public void addEvAlertSubscriptionId( Long in ){ this.colEvAlertSubscriptionId.add( in ); }
  public void addEvAlertSubscriptionId( Collection in ){ this.colEvAlertSubscriptionId.addAll( in ); }
  public Collection getEvAlertSubscriptionIdParams() { return this.colEvAlertSubscriptionId; }


  /**
   * Same pattern; the values are Long.
   */
  public void setOpEzUserContactId( FilterBeanOp op ) { this.opEzUserContactId = op; }
  public FilterBeanOp getOpEzUserContactId() { return this.opEzUserContactId; } 
  public void addEzUserContactId( Long in ){ this.colEzUserContactId.add( in ); }
  public void addEzUserContactId( Collection in ){ this.colEzUserContactId.addAll( in ); }
  public Collection getEzUserContactIdParams() { return this.colEzUserContactId; }


  public void setOpEzContactInfoId( FilterBeanOp op ) { this.opEzContactInfoId = op; }
  public FilterBeanOp getOpEzContactInfoId() { return this.opEzContactInfoId; } 
  public void addEzContactInfoId( Long in ){ this.colEzContactInfoId.add( in ); }
  public void addEzContactInfoId( Collection in ){ this.colEzContactInfoId.addAll( in ); }
  public Collection getEzContactInfoIdParams() { return this.colEzContactInfoId; }


  /**
   * Same pattern; the values are Long.
   */
  public void setOpEzUserTypeId( FilterBeanOp op ) { this.opEzUserTypeId = op; }
  public FilterBeanOp getOpEzUserTypeId() { return this.opEzUserTypeId; } 
  public void addEzUserTypeId( Long in ){ this.colEzUserTypeId.add( in ); }
  public void addEzUserTypeId( Collection in ){ this.colEzUserTypeId.addAll( in ); }
  public Collection getEzUserTypeIdParams() { return this.colEzUserTypeId; }


  public void setOpEzBuyerId( FilterBeanOp op ) { this.opEzBuyerId = op; }
  public FilterBeanOp getOpEzBuyerId() { return this.opEzBuyerId; } 
  public void addEzBuyerId( Long in ){ this.colEzBuyerId.add( in ); }
  public void addEzBuyerId( Collection in ){ this.colEzBuyerId.addAll( in ); }
  public Collection getEzBuyerIdParams() { return this.colEzBuyerId; }


  public void setOpEzSupplierId( FilterBeanOp op ) { this.opEzSupplierId = op; }
  public FilterBeanOp getOpEzSupplierId() { return this.opEzSupplierId; } 
  public void addEzSupplierId( Long in ){ this.colEzSupplierId.add( in ); }
  public void addEzSupplierId( Collection in ){ this.colEzSupplierId.addAll( in ); }
  public Collection getEzSupplierIdParams() { return this.colEzSupplierId; }


  /**
   * Same pattern; the values are Long.
   */
  public void setOpSeRstrctGrpId( FilterBeanOp op ) { this.opSeRstrctGrpId = op; }
  public FilterBeanOp getOpSeRstrctGrpId() { return this.opSeRstrctGrpId; } 
  public void addSeRstrctGrpId( Long in ){ this.colSeRstrctGrpId.add( in ); }
  public void addSeRstrctGrpId( Collection in ){ this.colSeRstrctGrpId.addAll( in ); }
  public Collection getSeRstrctGrpIdParams() { return this.colSeRstrctGrpId; }


  /**
   * The single-value adder for this column takes Boolean, not Long, so the list holds Boolean
   * elements unless the Collection overload adds something else.
   */
  public void setOpBuyerAlertYn( FilterBeanOp op ) { this.opBuyerAlertYn = op; }
  public FilterBeanOp getOpBuyerAlertYn() { return this.opBuyerAlertYn; } 
  public void addBuyerAlertYn( Boolean in ){ this.colBuyerAlertYn.add( in ); }
  public void addBuyerAlertYn( Collection in ){ this.colBuyerAlertYn.addAll( in ); }
  public Collection getBuyerAlertYnParams() { return this.colBuyerAlertYn; }


  /**
   * Boolean-valued like BuyerAlertYn.
   */
  public void setOpSupplierAlertYn( FilterBeanOp op ) { this.opSupplierAlertYn = op; }
  public FilterBeanOp getOpSupplierAlertYn() { return this.opSupplierAlertYn; } 
  public void addSupplierAlertYn( Boolean in ){ this.colSupplierAlertYn.add( in ); }
  public void addSupplierAlertYn( Collection in ){ this.colSupplierAlertYn.addAll( in ); }
  public Collection getSupplierAlertYnParams() { return this.colSupplierAlertYn; }


  /**
   * Despite the name, the single-value adder here takes Long.
   */
  public void setOpEventTypeNmTcd( FilterBeanOp op ) { this.opEventTypeNmTcd = op; }
  public FilterBeanOp getOpEventTypeNmTcd() { return this.opEventTypeNmTcd; } 
  public void addEventTypeNmTcd( Long in ){ this.colEventTypeNmTcd.add( in ); }
  public void addEventTypeNmTcd( Collection in ){ this.colEventTypeNmTcd.addAll( in ); }
  public Collection getEventTypeNmTcdParams() { return this.colEventTypeNmTcd; }


  /**
   * The first column whose single-value adder takes String.
   */
  public void setOpUserNm( FilterBeanOp op ) { this.opUserNm = op; }
  public FilterBeanOp getOpUserNm() { return this.opUserNm; } 
  public void addUserNm( String in ){ this.colUserNm.add( in ); }
  public void addUserNm( Collection in ){ this.colUserNm.addAll( in ); }
  public Collection getUserNmParams() { return this.colUserNm; }


  /**
   * Boolean-valued like BuyerAlertYn.
   */
  public void setOpAdminYn( FilterBeanOp op ) { this.opAdminYn = op; }
  public FilterBeanOp getOpAdminYn() { return this.opAdminYn; } 
  public void addAdminYn( Boolean in ){ this.colAdminYn.add( in ); }
  public void addAdminYn( Collection in ){ this.colAdminYn.addAll( in ); }
  public Collection getAdminYnParams() { return this.colAdminYn; }


  /**
   * String-valued like UserNm.
   */
  public void setOpContactInfoTx( FilterBeanOp op ) { this.opContactInfoTx = op; }
  public FilterBeanOp getOpContactInfoTx() { return this.opContactInfoTx; } 
  public void addContactInfoTx( String in ){ this.colContactInfoTx.add( in ); }
  public void addContactInfoTx( Collection in ){ this.colContactInfoTx.addAll( in ); }
  public Collection getContactInfoTxParams() { return this.colContactInfoTx; }


  /**
   * Same pattern; the values are Long.
   */
  public void setOpPfCarrierId( FilterBeanOp op ) { this.opPfCarrierId = op; }
  public FilterBeanOp getOpPfCarrierId() { return this.opPfCarrierId; } 
  public void addPfCarrierId( Long in ){ this.colPfCarrierId.add( in ); }
  public void addPfCarrierId( Collection in ){ this.colPfCarrierId.addAll( in ); }
  public Collection getPfCarrierIdParams() { return this.colPfCarrierId; }


  /**
   * The last column; the values are Long.
   */
  public void setOpInLocaleId( FilterBeanOp op ) { this.opInLocaleId = op; }
  public FilterBeanOp getOpInLocaleId() { return this.opInLocaleId; } 
  public void addInLocaleId( Long in ){ this.colInLocaleId.add( in ); }
  public void addInLocaleId( Collection in ){ this.colInLocaleId.addAll( in ); }
  public Collection getInLocaleIdParams() { return this.colInLocaleId; }


  
  /**
   * Restores the starting state of every column's filter criteria: each operator becomes IS_EQUAL
   * and each list is cleared in place. The inherited single values are not touched, so after a
   * reset a filter whose EzBuyerId is 3 still reports "EzBuyerId=[3];op=[...]" in toString.
   */
  public void resetOps()
  {
      // clear() empties the existing list object instead of creating a new one, so any reference
      // handed out earlier by a get*Params call is emptied too.
      this.opEvEventTypeId = FilterBeanOp.IS_EQUAL; this.colEvEventTypeId.clear();
      this.opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL; this.colEvAlertSubscriptionId.clear();
      this.opEzUserContactId = FilterBeanOp.IS_EQUAL; this.colEzUserContactId.clear();
      this.opEzContactInfoId = FilterBeanOp.IS_EQUAL; this.colEzContactInfoId.clear();
      this.opEzUserTypeId = FilterBeanOp.IS_EQUAL; this.colEzUserTypeId.clear();
      this.opEzBuyerId = FilterBeanOp.IS_EQUAL; this.colEzBuyerId.clear();
      this.opEzSupplierId = FilterBeanOp.IS_EQUAL; this.colEzSupplierId.clear();
      this.opSeRstrctGrpId = FilterBeanOp.IS_EQUAL; this.colSeRstrctGrpId.clear();
      this.opBuyerAlertYn = FilterBeanOp.IS_EQUAL; this.colBuyerAlertYn.clear();
      this.opSupplierAlertYn = FilterBeanOp.IS_EQUAL; this.colSupplierAlertYn.clear();
      this.opEventTypeNmTcd = FilterBeanOp.IS_EQUAL; this.colEventTypeNmTcd.clear();
      this.opUserNm = FilterBeanOp.IS_EQUAL; this.colUserNm.clear();
      this.opAdminYn = FilterBeanOp.IS_EQUAL; this.colAdminYn.clear();
      this.opContactInfoTx = FilterBeanOp.IS_EQUAL; this.colContactInfoTx.clear();
      this.opPfCarrierId = FilterBeanOp.IS_EQUAL; this.colPfCarrierId.clear();
      this.opInLocaleId = FilterBeanOp.IS_EQUAL; this.colInLocaleId.clear();
      
  }


  
  /**
   * Builds a one-line description from the inherited values and the operators only; nothing in the
   * get*Params lists appears in it.
   */
  public String toString()
  {
    // StringBuffer is the synchronized builder, but the fields it reads are not guarded, so the
    // text is only consistent when no other thread is changing the filter.
    StringBuffer sb = new StringBuffer( "EvAlertSubscriptionView filter:" );
    {
      // A column is printed when its inherited value is set, or when its operator is IS_NULL or
      // IS_NOT_NULL, which need no value. For example, with EvEventTypeId null and op IS_NULL, the
      // output gains "EvEventTypeId=[null];op=[" then getOpName() then "], ", because
      // StringBuffer.append writes a null reference as "null". With a null value and IS_EQUAL the
      // column is skipped.
      if ( this.EvEventTypeId != null ||
           this.opEvEventTypeId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEvEventTypeId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EvEventTypeId=[" ).append( this.getEvEventTypeId() );
        // getOpName supplies the operator's text, so the printed form follows FilterBeanOp rather
        // than this class.
        sb.append( "];op=[").append( this.opEvEventTypeId.getOpName() ).append( "], " ); }

      if ( this.EvAlertSubscriptionId != null ||
           this.opEvAlertSubscriptionId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEvAlertSubscriptionId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EvAlertSubscriptionId=[" ).append( this.getEvAlertSubscriptionId() );
        sb.append( "];op=[").append( this.opEvAlertSubscriptionId.getOpName() ).append( "], " ); }

      if ( this.EzUserContactId != null ||
           this.opEzUserContactId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EzUserContactId=[" ).append( this.getEzUserContactId() );
        sb.append( "];op=[").append( this.opEzUserContactId.getOpName() ).append( "], " ); }

      if ( this.EzContactInfoId != null ||
           this.opEzContactInfoId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEzContactInfoId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EzContactInfoId=[" ).append( this.getEzContactInfoId() );
        sb.append( "];op=[").append( this.opEzContactInfoId.getOpName() ).append( "], " ); }

      if ( this.EzUserTypeId != null ||
           this.opEzUserTypeId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEzUserTypeId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EzUserTypeId=[" ).append( this.getEzUserTypeId() );
        sb.append( "];op=[").append( this.opEzUserTypeId.getOpName() ).append( "], " ); }

      if ( this.EzBuyerId != null ||
           this.opEzBuyerId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EzBuyerId=[" ).append( this.getEzBuyerId() );
        sb.append( "];op=[").append( this.opEzBuyerId.getOpName() ).append( "], " ); }

      if ( this.EzSupplierId != null ||
           this.opEzSupplierId.equals( FilterBeanOp.IS_NULL ) ||
           this.opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EzSupplierId=[" ).append( this.getEzSupplierId() );
        sb.append( "];op=[").append( this.opEzSupplierId.getOpName() ).append( "], " ); }

      if ( this.SeRstrctGrpId != null ||
           this.opSeRstrctGrpId.equals( FilterBeanOp.IS_NULL ) ||
           this.opSeRstrctGrpId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "SeRstrctGrpId=[" ).append( this.getSeRstrctGrpId() );
        sb.append( "];op=[").append( this.opSeRstrctGrpId.getOpName() ).append( "], " ); }

      // A Boolean value prints as true or false, so BuyerAlertYn set to true with IS_EQUAL gives
      // "BuyerAlertYn=[true];op=[...], ".
      if ( this.BuyerAlertYn != null ||
           this.opBuyerAlertYn.equals( FilterBeanOp.IS_NULL ) ||
           this.opBuyerAlertYn.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "BuyerAlertYn=[" ).append( this.getBuyerAlertYn() );
        sb.append( "];op=[").append( this.opBuyerAlertYn.getOpName() ).append( "], " ); }

      if ( this.SupplierAlertYn != null ||
           this.opSupplierAlertYn.equals( FilterBeanOp.IS_NULL ) ||
           this.opSupplierAlertYn.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "SupplierAlertYn=[" ).append( this.getSupplierAlertYn() );
        sb.append( "];op=[").append( this.opSupplierAlertYn.getOpName() ).append( "], " ); }

      if ( this.EventTypeNmTcd != null ||
           this.opEventTypeNmTcd.equals( FilterBeanOp.IS_NULL ) ||
           this.opEventTypeNmTcd.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "EventTypeNmTcd=[" ).append( this.getEventTypeNmTcd() );
        sb.append( "];op=[").append( this.opEventTypeNmTcd.getOpName() ).append( "], " ); }

      // String values are printed raw between the brackets, so a name that contains "]" makes the
      // output ambiguous to read.
      if ( this.UserNm != null ||
           this.opUserNm.equals( FilterBeanOp.IS_NULL ) ||
           this.opUserNm.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "UserNm=[" ).append( this.getUserNm() );
        sb.append( "];op=[").append( this.opUserNm.getOpName() ).append( "], " ); }

      if ( this.AdminYn != null ||
           this.opAdminYn.equals( FilterBeanOp.IS_NULL ) ||
           this.opAdminYn.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "AdminYn=[" ).append( this.getAdminYn() );
        sb.append( "];op=[").append( this.opAdminYn.getOpName() ).append( "], " ); }

      if ( this.ContactInfoTx != null ||
           this.opContactInfoTx.equals( FilterBeanOp.IS_NULL ) ||
           this.opContactInfoTx.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "ContactInfoTx=[" ).append( this.getContactInfoTx() );
        sb.append( "];op=[").append( this.opContactInfoTx.getOpName() ).append( "], " ); }

      if ( this.PfCarrierId != null ||
           this.opPfCarrierId.equals( FilterBeanOp.IS_NULL ) ||
           this.opPfCarrierId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "PfCarrierId=[" ).append( this.getPfCarrierId() );
        sb.append( "];op=[").append( this.opPfCarrierId.getOpName() ).append( "], " ); }

      // This is the last column check, so every printed entry, including this one, ends with ", ".
      if ( this.InLocaleId != null ||
           this.opInLocaleId.equals( FilterBeanOp.IS_NULL ) ||
           this.opInLocaleId.equals( FilterBeanOp.IS_NOT_NULL ) )
      { sb.append( "InLocaleId=[" ).append( this.getInLocaleId() );
        sb.append( "];op=[").append( this.opInLocaleId.getOpName() ).append( "], " ); }

    }
    // The period is appended after the trailing ", " of the last printed column, giving "...], ."
    // when at least one column prints and "EvAlertSubscriptionView filter:." when none do.
    sb.append('.');
    return sb.toString();
  }

  /**
   * No operator and no parameter list is read here, so whether two filters are equal is decided by
   * the superclass alone.
   */
  public boolean equals( Object obj )
  {
      // If we need equals, we need hashCode too and both need writing for this class
      return super.equals( obj );
  }
  
  /**
   * Kept consistent with equals: both delegate to the superclass and ignore the operators and
   * lists, so equal filters still share a hash code.
   */
  public int hashCode()
  {
      // If we need hashCode, we need equals too and both need writing for this class
      return super.hashCode();
  }

  


  
}
