package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanConsoleVO;
import com.zalvoto.supplyWeb.kanban.KanbanPartVO;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.w3c.dom.Element;

/**
 * 
 *
 * Kanban Console XML Builder
 *
 */
public class KanbanXmlBuilder extends AbstractXmlBuilder
{
	String planner;
	Long   kbKanbanPartId;
	Long   ezBuyerSupplierId;
	Long   ezFacilityId;
	Long   ezShipToId;

	public KanbanXmlBuilder( HashMap input, Connection conn, User user )
	throws ParseException
	{
		super( input, conn, user );
	}

	/**
	 * Runs the base validation, then reads the kanban filter parameters.
	 * A value of -1 stands for 'All'.
	 */
	public void validateInputParams() throws SupplyWebMessageException, ParseException
	{
		// The base validation runs first, so its checks apply before the kanban parameters are
		// read.
		super.validateInputParams();

		planner = ArrayUtil.getString( "planner", inputParams );	
		kbKanbanPartId  = ArrayUtil.getLongId( "kbKanbanPartId", inputParams );
		ezBuyerSupplierId = ArrayUtil.getLongId( "ezBuyerSupplierId", inputParams );
		ezFacilityId = ArrayUtil.getLongId( "ezFacilityId", inputParams );
		ezShipToId = ArrayUtil.getLongId(  "ezShipToId", inputParams );

	}

	/**
	 * Build the Kanban xml document
	 */
	public void build() throws SupplyWebMessageException
	{
		Collection facilities = loadKanbanConsoleVO(conn);
		Element pullSignal = doc.createElement("pull-signal");
		doc.appendChild( pullSignal );
		Element controlArea;
		Element datas;
		// One control-area per facility group, each holding one data element per part; the receipt
		// element is always appended last, even when no parts were found.
		for(Iterator i = facilities.iterator(); i.hasNext(); ) {
			KanbanConsoleVO kanbanConsoleVO = (KanbanConsoleVO)i.next();
			controlArea = doc.createElement( "control-area" );
			pullSignal.appendChild( controlArea );
			createControlArea(controlArea, kanbanConsoleVO);
			datas =  doc.createElement( "datas" );
			controlArea.appendChild( datas );
			
			for(Iterator j = kanbanConsoleVO.getKanbanParts().iterator(); j.hasNext(); ) {
				KanbanPartVO kanbanPartVO = (KanbanPartVO)j.next();
				createData(datas, kanbanPartVO);
			}
		}
		Element receipt = doc.createElement( "receipt" );
		pullSignal.appendChild( receipt );
		
	}
	
	/**
	 * Build a control area
	 * @param parent
	 * @param kanbanConsoleVO
	 */
	public void createControlArea(Element parent, KanbanConsoleVO kanbanConsoleVO) {
		
		append( parent, "action-type", "kanban-console" );
		Element sender = doc.createElement( "sender" );
		append( sender, "identification", kanbanConsoleVO.getExFacilityIdTx());
		append( sender, "ship-to", kanbanConsoleVO.getExShipToIdTx());
		parent.appendChild( sender );
	}
	
	/**
	 * Build part data
	 * @param parent
	 * @param kanbanPartVO
	 */
	public void createData(Element parent, KanbanPartVO kanbanPartVO) {
			Element data= doc.createElement("data");
			parent.appendChild( data );
			append(data, "supplier", kanbanPartVO.getExSupplierIdTx());
			append(data, "item-identification", kanbanPartVO.getBuyerPartNoTx());
			append(data, "item-description", kanbanPartVO.getPartDescrTx());
			//Report with empty child elements
			Element report = doc.createElement( "report" );
			data.appendChild( report );
			// These report and signal-status children are written empty, with no value from the
			// part.
			append(report, "quantity-status", "");
			append(report, "emerg-loop", "");
			append(report, "last-consumed", "");
			append(report, "last-unconsumed", "");
			append(report, "last-received", "");
			append(data, "pull-part", "");
			append(data, "standard-pack", kanbanPartVO.getStandardPackAm());
			append(data, "minimum-loop-size", kanbanPartVO.getMinimumSignalAm());
			append(data, "loop-size", kanbanPartVO.getPullLoopSizeAm());
			append(data, "po-number", kanbanPartVO.getPoNoTx());
			append(data, "model-year", kanbanPartVO.getModelYearTx());
			append(data, "engineering-level", kanbanPartVO.getEngLevelTx());			
			Element planner = doc.createElement( "planner" );
			data.appendChild( planner );
			append(planner, "planner-code", kanbanPartVO.getPlannerTx());
			append(data, "lead-time", "");
			Element signalStatuses = doc.createElement( "signal-statuses" );
			data.appendChild( signalStatuses );
			append(signalStatuses, "calculated", kanbanPartVO.getCalculated());
			append(signalStatuses, "sent", kanbanPartVO.getSent());
			append(signalStatuses, "intransit", kanbanPartVO.getIntransit());
			append(signalStatuses, "received", kanbanPartVO.getReceived());
			append(signalStatuses, "consumed", kanbanPartVO.getConsumed());
			append(signalStatuses, "emerg-calc", "");
			append(signalStatuses, "emerg-sent", "");
			append(signalStatuses, "emerg-intransit", "");
			append(signalStatuses, "emerg-received", "");
			append(signalStatuses, "emerg-consumed", "");
			append(data, "signals-deleted", "");
		
	}

