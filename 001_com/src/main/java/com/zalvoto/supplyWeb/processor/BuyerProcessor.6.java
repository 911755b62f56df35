package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.security.RestrictionGroupManager;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class BuyerProcessor extends RequestProcessorImpl{

	/**
	 * updateBuyerSupplier
	 * - update or insert supplier info
	 * - link supplier to this buyer (buyer supplier)
	 * - give supplier access to selected facilities
	 * - take away supplier's access to any unassigned facilities
	 * - clean restriction groups
	 * 	
	 * @param inputParams ezBuyerSupplierId,  buyerSupplierNm,  exSupplierIdTx,  vanUserYn,  registrationIdTx
	 * @return map holding the messageList
	 * @throws SupplyWebMessageException 
	 */
	public HashMap updateBuyerSupplier(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{
		// The security check runs before anything is loaded or changed. A failed check throws
		// 100223 and leaves the connection untouched.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().ezBuyerSupplierSecurityCheck(inputParams, user, con);
		if(!securityCheckOk){
			throw new SupplyWebMessageException(100223);
		}	

		try{
			Long ezBuyerSupplierId=ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(),inputParams);
			EzBuyerSupplierBean ezBuyerSupplierBean = null ;
			
			// The record must already exist. This method only updates it, and an unknown id ends
			// with message 1.
			try{
				ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
			} catch(ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "Couldn't find the buyer supplier");
				throw new SupplyWebMessageException(1);
			}	
			
			String buyerSupplierNm=ArrayUtil.getString("buyerSupplierNm",inputParams);
			String exSupplierIdTx=ArrayUtil.getString("exSupplierIdTx",inputParams);
		
			Boolean vanUserYn=ArrayUtil.getYn("vanUserYn" ,inputParams);
			String registrationIdTx=ArrayUtil.getString("registrationIdTx",inputParams);
			String registrationKeyTx=ArrayUtil.getString("registrationKeyTx",inputParams);
			
// check DunsNumber
			String exDunsNoTx=ArrayUtil.getString("exDunsNoTx",inputParams);
			Boolean outsideProcessingYn=ArrayUtil.getYn("outsideProcessingYn",inputParams);
			
			// The DUNS number is checked only when one was supplied. A null value skips the check.
			if(exDunsNoTx != null) checkDunsNumber(exDunsNoTx,ezBuyerSupplierId,user,con);
			
// set the value to the bean
			ezBuyerSupplierBean.setBuyerSupplierNm(buyerSupplierNm);
			ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
			ezBuyerSupplierBean.setVanUserYn(vanUserYn);
			ezBuyerSupplierBean.setOutsideProcessingYn(outsideProcessingYn);
			
			// This replaces the value set two lines above, so a missing flag is stored as FALSE
			// rather than null.
			if(outsideProcessingYn!=null && outsideProcessingYn.booleanValue()){
				ezBuyerSupplierBean.setOutsideProcessingYn(Boolean.TRUE);
			}else{
				ezBuyerSupplierBean.setOutsideProcessingYn(Boolean.FALSE);
			}
			
			// Saving always sets the record back to ACTIVE, so an inactive buyer supplier is
			// reactivated here.
			ezBuyerSupplierBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));	
			// A VAN user is marked as registration complete. A false or missing flag leaves the
			// existing completion flag as it was.
			if(vanUserYn != null && vanUserYn.booleanValue()){
				ezBuyerSupplierBean.setRegistrationCompleteYn(Boolean.TRUE);
			}
			if(registrationIdTx != null){
				ezBuyerSupplierBean.setRegistrationIdTx(registrationIdTx);
				
				try{
					// The filter sets only the registration id, so the uniqueness check covers
					// every buyer supplier, not just this buyer's.
					EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
					ezBuyerSupplierFilterBean.setRegistrationIdTx(registrationIdTx);
					Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, con);
					EzBuyerSupplierBean ezBuyerSupplierBeanTemp = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(temp);
					
				    // Only the first match is compared. A match with this record's own id counts
				    // as no conflict, so resaving an unchanged registration id is allowed.
				    if(ezBuyerSupplierId.longValue() != ezBuyerSupplierBeanTemp.getEzBuyerSupplierId()){
						Debug.println(Debug.WARNING,"The registration id and key are already being used.  Please select another.");
						throw new SupplyWebMessageException(2163);
				    }
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.INFO,"ignore");
				}					
			}
			
			if(exSupplierIdTx != null){
				ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
				
				try{
					EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
					ezBuyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
					// Unlike the registration id, the external supplier id only has to be unique
					// within this buyer.
					ezBuyerSupplierFilterBean.setEzBuyerId(ezBuyerSupplierBean.getEzBuyerId());
				
					Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, con);
					EzBuyerSupplierBean ezBuyerSupplierBeanTemp = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(temp);
					
				    if(ezBuyerSupplierId.longValue() != ezBuyerSupplierBeanTemp.getEzBuyerSupplierId()){
						Debug.println(Debug.WARNING,"The ex_supplier_tx already being used.  Please select another.");
						throw new SupplyWebMessageException(2162, exSupplierIdTx);
				    }
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.INFO,"ignore");
				}					
				
			}
			
			if(registrationKeyTx != null){
				// The registration key is stored encrypted. A missing key leaves the stored key
				// unchanged.
				ezBuyerSupplierBean.setRegistrationKeyTx(SupplyWebSecurity.encryptPassword(registrationKeyTx));
			}
			
