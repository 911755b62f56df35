package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** The RlFlexFieldReqDataFilterBean class holds RlFlexFieldReqDataBean properties.
 * It also has a Collection and FilterBeanOperator counterpart to each property
 * that allows the developer to build WHERE LOGIC into their queries
 * that use this filter.*/
public class RlFlexFieldReqDataFilterBean extends RlFlexFieldReqDataBean {

	protected FilterBeanOp opRlFlexFieldReqDataId; 
	protected FilterBeanOp opRlRequirementId; 
	protected FilterBeanOp opEzFlexFieldDefnId; 
	protected FilterBeanOp opCreateTs; 
	protected FilterBeanOp opCreateUserId; 
	protected FilterBeanOp opUpdateTs; 
	protected FilterBeanOp opUpdateUserId; 
	protected FilterBeanOp opFlexFieldDataTx;

	protected Collection colRlFlexFieldReqDataId;
	protected Collection colRlRequirementId;
	protected Collection colEzFlexFieldDefnId;
	protected Collection colCreateTs;
	protected Collection colCreateUserId;
	protected Collection colUpdateTs;
	protected Collection colUpdateUserId;
	protected Collection colFlexFieldDataTx;
	
	public RlFlexFieldReqDataFilterBean(){

		super();

		opRlFlexFieldReqDataId = FilterBeanOp.IS_EQUAL; 
		opRlRequirementId = FilterBeanOp.IS_EQUAL; 
		opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL; 
		opCreateTs = FilterBeanOp.IS_EQUAL; 
		opCreateUserId = FilterBeanOp.IS_EQUAL; 
		opUpdateTs = FilterBeanOp.IS_EQUAL; 
		opUpdateUserId = FilterBeanOp.IS_EQUAL; 
		opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;

		colRlFlexFieldReqDataId = new ArrayList();
		colRlRequirementId = new ArrayList();
		colEzFlexFieldDefnId = new ArrayList();
		colCreateTs = new ArrayList();
		colCreateUserId = new ArrayList();
		colUpdateTs = new ArrayList();
		colUpdateUserId = new ArrayList();
		colFlexFieldDataTx = new ArrayList();
	}