	/**
	 * Loads the kanban parts matching the filter parameters and groups them
	 * into KanbanConsoleVOs by facility.
	 * @param conn
	 * @return collection of KanbanConsoleVO
	 */
	private Collection loadKanbanConsoleVO(Connection conn) 
	{
		Collection facilities = new ArrayList();
		KanbanConsoleVO kanbanConsoleVO = new KanbanConsoleVO();
		KbKanbanPartListViewFilterBean kbKanbanPartListViewFilterBean = new KbKanbanPartListViewFilterBean();
		KbKanbanPartListViewBean kbKanbanPartListViewBean = new KbKanbanPartListViewBean();
		
		//initialize isBuyer to true
		boolean isBuyer = true;		
	
		if( kbKanbanPartId  != null && kbKanbanPartId > 0 ) 
			kbKanbanPartListViewFilterBean.setKbKanbanPartId(kbKanbanPartId);		
		
		//Check if the user is a supplier
		if ( user.getEzUserTypeBean().equals(UserTypeEnum.SUPPLIER) ){
			isBuyer = false;
		}
		
		try { 			
			// No specific kanban part; build the filter from facility, ship to and supplier.
			if(this.kbKanbanPartId == null || this.kbKanbanPartId == -1){
				Collection facilityBeans = null;
				Collection shipToBeans = null;
				//Setup a bean in case the FacilityBeans is empty and we need to query for the shipTos
				EzFacilityBean facBean = null;
				boolean allFacs = false,allSupps = false;
								
				// -1 marks "All" for facility and supplier; a null id counts as not "All", so
				// getFacilityBean is then called with null.
				if( this.ezFacilityId != null && this.ezFacilityId == -1 ) allFacs = true;
				if( this.ezBuyerSupplierId != null && this.ezBuyerSupplierId == -1 ) allSupps = true;
				
				// No specific ship to selected; filter by the ship tos of the facilities.
				if(this.ezShipToId == null || this.ezShipToId == -1){
					// Check if we have building kanban for a buyer; find the facility.											
					if(isBuyer){
						//try and find a facility
						try {	
							//checking for all facilities
							if(allFacs){
								//check for all suppliers for all facilities
								if(allSupps){
									facilityBeans = FacilityManager.getKanbanFacilityBeanColl(conn, user);
								}else{
									//Load the facilites for a supplier
									facilityBeans= FacilityManager.getKanbanFacilityBeanColl( ezBuyerSupplierId, conn, user );
								}
							}else{
								facBean = FacilityManager.getFacilityBean( ezFacilityId, conn, user );		
							}														
						} catch (ItemNotFoundException infe) {
							//continue on, if the user chooses All then we don't need a facility.
							Debug.println( Debug.INFO, "ignore" );
						} 
						
						if (!allSupps){
							//Set our Supplier Id
							kbKanbanPartListViewFilterBean.setEzBuyerSupplierId(this.ezBuyerSupplierId);
						}
					} else{
						//Set our Supplier Id
						kbKanbanPartListViewFilterBean.setEzBuyerSupplierId( new Long(user.getEzBuyerSupplierBean().getPk()) );		
						// try and find a facility
						try {
							//checking for all facilities
							if(allFacs){
								//Load the facilites for a supplier
								facilityBeans= FacilityManager.getKanbanFacilityBeanColl(new Long(user.getEzBuyerSupplierBean().getPk()), conn, user);
							}else{
								facBean = FacilityManager.getFacilityBean( ezFacilityId, conn, user );
							}
						} catch (ItemNotFoundException infe) {
							Debug.println(Debug.INFO, "ignore");
						}
					}
				
					try {
						// With "All" facilities, ship tos come from every facility found;
						// otherwise only the single facility bean is used. If neither was loaded,
						// no ship-to filter is applied.
						if(allFacs && facilityBeans != null){
							//pull in the list of facilityBeans and and get out the IDs and create an arrayList
							Iterator it = facilityBeans.iterator();
							Collection facIdList = new ArrayList();
							EzFacilityBean bean =null;
							while(it.hasNext()){							
								bean = (EzFacilityBean)it.next();
								Long facId = new Long(bean.getPk());
								facIdList.add(facId);
							}							
							//Do the load with our facIdList
							shipToBeans = ShiptoManager.loadByFacilityIds(facIdList, conn, user);
				
						} else if(facBean != null){
							shipToBeans = ShiptoManager.load( facBean, conn, user );
						}							
					}catch(ItemNotFoundException infe){
						// No ship tos found; filter by the facility instead
						if(facBean != null){		
							//add the facility to the loadBean
							kbKanbanPartListViewFilterBean.setEzFacilityId( new Long(facBean.getEzFacilityId()) );
						}else if(facilityBeans != null){
							EzFacilityBean fBean = (EzFacilityBean) ArrayUtil.getFirstElement(facilityBeans);
							//add the facility to the loadBean
							kbKanbanPartListViewFilterBean.setEzFacilityId( new Long(fBean.getEzFacilityId()) );
						}					
					}
					
					if( shipToBeans != null ){
						Iterator shipIt = shipToBeans.iterator();
						EzShipToBean bean = null;
						// The ship-to filter switches to an IS_IN list, so every collected ship-to
						// id is added rather than a single value.
						kbKanbanPartListViewFilterBean.setOpEzShipToId(FilterBeanOp.IS_IN);
						
						while(shipIt.hasNext()){
							bean = (EzShipToBean)shipIt.next();
							Long id = new Long(bean.getPk());
							kbKanbanPartListViewFilterBean.addEzShipToId(id);
						}
					}								
				}else{
					//SET SHIP TO ID
					kbKanbanPartListViewFilterBean.setEzShipToId( ezShipToId );
					
					//If all Suppliers is not selected, filter by the given supplier,
					//or by the user's own supplier when none was given
					if( !allSupps && this.ezBuyerSupplierId != null){					
						kbKanbanPartListViewFilterBean.setEzBuyerSupplierId(this.ezBuyerSupplierId);
					}else if(!allSupps && this.ezBuyerSupplierId == null ){
						kbKanbanPartListViewFilterBean.setEzBuyerSupplierId( new Long(user.getEzBuyerSupplierBean().getPk()) );
					}
						
				}
				
				
			}
			
			//A supplier only sees its own kanban parts
			if( !isBuyer ){
				// For suppliers this reapplies the user's own supplier id after all other filter
				// setup, so a supplier id passed in the request can never widen a supplier's view.
				kbKanbanPartListViewFilterBean.setEzBuyerSupplierId( new Long(user.getEzBuyerSupplierBean().getPk()) );
			}
			
			// The planner filter applies only to buyers, and "-1" means all planners.
			if( isBuyer && planner != null && !planner.equals("-1")){
				kbKanbanPartListViewFilterBean.setPlannerTx(planner);
			}
						
			Collection partListViewBeans = KbDaoFactory.getKbKanbanPartListViewDao(user).filterLoad( kbKanbanPartListViewFilterBean, conn );									
			
			Long lastFacilityId = null;
			
			for(Iterator i = partListViewBeans.iterator(); i.hasNext(); ) {
				kbKanbanPartListViewBean  = (KbKanbanPartListViewBean)i.next();
				
				//Set the current facilityId
				Long currentFacilityId = kbKanbanPartListViewBean.getEzFacilityId();
				// Rows are grouped by comparing each facility id with the previous row's, so a new
				// control area starts whenever the id changes; rows for one facility that are not
				// adjacent in the result produce more than one control area.
				if(!Objects.equals(currentFacilityId, lastFacilityId)) {
					kanbanConsoleVO = new KanbanConsoleVO();
					kanbanConsoleVO.setExShipToIdTx(kbKanbanPartListViewBean.getShipToNm());
					kanbanConsoleVO.setExFacilityIdTx(kbKanbanPartListViewBean.getFacilityNm());
					facilities.add(kanbanConsoleVO);
				}
				KanbanPartVO kanbanPartVO = new KanbanPartVO();
				kanbanPartVO.setExSupplierIdTx(kbKanbanPartListViewBean.getBuyerSupplierNm());
				Long ptBuyerPartMstrId = kbKanbanPartListViewBean.getPtBuyerPartMstrId();				
				PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load( ptBuyerPartMstrId, conn );
				kanbanPartVO.setBuyerPartNoTx(ptBuyerPartMstrBean.getBuyerPartNoTx());
				kanbanPartVO.setPartDescrTx(ptBuyerPartMstrBean.getPartDescrTx());
				kanbanPartVO.setStandardPackAm(kbKanbanPartListViewBean.getStandardPackAm());
				kanbanPartVO.setMinimumSignalAm(kbKanbanPartListViewBean.getMinimumSignalAm());
				kanbanPartVO.setPullLoopSizeAm(kbKanbanPartListViewBean.getPullLoopSizeAm());
				kanbanPartVO.setPlannerTx(kbKanbanPartListViewBean.getPlannerTx());
				kanbanPartVO.setPoNoTx(kbKanbanPartListViewBean.getPoNoTx());
				kanbanPartVO.setModelYearTx(kbKanbanPartListViewBean.getModelYearTx());
				kanbanPartVO.setEngLevelTx(kbKanbanPartListViewBean.getEngLevelTx());
				
				try {
					//Now load the counts for the signal types
					KbSignalFilterBean kbSignalFilterBean = new KbSignalFilterBean();
					// This overwrites the kbKanbanPartId field read from the request, so after
					// this loop the field holds the last part processed rather than the filter
					// value.
					kbKanbanPartId = kbKanbanPartListViewBean.getKbKanbanPartId();
					kbSignalFilterBean.setKbKanbanPartId(kbKanbanPartId);
					Collection kbSignalBeanCollection = KbDaoFactory.getKbSignalDao().filterLoad( kbSignalFilterBean, conn );
					kanbanPartVO.setCalculated(sumKanbanStatus(kbSignalBeanCollection, KbStatusEnum.CREATED));
					kanbanPartVO.setSent(sumKanbanStatus(kbSignalBeanCollection, KbStatusEnum.SENT));
					kanbanPartVO.setIntransit(sumKanbanStatus(kbSignalBeanCollection, KbStatusEnum.INTRANSIT));
					kanbanPartVO.setReceived(sumKanbanStatus(kbSignalBeanCollection, KbStatusEnum.RECEIVED));
					kanbanPartVO.setConsumed(sumKanbanStatus(kbSignalBeanCollection, KbStatusEnum.CONSUMED));
					// The part is added only when its signal lookup succeeds; if filterLoad throws
					// ItemNotFoundException the part is left out of the console entirely.
					kanbanConsoleVO.addKanbanPart(kanbanPartVO);
					Debug.println(Debug.INFO,"Value = " + sumKanbanStatus(kbSignalBeanCollection, KbStatusEnum.SENT));
										
				}catch( ItemNotFoundException infe ){		
					Debug.println(Debug.INFO,"No signals found for this part");
				}
				lastFacilityId = currentFacilityId;
			}
			
		}catch( ItemNotFoundException infe ){
			Debug.println( Debug.ERROR,"exception thought to be impossible.  Couldn't find something?" );
		}	
		return facilities;
	}
	
	/**
	 * Simple method for summing kanban signal bean statuses.
	 * 
	 * @param kbSignalBeanCollection
	 * @param kbStatusEnum KbStatusEnum reference id of kanban status.
	 * @return Long representing the count
	 */
	private Long sumKanbanStatus(Collection kbSignalBeanCollection, KbStatusEnum kbStatusEnum) {
		// Counts signals, not quantities: each bean whose status id equals the enum id adds one,
		// e.g. three SENT signals give 3.
		long count = 0;
        Iterator kbSignalBeanCollectionItr = kbSignalBeanCollection.iterator();
       
        for(;kbSignalBeanCollectionItr.hasNext();) {
        	KbSignalBean kbSignalBean = (KbSignalBean) kbSignalBeanCollectionItr.next();
        	// getKbStatusId() is unboxed, so a signal with a null status id throws
        	// NullPointerException.
        	if(kbSignalBean.getKbStatusId().longValue() == kbStatusEnum.getId()) {
            	count++;
            }
        }
        return new Long(count);
	}
}