// insert or update supplier	
			Long ezSupplierId = insertUpdateSupplierInfo(inputParams, ezBuyerSupplierBean, user, con);
			
			// The supplier id returned by the insert or update must be set before the buyer
			// supplier is stored, so that the link points at that supplier.
			ezBuyerSupplierBean.setEzSupplierId(ezSupplierId);
			
			OpOperationContractorFilterBean opOperationContractorFilterBean=new OpOperationContractorFilterBean();
			opOperationContractorFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			// activeYn ends up holding the flag of the last contractor the iteration returns. It
			// stays null when no contractor exists.
			Boolean activeYn=null;
			try{
				Collection opOperationContractorBeanColl=OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean,con);
				for(Iterator i=opOperationContractorBeanColl.iterator();i.hasNext();){
					OpOperationContractorBean opOperationContractorBean=(OpOperationContractorBean)i.next();
					activeYn = opOperationContractorBean.getActiveYn();
					}
				
				
				Debug.println(Debug.INFO,"activeYn--->"+activeYn);
				}catch(ItemNotFoundException e){
					Debug.println(Debug.INFO,"No contractor available");
				}
			
			// A store failure of either kind is reported to the user as a duplicate external
			// supplier id (2162).
			try{
				EzDaoFactory.getEzBuyerSupplierDao(user).store(ezBuyerSupplierBean,user, con);
			} catch(ItemAlreadyExistsException iaee){
				Debug.println(Debug.WARNING,iaee.getMessage());
				throw new SupplyWebMessageException(2162,exSupplierIdTx);
			} catch(SupplyWebSystemError e){
				Debug.println(Debug.ERROR, "Buyer Supplier already exists with exSupplierIdTx = " +exSupplierIdTx);
				throw new SupplyWebMessageException(2162,exSupplierIdTx);
			}
			// This check runs after the store but before con.commit(), so this method does not
			// commit when it throws. A supplier with an active contractor has to keep outside
			// processing switched on.
			if(activeYn==Boolean.TRUE&&(outsideProcessingYn==Boolean.FALSE||outsideProcessingYn==null)){
				
				// throw a message here that they cannot make this supplier an inhouse.
				throw new SupplyWebMessageException(90014, exSupplierIdTx);
				
				}

			
// facilities authorized list
			String[] facilityauthorized = ArrayUtil.getStringValues("facilityauthorized",inputParams);
	
			// Authorized facilities are processed before unauthorized ones. Each id must parse as
			// a long.
			for(int i=0;facilityauthorized != null && i < facilityauthorized.length;i++){
				try{
// did we just flip this facility to an active facility
					EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
					ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
					ezFacilitySupplierFilterBean.setEzFacilityId(new Long (facilityauthorized[i]));
					
					Collection temp = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(ezFacilitySupplierFilterBean, con);
					EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) ArrayUtil.getFirstElement(temp);

					// Only an existing non-active link is reactivated and stored. A link that is
					// already active, or has a null status, is left as it is.
					if(ezFacilitySupplierBean.getEzRecordStatusId() != null &&
						ezFacilitySupplierBean.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()){
						ezFacilitySupplierBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));
						EzDaoFactory.getEzFacilitySupplierDao(user).store(ezFacilitySupplierBean,user, con);
						}
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.INFO,"There wasn't a facility supplier record to update.  Therefore, it should be inserted.");
// facility supplier didn't exist, so insert it.
					try{
						EzFacilitySupplierBean ezFacilitySupplierBean = new EzFacilitySupplierBean();
						ezFacilitySupplierBean.setEzBuyerSupplierId(ezBuyerSupplierId);
						ezFacilitySupplierBean.setEzFacilityId(new Long (facilityauthorized[i]));
						ezFacilitySupplierBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));
						ezFacilitySupplierBean.setDmnContRespReqYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDmnCorrRespReqYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDprRespReqYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
						ezFacilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
						
						EzDaoFactory.getEzFacilitySupplierDao(user).create(ezFacilitySupplierBean,user, con);
					}catch(ItemAlreadyExistsException iaee){
						Debug.println(Debug.ERROR, "couldn't insert facilty (buyer) supplier record.");
						throw new SupplyWebMessageException(1);
					}
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "couldn't insert facilty (buyer) supplier record.");
					throw new SupplyWebMessageException(1);
				}
			}