	public void setOpRlFlexFieldReqDataId( FilterBeanOp op ){
		this.opRlFlexFieldReqDataId = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addRlFlexFieldReqDataId method */
	public FilterBeanOp getOpRlFlexFieldReqDataId(){
		return opRlFlexFieldReqDataId;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addRlFlexFieldReqDataId( long in ){
		colRlFlexFieldReqDataId.add( new Long( in ) );
	}	
	public void addRlFlexFieldReqDataId( Long in ){
		colRlFlexFieldReqDataId.add( in );
	}
	/** Add a collection to the existing collection list of Longs */
	public void addRlFlexFieldReqDataId( Collection in ){
		colRlFlexFieldReqDataId.addAll( in );
	}
	public Collection getRlFlexFieldReqDataIdParams(){
		return colRlFlexFieldReqDataId;
	}

	public void setOpRlRequirementId( FilterBeanOp op ){
		this.opRlRequirementId = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addRlRequirementId method */
	public FilterBeanOp getOpRlRequirementId(){
		return opRlRequirementId;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addRlRequirementId( Long in ){
		colRlRequirementId.add( in );
	}
	/** Add a collection to the existing collection list of Longs */
	public void addRlRequirementId( Collection in ){
		colRlRequirementId.addAll( in );
	}
	public Collection getRlRequirementIdParams(){
		return colRlRequirementId;
	}

	public void setOpEzFlexFieldDefnId( FilterBeanOp op ){
		this.opEzFlexFieldDefnId = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addEzFlexFieldDefnId method */
	public FilterBeanOp getOpEzFlexFieldDefnId(){
		return opEzFlexFieldDefnId;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addEzFlexFieldDefnId( Long in ){
		colEzFlexFieldDefnId.add( in );
	}
	/** Add a collection to the existing collection list of Longs */
	public void addEzFlexFieldDefnId( Collection in ){
		colEzFlexFieldDefnId.addAll( in );
	}
	public Collection getEzFlexFieldDefnIdParams(){
		return colEzFlexFieldDefnId;
	}

	public void setOpCreateTs( FilterBeanOp op ){
		this.opCreateTs = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addCreateTs method */
	public FilterBeanOp getOpCreateTs(){
		return opCreateTs;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addCreateTs( EzDate in ){
		colCreateTs.add( in );
	}
	/** Add a collection to the existing collection list of EzDates */
	public void addCreateTs( Collection in ){
		colCreateTs.addAll( in );
	}
	public Collection getCreateTsParams(){
		return colCreateTs;
	}

	public void setOpCreateUserId( FilterBeanOp op ){
		this.opCreateUserId = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addCreateUserId method */
	public FilterBeanOp getOpCreateUserId(){
		return opCreateUserId;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addCreateUserId( Long in ){
		colCreateUserId.add( in );
	}
	/** Add a collection to the existing collection list of Longs */
	public void addCreateUserId( Collection in ){
		colCreateUserId.addAll( in );
	}
	public Collection getCreateUserIdParams(){
		return colCreateUserId;
	}

	public void setOpUpdateTs( FilterBeanOp op ){
		this.opUpdateTs = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addUpdateTs method */
	public FilterBeanOp getOpUpdateTs(){
		return opUpdateTs;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addUpdateTs( EzDate in ){
		colUpdateTs.add( in );
	}
	/** Add a collection to the existing collection list of EzDates */
	public void addUpdateTs( Collection in ){
		colUpdateTs.addAll( in );
	}
	public Collection getUpdateTsParams(){
		return colUpdateTs;
	}

	public void setOpUpdateUserId( FilterBeanOp op ){
		this.opUpdateUserId = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addUpdateUserId method */
	public FilterBeanOp getOpUpdateUserId(){
		return opUpdateUserId;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addUpdateUserId( Long in ){
		colUpdateUserId.add( in );
	}
	/** Add a collection to the existing collection list of Longs */
	public void addUpdateUserId( Collection in ){
		colUpdateUserId.addAll( in );
	}
	public Collection getUpdateUserIdParams(){
		return colUpdateUserId;
	}

	public void setOpFlexFieldDataTx( FilterBeanOp op ){
		this.opFlexFieldDataTx = op;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use the addFlexFieldDataTx method */
	public FilterBeanOp getOpFlexFieldDataTx(){
		return opFlexFieldDataTx;
	}
	/** If the comparitor is an IN or NOT IN sql comparitor use this method */
	public void addFlexFieldDataTx( String in ){
		colFlexFieldDataTx.add( in );
	}
	/** Add a collection to the existing collection list of Strings */
	public void addFlexFieldDataTx( Collection in ){
		colFlexFieldDataTx.addAll( in );
	}
	public Collection getFlexFieldDataTxParams(){
		return colFlexFieldDataTx;
	}

	/**Used for resetting and reusing an instance of BeanFilter without having to create another
	 * instance.*/
	public void resetOps(){
		
			opRlFlexFieldReqDataId = FilterBeanOp.IS_EQUAL;
			colRlFlexFieldReqDataId.clear();
		
			opRlRequirementId = FilterBeanOp.IS_EQUAL;
			colRlRequirementId.clear();
		
			opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
			colEzFlexFieldDefnId.clear();
		
			opCreateTs = FilterBeanOp.IS_EQUAL;
			colCreateTs.clear();
		
			opCreateUserId = FilterBeanOp.IS_EQUAL;
			colCreateUserId.clear();
		
			opUpdateTs = FilterBeanOp.IS_EQUAL;
			colUpdateTs.clear();
		
			opUpdateUserId = FilterBeanOp.IS_EQUAL;
			colUpdateUserId.clear();
		
			opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;
			colFlexFieldDataTx.clear();
		
	}

	public String toString(){

		StringBuffer sb = new StringBuffer( "RlFlexFieldReqData filter:" );

		if ( RlFlexFieldReqDataId != -1L || opRlFlexFieldReqDataId.equals( FilterBeanOp.IS_NULL ) || opRlFlexFieldReqDataId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "RlFlexFieldReqDataId=[" );
			sb.append( getRlFlexFieldReqDataId() );
			sb.append( "];op=[" );
			sb.append( opRlFlexFieldReqDataId.getOpName() );
			sb.append( "], " );		
		}

		if ( RlRequirementId != null || opRlRequirementId.equals( FilterBeanOp.IS_NULL ) || opRlRequirementId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "RlRequirementId=[" );
			sb.append( getRlRequirementId() );
			sb.append( "];op=[" );
			sb.append( opRlRequirementId.getOpName() );
			sb.append( "], " );		
		}

		if ( EzFlexFieldDefnId != null || opEzFlexFieldDefnId.equals( FilterBeanOp.IS_NULL ) || opEzFlexFieldDefnId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "EzFlexFieldDefnId=[" );
			sb.append( getEzFlexFieldDefnId() );
			sb.append( "];op=[" );
			sb.append( opEzFlexFieldDefnId.getOpName() );
			sb.append( "], " );		
		}

		if ( CreateTs != null || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "CreateTs=[" );
			sb.append( getCreateTs() );
			sb.append( "];op=[" );
			sb.append( opCreateTs.getOpName() );
			sb.append( "], " );		
		}

		if ( CreateUserId != null || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "CreateUserId=[" );
			sb.append( getCreateUserId() );
			sb.append( "];op=[" );
			sb.append( opCreateUserId.getOpName() );
			sb.append( "], " );		
		}

		if ( UpdateTs != null || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "UpdateTs=[" );
			sb.append( getUpdateTs() );
			sb.append( "];op=[" );
			sb.append( opUpdateTs.getOpName() );
			sb.append( "], " );		
		}

		if ( UpdateUserId != null || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "UpdateUserId=[" );
			sb.append( getUpdateUserId() );
			sb.append( "];op=[" );
			sb.append( opUpdateUserId.getOpName() );
			sb.append( "], " );		
		}

		if ( FlexFieldDataTx != null || opFlexFieldDataTx.equals( FilterBeanOp.IS_NULL ) || opFlexFieldDataTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
		    	sb.append( "FlexFieldDataTx=[" );
			sb.append( getFlexFieldDataTx() );
			sb.append( "];op=[" );
			sb.append( opFlexFieldDataTx.getOpName() );
			sb.append( "], " );		
		}

		sb.append( '.' );

		return sb.toString();
	}
	
	/** Returns super.equals(obj)*/
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/** Returns super.hashCode()*/
	public int hashCode() {
		return super.hashCode();
	}	
}