// facilities unauthorized list
			String[] ezFacilityIdUnauthorizedPkList = ArrayUtil.getStringValues("ezFacilityIdUnauthorized",inputParams);
			
			// Each facility on this list has its link set to INACTIVE, and then that facility's
			// restriction groups are cleaned for this supplier.
			for(int i=0;ezFacilityIdUnauthorizedPkList != null && i < ezFacilityIdUnauthorizedPkList.length;i++){
				try{
					EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
					ezFacilitySupplierFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
					ezFacilitySupplierFilterBean.setEzFacilityId(new Long (ezFacilityIdUnauthorizedPkList[i]));
					
					Collection ezFacilitySupplierBeanList = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(ezFacilitySupplierFilterBean,con);
					EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) ArrayUtil.getFirstElement(ezFacilitySupplierBeanList);

					ezFacilitySupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
					EzDaoFactory.getEzFacilitySupplierDao(user).store(ezFacilitySupplierBean,user, con);
					
					// The facility itself is loaded only to pass it to the restriction group
					// cleanup that follows.
					EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(Long.parseLong(ezFacilityIdUnauthorizedPkList[i]), con);
					
					RestrictionGroupManager.cleanRestrictionGroups(ezFacilityBean,ezBuyerSupplierBean.getEzSupplierId(),con,user);
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.WARNING,"Unauthorized facility list couldn't find a facility supplier record. This should be ok.");
				} catch (ItemAlreadyExistsException e) {
					Debug.println(Debug.ERROR, "couldn't insert facilty (buyer) supplier record.");
					throw new SupplyWebMessageException(1);
				}
			}
			// All changes made above are committed together, once, at this point. Any exception
			// thrown earlier leaves them uncommitted by this method.
			con.commit();

			HashMap outputParams = new HashMap();
			// Message 2144 is the success message returned to the caller under "messageList".
			Collection messageList = Message.setMessage(2144);

			outputParams.put("messageList",messageList);

			return(outputParams);
			
		}catch(SQLException sqle){
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}

	/**
	 * deleteBuyerSupplier
	 * - make buyer supplier inactive
	 * - clean up restriction groups
	 * @throws SupplyWebMessageException
	 */
	public HashMap deleteBuyerSupplier(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException{
		// The same security check as the update guards the delete. A failed check throws 100223.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().ezBuyerSupplierSecurityCheck(inputParams, user, con);
		if(!securityCheckOk){
			throw new SupplyWebMessageException(100223);
		}	
		try{
			HashMap outputParams					= new HashMap();
			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(),inputParams);
			
			try{
				EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
				// The record is not removed. It is marked INACTIVE, and that change is only
				// written by the store below.
				ezBuyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
				
				OpOperationContractorFilterBean opOperationContractorFilterBean=new OpOperationContractorFilterBean();
				opOperationContractorFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
				Boolean activeYn=null;
				// activeYn takes the flag of the last contractor returned, and stays null when
				// there is none.
				try{
					Collection opOperationContractorBeanColl=OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean,con);
					for(Iterator i=opOperationContractorBeanColl.iterator();i.hasNext();){
						OpOperationContractorBean opOperationContractorBean=(OpOperationContractorBean)i.next();
						activeYn = opOperationContractorBean.getActiveYn();
						}
					
					
					Debug.println(Debug.INFO,"activeYn--->"+activeYn);
					}catch(ItemNotFoundException e){
						Debug.println(Debug.INFO,"No contractor available");
					}

				// A buyer supplier whose contractor is active cannot be deleted. The inactive
				// status is then never stored, and no restriction groups are cleaned.
				if(activeYn==Boolean.TRUE){
				throw new SupplyWebMessageException(90015);
				}
				else{
				EzDaoFactory.getEzBuyerSupplierDao(user).store(ezBuyerSupplierBean,user, con);
				// Restriction groups are cleaned only after the inactive status has been stored.
				RestrictionGroupManager.cleanRestrictionGroups(ezBuyerSupplierBean,con,user);
				}
			} catch(ItemAlreadyExistsException iaee){
				Debug.println(Debug.WARNING,iaee.getMessage());
			} catch(ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "Couldn't find the buyer supplier record to delete.");
				throw new SupplyWebMessageException(2004);
			}
		
			Collection messageList = Message.setMessage(2145);

			outputParams.put("messageList",messageList);
			// The commit comes after the message list is built, but before the return, so the
			// caller gets the message only after a successful commit.
			con.commit();
			return(outputParams);

		}catch(SQLException sqle){
			Debug.println(Debug.ERROR,"Couldn't commit.");
			throw new SupplyWebError(1006,sqle);
		}
	}
	
}
