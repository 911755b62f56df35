/*
 * Turns the submitted forms of the PPO screens into stored data. Each public method reads indexed
 * request fields from inputParams using the user's number locale and date settings, builds line,
 * schedule, adjustment or header objects, hands them to WebPpoFacade or PpoManager on the caller's
 * connection, and commits that connection itself. Whether the user is a buyer or a supplier picks
 * the activity and status codes written to each line and the messages returned. The methods keep
 * no instance state: results and user messages come back in the returned map or are put into
 * inputParams, and failures surface as SupplyWebMessageException with a message number. Several
 * entry points chain: createPpoHeader backs publishPpoHeader and ppoDetail, savePpoLineItemDetail
 * ends with deletePpoScheduleList, and publishing or approving calls publishPpoAck, which may send
 * an acknowledgement and create a DPO.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHistoryBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoNegotiateActivityBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.PoTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.securityvalidate.PpoSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.ppo.facade.WebPpoFacade;
import com.branerix.supplyWeb.ppo.manager.PpoManager;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOSourceEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.PpoAdjustmentTO;
import com.branerix.supplyWeb.ppo.to.PpoDeliverScheduleTO;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoLineItemDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Command Processor for Proposed PO activities.
 */
public class PpoProcessor extends RequestProcessorImpl {

	/**
	 * Save PPO Detail.
	 */
	public HashMap savePpoLineItemDetail(HashMap inputParams, Connection conn, User user)
	throws SupplyWebMessageException,ParseException,ItemNotFoundException{
	 // Saves one PPO line from the line edit page in stages. The line's own fields are saved
	 // first, then each schedule row, then the line again with its required date moved to the
	 // earliest schedule date. Only after the commit are rows ticked for deletion removed through
	 // deletePpoScheduleList. An exception thrown before that commit leaves everything this method
	 // wrote uncommitted on the connection.
	 Debug.println(Debug.INFO,"Save PpoDetail in processor");
		boolean isBuyer=false;
		// Any user type other than BUYER takes the supplier branches below, so the activity
		// written is SUPPLIER_CHANGED rather than CUSTOMER_CHANGED.
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))isBuyer=true;
		HashMap output = new HashMap();
		WebPpoFacade webPpoFacade = new WebPpoFacade();

		// ppoHeader and dpoNumber play no part in the save; they are copied into the output map at
		// the end so the next page can reopen the same PPO.
		Long ppoHeader    = ArrayUtil.getLong("ppoHeader", user.getNumberLocale(), inputParams);
		Long ppoDetailId = ArrayUtil.getLong("ppoDtlIdEdit", user.getNumberLocale(), inputParams);
		String dpoNumber  = ArrayUtil.getString("dpoNumber", inputParams);
		String changesMade  = ArrayUtil.getString("changesMade", inputParams);
		String notesComments= ArrayUtil.getString("notesComments", inputParams);
		/*For deletion of pponegotiateactivity  rows */
		Boolean isDeleteSchedule= ArrayUtil.getYn("doScheduleDelete", inputParams);
		// The required date is parsed with the user's date format group and browser time zone; the
		// schedule loop below may later replace it with the earliest schedule date.
		EzDate requiredDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("reqDate", inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
		Double qty  = ArrayUtil.getDouble("qty", user.getNumberLocale(), inputParams);
		Double  unitPrice = ArrayUtil.getDouble("unitPrice", user.getNumberLocale(), inputParams);

		PpoLineItemDetailTO ppoLineItemDetailTO = new PpoLineItemDetailTO();

		ppoLineItemDetailTO.setOrderRequireDT(requiredDate);
		ppoLineItemDetailTO.setOrderQtyAM(qty);
		ppoLineItemDetailTO.setUnitPriceAM(unitPrice);
		// Extended price is filled in only when both values parsed, e.g. quantity 4 and unit price
		// 2.5 give 10.0; with either one missing it stays unset.
		if(qty!=null && unitPrice!=null){
			ppoLineItemDetailTO.setExtendedPriceAM(new Double(qty.doubleValue() * unitPrice.doubleValue()));
		}

		// Comments are put on the transfer object only when the field was submitted.
		if(notesComments != null){
			ppoLineItemDetailTO.setComments(notesComments);
		}



		// The existing detail id identifies the stored line to the facade for both saves of this
		// line.
		ppoLineItemDetailTO.setPpoDetailId(ppoDetailId);

		/**
		 * include change to the part number!
		 */
		Long ptBuyerPartmstrId = ArrayUtil.getLong("ptBuyerPartmstrId"+ppoDetailId,user.getNumberLocale(),inputParams);
		// The part field name is keyed by the detail id, not by a row index: for detail 42 the
		// parameter read is ptBuyerPartmstrId42.
		ppoLineItemDetailTO.setPtBuyerPartmstrId(ptBuyerPartmstrId);

		/**
		 *  No Change made Case operation with supplier.Supplier has accepted a line
		 *
		 */
		com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean ppoDetailBean = null;
		try{
			// The stored line is read first because its current activity decides which activity
			// the save carries; a missing line aborts with message 100220 before anything is
			// written.
			ppoDetailBean = PpoManager.loadDetailBean(ppoDetailId,conn);
			if(isBuyer){/** IF USER IS BUYER , HANDELS BUYER CASE**/
				// Buyer rule: the line becomes CUSTOMER_CHANGED when the page says changes were
				// made or the line already carries CUSTOMER_CHANGED; otherwise the stored activity
				// is kept. changesMade must be present, since equalsIgnoreCase is called on it
				// directly.
				if(changesMade.equalsIgnoreCase("true")||ppoDetailBean.getPpoActivityId().longValue()==ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk()){
					ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk());
				}else{
					ppoLineItemDetailTO.setActivityId(ppoDetailBean.getPpoActivityId());
				}
			}else{/***** user is supplier*****/
				// The supplier rule mirrors the buyer one with SUPPLIER_CHANGED, e.g. a line
				// stored as SUPPLIER_CHANGED stays SUPPLIER_CHANGED even when changesMade is
				// false.
				if(changesMade.equalsIgnoreCase("true")||ppoDetailBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk()){
					ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk());
				}else{
					ppoLineItemDetailTO.setActivityId(ppoDetailBean.getPpoActivityId());
				}
			}
		}catch(ItemNotFoundException itne){
			// The message number is appended to the request's message list for the page, and the
			// same number is thrown, which ends the request before any save.
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
			throw new SupplyWebMessageException(100220);
		}

		try{
			ppoDetailBean = PpoDaoFactory.getPpoDetailDao().load(ppoDetailId, conn);
			if(ptBuyerPartmstrId.longValue()!= ppoDetailBean.getPtBuyerPartMstrId().longValue()){
				ppoLineItemDetailTO.setPtBuyerPartmstrId(ptBuyerPartmstrId);
			}
			// The first save writes the edited quantity, price, part and comments; the required
			// date may be overwritten by the second save after the schedules.
			webPpoFacade.savePpoDetail(ppoLineItemDetailTO, conn, user);

		}catch(ItemAlreadyExistsException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
			throw new SupplyWebMessageException(100220);
		}catch(ItemNotFoundException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
			throw new SupplyWebMessageException(100220);
		}


		// Holds the earliest delivery date among schedule rows not marked for deletion; it starts
		// from the first such row's date even when that row has no quantity.
		EzDate earliestScheduleDate=null;
		// scheduleCounter is the highest schedule row index on the page. The loop below covers
		// index 0 through this value inclusive, and the value must be present because it is
		// unboxed.
		Integer scheduleCounter = ArrayUtil.getInteger("scheduleCounter",user.getNumberLocale(),inputParams);

		// Duplicate ref numbers stop the request before any schedule is written. The value
		// returned here is inputParams carrying message 100251, not the output map, and this
		// method has committed nothing yet.
		if(!validateScheduleNum(inputParams,scheduleCounter.intValue())){
			Debug.println(Debug.INFO,"Duplicate Ref number found in schedule records");
			inputParams.put("messageList", Message.setMessage(100251));
			return inputParams;
		}

		/** check for duplicate ref numbers for ppo shudules on this detail **/
		HashSet currentRefNumCol=new HashSet();
		/**
		 * iterate through s<count> variables
		 * add to collection as required
		 */
		for(int count =0; count <= scheduleCounter.intValue();count++){
			// Rows whose checkAdj box was submitted are the ones to delete; they are skipped here
			// and removed by deletePpoScheduleList after the commit.
			if(!inputParams.containsKey("checkAdj" + count)){

				Double qty1 = ArrayUtil.getDouble("qty" + count, user.getNumberLocale(), inputParams);
				Long   ppoScheduleId = ArrayUtil.getLongId("ppoScheduleId" +  count, inputParams);
				EzDate reqDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("reqDate" + count, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
				String refNum = ArrayUtil.getString("refNum" +  count, inputParams);
				Double schedUnitPrice = ArrayUtil.getDouble("schedUnitPrice" + count, user.getNumberLocale(), inputParams);
				/** get earliest schedule date */
				if(earliestScheduleDate==null)earliestScheduleDate=reqDate;
				// A row without a schedule id is new. It is given id 0, and its ref number is
				// checked against the ref numbers of this line's cancelled schedules so that a
				// cancelled number is not reused.
				if(ppoScheduleId==null){
					ppoScheduleId = new Long(0);

					HashSet cancelledRefNumCol = PpoManager.getCancelledRefNum(ppoDetailId,conn);
					/** to sure that all ref number are unique! **/
					if(cancelledRefNumCol.size()>0){
						// Cancelled numbers join the set of numbers already used in this request,
						// so both kinds are avoided when a replacement is chosen.
						currentRefNumCol.addAll(cancelledRefNumCol);
						/** if current ref number is in the list, find a new one **/
						if(currentRefNumCol!=null && currentRefNumCol.contains(refNum) ){
							Debug.println(Debug.INFO,"Ref number entered has been previously cancelled.");
							// getNextRefNum picks a number outside the set; message 100253 in the
							// output map tells the user that the entered ref number was replaced.
							String nextRefNum = PpoManager.getNextRefNum(currentRefNumCol);
							refNum=nextRefNum;
							output.put("messageList", Message.setMessage(100253));
						}
					}
				}
				// Every kept row records its ref number, existing schedules included, so a later
				// new row cannot be given a number already on the page.
				currentRefNumCol.add(refNum);
				// Rows with no quantity are not saved, although their ref number and date were
				// already taken into account above.
				if(qty1!=null){

					boolean compareDate=false;
					if(earliestScheduleDate!=null){
						// The earliest date moves back whenever the current earliest is after this
						// row's date, e.g. an earliest of the 10th and a row on the 5th make the
						// 5th the earliest.
						compareDate = earliestScheduleDate.isAfter(reqDate,true);
						if(compareDate)earliestScheduleDate=reqDate;
					}
					// One transfer object per schedule row: new rows carry id 0, while existing
					// rows carry their stored schedule id.
					PpoLineItemDetailTO ppoLineItemDetailTO1 = new PpoLineItemDetailTO();
					ppoLineItemDetailTO1.setPpoScheduleId(ppoScheduleId);
					ppoLineItemDetailTO1.setDeliverDt(reqDate);
					ppoLineItemDetailTO1.setDeliverQtyAm(qty1);
					ppoLineItemDetailTO1.setUnitPriceAM(schedUnitPrice);
					if(refNum!=null) ppoLineItemDetailTO1.setReferId(refNum);
					ppoLineItemDetailTO1.setPpoDetailId(ppoDetailId);
					try{
						// Either exception from the facade becomes message 100220 and aborts the
						// rest of the loop.
						webPpoFacade.savePpoLineItemSchedule(ppoLineItemDetailTO1, conn, user);
					}catch(ItemAlreadyExistsException itne){
						inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
						throw new SupplyWebMessageException(100220);
					}catch(ItemNotFoundException itne){
						inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
						throw new SupplyWebMessageException(100220);
					}
				}
			}
		}
		try{
			// The second save of the line makes its required date equal the earliest schedule
			// date, e.g. schedules on the 5th and 12th set the line's date to the 5th. With no
			// schedule rows the first save stands.
			if(earliestScheduleDate!=null){
				ppoLineItemDetailTO.setOrderRequireDT(earliestScheduleDate);
				webPpoFacade.savePpoDetail(ppoLineItemDetailTO, conn, user);
			}
		}catch(ItemAlreadyExistsException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
			throw new SupplyWebMessageException(100220);
		}catch(ItemNotFoundException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
			throw new SupplyWebMessageException(100220);
		}


		try{
				// The commit comes before the deletion, so the saved line and schedules persist
				// even if deleting fails; deletePpoScheduleList commits on its own. A commit
				// failure is reported as message 1014 and thrown.
				conn.commit();

		}catch (SQLException sqe){
				Debug.println(Debug.ERROR,"Problem in Committing");
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),1014));
				throw new SupplyWebMessageException(1014);
		}  //try commit
		// The map returned by deletePpoScheduleList replaces inputParams, but only the output map
		// below is returned to the caller.
		if(isDeleteSchedule){
			inputParams = deletePpoScheduleList(inputParams,conn,user);
		}
		// These three keys let the next page reload the same PPO header and line.
		output.put("ppoHeader", ppoHeader);
		output.put("ppoDtlIdEdit", ppoDetailId);
		output.put("dpoNumber", dpoNumber);

		return output;
	}



	/**
	 * Save PPO Detail.
	 */
	public HashMap savePpoDetail(HashMap inputParams, Connection conn, User user)
	throws SupplyWebMessageException,ParseException{
		// Saves the rows of the PPO line list page, numbered 1 to saveCounter. For each row it can
		// push a changed unit price onto the row's open schedules, refuses a quantity below the
		// schedule total, and saves the line only if a value differs from the stored one. The
		// header notes are saved after all rows, then the connection is committed.
		boolean isBuyer=false;
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))isBuyer=true;
		HashMap output = new HashMap();
		WebPpoFacade webPpoFacade = new WebPpoFacade();

		// ppoHeader identifies the header whose notes are saved after the row loop.
		Long ppoHeader    = ArrayUtil.getLong("ppoHeader", user.getNumberLocale(), inputParams);


		// saveCounter must be present; rows 1 through its value are read.
		Integer saveCounter = ArrayUtil.getInteger("saveCounter",user.getNumberLocale(),inputParams);

		PpoManager ppoManager = new PpoManager();

		/**
		 * iterate through s<count> variables
		 * add to collection as required
		 */
		for(int count =1; count <= saveCounter.intValue();count++){
			/** get schedule totals from each detail */
			double totalSchduleQty = 0.0;

			Long ppoDetailId = ArrayUtil.getLong("ppoDetailId" + count, user.getNumberLocale(), inputParams);
			EzDate requiredDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate" + count, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
			Double qty = ArrayUtil.getDouble("qty" + count, user.getNumberLocale(), inputParams);
			Double unitPrice  = ArrayUtil.getDouble("unitPrice" + count, user.getNumberLocale(), inputParams);
			//getting unit price old
			Double unitPriceOld  = ArrayUtil.getDouble("unitPriceOld" + count, user.getNumberLocale(), inputParams);
			/**
			 * include change to the part number!
			 */
			Long ptBuyerPartmstrId = ArrayUtil.getLong("ptBuyerPartmstrId"+ppoDetailId,user.getNumberLocale(),inputParams);
			// A value of Y asks for the row's new unit price to be copied to its schedules. It is
			// compared with equalsIgnoreCase, so it must be present whenever the line has
			// schedules.
			String ppoSchdulePriceUpdate  = ArrayUtil.getString("ppoSchdulePriceUpdate" + count, inputParams);
			PpoLineItemDetailTO ppoLineItemDetailTO = new PpoLineItemDetailTO();
			ppoLineItemDetailTO.setPpoDetailId(ppoDetailId);
			ppoLineItemDetailTO.setOrderRequireDT(requiredDate);
			ppoLineItemDetailTO.setOrderQtyAM(qty);
			ppoLineItemDetailTO.setUnitPriceAM(unitPrice);

			if(qty!=null && unitPrice!=null){
				ppoLineItemDetailTO.setExtendedPriceAM(new Double(qty.doubleValue() * unitPrice.doubleValue()));
			}
			ppoLineItemDetailTO.setPtBuyerPartmstrId(ptBuyerPartmstrId);
			// Each row built here is marked as changed by the current user's side. The save below
			// only happens when something differs, so untouched rows keep their stored activity.
			if(isBuyer)ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk());
			else ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk());

			//check quantity (total schedule qty and detail qty check)
			if(ppoDetailId!=null && ppoDetailId>0){
				 // Schedules are examined only for a row with a positive detail id.
				 PpoDeliverScheduleFilterBean ppoDeliverScheduleFilterBean = new PpoDeliverScheduleFilterBean();
			     ppoDeliverScheduleFilterBean.setPpoDetailId(ppoDetailId);
	             try{

					  Collection ppoDtlSchs = null;
					  // An ItemNotFoundException from the schedule lookup means the line has no
					  // schedules, which leaves the total at 0 and skips the quantity check.
					  ppoDtlSchs = PpoManager.getPpoLineItemSchedule(ppoDeliverScheduleFilterBean,conn);
					  Iterator iter = ppoDtlSchs.iterator();
					  while(iter.hasNext()){
								PpoDeliverScheduleBean ppoDeliverScheduleBean = (PpoDeliverScheduleBean) iter.next();
								// The schedule total counts every schedule, whatever its status.
								totalSchduleQty +=ppoDeliverScheduleBean.getDeliverQtyAm();
								// Price propagation applies only to schedules with no status or
								// with status OPEN or PENDING, only when the flag is Y, and only
								// when the new price differs from the page's old price. E.g. old
								// 4.5 and new 5.0 store 5.0 on each such schedule, while a closed
								// schedule keeps its price.
								if((ppoDeliverScheduleBean.getPpoStatusId()==null || ppoDeliverScheduleBean.getPpoStatusId().longValue()==PoStatusEnum.OPEN.getId()||ppoDeliverScheduleBean.getPpoStatusId().longValue()==PoStatusEnum.PENDING.getId()) && ppoSchdulePriceUpdate.equalsIgnoreCase("Y")&&(!unitPrice.equals(unitPriceOld))){
							        /** save  only those schedule price whose unit price is different from old one**/
									ppoDeliverScheduleBean.setUnitPrice(unitPrice);
									PpoDaoFactory.getPpoDeliverScheduleDao().store(ppoDeliverScheduleBean,user,conn);
								}
					  }
				}catch(ItemNotFoundException infe){
					 // Both exceptions are treated as the line having no schedules.
					 Debug.println(Debug.INFO,"No Schedule items for ppoDetailId "+ppoDetailId);
				} catch(ItemAlreadyExistsException itne){
					Debug.println(Debug.INFO,"No Schedule items for ppoDetailId "+ppoDetailId);
				}
              /* the line quantity must not be less than the total schedule quantity */
                if(qty!=null && totalSchduleQty>0 && qty<totalSchduleQty){
	         		   // Quantity check: with schedules of 30 and 20 the total is 50, so a line
	         		   // quantity of 40 is refused with message 100252, which is put in both maps
	         		   // and thrown. Rows handled earlier in this call are left uncommitted.
	         		   inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100252));
                       output.put("messageList", Message.setMessage(100252));
				       throw new SupplyWebMessageException(100252);
	               }

		     }


			try{
				   // Loads the stored line so the save can be skipped when nothing on the row
				   // differs.
				   PpoDetailBean dtlBean = webPpoFacade.loadDetailBean(ppoDetailId, conn);


				   // A row is saved when its date, quantity, unit price or part differs from the
				   // stored line. Each compared page value must be present, since methods are
				   // called on them.
				   if(!requiredDate.isEqual(dtlBean.getOrderRequireDt(), true) ||!qty.equals(dtlBean.getOrderQtyAm()) || !unitPrice.equals(dtlBean.getUnitPriceAm()) || !ptBuyerPartmstrId.equals(dtlBean.getPtBuyerPartMstrId()) )
				   {
				   	webPpoFacade.savePpoDetail(ppoLineItemDetailTO, conn, user);
				   }
			}catch(ItemAlreadyExistsException itne){
				   inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
				   throw new SupplyWebMessageException(100200);
			}catch(ItemNotFoundException itne){
				   inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100220));
				   throw new SupplyWebMessageException(100200);
			}
		}  //for

		try{
			String notesComments= ArrayUtil.getString("notesComments", inputParams);
			// Notes are saved once on the header after all rows; a failure here is reported as
			// message 100201.
			webPpoFacade.savePpoHeaderForNotes(notesComments,ppoHeader, conn, user);
		}catch(ItemAlreadyExistsException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100201));
			throw new SupplyWebMessageException(100201);
		}catch(ItemNotFoundException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100201));
			throw new SupplyWebMessageException(100201);
		}

		// The success message is set before the commit, and a failed commit is only logged, so the
		// caller still receives message 100208.
		output.put("messageList", Message.setMessage(100208));
		try{
			conn.commit();

		}catch (SQLException sqe){
				Debug.println(Debug.ERROR,"Problem in Committing");
		}  //try commit

		return output;
	}

	/**
	 * Publishes the PPO line list. After the header security check it revalidates every row and
	 * refuses to publish an untouched row that has no final or changed activity. It gives
	 * unfinished rows a published activity for the current side, saves every row and logs each one
	 * as reviewed. Finally it totals the amounts and publishes the header, which may trigger the
	 * acknowledgement or a supplier auto-accept.
	 */
	public HashMap publishPpoLineItem(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException,ItemNotFoundException{
		HashMap output = new HashMap();
		// Each flag turns true as soon as any one row carries one of the approved or cancelled
		// activities. At the end, either flag makes a buyer publish log every row as finalized.
		boolean isAllApproved=false;
		boolean isAllCancelled=false;
		boolean isBuyer=false;

		/**
		 * begin FLAG ppohdrsecuritycheck
		 */
		boolean securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams,user,conn);
		// The security check runs before anything is read; a failure throws message 100223.
		if(!securityFlag)throw new SupplyWebMessageException(100223);
		/* end ppohdrsecuritycheck */

		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))isBuyer=true;
			WebPpoFacade webPpoFacade = new WebPpoFacade();

		Long ppoHeader    = ArrayUtil.getLong("ppoHeader", user.getNumberLocale(), inputParams);

		Integer saveCounter = ArrayUtil.getInteger("saveCounter",user.getNumberLocale(),inputParams);

		PpoManager ppoManager = new PpoManager();
		// The header is loaded up front, together with the facility-supplier, buyer-supplier,
		// facility and ship-to records it points to, because every logging call below needs them.
		// A missing record ends the request with ItemNotFoundException.
		com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean ppoHeaderBean = PpoManager.loadHeaderBean(ppoHeader,conn);
		/*
		 * logging
		 */
		EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ppoHeaderBean.getEzFacilitySupplierId(), conn);
		EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezFacilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);
		EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(), conn);
		EzShipToBean ezshipToBean = EzDaoFactory.getEzShipToDao(user).load(ppoHeaderBean.getEzShipToId(), conn);
		// Collects the stored line beans for the finalized logging after the header is published.
		Collection ppoDetailBeanColl = new ArrayList();

		// Missing notes become an empty string, so the per-row unchanged test can compare them
		// with the stored header comments.
		String notesComment = ArrayUtil.getString("notesComments", inputParams)==null ? "" : ArrayUtil.getString("notesComments", inputParams);
		// Running sum of quantity times unit price over the rows. For buyers it may be increased
		// by open DPO lines, and it is passed to publishPpoHeader as the PPO total.
		double totalAmount = 0d;
		Collection poDetailIds = new ArrayList();
		Long ppoDetailId= null;
		// Holds the DPO detail id mapped to the most recent buyer row, or -1 when that row has no
		// mapping; this later decides whether DPO lines are added to the total.
		long poDetailId = -1;

		for(int count =1; count <= saveCounter.intValue();count++){
			/** get schedule totals from each detail ***/
			double totalSchduleQty = 0.0;
			Long ppoDetailId1 = ArrayUtil.getLong("ppoDetailId" + count, user.getNumberLocale(), inputParams);
			// ppoDetailId keeps the current row id outside the loop; it is used for the part key,
			// logging and the schedule check.
			ppoDetailId = ppoDetailId1;
			EzDate requiredDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate" + count, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
			Double qty = ArrayUtil.getDouble("qty" + count, user.getNumberLocale(), inputParams);
			Double unitPrice  = ArrayUtil.getDouble("unitPrice" + count, user.getNumberLocale(), inputParams);
			//getting unit price old
			Double unitPriceOld  = ArrayUtil.getDouble("unitPriceOld" + count, user.getNumberLocale(), inputParams);
			Long ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartmstrId"+ppoDetailId,user.getNumberLocale(),inputParams);

			String ppoSchdulePriceUpdate  = ArrayUtil.getString("ppoSchdulePriceUpdate" + count, inputParams);

			PpoDetailBean dtlBean = null;
			try{
				// The stored line supplies the current activity and the values the unchanged test
				// compares against; a missing line aborts with message 100201.
				dtlBean = webPpoFacade.loadDetailBean(ppoDetailId1, conn);
			}catch (ItemNotFoundException infe){

				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100201));
				throw new SupplyWebMessageException(100201);
					}
			// Approved group: CUSTOMER_APPROVED, APPROVED_ACCEPTANCE or APPROVED_REJECTION.
			if(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() == dtlBean.getPpoActivityId().longValue() || ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() == dtlBean.getPpoActivityId().longValue() ||
			   ProposedPOActivityEnum.APPROVED_REJECTION.getPk() == dtlBean.getPpoActivityId().longValue()	){
				isAllApproved=true;
			}
			// Cancelled group: CUSTOMER_CANCELLED, CANCELLED_REJECTION or CANCELLED_ACCEPTANCE.
			if(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk() == dtlBean.getPpoActivityId().longValue() || ProposedPOActivityEnum.CANCELLED_REJECTION.getPk()== dtlBean.getPpoActivityId().longValue() || ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() == dtlBean.getPpoActivityId().longValue()	){
				isAllCancelled=true;
			}
			PpoLineItemDetailTO ppoLineItemDetailTO = new PpoLineItemDetailTO();
			ppoLineItemDetailTO.setPpoDetailId(ppoDetailId1);
			ppoLineItemDetailTO.setOrderRequireDT(requiredDate);
			ppoLineItemDetailTO.setOrderQtyAM(qty);
			ppoLineItemDetailTO.setUnitPriceAM(unitPrice);

			if(qty!=null && unitPrice!=null){
				ppoLineItemDetailTO.setExtendedPriceAM(new Double(qty.doubleValue() * unitPrice.doubleValue()));
				// A row adds to the total only when both values parsed, e.g. rows of 2 × 10 and 3
				// × 5 give 35.
				totalAmount = totalAmount + (qty * unitPrice);
			}
			ppoLineItemDetailTO.setPtBuyerPartmstrId(ptBuyerPartMstrId);
			// The stored activity is the default; below it is replaced only for rows that are not
			// yet approved or cancelled.
			ppoLineItemDetailTO.setActivityId(dtlBean.getPpoActivityId());
			if(isBuyer){
				// Buyer refusal: the row is refused when its stored activity is none of the
				// approved, cancelled or CUSTOMER_CHANGED codes and the date, quantity, price,
				// part and header notes all match the stored values. Editing any of these, even
				// only the header notes, lets the row through. Each compared page value must be
				// present.
				if(dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.APPROVED_REJECTION.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.CANCELLED_REJECTION.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk() && requiredDate.isEqual(dtlBean.getOrderRequireDt(), true) && qty.equals(dtlBean.getOrderQtyAm()) && unitPrice.equals(dtlBean.getUnitPriceAm()) && notesComment.equals(ppoHeaderBean.getPpoCommentsTx()) && ptBuyerPartMstrId.equals(dtlBean.getPtBuyerPartMstrId())){
					/**
					 * nothing has been changed
					 * user is a buyer
					 */

				    Debug.println(Debug.ERROR,"Cannot publish PPO when line item "+ppoDetailId+" has not been approved, cancelled, or changed.");

				    // One refused row aborts the publish of the whole PPO; nothing in this call
				    // has been committed at that point.
				    inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100222));
					throw new SupplyWebMessageException(100221);

				}
			}else{
				/**
				* supplier mode
				*/
				if(dtlBean.getPpoActivityId().longValue()!= ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.APPROVED_REJECTION.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.CANCELLED_REJECTION.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk() && dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk() && dtlBean.getPpoActivityId().longValue() !=ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk() && requiredDate.isEqual(dtlBean.getOrderRequireDt(), true) && qty.equals(dtlBean.getOrderQtyAm()) && unitPrice.equals(dtlBean.getUnitPriceAm()) && notesComment.equals(ppoHeaderBean.getPpoCommentsTx()) && ptBuyerPartMstrId.equals(dtlBean.getPtBuyerPartMstrId())){
					/**
					 * nothing has been changed
					 * user is a supplier
					 */

					Debug.println(Debug.ERROR,"Cannot publish PPO when line item "+ppoDetailId+" has not been accepted, rejected, or changed.");
					// The supplier refusal follows the buyer test, but SUPPLIER_ACCEPTED,
					// SUPPLIER_REJECTED and SUPPLIER_CHANGED also count as responses. A supplier
					// therefore cannot publish a row it has neither answered nor edited.
					inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100221));
					throw new SupplyWebMessageException(100222);
				}
			}

			   // Rows already approved or cancelled keep their activity; every other row receives
			   // a published activity for the current side.
			   if(dtlBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() || dtlBean.getPpoActivityId().longValue() ==ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() || dtlBean.getPpoActivityId().longValue() ==ProposedPOActivityEnum.APPROVED_REJECTION.getPk() || dtlBean.getPpoActivityId().longValue() ==ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() || dtlBean.getPpoActivityId().longValue() ==ProposedPOActivityEnum.CANCELLED_REJECTION.getPk() || dtlBean.getPpoActivityId().longValue() ==ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()){
					//do nothing -- line is okay
			   }else{  //not approved or cancelled
					if(isBuyer){
						// A buyer publish marks the row CUSTOMER_PUBLISHED, including rows the
						// supplier accepted or rejected.
						ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CUSTOMER_PUBLISHED.getPk());
					}else{
						//supplier user
						if(ppoHeaderBean.getAutoApproveYn() && dtlBean.getPpoActivityId().longValue()==ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()){
							// With auto-approve set on the header, a row the supplier accepted
							// goes straight to APPROVED_ACCEPTANCE. The bean is updated too, so
							// the reviewed and finalized logs see the new activity.
							dtlBean.setPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
							ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk());
						}else{
							// All other supplier rows, changed or rejected ones included, become
							// SUPPLIER_PUBLISHED.
							ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.SUPPLIER_PUBLISHED.getPk());
						}
					}
				}


			//check quantity (total schedule qty and detail qty check)
			if(ppoDetailId!=null && ppoDetailId>0){
				 // Same schedule step as in savePpoDetail: open and pending schedules take the new
				 // price when requested, and the schedule total is checked against the row
				 // quantity.
				 PpoDeliverScheduleFilterBean ppoDeliverScheduleFilterBean = new PpoDeliverScheduleFilterBean();
			     ppoDeliverScheduleFilterBean.setPpoDetailId(ppoDetailId);
	             try{

					  Collection ppoDtlSchs = null;
					  ppoDtlSchs = PpoManager.getPpoLineItemSchedule(ppoDeliverScheduleFilterBean,conn);
					  Iterator iter = ppoDtlSchs.iterator();
					  while(iter.hasNext()){
								PpoDeliverScheduleBean ppoDeliverScheduleBean = (PpoDeliverScheduleBean) iter.next();
								totalSchduleQty +=ppoDeliverScheduleBean.getDeliverQtyAm();
								if((ppoDeliverScheduleBean.getPpoStatusId()==null || ppoDeliverScheduleBean.getPpoStatusId().longValue()==PoStatusEnum.OPEN.getId()||ppoDeliverScheduleBean.getPpoStatusId().longValue()==PoStatusEnum.PENDING.getId()) && ppoSchdulePriceUpdate.equalsIgnoreCase("Y")&&(!unitPrice.equals(unitPriceOld))){
							        /** save  only those schedule price whose unit price is different from old one**/
									ppoDeliverScheduleBean.setUnitPrice(unitPrice);
									PpoDaoFactory.getPpoDeliverScheduleDao().store(ppoDeliverScheduleBean,user,conn);
								}
					  }
				}catch(ItemNotFoundException infe){
					 Debug.println(Debug.INFO,"No Schedule items for ppoDetailId "+ppoDetailId);
				} catch(ItemAlreadyExistsException itne){
					Debug.println(Debug.INFO,"No Schedule items for ppoDetailId "+ppoDetailId);
				}
				/** the line quantity must not be less than the total schedule quantity **/
                if(qty!=null && totalSchduleQty>0 && qty<totalSchduleQty){
	         		   // E.g. schedules of 30 and 20 with a row quantity of 40 refuse the publish
	         		   // with message 100252.
	         		   inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100252));
                       output.put("messageList", Message.setMessage(100252));
				       throw new SupplyWebMessageException(100252);
	              }
		     }
			try{
				    // Every row is saved on publish, even unchanged ones, because the activity set
				    // above has to be stored.
				    webPpoFacade.savePpoDetail(ppoLineItemDetailTO, conn, user);
			}catch(ItemAlreadyExistsException itne){
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100201));
				throw new SupplyWebMessageException(100201);
			}catch(ItemNotFoundException itne){
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100201));
				throw new SupplyWebMessageException(100201);
			}
			//logging
			ppoDetailBeanColl.add(dtlBean);
			// Each row gets a reviewed log entry, using the bean loaded before the save.
			PpoManager.logReviewedPPO(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);

			if(isBuyer){

				try{
					// For buyers, the mapped DPO detail id is remembered so that line is not
					// counted twice when open DPO lines are added to the total.
					poDetailId = PpoManager.findPpoDetailMappingByPpoId(ppoDetailId, conn);
					poDetailIds.add(new Long(poDetailId));
				}catch (ItemNotFoundException infe){
					// No mapping means the row is new to the DPO; if this is the last row, the DPO
					// total step below is skipped.
					poDetailId = -1;
					Debug.println(Debug.INFO,"Not updating an existing DPO Line Item");
				}

			}
		} //for count

		//code to add the existing budget to total
if(isBuyer){
		// Only the last row's lookup decides this step. When it found a mapping, every OPEN,
		// non-display-only DPO line that no row maps to is added to the total.
		if(poDetailId != -1){
			long poHeaderId = PpoManager.findPpoHeaderMappingByPpoId(ppoHeader,conn);
			com.zalvoto.supplyWeb.dao.po.PoHeaderBean poheaderbean = POManager.getHeaderBean(poHeaderId,conn);
			Collection detailBeanList = POManager.listDetailBeans(poheaderbean, conn);
			if(detailBeanList != null){
				Iterator it = detailBeanList.iterator();
				while(it.hasNext()){
					PoDetailBean poDetailBean1 = (PoDetailBean)it.next();
					// E.g. rows totalling 100 plus an unmapped open DPO line of 5 × 3 give
					// publishPpoHeader a total of 115.
					if(poDetailBean1.getPoStatusId().longValue()==PoStatusEnum.OPEN.getId() && !poDetailIds.contains(new Long(poDetailBean1.getPk()))&& ! poDetailBean1.getDisplayOnlyYn()){
						totalAmount = totalAmount + (poDetailBean1.getOrderQtyAm() * poDetailBean1.getUnitPriceAm());
					}
				}
			}
		}
		}

		try{
			String notesComments= ArrayUtil.getString("notesComments", inputParams);
			// publishPpoHeader stores the notes and total, and its boolean result decides the next
			// step. A true result goes to publishPpoAck; otherwise, a buyer publish to a supplier
			// with auto-accept on is accepted for the supplier at once.
			boolean allFinished = webPpoFacade.publishPpoHeader(notesComments,ppoHeader,totalAmount,conn, user);
			//publish po
			if(allFinished){
				this.publishPpoAck(ppoHeader,conn,user);
			}else{
				if(isBuyer&&PpoManager.isAutoAcceptOn(ppoHeaderBean.getEzFacilitySupplierId(),conn,user)){
					Debug.println(Debug.INFO,"Need to autoAccept for the supplier");
					PpoTO ppoTo = PpoManager.getPpoToById(ppoHeader,conn,user);
					PpoManager.supplierAutoAcceptPpo(ppoTo,user,conn);
				}
			}
		}catch(ItemAlreadyExistsException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100202));
			throw new SupplyWebMessageException(100202);
		}catch(ItemNotFoundException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100202));
			throw new SupplyWebMessageException(100202);
		}

		// Finalized entries are logged for every row only in a buyer publish where at least one
		// row was approved or cancelled.
		if(isBuyer&&(isAllApproved||isAllCancelled)){/* logging all lines approved or cancelled then ppO FINALIZED **/
			Iterator iter = ppoDetailBeanColl.iterator();
			while (iter.hasNext()){
				com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
				PpoManager.logPpOFinalized(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);

				}
		}


		// Success message 100192 is set before the commit; a failed commit is only logged.
		output.put("messageList", Message.setMessage(100192));
		try{
			conn.commit();
		}catch (SQLException sqe){
				Debug.println(Debug.ERROR,"Problem in Committing");
		}  //try commit
		return output;
}

	/**
	 * Applies the row checkboxes of the PPO line list. A ticked row is approved or cancelled by a
	 * buyer, or accepted or rejected by a supplier, according to ppoApproveLineItem. An unticked
	 * row that was edited is saved as changed, and rows already approved or cancelled are skipped.
	 * The rows handled are then logged and the connection committed.
	 */
	public HashMap approvePpoLineItem(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException,ItemNotFoundException{
		HashMap output = new HashMap();
		WebPpoFacade webPpoFacade = new WebPpoFacade();
		/* for logging*/
		boolean isBuyer=false;

		Long ppoHeader    = ArrayUtil.getLong("ppoHeader", user.getNumberLocale(), inputParams);


		PpoManager ppoManager = new PpoManager();
		// The header and its related records are loaded for the log calls before the security
		// check runs, so a missing header fails with ItemNotFoundException rather than message
		// 100223.
		PpoHeaderBean ppoHeaderBean = PpoManager.loadHeaderBean(ppoHeader,conn);

		EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ppoHeaderBean.getEzFacilitySupplierId(), conn);
		EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezFacilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);
		EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(), conn);
		EzShipToBean ezshipToBean = EzDaoFactory.getEzShipToDao(user).load(ppoHeaderBean.getEzShipToId(), conn);
		/**
		 * begin FLAG ppohdrsecuritycheck
		 */
		boolean securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams,user,conn);
		if(!securityFlag)throw new SupplyWebMessageException(100223);
		/* end ppohdrsecuritycheck */

		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))isBuyer=true;
		Integer saveCounter = ArrayUtil.getInteger("saveCounter",user.getNumberLocale(),inputParams);

		// Only the exact value approve means approve; any other value means cancel for a buyer or
		// reject for a supplier. The field must be present.
		String ppoApproveLineItem = ArrayUtil.getString("ppoApproveLineItem", inputParams);
		boolean approve = false;
		if(ppoApproveLineItem.equals("approve")) approve = true;
		/** logging start **/
		Collection ppoDetailBeanAcceptColl = new ArrayList();
		Collection ppoDetailBeanRejectColl = new ArrayList();
		/** logging end **/
		for(int count =1; count <= saveCounter.intValue();count++){

			// The activity the page shows for the row decides whether the row is skipped; it must
			// be present because it is unboxed.
			Long ppoActivityId = ArrayUtil.getLongId("ppoActivityId" + count, inputParams);
			if( ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk() == ppoActivityId.longValue() || ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk() == ppoActivityId.longValue() || ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk() == ppoActivityId.longValue() ||
			   ProposedPOActivityEnum.APPROVED_REJECTION.getPk() == ppoActivityId.longValue() || ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk() == ppoActivityId.longValue() || ProposedPOActivityEnum.CANCELLED_REJECTION.getPk() == ppoActivityId.longValue()	){
				// line already approved or cancelled
			}else{
				Long ppoDetailId = ArrayUtil.getLong("ppoDetailId" + count, user.getNumberLocale(), inputParams);
				EzDate requiredDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate" + count, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
				Double qty = ArrayUtil.getDouble("qty" + count, user.getNumberLocale(), inputParams);
				Double unitPrice  = ArrayUtil.getDouble("unitPrice" + count, user.getNumberLocale(), inputParams);
				Long ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartmstrId" + ppoDetailId, user.getNumberLocale(), inputParams);

				// An unticked or missing checkbox reads as false.
				Boolean isChecked = ArrayUtil.getYn("dtlCheck" +  count, inputParams, Boolean.FALSE);
				Debug.println(Debug.INFO,"ppoDetailId " + ppoDetailId + " ppoApproveLineItem " + ppoApproveLineItem + " isChecked " + isChecked );


				PpoLineItemDetailTO ppoLineItemDetailTO = new PpoLineItemDetailTO();
				ppoLineItemDetailTO.setPpoDetailId(ppoDetailId);
				ppoLineItemDetailTO.setOrderRequireDT(requiredDate);
				ppoLineItemDetailTO.setOrderQtyAM(qty);
				ppoLineItemDetailTO.setUnitPriceAM(unitPrice);
				if(qty!=null && unitPrice!=null){
					ppoLineItemDetailTO.setExtendedPriceAM(new Double(qty.doubleValue() * unitPrice.doubleValue()));

				}
				ppoLineItemDetailTO.setPtBuyerPartmstrId(ptBuyerPartMstrId);
			// its checked
				if(isChecked){
					/** changes made in cancelled/approved boxes,user wants to approve **/

					if(isBuyer){
						// For a buyer, the row's page activity is compared with two literal ids.
						// When approving, one maps to APPROVED_ACCEPTANCE, the other to
						// APPROVED_REJECTION, and any other activity to CUSTOMER_APPROVED. When
						// cancelling, the same two ids map to CANCELLED_ACCEPTANCE and
						// CANCELLED_REJECTION, and any other activity to CUSTOMER_CANCELLED.
						if(approve){
						/* check the approve_acceptance */
							if(ppoActivityId.longValue()==10005)ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk());
							else if(ppoActivityId.longValue()==10006)ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.APPROVED_REJECTION.getPk());
							else ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk());
						}else{
							/** user wants to cancel a line item **/

							if(ppoActivityId.longValue()==10005)ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk());
							else if(ppoActivityId.longValue()==10006)ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CANCELLED_REJECTION.getPk());
							else ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk());

						}
						}else{  /** supplier=> should be accepted & reject **/
					   	    // For a supplier, approve becomes SUPPLIER_ACCEPTED and anything else
					   	    // SUPPLIER_REJECTED.
					   	    if(approve){
  								ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk());
 							}else{
  								ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk());
							}
						}
				}else{
					// unchecked
					/** user wants to save checkbox options **/
					ppoLineItemDetailTO.setActivityId(ppoActivityId);
				}


				try{
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean ppoDetailBean = PpoDaoFactory.getPpoDetailDao().load(ppoDetailId, conn);
				    // A row counts as changed when its date, quantity, unit price or part differs
				    // from the stored line; all four page values must be present.
				    boolean changesMade = (!requiredDate.isEqual(ppoDetailBean.getOrderRequireDt(), true) ||!qty.equals(ppoDetailBean.getOrderQtyAm()) || !unitPrice.equals(ppoDetailBean.getUnitPriceAm()) || !ptBuyerPartMstrId.equals(ppoDetailBean.getPtBuyerPartMstrId()));
					if(isChecked){
						// Editing and approving in one submit is refused: buyers get message
						// 100216, suppliers 100215, and nothing from this call is committed.
						if(changesMade){
							Debug.println(Debug.INFO,"Cannot change values and then try to approve/cancel");
							if(isBuyer){/** if user buyer **/
								inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100216));
								throw new SupplyWebMessageException(100216);
							}else{
								inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100215));
								throw new SupplyWebMessageException(100215);
							}

						}
						try{
							if(ppoActivityId != null){
								webPpoFacade.approvePpoLineItem(ppoDetailId.longValue(),approve, conn, user, ppoActivityId);
							}else{
								webPpoFacade.approvePpoLineItem(ppoDetailId.longValue(),approve, conn, user);
							}
							// Only rows passed to the facade are collected, into the accept or the
							// reject list according to approve, for logging after the loop.
							if(approve){
								ppoDetailBeanAcceptColl.add(ppoDetailBean);
							}else{
								ppoDetailBeanRejectColl.add(ppoDetailBean);
							}
						}catch(ItemAlreadyExistsException itne){
							inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100203));
							throw new SupplyWebMessageException(100203);
						}catch(ItemNotFoundException itne){
							inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100203));
							throw new SupplyWebMessageException(100203);
						}
					}else{ //no approve or cancel activity
						// An unticked row that was edited is saved with the changed activity for
						// the user's side, which replaces the page activity set above; an
						// unticked, unedited row is not written.
						if(changesMade){
							/** changes made in cancelled/approved boxes, user wants to change line item details
						     *  by unchecking box**/
							if(isBuyer){
								ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk());
							}else{
								ppoLineItemDetailTO.setActivityId(ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk());
							}
							webPpoFacade.savePpoDetail(ppoLineItemDetailTO, conn, user);
						}
					}
				}catch(ItemAlreadyExistsException itne){
					inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100200));
					throw new SupplyWebMessageException(100200);
				}catch(ItemNotFoundException itne){
					inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100200));
					throw new SupplyWebMessageException(100200);
				}
			}
		} //for
		/*  for logging*/
		if(approve){
			// The message and log event follow the user's side and approve: buyer approve 100211,
			// supplier accept 100213, buyer cancel 100212, supplier reject 100214. Logging happens
			// only after all rows succeeded.
			if(isBuyer){
				output.put("messageList", Message.setMessage(100211));
				Iterator iter = ppoDetailBeanAcceptColl.iterator();
				while (iter.hasNext()){
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
					PpoManager.logPpoLineItemApprovedEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
				}
			}else{
				output.put("messageList", Message.setMessage(100213));
				Iterator iter = ppoDetailBeanAcceptColl.iterator();
				while (iter.hasNext()){
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
					PpoManager.logPpoLineItemAcceptedEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
				}
			}
		}else{
			if(isBuyer){
				output.put("messageList", Message.setMessage(100212));
				Iterator iter = ppoDetailBeanRejectColl.iterator();
				while (iter.hasNext()){
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
					PpoManager.logPpoLineItemCancelledEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
				}
			}else{
				output.put("messageList", Message.setMessage(100214));
				Iterator iter = ppoDetailBeanRejectColl.iterator();
				while (iter.hasNext()){
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
					PpoManager.logPpoLineItemRejectedEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
				}
			}
		}
		try{
				// A commit failure is only logged; the message already set is still returned.
				conn.commit();
		}catch (SQLException sqe){
				Debug.println(Debug.ERROR,"Problem in Committing");
		}  //try commit
		return output;
	}


	/**
	 * Approve All PPO Line Items.
	 */
	public HashMap approveAllPpoLineItems(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException,ItemNotFoundException{

		// Approves or cancels (buyer), or accepts or rejects (supplier), every row at once. Each
		// row must match its stored values and must not be in a changed activity. The rows go
		// through the facade, the header gets a new total and status, and the acknowledgement may
		// be published. Events are then logged and the connection committed.
		HashMap output = new HashMap();
		WebPpoFacade webPpoFacade = new WebPpoFacade();

		PpoManager ppoManager = new PpoManager();

		boolean isBuyer = false;
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))isBuyer=true;

		Integer saveCounter = ArrayUtil.getInteger("saveCounter",user.getNumberLocale(),inputParams);

		Long ppoHeader = ArrayUtil.getLong("ppoHeader", user.getNumberLocale(), inputParams);

		String ppoApproveAll = ArrayUtil.getString("ppoApproveAll",inputParams);
		// Only the exact value approveAll approves; any other value, null included, takes the
		// cancel or reject path.
		boolean approveAll = ("approveAll".equals(ppoApproveAll));

		com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean ppoHeaderBean = null;
		try{
			// A missing header is reported as message 100205.
			ppoHeaderBean = PpoManager.loadHeaderBean(ppoHeader, conn);
		}catch(ItemNotFoundException infe){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100205));
			throw new SupplyWebMessageException(100205);
		}

		EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ppoHeaderBean.getEzFacilitySupplierId(), conn);
		EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezFacilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);
		EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(), conn);
		EzShipToBean ezshipToBean = EzDaoFactory.getEzShipToDao(user).load(ppoHeaderBean.getEzShipToId(), conn);
		Collection ppoDetailBeanAcceptColl = new ArrayList();
		Collection ppoDetailBeanRejectColl = new ArrayList();
		Collection poDetailIds = new ArrayList();
		long poDetailId  = -1;
		Long ppoDetailId= null;
		double totalCostAm = 0.0d;


		for(int count =1; count <= saveCounter.intValue();count++){
			// ppoDetailId stays set after the loop; each row's id must be present because it is
			// unboxed for the facade.
			ppoDetailId = ArrayUtil.getLong("ppoDetailId"+count, user.getNumberLocale(), inputParams);

			Long ppoActivityId = ArrayUtil.getLongId("ppoActivityId"+count, inputParams);

			/**
			 * look up the mapped DPO line item
			 */
			if(isBuyer){
				try{
					// As in publishPpoLineItem, a buyer's mapped DPO ids are kept so those DPO
					// lines are not counted twice in the total.
					poDetailId = PpoManager.findPpoDetailMappingByPpoId(ppoDetailId, conn);
					poDetailIds.add(new Long(poDetailId));
				}catch (ItemNotFoundException infe){
					poDetailId = -1;
					Debug.println(Debug.INFO,"Not updating an existing DPO Line Item");

				}
			}

			com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean = null;
			try{
				// A missing stored line aborts with message 100187.
				dtlBean = PpoManager.loadDetailBean(ppoDetailId,conn);
			}catch (ItemNotFoundException infe){
				Debug.println(Debug.INFO,"ItemNotFound for ppoDetailId="+ppoDetailId);
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100187));
				throw new SupplyWebMessageException(100187);
			}
			EzDate requiredDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate" + count, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
			Double qty = ArrayUtil.getDouble("qty" + count, user.getNumberLocale(), inputParams);
			Double unitPrice  = ArrayUtil.getDouble("unitPrice" + count, user.getNumberLocale(), inputParams);
			// The total is accumulated before the row is validated. Each row must carry a quantity
			// and a unit price, because both are unboxed here.
			totalCostAm = totalCostAm + (qty*unitPrice);
			Long ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartmstrId"+ppoDetailId,user.getNumberLocale(),inputParams);
			/**
			 * reject the request if the line item has been changed
			 */
			if( (isBuyer && dtlBean.getPpoActivityId().longValue()==ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk() || dtlBean.getPpoActivityId().longValue()==ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk()) || (!isBuyer && dtlBean.getPpoActivityId().longValue() == ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk()) ||  (!requiredDate.isEqual(dtlBean.getOrderRequireDt(), true) || !qty.equals(dtlBean.getOrderQtyAm()) || !unitPrice.equals(dtlBean.getUnitPriceAm()) ||!ptBuyerPartMstrId.equals(dtlBean.getPtBuyerPartMstrId()) ) ){
				// Refusal test. By operator precedence, the first group is true for any user
				// whenever the stored activity is CUSTOMER_CHANGED. A supplier is also refused on
				// SUPPLIER_CHANGED, and any user is refused when the date, quantity, price or part
				// differs from the stored line. Buyers get message 100216, suppliers 100215.
				Debug.println(Debug.INFO,"Cannot change values and then try to approve/cancel");
				if(isBuyer){/** if user buyer **/
					inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100216));
					throw new SupplyWebMessageException(100216);
				}else{
					inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100215));
					throw new SupplyWebMessageException(100215);
				}
			}
			try{
				if(ppoActivityId != null){
					// Either facade failure becomes message 100204 and aborts the remaining rows.
					webPpoFacade.approvePpoLineItem(ppoDetailId.longValue(),approveAll, conn, user, ppoActivityId);
				}else{
					webPpoFacade.approvePpoLineItem(ppoDetailId.longValue(),approveAll, conn, user);
				}
			}catch(ItemAlreadyExistsException itne){
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100204));
				throw new SupplyWebMessageException(100204);
			}catch(ItemNotFoundException itne){
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100204));
				throw new SupplyWebMessageException(100204);
			}
			if(approveAll){
				// if autoApproveYn == true at header level, update activity id
				if(ppoHeaderBean.getAutoApproveYn()&&(dtlBean.getPpoActivityId().longValue()!=ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk())){
					dtlBean.setPpoActivityId(new Long(ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()));
				}
				ppoDetailBeanAcceptColl.add(dtlBean);
			}else{
				ppoDetailBeanRejectColl.add(dtlBean);
			}
		}



		if(isBuyer){
			// As in publishPpoLineItem, only the last row's mapping lookup decides whether open,
			// unmapped, non-display-only DPO lines join the total.
			if(poDetailId != -1){
			long poHeaderId = PpoManager.findPpoHeaderMappingByPpoId(ppoHeader,conn);
			com.zalvoto.supplyWeb.dao.po.PoHeaderBean poheaderbean = POManager.getHeaderBean(poHeaderId,conn);
			Collection detailBeanList = POManager.listDetailBeans(poheaderbean, conn);
			if(detailBeanList != null){
				Iterator it = detailBeanList.iterator();
				while(it.hasNext()){
					PoDetailBean poDetailBean1 = (PoDetailBean)it.next();
					if(poDetailBean1.getPoStatusId().longValue()==PoStatusEnum.OPEN.getId() && !poDetailIds.contains(new Long(poDetailBean1.getPk()))&& ! poDetailBean1.getDisplayOnlyYn() ){
						totalCostAm = totalCostAm + (poDetailBean1.getOrderQtyAm() * poDetailBean1.getUnitPriceAm());
				}
			}
		}
		}
		}


		// The header total replaces the stored one, e.g. rows of 2 × 10 and 1 × 5 plus an open DPO
		// line of 3 × 5 give 40.
		ppoHeaderBean.setTotalCostAm(new Double(totalCostAm));

		if(isBuyer){
			// A buyer approve sets CUSTOMER_APPROVED unless the stored status equals the
			// CUSTOMER_CANCELLED activity key; a buyer cancel always sets CUSTOMER_CANCELLED.
			if(approveAll){
				// BUYER/CUSTOMER
				if(ppoHeaderBean.getPpoStatusId().longValue()!=ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk())ppoHeaderBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()));

			}else{
				ppoHeaderBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()));
			}
		}else{
			/* Supplier */
			if(ppoHeaderBean.getAutoApproveYn() && approveAll){
				// A supplier accept on an auto-approve header goes straight to CUSTOMER_APPROVED;
				// any other supplier action leaves the header SUPPLIER_PUBLISHED.
				ppoHeaderBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_APPROVED.getPk()));
			}else{
				ppoHeaderBean.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
			}
		}
		try{
			// Header save failures are reported as message 100205.
			webPpoFacade.savePpoHeader(ppoHeaderBean, conn, user);
		}catch(ItemAlreadyExistsException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100205));
			throw new SupplyWebMessageException(100205);
		}catch(ItemNotFoundException itne){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),100205));
			throw new SupplyWebMessageException(100205);
		}

		// publishPpoAck runs for every buyer action, cancel included, but for a supplier only when
		// accepting an auto-approve header; it handles its own errors.
		if(isBuyer||(approveAll&&ppoHeaderBean.getAutoApproveYn()&&!isBuyer)){
			this.publishPpoAck(ppoHeader,conn,user);
		}

			if(approveAll){ //if line was approved
				if(isBuyer){
					// Messages: buyer approve 100209, supplier accept 100206, buyer cancel 100210,
					// supplier reject 100207. Each row is logged with the matching event.
					output.put("messageList", Message.setMessage(100209));
					Iterator iter = ppoDetailBeanAcceptColl.iterator();
					while (iter.hasNext()){
						com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
						PpoManager.logPpoLineItemApprovedEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
					}
				}else{
					output.put("messageList", Message.setMessage(100206));
					Iterator iter = ppoDetailBeanAcceptColl.iterator();
					while (iter.hasNext()){
						com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
						PpoManager.logPpoLineItemAcceptedEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
					}
				}
			}else{
				if(isBuyer){
					output.put("messageList", Message.setMessage(100210));
					Iterator iter = ppoDetailBeanRejectColl.iterator();
					while (iter.hasNext()){
						com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
						PpoManager.logPpoLineItemCancelledEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
					}
				}else{
					output.put("messageList", Message.setMessage(100207));
					Iterator iter = ppoDetailBeanRejectColl.iterator();
					while (iter.hasNext()){
						com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
						PpoManager.logPpoLineItemRejectedEvent(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
					}

				}
			}

			if(isBuyer){/** PPo Finalized only for buyers */
				// Buyers also log a finalized entry for every row in either list.
				Iterator iter = ppoDetailBeanAcceptColl.iterator();
				while (iter.hasNext()){
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter.next();
					PpoManager.logPpOFinalized(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
				}
				Iterator iter1 = ppoDetailBeanRejectColl.iterator();
				while (iter1.hasNext()){
					com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean =(com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean)iter1.next();
					PpoManager.logPpOFinalized(ezBuyerSupplierBean,ezFacilityBean,ezshipToBean,ppoHeaderBean, dtlBean, user, conn);
				}
			}

		try{
			// Unlike the single-row methods, a commit failure here is reported as message 1014 and
			// thrown.
			conn.commit();
		}catch (SQLException sqe){
				Debug.println(Debug.ERROR,"Exception thrown committing transaction: "+sqe.getMessage());
				inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),1014));
				throw new SupplyWebMessageException(1014);
		}  //try commit

		return output;
	}


	/**
	 * Create the PPO Header.
	 */
	public HashMap createPpoHeader(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException, ItemNotFoundException,ItemAlreadyExistsException{
		// The screen entry point validates both header and line flex fields.
		return createPpoHeader(inputParams, conn, user, true);
	}

	/**
	 * Create the PPO Header.
	 */
	public HashMap createPpoHeader(HashMap inputParams, Connection conn, User user, boolean validateFlexFields)
		throws SupplyWebMessageException,ParseException, ItemNotFoundException,ItemAlreadyExistsException{

		// Creates or updates a PPO header with its header adjustments and lines from the
		// create/edit screen. After the ownership check it loads any existing header and lines,
		// copies the form onto the header, checks the PPO number for duplicates, and validates
		// flex fields and schedule quantities. Only a fully valid form is written, in this order:
		// header, replaced adjustments, lines created or updated with negotiate activity records,
		// removal of lines no longer on the page, and a history record on publish. An invalid form
		// returns its beans and messages for redisplay.
		HashMap outputParams = new HashMap();
		// Buyers are checked against the buyer id, which defaults to the user's own buyer when the
		// field is missing or -1; suppliers are checked the same way against their buyer-supplier
		// id. Other user types skip this check.
		if(com.zalvoto.supplyWeb.securityvalidate.account.UserUtil.isBuyer(user)) {
			//if a buyer user then verify the PPO belongs to the buyer
			if(ArrayUtil.getLongId("ezBuyerId",inputParams)==null || ArrayUtil.getLongId("ezBuyerId",inputParams).longValue()==-1){
				inputParams.put("ezBuyerId",new Long(user.getEzBuyerBean().getEzBuyerId()));
			}

			boolean securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSecurityCheck(inputParams,user,conn);
			if(!securityCheck)throw new SupplyWebMessageException(100223);
		}else if(com.zalvoto.supplyWeb.securityvalidate.account.UserUtil.isSupplier(user)) {
			//if a supplier user then verify the PPO belongs to the buyerSupplier
			  if(ArrayUtil.getLongId("ezBuyerSupplierId",inputParams)==null || ArrayUtil.getLongId("ezBuyerSupplierId",inputParams).longValue()==-1){
			      inputParams.put("ezBuyerSupplierId",new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			  }
			  boolean securityCheck = PpoSecurityCheckDelegate.getInstance().ppoBuyerSupplierSecurityCheck(inputParams,user,conn);
			  if(!securityCheck)throw new SupplyWebMessageException(100223);
		}


		/**
		 * Setup variables for save
		 */
		com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean ppoHeaderBean = new com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean();
		Collection messageList = new ArrayList();

		Collection detailsFromDB = new ArrayList();
		// lineItemHash maps each stored line id of this header to its bean. Lines still in it
		// after the save are removed, so it records which lines the page dropped.
		HashMap lineItemHash = new HashMap();

		// validPpo gates every write; duplPpo picks the exception thrown when the form is refused.
		boolean validPpo = true;
		boolean duplPpo = false;

		PpoManager ppoManager = new PpoManager();

		// cmd (publish or save) drives the status and the negotiate activity records. mode is
		// returned to the page and becomes edit or add when a header id is given.
		String cmd = ArrayUtil.getString("cmd",inputParams);
		String mode = ArrayUtil.getString("mode",inputParams);

		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId",inputParams);
		// A positive header id means editing: the header security check runs, and if the header
		// cannot be found the form is treated as a new PPO instead.
		if(ppoHeaderId != null && ppoHeaderId > 0){
			try{
				/**
				 * begin FLAG ppohdrsecuritycheck
				 */
				boolean securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams,user,conn);
				if(!securityFlag)throw new SupplyWebMessageException(100223);
				/* end ppohdrsecuritycheck */
				ppoHeaderBean = PpoManager.loadHeaderBean(ppoHeaderId, conn);
				mode = "edit";
			}catch (ItemNotFoundException infe){
				Debug.println(Debug.WARNING,"Could not find ppoHeaderId="+ppoHeaderId);
				ppoHeaderBean = new com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean();
				mode = "add";
			}

			try{
				PpoDetailFilterBean filterBean = new PpoDetailFilterBean();
				filterBean.setPpoHeaderId(ppoHeaderId);
				// Stored lines are indexed by id so page rows can be matched to them; a header
				// with no lines is not an error.
				detailsFromDB = PpoManager.getPpoDetailBeans(filterBean, conn, user);
				Iterator i = detailsFromDB.iterator();
				while(i.hasNext()){
					PpoDetailBean dtlBean = (PpoDetailBean)i.next();
					lineItemHash.put(new Long(dtlBean.getPpoDetailId()),dtlBean);
				}
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO,"No line items for ppoHeaderId "+ppoHeaderId);
			}
		}


		/**
		 * Get data from page form
		 */
		Long ppoFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Long ppoSupplierId = ArrayUtil.getLong("supplierId", user.getNumberLocale(), inputParams);
		if (ppoSupplierId == null && com.zalvoto.supplyWeb.securityvalidate.account.UserUtil.isSupplier(user)) {
			// a supplier's screen has no supplier choice: it proposes to the buyer of its own buyer-supplier
			ppoSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
		}
		String comments = ArrayUtil.getString("notes", inputParams);
		// The facility and supplier ids pick the facility-supplier link the header belongs to; the
		// duplicate number check below is scoped to that link.
		EzFacilitySupplierBean ezFacilitySupplierBean = new FacilitySupplierManager().findEzFacilitySupplierBean(ppoFacilityId, ppoSupplierId, conn, user);
		ppoHeaderBean.setEzFacilitySupplierId(new Long(ezFacilitySupplierBean.getEzFacilitySupplierId()));
		ppoHeaderBean.setEzShipToId(ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputParams));
		ppoHeaderBean.setPpoNoTx(ArrayUtil.getString("ppoNumber", inputParams));
		ppoHeaderBean.setReleaseTx(ArrayUtil.getString("releaseNumber", inputParams));
		ppoHeaderBean.setOrderNo(ArrayUtil.getString("orderNumber", inputParams));
		ppoHeaderBean.setGenerationDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("generationDate", inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone()));
		ppoHeaderBean.setTaxIdTx(ArrayUtil.getString("taxID", inputParams));
		ppoHeaderBean.setContactNameTx(ArrayUtil.getString("contactName", inputParams));
		ppoHeaderBean.setTaxExemptYn(ArrayUtil.getYn("taxExempt", inputParams, Boolean.FALSE));
		ppoHeaderBean.setContactPhoneTx(ArrayUtil.getString("phoneNumber", inputParams));
		ppoHeaderBean.setTaxExemptIdTx(ArrayUtil.getString("taxExemptID", inputParams));
		ppoHeaderBean.setPaymentTx(ArrayUtil.getString("methodofPayment", inputParams));
		ppoHeaderBean.setTaxStProvRt(ArrayUtil.getDouble("stateTax", user.getNumberLocale(), inputParams));
		ppoHeaderBean.setDiscountRt(ArrayUtil.getDouble("termsDiscount", user.getNumberLocale(), inputParams));
		ppoHeaderBean.setNetDaysTx(ArrayUtil.getString("termsDiscountNet", inputParams));
		ppoHeaderBean.setDiscountDaysTx(ArrayUtil.getString("termsDiscDays", inputParams));
		ppoHeaderBean.setTaxCityRt(ArrayUtil.getDouble("cityTax", user.getNumberLocale(), inputParams));
		ppoHeaderBean.setTaxCountryRt(ArrayUtil.getDouble("countryTax", user.getNumberLocale(), inputParams));
		// The supAcceptGeneratesDPO box sets auto-approve, which later lets a supplier acceptance
		// become an approval.
		ppoHeaderBean.setAutoApproveYn(ArrayUtil.getYn("supAcceptGeneratesDPO", inputParams, Boolean.FALSE));
		ppoHeaderBean.setInCurrencyId(ArrayUtil.getLong("currencyId", user.getNumberLocale(), inputParams));
		// These flags, the view user -1, the PROPOSED type and the SCREEN source are set on every
		// save, so they also overwrite the stored values of an edited header; the status date
		// becomes today.
		ppoHeaderBean.setRenegotiateYn(Boolean.FALSE);
		ppoHeaderBean.setClosedYn(Boolean.FALSE);
		ppoHeaderBean.setTestYn(Boolean.FALSE);
		ppoHeaderBean.setViewedYn(Boolean.FALSE);
		ppoHeaderBean.setStatusDt(EzDate.getCurrentDate());
		ppoHeaderBean.setPpoDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("ppoDate", inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone()));
		ppoHeaderBean.setViewUserId(new Long(-1));
		ppoHeaderBean.setPoTypeId(new Long(PoTypeEnum.PROPOSED.getId()));
		ppoHeaderBean.setPpoSourceId(new Long(ProposedPOSourceEnum.SCREEN.getPk()));

		// Comments are set only when submitted, so an edited header keeps its stored comments when
		// the field is absent.
		if(comments != null){
			ppoHeaderBean.setPpoCommentsTx(comments);
		}
		/*
		 * if cmd=Publish Set status id to Pub
		 */
		if(cmd.equals("publish")){
			// Any cmd other than publish, save included, gives CUSTOMER_INITIALISED; cmd must be
			// present.
			ppoHeaderBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
		}else{
			ppoHeaderBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_INITIALISED.getPk()));
		}

		/**
		 * Check for duplicate ppo num
		 */
		PpoHeaderFilterBean filterBean = new PpoHeaderFilterBean();
		// Duplicate test: every header with the same PPO number under the same facility-supplier
		// link counts, unless it is the header being edited. E.g. editing header 7 and finding
		// only 7 passes, while finding 9 refuses the form with message 100193.
		filterBean.setEzFacilitySupplierId(ppoHeaderBean.getEzFacilitySupplierId());
		filterBean.setPpoNoTx(ppoHeaderBean.getPpoNoTx());
		try{
			Collection ppoHdrs = PpoManager.loadPpoNumList(filterBean, conn);
			Iterator iter = ppoHdrs.iterator();
			while(iter.hasNext()){
				com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean hdrBean = (com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean)iter.next();
				if(ppoHeaderId == null || ppoHeaderId.longValue() != hdrBean.getPpoHeaderId()){
					duplPpo = true;
					validPpo = false;
				}
			}
		}catch (ItemNotFoundException infe){
			/** No duplicates **/
			validPpo = true;
		}

		/**
		 * Validate/Save Flex Fields here
		 */

		DisplayFacade displayFacade = new DisplayFacade();
		// Header flex field values are read from the request for the form's facility. They are
		// attached to the bean and also stored under FlexFieldParms so the page can redraw them.
		Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, ppoFacilityId,FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx(), user, conn);
		inputParams.put("FlexFieldParms", ffValueCollHeaderFF);
		ppoHeaderBean.addFfValues(ffValueCollHeaderFF);


		// The type field must be present, since equals is called on it.
		String temp = ArrayUtil.getString("type",inputParams);

		Collection ffMsgColl = null;

		/**
		 * Header flex fields are not validated for a line edit
		 */
		if(!temp.equals("lineEdit")){
			ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ppoFacilityId ,FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx() , user , conn);
		}

		if(ffMsgColl != null && ffMsgColl.size() > 0 ){
			// Header flex field errors are kept in messageList and make the form invalid.
			messageList.addAll(ffMsgColl);
			validPpo = false;
		}


		/**
		 * Convert all of the adjustments on the page into
		 * an ArrayList
		 */
		int adjRowCount = Integer.parseInt(ArrayUtil.getString("adjRowCount",inputParams));

		// adjRowCount must be a number string, because Integer.parseInt throws otherwise. Rows
		// without a description are dropped, and the remaining adjustments later replace all
		// stored header adjustments.
		Collection adjColl = new ArrayList();
		PpoAdjustmentBean adjBean = null;
		String adjType = "";
		String adjDesc = "";
		Double adjAmount = null;
		for(int i = 1 ; i<= adjRowCount ; i++){
			adjType = ArrayUtil.getString("adjType"+i,inputParams);
			adjDesc = ArrayUtil.getString("adjDesc"+i,inputParams);
			adjAmount = ArrayUtil.getDouble("adjAmount"+i, user.getNumberLocale(), inputParams);
			if(adjDesc != null){
				adjBean = new PpoAdjustmentBean();
				adjBean.setAdjustCd(adjType);
				adjBean.setAdjustTx(adjDesc);
				adjBean.setAdjustAm(adjAmount);
				adjColl.add(adjBean);
			}
		}


		/**
		 * Convert all of the line items on the page into
		 * an ArrayList
		 */
		int rowCount = Integer.parseInt(ArrayUtil.getString("rowCount",inputParams));

		// rowCount must also be a number string. The variables below are reused across rows, and
		// totalSchduleQty is reset at the start of each row.
		PpoDetailBean ppoDetailBean = null;
		Long ppoPartId = null;
		Long ppoDetailId = null;
		String lineNumber = "";
		Double quantity = null;
		Double unitPrice  = null;
		Double unitPriceOld  = null;
		String ppoSchdulePriceUpdate = null;
		double totalCostAm = 0.0;

		Collection lineItemBeans = new ArrayList();
		/* added for quantity check*/
		Collection ppoDtlSchs = null;
		double totalSchduleQty = 0.0;

		String msgString[] = new String[1];

		for(int i = 1 ; i<= rowCount ;  i++){

			ppoPartId  = ArrayUtil.getLong("partId" + i, user.getNumberLocale(), inputParams);
			lineNumber = ArrayUtil.getString("lineNum" + i, inputParams);
			/** set the total schedule quantity to 0 **/
			totalSchduleQty = 0.0;
			// Rows without a part id are ignored; a stored line on such a row then stays in
			// lineItemHash and is removed when the form is saved.
			if(ppoPartId != null){
				ppoDetailId = ArrayUtil.getLongId("ppoDetailId" + i, inputParams);

				unitPrice = ArrayUtil.getDouble("unitPrice" + i , user.getNumberLocale(), inputParams);
				unitPriceOld = ArrayUtil.getDouble("unitPriceOld" + i , user.getNumberLocale(), inputParams);
				ppoSchdulePriceUpdate=ArrayUtil.getString("ppoSchdulePriceUpdate" + i , inputParams);
				// A stored bean is reused only for a positive id that belongs to this header's
				// lines; any other id gives a fresh bean, which is created rather than updated.
				if(ppoDetailId != null && ppoDetailId  > 0){
					if(lineItemHash.containsKey(ppoDetailId)){
						ppoDetailBean = (PpoDetailBean)lineItemHash.get(ppoDetailId);
						/* for addding the totalSchduleQty*/
						PpoDeliverScheduleFilterBean ppoDeliverScheduleFilterBean = new PpoDeliverScheduleFilterBean();
                        ppoDeliverScheduleFilterBean.setPpoDetailId(ppoDetailId);
	                    try{
							ppoDtlSchs = null;
						    // For a stored line the schedules are summed. When
						    // ppoSchdulePriceUpdate is Y and the price changed, open or pending
						    // schedules take the new price; this store happens before validation
						    // decides whether the form is written.
						    ppoDtlSchs = PpoManager.getPpoLineItemSchedule(ppoDeliverScheduleFilterBean,conn);
							Iterator iter = ppoDtlSchs.iterator();
 						    while(iter.hasNext()){
									PpoDeliverScheduleBean ppoDeliverScheduleBean = (PpoDeliverScheduleBean) iter.next();
									totalSchduleQty +=ppoDeliverScheduleBean.getDeliverQtyAm();
									if((ppoDeliverScheduleBean.getPpoStatusId()==null || ppoDeliverScheduleBean.getPpoStatusId().longValue()==PoStatusEnum.OPEN.getId()||ppoDeliverScheduleBean.getPpoStatusId().longValue()==PoStatusEnum.PENDING.getId()) && ppoSchdulePriceUpdate.equalsIgnoreCase("Y")&&(!unitPrice.equals(unitPriceOld))){
										ppoDeliverScheduleBean.setUnitPrice(unitPrice);
										PpoDaoFactory.getPpoDeliverScheduleDao().store(ppoDeliverScheduleBean,user,conn);
									}
					        }
					     }catch(ItemNotFoundException infe){
						 Debug.println(Debug.INFO,"No Schedule items for ppoDetailId "+ppoDetailId);
						}
					}else{
						ppoDetailBean = new PpoDetailBean();
					}
				}else{
					ppoDetailBean = new PpoDetailBean();
				}
				// New lines start as CUSTOMER_INITIALISED; reused lines keep their activity.
				if(ppoDetailBean.getPpoActivityId()==null){
					ppoDetailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_INITIALISED.getPk()));
				}
				ppoDetailBean.setPtBuyerPartMstrId(ppoPartId);
				ppoDetailBean.setPpoLineNoTx(lineNumber);
				// The single UofM field fills both the order unit and the price unit.
				ppoDetailBean.setOrderUnitOfMsrTx(ArrayUtil.getString("UofM"+i, inputParams));
				ppoDetailBean.setPriceUnitOfMsrTx(ArrayUtil.getString("UofM"+i, inputParams));
				ppoDetailBean.setOrderRequireDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate" + i, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone()));

				quantity = ArrayUtil.getDouble("quantity" + i, user.getNumberLocale(), inputParams);
				unitPrice = ArrayUtil.getDouble("unitPrice" + i , user.getNumberLocale(), inputParams);

				ppoDetailBean.setOrderQtyAm(quantity);
				ppoDetailBean.setUnitPriceAm(unitPrice);
                if(quantity!=null && unitPrice!=null){
					ppoDetailBean.setExtendedPriceAm(new Double(quantity.doubleValue() * unitPrice.doubleValue()));
				}

				/** the schedule qty should be less than quantity of that detail **/
				if(quantity!=null && totalSchduleQty>0 && quantity<totalSchduleQty){
		               // A schedule total above the line quantity, e.g. 50 against 40, adds
		               // message 100252 naming the line through TcdHolder text in the user's
		               // locale, and marks the form invalid. The remaining rows are still checked.
		               msgString[0] = TcdHolder.getText(11800,user.getLocale()) +" "+lineNumber;
					   messageList.add(new Message(100252,msgString));
			           validPpo= false;
		        }
				// The header total sums quantity times price over rows where both parsed.
				if(quantity!=null && unitPrice!=null){
					totalCostAm = totalCostAm + (quantity * unitPrice);
				}

				// Every screen line is saved as not tax exempt and not display only.
				ppoDetailBean.setTaxExemptYn(Boolean.FALSE);
				ppoDetailBean.setDisplayOnlyYn(Boolean.FALSE);
				lineItemBeans.add(ppoDetailBean);

				/**
				 * Getting flex field values!
				 */
				if(validateFlexFields){
					// When line flex fields are validated, the bean's current flex values are
					// keyed by definition id and checked as PPO_LINE_ITEM for the facility. Any
					// error adds message 100219 for the line and makes the form invalid.
					Collection ppoDetailFFColl = ppoDetailBean.getFlexFields();
					HashMap ppoDetailFFParams	= null;
					if(ppoDetailFFColl != null){
						ppoDetailFFParams = new HashMap();
						Iterator iter = ppoDetailFFColl.iterator();
						while(iter.hasNext()){
							com.zalvoto.supplyWeb.datastore.FlexFieldValue ffValue = (com.zalvoto.supplyWeb.datastore.FlexFieldValue)iter.next();
							long ffDefId = ffValue.getDefinition().getDefBean().getFfDefinitionId();
							ppoDetailFFParams.put(""+ffDefId,ffValue.getValue());
						}
					}


					Collection ffValidationMsg = displayFacade.validateFlexFieldCollection(ppoDetailFFParams, ppoFacilityId ,FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx() , user , conn);
					if(ffValidationMsg != null && ffValidationMsg.size() > 0){
						msgString[0] = TcdHolder.getText(11800,user.getLocale()) +" "+lineNumber;

						messageList.add(new Message(100219,msgString));
						validPpo= false;
					}
				}

			}
		}


		// The total is set even on an invalid form so the redrawn page shows it.
		ppoHeaderBean.setTotalCostAm(new Double(totalCostAm));
		/**
		 * If the PPO is invalid store the values in the inputParams
		 * and the outputParams for the page to redraw with the user data
		 */
		if(!validPpo){
			// The invalid path returns the beans in both maps so the page can redraw what the user
			// entered.
			inputParams.put("ppoHeaderBean",ppoHeaderBean);
			outputParams.put("ppoHeaderBean",ppoHeaderBean);

			inputParams.put("ppoDetailBeanColl",lineItemBeans);
			outputParams.put("ppoDetailBeanColl",lineItemBeans);
		}

		/**
		 * If we have validated the input data successfully then
		 * write the ppo to the database
		 */
		if(validPpo){

			/**
			 * Write PPO header
			 */
			if(ppoHeaderBean.getPpoHeaderId() != -1){
				// A header id of -1 means a new bean, which is created; otherwise the stored
				// header is saved. The id returned is used for the adjustments, the lines and the
				// output keys.
				ppoHeaderId = new Long(ppoManager.savePpoHeader(ppoHeaderBean,conn,user));
			}else{
				ppoHeaderId = new Long(ppoManager.createPpoHeader(ppoHeaderBean,conn,user));
			}

			inputParams.put("ppoHeaderBean",ppoHeaderBean);

			outputParams.put("ppoHeaderBean",ppoHeaderBean);
			// dpoNumber carries the PPO number for the next page.
			outputParams.put("dpoNumber",ppoHeaderBean.getPpoNoTx());
			outputParams.put("ppoHeaderId", ppoHeaderId);
			outputParams.put("ppoHeader", ppoHeaderId);

			/**
			 * Remove the old records from PpoAdjustments
			 * and write the new collection of adjustments to the db
			 */
			try{
				// Adjustments are replaced wholesale: all stored ones are removed, then each row's
				// adjustment is created. A removal blocked by child rows is logged and creation
				// continues.
				ppoManager.removeHeaderAdjustments(ppoHeaderId,conn);
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO,"No header adjustments to remove");
			}catch(ChildRowExistsException cree){
				Debug.println(Debug.ERROR,"Child Row Exists trying to remove header adjustments for "+ppoHeaderId);
			}

			Iterator iter = adjColl.iterator();
			while(iter.hasNext()){
				adjBean = (PpoAdjustmentBean)iter.next();
				adjBean.setPpoHeaderId(ppoHeaderId);
				try{
					ppoManager.createAdjustment(adjBean,conn,user);
				}catch(ItemAlreadyExistsException iaee){
					Debug.println(Debug.WARNING,"Unable to write header adjustment because it exists :"+iaee.getMessage());
				}
			}


			// insert detail
			Iterator iter1 = lineItemBeans.iterator();
			long dtlId = -1l;
			while(iter1.hasNext()){
				dtlId=-1;
				PpoDetailBean dtlBean = (PpoDetailBean)iter1.next();
				dtlBean.setPpoHeaderId(ppoHeaderId);

				// Line id -1 means a new line, which is created. A plain save also adds a
				// CUSTOMER_INITIALISED negotiate record for it, carrying its quantity, price, date
				// and part.
				if(dtlBean.getPpoDetailId() == -1){
					dtlId = ppoManager.createPpoDetail(dtlBean,conn,user);
					if(cmd.equals("save")){
						/**
						 * negotiate activity
						 */
						PpoNegotiateActivityBean ppoNegotiateActivityBean = new PpoNegotiateActivityBean();
						ppoNegotiateActivityBean.setPpoDetailId(new Long(dtlId));
						ppoNegotiateActivityBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_INITIALISED.getPk()));
						ppoNegotiateActivityBean.setPtBuyerPartMstrId(dtlBean.getPtBuyerPartMstrId());
						/**
						 * I am setting this to current date
						 */
						ppoNegotiateActivityBean.setStatusDt(EzDate.getCurrentDate());
						ppoNegotiateActivityBean.setOrderQtyAm(dtlBean.getOrderQtyAm());
						ppoNegotiateActivityBean.setUnitPriceAm(dtlBean.getUnitPriceAm());
						ppoNegotiateActivityBean.setOrderRequireDt(dtlBean.getOrderRequireDt());
						ppoNegotiateActivityBean.setStatusTxTcd(new Long(1));
						ppoManager.createNegotiateActivity(ppoNegotiateActivityBean,conn,user);
					}
				}else{
					// Existing lines are updated and taken out of lineItemHash, so only lines no
					// longer on the page remain there.
					ppoManager.savePpoDetailBean(dtlBean,conn,user);
					dtlId = dtlBean.getPpoDetailId();
					lineItemHash.remove(new Long(dtlId));
				}

				/**
				 * If we are publishing we
				 * need to add a negotiate activity record for EVERY item
				 */
				if(cmd.equals("publish")){
					/**
					 * negotiate activity
					 */
					PpoNegotiateActivityBean ppoNegotiateActivityBean = new PpoNegotiateActivityBean();
					// On publish, every line, new or existing, also gets a CUSTOMER_PUBLISHED
					// negotiate record. A new line then has no CUSTOMER_INITIALISED record, since
					// that one is written only on save.
					ppoNegotiateActivityBean.setPpoDetailId(new Long(dtlId));
					ppoNegotiateActivityBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_PUBLISHED.getPk()));
					ppoNegotiateActivityBean.setPtBuyerPartMstrId(dtlBean.getPtBuyerPartMstrId());
					/**
					 * I am setting this to current date
					 */
					ppoNegotiateActivityBean.setStatusDt(EzDate.getCurrentDate());
					ppoNegotiateActivityBean.setOrderQtyAm(dtlBean.getOrderQtyAm());
					ppoNegotiateActivityBean.setUnitPriceAm(dtlBean.getUnitPriceAm());
					ppoNegotiateActivityBean.setOrderRequireDt(dtlBean.getOrderRequireDt());
					ppoNegotiateActivityBean.setStatusTxTcd(new Long(1));
					ppoManager.createNegotiateActivity(ppoNegotiateActivityBean,conn,user);
				}
			}

			/**
			 * Remove extra line items
			 */
			if(!lineItemHash.isEmpty()){
				// Lines dropped from the page are removed. A missing line or one with child rows
				// is logged, and the others are still removed.
				Collection items = lineItemHash.values();

				PpoDetailBean dtlBean  = null;
				Iterator iter2 = items.iterator();
				while(iter2.hasNext()){
					try{
						dtlBean = (PpoDetailBean)iter2.next();
						ppoManager.removePpoDetail(dtlBean,conn,user);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"Could Not Find ppoDetailId="+dtlBean.getPpoDetailId()+" for remove");
					}catch(ChildRowExistsException cree){
						Debug.println(Debug.ERROR,"Could not remove poDetailId="+dtlBean.getPpoDetailId()+" because Child Row Exists");
					}
				}
			}

			/**
			 * If we are publishing we need to create a new PPOHistory record
			 */
			if(cmd.equals("publish")){
				// Publishing copies the header status, total and comments into a history record.
				// When the facility-supplier link has auto-accept on, the supplier then accepts at
				// once.
				PpoHistoryBean ppoHistoryBean = new PpoHistoryBean();
				ppoHistoryBean.setPpoHeaderId(new Long(ppoHeaderBean.getPpoHeaderId()));
				ppoHistoryBean.setPpoStatusId(ppoHeaderBean.getPpoStatusId());
				ppoHistoryBean.setTotalCostAm(ppoHeaderBean.getTotalCostAm());
				ppoHistoryBean.setPpoCommentsTx(ppoHeaderBean.getPpoCommentsTx());
				ppoManager.createHistory(ppoHistoryBean,conn,user);
				if(PpoManager.isAutoAcceptOn(ppoHeaderBean.getEzFacilitySupplierId(),conn,user)){
					Debug.println(Debug.INFO,"Need to autoAccept for the supplier");
					PpoTO ppoTo = PpoManager.getPpoToById(ppoHeaderBean.getPpoHeaderId(),conn,user);
					PpoManager.supplierAutoAcceptPpo(ppoTo,user,conn);
				}
			}
			try{
				// A commit failure is thrown as message 1014.
				conn.commit();
			}catch(java.sql.SQLException se){
				Debug.println(Debug.ERROR,"Unable to commit database changes: "+se.getMessage());
				throw new com.zalvoto.supplyWeb.util.SupplyWebMessageException(1014);
			}
			// The message follows mode, not cmd: 100192 only when the request's mode was publish
			// and no header id was given, otherwise 100190.
			if(mode.equals("publish")){
				messageList.add(new Message(100192));
			}else{
				messageList.add(new Message(100190));
			}
		}else{
			// For a refused form the messages go into inputParams. A duplicate number throws
			// 100193 and a refused publish throws 100200, while a refused save returns normally
			// with the messages and beans.
			inputParams.put("messageList",messageList);
			if(duplPpo)throw new SupplyWebMessageException(100193);
			if(cmd.equals("publish")) throw new SupplyWebMessageException(100200);
		}

		// Both maps carry the messages, line beans, adjustments and mode for the next page.
		outputParams.put("messageList", messageList);
		outputParams.put("ppoDetailBeanColl",lineItemBeans);
		inputParams.put("ppoDetailBeanColl",lineItemBeans);
		outputParams.put("ppoAdjustmentBeanColl",adjColl);
		inputParams.put("ppoAdjustmentBeanColl",adjColl);
		inputParams.put("mode",mode);
		outputParams.put("mode",mode);
		return outputParams;
	}

	public HashMap publishPpoHeader(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException, ItemNotFoundException,ItemAlreadyExistsException{

		HashMap 	output 	= new HashMap();
		// Publishing runs the full createPpoHeader, flex field validation included; whether it
		// actually publishes depends on the request's cmd.
		output = createPpoHeader(inputParams, conn, user);
		output.put("viewOnly", Boolean.TRUE);
		return output;
	}

	public HashMap ppoDetail(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException, ItemNotFoundException,ItemAlreadyExistsException{

		HashMap outputParams = new HashMap();
		// Before a line is opened for editing, the header form is saved without line flex field
		// validation. The header id comes from that save's output, and ppoDetailIndexToEdit must
		// be present because it is unboxed.
		HashMap createParams = this.createPpoHeader(inputParams, conn, user, false);
		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId",createParams);
		long ppoDetailIndexToEdit  = ArrayUtil.getLongId("ppoDetailIndexToEdit",inputParams);
		// The line number is read untrimmed from the row chosen for editing.
		String lineNumber = ArrayUtil.getStringNoTrim("lineNum"+ppoDetailIndexToEdit,inputParams);
		outputParams.put("lineNumber",lineNumber);
		outputParams.put("ppoHeaderId",ppoHeaderId);
			return outputParams;
	}

	/**
	 * Creates or updates one line, with its schedules and line adjustments, from the line detail
	 * page. Both ids are required, schedule ref numbers must be unique, and line flex fields must
	 * validate. The required date moves to the earliest schedule date, and facade and commit
	 * failures become message 100188 rather than exceptions.
	 */
	public HashMap createPpoLineItemDetail(HashMap inputParams, Connection conn, User user)
		throws SupplyWebMessageException,ParseException{

	HashMap outputParams = new HashMap();

		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId",inputParams);
		Long ppoDetailId = ArrayUtil.getLongId("ppoDetailId",inputParams);
		String lineNumber = ArrayUtil.getString("lineNum",inputParams);
		Long partId = ArrayUtil.getLongId("customerPart",inputParams);
		EzDate requiredDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		Double unitPrice = ArrayUtil.getDouble("unitPrice", user.getNumberLocale(), inputParams);
		Double quantity = ArrayUtil.getDouble("quantity",user.getNumberLocale(),inputParams);
		String UofM = ArrayUtil.getString("UofM",inputParams);
		String notes = ArrayUtil.getString("notesComments", inputParams);

		EzDate earliestScheduleDate=null;
		if(ppoHeaderId != null && ppoDetailId != null){
		// The line security check runs only when both ids are present.
		boolean securityFlag = PpoSecurityCheckDelegate.getInstance().ppoDtlSecurityCheck(inputParams,user,conn);
		if(!securityFlag)throw new SupplyWebMessageException(100223);
		// Both row counts must be present, since they are unboxed.
		long scheduleRowCount = ArrayUtil.getLongId("scheduleRowCount",inputParams);
		long alwChgRowCount = ArrayUtil.getLongId("alwChgRowCount",inputParams);
		WebPpoFacade webPpoFacade = new WebPpoFacade();
		PpoLineItemDetailTO ppoLineItemDetailTO = new PpoLineItemDetailTO();
		ppoLineItemDetailTO.setPpoHeaderId(ppoHeaderId);
		ppoLineItemDetailTO.setPpoDetailId(ppoDetailId);
		ppoLineItemDetailTO.setPpoLineNoTx(lineNumber);
		ppoLineItemDetailTO.setPtBuyerPartmstrId(partId);
		ppoLineItemDetailTO.setOrderRequireDT(requiredDate);
		ppoLineItemDetailTO.setUnitPriceAM(unitPrice);
		ppoLineItemDetailTO.setOrderQtyAM(quantity);
		ppoLineItemDetailTO.setOrderUnitOfMsrTx(UofM);
		if(quantity!=null && unitPrice!=null){
			ppoLineItemDetailTO.setExtendedPriceAM(new Double(quantity.doubleValue() * unitPrice.doubleValue()));

		}
		if(notes!=null)ppoLineItemDetailTO.setComments(notes);

		/** check duplicate ref.nos. for schedules **/
		if(!validateScheduleNum(inputParams,scheduleRowCount)){
			// Duplicate ref numbers return message 100251 before anything is built or saved.
			Debug.println(Debug.INFO,"Duplicate Ref number found in schedule records");
			outputParams.put("messageList", Message.setMessage(100251));
			return outputParams;
		}

		Collection ppoDeliverScheduleTOColl = new ArrayList();
		for(int i=1;i <= scheduleRowCount; i++){
			EzDate reqDate = ArrayUtil.getEzDateAtNoonFromDateStringPpo("reqDate"+i, inputParams, user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone());
			Double reqQty = ArrayUtil.getDouble("reqQty"+i, user.getNumberLocale(), inputParams);
			Double schedUnitPrice=ArrayUtil.getDouble("schedUnitPrice"+i, user.getNumberLocale(), inputParams);
			String refNum = ArrayUtil.getString("refNum"+i, inputParams);
            Long ppoScheduleId = ArrayUtil.getLongId("ppoScheduleId"+i,inputParams);
			// The earliest date starts from row 1 even if that row is incomplete; if row 1 has no
			// date, it stays null and the required date is not changed.
			if(i==1)earliestScheduleDate=reqDate;
			// Only rows with both a date and a quantity become schedules.
			if(reqDate !=null && reqQty!= null){
				PpoDeliverScheduleTO ppoDeliverScheduleTO = new PpoDeliverScheduleTO();
				// A submitted schedule id is carried over; new rows leave it unset.
				if(ppoScheduleId!=null)ppoDeliverScheduleTO.setPpoScheduleId(ppoScheduleId);
				ppoDeliverScheduleTO.setPpoDetailId(ppoDetailId);
				ppoDeliverScheduleTO.setDeliverDt(reqDate);
				ppoDeliverScheduleTO.setDeliverQtyAm(reqQty);
				ppoDeliverScheduleTO.setReferId(refNum);
				ppoDeliverScheduleTO.setUnitPrice(schedUnitPrice);
				ppoDeliverScheduleTOColl.add(ppoDeliverScheduleTO);
				boolean compareDate=false;
					// E.g. rows on the 12th, 5th and 9th leave the 5th as the earliest, and that
					// becomes the line's required date.
					if(earliestScheduleDate!=null){
						compareDate = earliestScheduleDate.isAfter(reqDate,true);
						if(compareDate)earliestScheduleDate=reqDate;
					}
			}
		}
		ppoLineItemDetailTO.setDeliverSchedules(ppoDeliverScheduleTOColl);
		if(earliestScheduleDate!=null){ ppoLineItemDetailTO.setOrderRequireDT(earliestScheduleDate);
		}

		Collection ppoAdjustmentTOColl = new ArrayList();
		for(int i=1;i <= alwChgRowCount; i++){
			String adjType = ArrayUtil.getString("adjType"+i, inputParams);
			String adjDescription = ArrayUtil.getString("adjDescription"+i, inputParams);
			Double adjAmount = ArrayUtil.getDouble("adjAmount"+i, user.getNumberLocale(), inputParams);
			Long ppoAdjustmentId = ArrayUtil.getLongId("ppoAdjustmentId"+i,inputParams);
			// An adjustment needs both a description and an amount; each one is tied to this
			// header and line.
			if(adjDescription != null && adjAmount!= null){
				PpoAdjustmentTO ppoAdjustmentTO = new PpoAdjustmentTO();
				if(ppoAdjustmentId!=null)ppoAdjustmentTO.setPpoAdjustmentId(ppoAdjustmentId);
					ppoAdjustmentTO.setPpoHeaderId(ppoHeaderId);
					ppoAdjustmentTO.setPpoDetailId(ppoDetailId);
					ppoAdjustmentTO.setAdjustCd(adjType);
					ppoAdjustmentTO.setAdjustTx(adjDescription);
					ppoAdjustmentTO.setAdjustAm(adjAmount);
					ppoAdjustmentTOColl.add(ppoAdjustmentTO);
				}
		}
		ppoLineItemDetailTO.setAdjustments(ppoAdjustmentTOColl);
		String relatedElementTx = FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx();

		DisplayFacade displayFacade = new DisplayFacade();
		try{
			// The header is loaded only to find its facility, whose PPO_LINE_ITEM flex fields are
			// read and validated. A missing header skips validation, and the line is still
			// created.
			com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean ppoHeaderBean = PpoDaoFactory.getPpoHeaderDao().load(ppoHeaderId, conn);

			EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ppoHeaderBean.getEzFacilitySupplierId(), conn);
			Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, ezFacilitySupplierBean.getEzFacilityId(),relatedElementTx, user, conn);
			inputParams.put("FlexFieldParms", ffValueCollHeaderFF);
			Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilitySupplierBean.getEzFacilityId() ,relatedElementTx , user , conn);
			if(ffMsgColl != null && ffMsgColl.size() > 0 ){
				Debug.println(Debug.INFO,"Flex Field Validation");
				outputParams.put("messageColl", ffMsgColl);
				inputParams.put("messageColl", ffMsgColl);
				String ffValidation = "fail";
				inputParams.put("ffValidation", ffValidation);
				outputParams.put("isValid","N");
				ppoLineItemDetailTO.addFfValues(ffValueCollHeaderFF);
				inputParams.put("ppoLineItemDetailTO", ppoLineItemDetailTO);
				// A validation failure puts the messages, ffValidation fail and the partly built
				// line into inputParams for redisplay, then throws 1502 carrying the messages.
				throw new SupplyWebMessageException(1502,ffMsgColl);
			}else{
				ppoLineItemDetailTO.addFfValues(ffValueCollHeaderFF);
			}
		}catch(ItemNotFoundException infe){
		Debug.println(Debug.INFO,"Item not found in createPpoLineItemDetail");
		}

	try{
		// Facade failures set message 100188 in the output instead of throwing, and the commit
		// below still runs.
		webPpoFacade.createPpoLineItemDetail(ppoLineItemDetailTO, conn, user);
	}catch(ItemNotFoundException infe){
		/* event of no detail or negotiate activity record - */
		Debug.println(Debug.INFO,"Detail bean or negotiation bean not found");
		outputParams.put("messageList", Message.setMessage(100188));
	}catch(ItemAlreadyExistsException iaee){
		/* a schedule or adjustment record already has this id */
		Debug.println(Debug.INFO,"thaught to be impossible : schedule bean or adjustment record already exist");
		outputParams.put("messageList", Message.setMessage(100188));
	}
	try{
		conn.commit();
	}catch(SQLException sqe){
		Debug.println(Debug.ERROR,"Problem in Committing");
		outputParams.put("messageList", Message.setMessage(100188));
	}  //try commit
	}else{
		// Without both a header id and a line id nothing is saved, and 1009 is thrown.
		inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),1009));
		throw new SupplyWebMessageException(1009);
	}
		outputParams.put("ppoHeaderId",ppoHeaderId);
		outputParams.put("ppoDetailId",ppoDetailId);
		return outputParams;
	}

	/**
	 * Returns false at the first repeated refNum value among rows 1 to scheduleRowCount, e.g. A,
	 * B, A fails at row 3. Two rows that both yield null also count as a repeat, since the set
	 * holds one null.
	 */
	private static boolean validateScheduleNum(HashMap inputParams,long scheduleRowCount){
		java.util.HashSet set = new java.util.HashSet();
		for(int i=1;i <= scheduleRowCount; i++){
			String refNum = ArrayUtil.getString("refNum"+i, inputParams);
			boolean val=	set.add(refNum);
			if(!val)return val;
		}
		return true;
	}


	/**
	 * Sends the PPO acknowledgement and creates a DPO, each only when the buyer characteristics
	 * for the PPO's facility ask for it. For the acknowledgement, DPO lines that no PPO line maps
	 * to are appended to the PPO as lines or schedules, and the total is recomputed. Errors are
	 * logged, not thrown; only ItemAlreadyExistsException rolls back the connection.
	 */
	private void publishPpoAck(long ppoHeaderId,Connection conn , User user){
		try{
			long buyerId;
			// Supplier users find the buyer through their buyer-supplier; all other users use
			// their own buyer.
			if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				buyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
			}else{
				buyerId = user.getEzBuyerBean().getPk();
			}
			WebPpoFacade webPpoFacade = new WebPpoFacade();
			PpoTO ppoTo = webPpoFacade.getPpoToById(ppoHeaderId,conn,user);
			Long facilityId = new Long(ppoTo.getFacilityId());
			// Buyer characteristics are keyed by buyer and facility; a SupplyWebSystemError
			// anywhere in this method is logged as missing buyer characteristics.
			EzBuyerCharsBean charsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId,facilityId.longValue(), conn);
			if(charsBean.getGenAckProposedPoYn()){
				String poAckTx = PpoManager.getNextPoAckIdTx(buyerId,facilityId,user);
				try{
					// If no DPO header is mapped to this PPO, the merge is skipped, but the
					// acknowledgement is still sent with the PPO lines alone.
					long poHeaderId = PpoManager.findPpoHeaderMappingByPpoId(ppoHeaderId,conn);
	   		    PoHeaderBean poheaderbean = POManager.getHeaderBean(poHeaderId,conn);

				/** add DPO data to PPO **/
				  Collection ppodetailbeanlist = ppoTo.getLineItems();

				  Collection poDetailIds = new ArrayList();
				  Collection poDetailIdMappingPpoIds = new ArrayList();
				  Collection newIdList = new ArrayList();

				  /** get all mapping ppo ids **/
				  Long poDetailIdMappingPpoId=null;
				  boolean flag = false;

				  // Mapped DPO ids are gathered for all PPO lines; a line without a mapping jumps
				  // to the same catch and skips the merge.
				  if(ppodetailbeanlist!=null){
					Iterator i = ppodetailbeanlist.iterator();

					while(i.hasNext()){
						PpoDetailTO ppodetailto = (PpoDetailTO)i.next();
						com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean ppodetailbean = ppodetailto.getDetailBean();
						 poDetailIdMappingPpoIds.add(new Long(PpoManager.findPpoDetailMappingByPpoId(ppodetailbean.getPpoDetailId(),conn)));
					}

				  }
						Collection detailBeanList = POManager.listDetailBeans(poheaderbean, conn);

						if(detailBeanList != null){
							 Iterator it = detailBeanList.iterator();
							 while(it.hasNext()){
								 PoDetailBean poDetailBean1 = (PoDetailBean)it.next();
								 poDetailIds.add(poDetailBean1);
							 }
						}

					  if(poDetailIds!=null){
						 Iterator poDetailIdsItr = poDetailIds.iterator();
						 while(poDetailIdsItr.hasNext()){
								PoDetailBean poDetailBean1 = (PoDetailBean)poDetailIdsItr.next();
								flag = false;
								if(poDetailIdMappingPpoIds!=null){
				                   Iterator poDetailIdMappingPpoIdsItr = poDetailIdMappingPpoIds.iterator();

				    				while( poDetailIdMappingPpoIdsItr.hasNext()){
				   							poDetailIdMappingPpoId =(Long)poDetailIdMappingPpoIdsItr.next();
				   								if(poDetailBean1.getPoDetailId() == ( poDetailIdMappingPpoId.longValue())){
				   									flag = true;
				   									// flag to indicate if this PO has a mapping PPO id
				   								  	break;

												}
											else if(poDetailBean1.getParentPoDetailId()!= null && (poDetailBean1.getParentPoDetailId().equals(poDetailIdMappingPpoId))){
												//this is a dependant entry whose parent detail has a mapping PPO id
												 flag = true;
												 break;
											}
										}
		                          	if(!flag){
									  newIdList.add(poDetailBean1);
									}
								}
						 }
					}
					  // The new DPO lines are walked in their listed order, with one line of
					  // look-ahead held in dpoDetailTo.
					  Iterator iter = newIdList.iterator();
					  boolean done = false;
					  PoDetailBean dpoDetailTo =null;

					  if(iter.hasNext()){
						 dpoDetailTo =(PoDetailBean)iter.next();
					  }else{
						 done=true;
					  }

					  while(!done){
						 // A display-only line opens a PPO line. The lines that follow it and have
						 // a schedule number become its schedules, until a line without one ends
						 // the group; that line is processed by the next pass of the outer loop.
						 // E.g. D, S1, S2, P gives line D with two schedules, then line P.
						 if(dpoDetailTo.getDisplayOnlyYn()){
							// display only!
							//if this is a display only row, then create a new line item
							PpoDetailTO currentParentDetailTo = createPpoDetailFromPoDetail(ppoTo,dpoDetailTo,conn);
								//assume we need to add a schedule on the line item
							boolean doneWithSchedules = false;
							boolean parentFlushed=false;
							while(!doneWithSchedules){
								if(iter.hasNext()){
									dpoDetailTo = (PoDetailBean)iter.next();
									if(dpoDetailTo.getPoScheduleNoTx()!=null){
										PpoDeliverScheduleBean scheduleBean =null;
										scheduleBean = ppoScheduleFromPoDetail(dpoDetailTo);
										currentParentDetailTo.addSchedule(scheduleBean);
									}else{
										//flush
										ppoTo.getLineItems().add(currentParentDetailTo);
										parentFlushed=true;
										doneWithSchedules = true;
									}
								}else{
									// At the end of the list, the open group is added if it was
									// not already.
									if(!parentFlushed){
										ppoTo.getLineItems().add(currentParentDetailTo);
									}
									done=true;
									break;
								}
							}
						}else{
							// not scheduled
							PpoDetailTO ppoDetailTo = createPpoDetailFromPoDetail(ppoTo,dpoDetailTo,conn);
							// A line that is not display-only becomes a PPO line without
							// schedules.
							ppoTo.getLineItems().add(ppoDetailTo);
							if(iter.hasNext()){
								dpoDetailTo =(PoDetailBean)iter.next();
							}else{
								done=true;
							}
						}
					}

					// The total is recomputed over the PPO lines plus the appended DPO lines.
					ppoTo.getHeaderBean().setTotalCostAm(computePpoHeaderTotal(ppoTo));

				}catch(com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
					Debug.println(Debug.WARNING,"Could not load poHeaderId for ppoheaderid="+ppoHeaderId);
				}

				// The gateway receives the merged transfer object and the new acknowledgement id.
				com.zalvoto.gateway.client.GatewayDelegate.getInstance().publishPpoAck(ppoTo,poAckTx,user);
			}else{
				Debug.println(Debug.INFO,"Buyer Chars says not to generate a PO Acknowledgement");
			}

			// The DPO is built from a freshly loaded transfer object, so lines appended above for
			// the acknowledgement are not part of it.
			PpoTO origPpoTo = webPpoFacade.getPpoToById(ppoHeaderId,conn,user);
			if(charsBean.getGenDiscreteFromFinalPoYn()){
				webPpoFacade.createDPOfromPPO(origPpoTo, user, conn);
			}else{
				Debug.println(Debug.INFO,"Buyer Chars says not to generate a DPO from this finalized PPO");
			}
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.WARNING,"Could not load ppoTO for ppoHeaderId="+ppoHeaderId);
		}catch(ItemAlreadyExistsException iaee){
			Debug.println(Debug.ERROR,"IAEE in publishPpoAck: "+iaee.getMessage());
			try{
				// The rollback covers everything uncommitted on the connection, including work the
				// calling method did before this call.
				conn.rollback();
			}catch(java.sql.SQLException sqe){
				Debug.println(Debug.INFO,"Database Transaction error during rollback: "+sqe.getMessage());
			}
		}catch(SupplyWebSystemError se)
		{
		   Debug.println(Debug.WARNING,"Unable to find buyer chars ");
		}catch (SupplyWebMessageException sme){
			Debug.println(Debug.INFO,"Database Transaction error: "+sme.getMessage());
		}
	}


	/**
	 * Builds a PPO from selected lines of an existing DPO. Selected rows arrive in page order: a
	 * line row starts a new PPO line, and each following schedule row attaches to it. Line
	 * quantities are raised to their schedule totals, the facade creates the PPO and the
	 * connection is committed, with the outcome reported as a message.
	 */
	public HashMap createPPOfromDPO(HashMap inputParams,Connection conn,User user)
		throws SupplyWebMessageException,ParseException{
		HashMap outputParams = new HashMap();
		Collection messageList = null;

		//Replace existing purchase order with these values
		outputParams.put("supplierSelect", ArrayUtil.getLong("supplierSelect",user.getNumberLocale(), inputParams));
		// These selection fields are copied unchanged into the output for the next page.
		outputParams.put("shipToSelect", ArrayUtil.getLong("shipToSelect", user.getNumberLocale(), inputParams));
		outputParams.put("facilityName",ArrayUtil.getString("facilityName", inputParams));

		outputParams.put("facSelectId", ArrayUtil.getLong("facSelectId", user.getNumberLocale(), inputParams));
		outputParams.put("shipToName", ArrayUtil.getString("shipToName", inputParams));
		outputParams.put("statusSelect", ArrayUtil.getLong("statusSelect", user.getNumberLocale(), inputParams));


		// Without a DPO header id the request fails with 1009.
		Long poHeaderId = ArrayUtil.getLong("poHeaderId",user.getNumberLocale(), inputParams);
		if(poHeaderId == null){
			inputParams.put("messageList",Message.addMessage((ArrayList)inputParams.get("messageList"),1009));
			throw new SupplyWebMessageException(1009);
		}
		outputParams.put("poHeaderId",poHeaderId);
		// The poDetailId values must list each line before its schedule rows, since a schedule row
		// is added to the most recently created line at index poDetailCounter - 1.
		String[] poDetailIds = ArrayUtil.getStringValues("poDetailId" ,inputParams);
		ArrayList  ppoDetailTOList = new ArrayList();
		HashMap poDetails = new HashMap();
		EzDate earliestScheduleDate=null;
		int poDetailCounter=0;
		for(int counter = 0; counter < poDetailIds.length; counter++){
			Boolean displayOnlyYn = ArrayUtil.getYn("displayOnlyYn"+poDetailIds[counter],inputParams);
			Long parentPoDetailId = ArrayUtil.getLong("parentPoDetailId"+poDetailIds[counter], user.getNumberLocale(), inputParams);
			// A row is a schedule when it is not display-only and has a parent; displayOnlyYn must
			// be present because it is unboxed.
			if(!displayOnlyYn && parentPoDetailId!=null){ // when schedule exists
				// create PpoDeliverScheduleTO and add it to the map related to the parent
				// add it to the appropriate ppoDetailTO
				long poDetailId = Long.valueOf(poDetailIds[counter]).longValue();
				PpoDeliverScheduleTO deliverScheduleTO = new PpoDeliverScheduleTO();

				deliverScheduleTO.setPoDetailId(new Long(poDetailId));
				deliverScheduleTO.setReferId(ArrayUtil.getString("poScheduleNoTx"+poDetailIds[counter], inputParams));
				deliverScheduleTO.setDeliverDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("reqDate"+poDetailIds[counter], inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
				deliverScheduleTO.setDeliverQtyAm(ArrayUtil.getDouble("quantity"+poDetailIds[counter], user.getNumberLocale(), inputParams));
				deliverScheduleTO.setUnitPrice(ArrayUtil.getDouble("price"+poDetailIds[counter], user.getNumberLocale(), inputParams));
			    deliverScheduleTO.setPpoStatusId(ArrayUtil.getLong("poStatusId"+poDetailIds[counter], user.getNumberLocale(), inputParams));
				// A schedule with any quantity shipped or received is marked CLOSED, whatever
				// status the page sent.
				if(isScheduleShipped(deliverScheduleTO.getPoDetailId(),user,conn)){
			      deliverScheduleTO.setPpoStatusId(PoStatusEnum.CLOSED.getLong());
				}
				PpoLineItemDetailTO ppoDetailTO = (PpoLineItemDetailTO)ppoDetailTOList.get(poDetailCounter-1);
				// Schedule comments are appended to the line's comments with a comma, e.g. line
				// comment A plus schedule comment B gives "A, B".
				if(ppoDetailTO.getComments()!=null){
					ppoDetailTO.setComments(ppoDetailTO.getComments()+", "+ArrayUtil.getString("comment"+poDetailIds[counter], inputParams));
				}else{
					ppoDetailTO.setComments(ArrayUtil.getString("comment"+poDetailIds[counter], inputParams));
				}
				// earliestScheduleDate holds the previous schedule's date on this line and is
				// reset when a new line starts. The first schedule always sets the required date,
				// and a later one replaces it when it is earlier than the previous schedule, e.g.
				// the 10th then the 5th gives the 5th.
				if(earliestScheduleDate!=null && earliestScheduleDate.isAfter(deliverScheduleTO.getDeliverDt())){
					ppoDetailTO.setOrderRequireDT(deliverScheduleTO.getDeliverDt());
				 }else if(earliestScheduleDate==null){
					ppoDetailTO.setOrderRequireDT(deliverScheduleTO.getDeliverDt());
				 }
				 earliestScheduleDate=deliverScheduleTO.getDeliverDt();
				ppoDetailTO.getDeliverSchedules().add(deliverScheduleTO);
				ppoDetailTOList.set((poDetailCounter-1),ppoDetailTO);
			} else{
				// create a new PpoLineItemDetailTO and add it to the list of ppoLineItem related to parent
				PpoLineItemDetailTO ppoDetailTO = new PpoLineItemDetailTO();
				/** create empty schedule list for this line **/
				ppoDetailTO.setDeliverSchedules(new ArrayList());
				// The DPO detail id is set as the line's ppoDetailId.
				ppoDetailTO.setPpoDetailId(Long.valueOf(poDetailIds[counter]));
				ppoDetailTO.setPpoLineNoTx(ArrayUtil.getString("lineNoTx"+poDetailIds[counter], inputParams));
				ppoDetailTO.setPtBuyerPartmstrId(ArrayUtil.getLong("buyerPartId"+poDetailIds[counter], user.getNumberLocale(), inputParams));
				ppoDetailTO.setOrderRequireDT(ArrayUtil.getEzDateAtNoonFromDateStringPpo("reqDate"+poDetailIds[counter], inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
				ppoDetailTO.setOrderQtyAM(ArrayUtil.getDouble("quantity"+poDetailIds[counter], user.getNumberLocale(), inputParams));
				ppoDetailTO.setOrderUnitOfMsrTx(ArrayUtil.getString("OrderUnit"+poDetailIds[counter], inputParams));
				ppoDetailTO.setUnitPriceAM(ArrayUtil.getDouble("price"+poDetailIds[counter], user.getNumberLocale(), inputParams));
				ppoDetailTO.setPriceUnitOfMsrTx(ArrayUtil.getString("PriceUnit"+poDetailIds[counter], inputParams));
				ppoDetailTO.setComments(ArrayUtil.getString("comment"+poDetailIds[counter], inputParams));
				ppoDetailTOList.add(ppoDetailTO);
				// poDetailCounter counts the lines created so far, so counter - 1 is the index of
				// the latest one.
				poDetailCounter++;
				earliestScheduleDate=null;
			}
		}

	 	// Line quantities are raised before creation so that no line is below its schedule total.
	 	checkLineQtyToScheduleQty(ppoDetailTOList);
		poDetails.put(poHeaderId,ppoDetailTOList);

		try{
			WebPpoFacade webPpoFacade = new WebPpoFacade();
			// Creation and commit share one try, so a failure at either step sets message 100186;
			// success sets 100185.
			webPpoFacade.createPPOfromDPO(poDetails,user,conn);
			conn.commit();
			messageList= Message.setMessage(100185);
		}catch (ItemNotFoundException inf){
			Debug.println(Debug.ERROR,"The PO Header Bean not found in the given po_header_id");
			messageList= Message.setMessage(100186);
		}catch (ItemAlreadyExistsException iae){
			Debug.println(Debug.ERROR,"Error while creating new PPO data");
			messageList= Message.setMessage(100186);
		}catch (SQLException sql){
			Debug.println(Debug.ERROR,"Not able to commit data");
			messageList= Message.setMessage(100186);
		}
		if(messageList!=null && messageList.size()>0){
			outputParams.put("messageList", messageList);
		}

		return outputParams;
	}

/**
 * Raises each line's quantity to the sum of its schedules when that sum is larger, e.g. quantity
 * 40 with schedules of 30 and 20 becomes 50; a smaller sum leaves the quantity alone. Each line
 * must have a quantity, since it is unboxed.
 */
private void checkLineQtyToScheduleQty(ArrayList ppoDetailTOList){

	Iterator it = ppoDetailTOList.iterator();
	while(it.hasNext()){
		PpoLineItemDetailTO lineItemDetailTO = (PpoLineItemDetailTO)it.next();
		Collection schedCol = lineItemDetailTO.getDeliverSchedules();
		double totalScheduleQty = 0;
		if(schedCol!=null){
			Iterator sIt = schedCol.iterator();
			while(sIt.hasNext()){
				PpoDeliverScheduleTO scheduleTO = (PpoDeliverScheduleTO)sIt.next();
				totalScheduleQty = totalScheduleQty + scheduleTO.getDeliverQtyAm();
			}
		}
		if(totalScheduleQty > lineItemDetailTO.getOrderQtyAM()){
			Debug.println(Debug.INFO,"Setting PPO line item qty to sum of schedule qty "+totalScheduleQty);
			lineItemDetailTO.setOrderQtyAM(new Double(totalScheduleQty));
		}
	}
}


	/**
	 * Deletes every PPO whose id is in toDelete, running the header security check before each
	 * one. A missing PPO or one with child rows is logged and skipped. The message is 100217 if at
	 * least one delete succeeded, else 100218, and inputParams is returned.
	 */
	public HashMap deletePPO(HashMap inputParams,Connection conn, User user) throws SupplyWebMessageException,ItemNotFoundException{
		boolean success = false;

		long[] idToDelete = ArrayUtil.getLongIdValues("toDelete",inputParams);
		for(int i = 0; i < idToDelete.length ; i++){
			
			/**
			 * begin FLAG ppohdrsecuritycheck
			 */
			boolean securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams,user,conn);
			if(!securityFlag)throw new SupplyWebMessageException(100223);
			/* end ppohdrsecuritycheck */
			
			try{
				PpoManager.deletePpo(idToDelete[i],conn);
				success = true;
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.WARNING,"deletePPO: ItemNotFoundException...idToDelete="+idToDelete[i]);
			}catch(ChildRowExistsException cre){
				Debug.println(Debug.ERROR,"deletePPO: ChildRowExistsException...idToDelete="+idToDelete[i]+" : "+cre.getMessage());
			}
		}
		try{
			conn.commit();
		}catch (SQLException se){
			Debug.println(Debug.ERROR,"deletePPO: Error committing changes: "+se.getMessage());
		}
		if(success){
			inputParams.put("messageList", Message.setMessage(100217));
		}else{
			inputParams.put("messageList", Message.setMessage(100218));
		}
		return inputParams;

	}

	/**
	 * Deletes the schedules whose checkAdj box was submitted and marks their line as changed for
	 * the user's side. The deletion and the line update commit separately, and schedulesDeletedYn
	 * reports whether the delete call succeeded.
	 */
	public HashMap deletePpoScheduleList(HashMap inputParams,Connection conn, User user) throws SupplyWebMessageException,ParseException,com.zalvoto.supplyWeb.datastore.ItemNotFoundException{

		boolean success = false;
		Long scheduleCount = ArrayUtil.getLongId("scheduleCount",inputParams);
		long ppoScheduleId = -1;
		java.util.ArrayList ppoScheduleIdList = new java.util.ArrayList();
		long ppoSchedId = -1;
		long detailId = -1;
		com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean ppoDetailBean = null;
		boolean isBuyer = false;
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))isBuyer=true;
		// Rows 0 to scheduleCount - 1 are scanned, and each non-null id overwrites ppoSchedId, so
		// the highest such row names the schedule whose line is updated. scheduleCount must be
		// present.
		for(int j = 0; j < scheduleCount.intValue();j++ ){
			Long schedIdJ = ArrayUtil.getLongId("ppoScheduleId"+j,inputParams);
			if(schedIdJ != null)ppoSchedId = schedIdJ.longValue();
		}
		if(ppoSchedId != -1 ){
				try{
					// The schedule gives its line id. The line's activity is set to changed for
					// the user's side but is stored only after the delete.
					com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean ppoDeliverScheduleBean = PpoManager.loadPpoDeliverScheduleBean(new Long(ppoSchedId),conn);
					Long ppoDetailId = ppoDeliverScheduleBean.getPpoDetailId();
					ppoDetailBean = PpoManager.loadDetailBean(ppoDetailId,conn);
					if(isBuyer){/** IF USER IS BUYER , HANDELS BUYER CASE**/
						ppoDetailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk()));
                    }else{
						ppoDetailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_CHANGED.getPk()));
					}
				}catch(ItemNotFoundException ie){
					Debug.println(Debug.WARNING," ItemNotFoundException...ppoScheduleId" +ppoSchedId);
				}
		}
		// The header security check runs once per row before that row is collected.
		for(int i = 0; i < scheduleCount.intValue();i++ ){
				/**
				* begin FLAG ppohdrsecuritycheck
				*/
				boolean securityFlag = PpoSecurityCheckDelegate.getInstance().ppoHdrSecurityCheck(inputParams,user,conn);
				if(!securityFlag)throw new SupplyWebMessageException(100223);
			    /* end ppohdrsecuritycheck */
				if(inputParams.containsKey("checkAdj"+i)){
					// A checked row's schedule id must be present, since it is unboxed.
					ppoScheduleId = ArrayUtil.getLongId("ppoScheduleId"+i,inputParams);
					ppoScheduleIdList.add (new Long(ppoScheduleId));
				}
		}
				// The list is never null, so the delete and commit run even when no row was
				// checked, with an empty list.
				if(ppoScheduleIdList!=null){
				try{
					PpoManager.deletePpoScheduleList(ppoScheduleIdList,conn);
					success = true;
				}catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING,"deletePpoScheduleList: ItemNotFoundException...ppoScheduleIdList=" +ppoScheduleIdList);
	            }catch(ChildRowExistsException cre){
					Debug.println(Debug.ERROR,"deletePpoScheduleList: ChildRowExistsException...ppoScheduleIdList " +ppoScheduleIdList+" : "+cre.getMessage());
				}
			try{
				conn.commit();
			}catch (SQLException se){
				Debug.println(Debug.ERROR,"deletePpoScheduleList: Error committing changes: "+se.getMessage());
			}
		}
		// updating and commiting PpoDetailBean
		try{
			// The line activity is stored only if a line was loaded above, and it is then
			// committed again.
			if(ppoDetailBean!=null)detailId= PpoManager.savePpoDetailBeanActivityId(ppoDetailBean,conn,user);
			conn.commit();
		}catch(ItemAlreadyExistsException iaee){
				Debug.println(Debug.WARNING," ItemAlreadyExistsException...ppodetailId" +detailId);
		}catch (SQLException se){
				Debug.println(Debug.ERROR,"Updating ppodetail bean with ppo activity id: Error committing changes: "+se.getMessage());
		}
		// schedulesDeletedYn is true only when deletePpoScheduleList did not throw.
		inputParams.put("schedulesDeletedYn",success);
		return inputParams;
	}

	/**
	 * Changing the supplier, or the facility below, only redraws the create screen from the
	 * submitted values.
	 */
	public HashMap changeSelectedSupplier(HashMap inputParams,Connection conn, User user){
		return getCreateScreenInfo(inputParams,conn,user);
	}


	public HashMap changeSelectedFacility(HashMap inputParams,Connection conn, User user){
		return getCreateScreenInfo(inputParams,conn,user);
	}

	/**
	 * Rebuilds the create screen's header, adjustments and lines from the request, without saving
	 * or committing. Where ids are given, the stored beans are loaded first, so fields the form
	 * does not carry keep their stored values. The results are put into inputParams, which is
	 * returned.
	 */
	public HashMap getCreateScreenInfo(HashMap inputParams,Connection conn, User user){

		com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean hdrBean = new com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean();
		Long ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId",inputParams);

		/**
		 * Build the Header Bean from the input params
		 */
		if(ppoHeaderId != null && ppoHeaderId > 0){
			try{
				hdrBean = PpoManager.loadHeaderBean(ppoHeaderId,conn);
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.WARNING,"ppoHeaderId="+ppoHeaderId+" but cannot read it: "+infe.getMessage());
			}
		}

		hdrBean.setPpoNoTx(ArrayUtil.getString("ppoNumber",inputParams));
		hdrBean.setReleaseTx(ArrayUtil.getString("releaseNumber",inputParams));
		hdrBean.setOrderNo(ArrayUtil.getString("orderNumber",inputParams));
		hdrBean.setGenerationDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("generationDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		hdrBean.setPpoDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("ppoDate",inputParams,user.getEzDateFmtGroupBean() ,user.getBrowserTimeZone()));
		hdrBean.setTaxIdTx(ArrayUtil.getString("taxID",inputParams));
		hdrBean.setContactNameTx(ArrayUtil.getString("contactName",inputParams));
		hdrBean.setTaxExemptYn(ArrayUtil.getYn("taxExempt",inputParams,Boolean.FALSE));
		hdrBean.setContactPhoneTx(ArrayUtil.getString("phoneNumber",inputParams));
		hdrBean.setTaxExemptIdTx(ArrayUtil.getString("taxExemptID", inputParams));
		hdrBean.setPaymentTx(ArrayUtil.getString("methodofPayment",inputParams));
		hdrBean.setNetDaysTx(ArrayUtil.getString("termsDiscountNet",inputParams));
		hdrBean.setDiscountDaysTx(ArrayUtil.getString("termsDiscDays",inputParams));
		hdrBean.setAutoApproveYn(ArrayUtil.getYn("supAcceptGeneratesDPO",inputParams,Boolean.FALSE));
		hdrBean.setPpoCommentsTx(ArrayUtil.getString("notes",inputParams));
		/**
		 * Numbers
		 */
		try{
			hdrBean.setInCurrencyId(ArrayUtil.getLong("currencyId",user.getNumberLocale(),inputParams));
			hdrBean.setTaxStProvRt(ArrayUtil.getDouble("stateTax",user.getNumberLocale(),inputParams));
			hdrBean.setDiscountRt(ArrayUtil.getDouble("termsDiscount",user.getNumberLocale(),inputParams));
			hdrBean.setTaxCityRt(ArrayUtil.getDouble("cityTax",user.getNumberLocale(),inputParams));
			hdrBean.setTaxCountryRt(ArrayUtil.getDouble("countryTax",user.getNumberLocale(),inputParams));
		}catch(ParseException pe){
			Debug.println(Debug.WARNING,"ParseException getting header fields out of inputParams: "+pe.getMessage());
		}

		/**
		 * GET flex fields!
		 */
		Long facilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
		// Header flex fields are read only when a facility id was submitted.
		if(facilityId != null){
			DisplayFacade displayFacade = new DisplayFacade();
			Collection hdrFfColl = displayFacade.getFlexFieldCollections(inputParams, facilityId, FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx(), user, conn);
			inputParams.put("FlexFieldParms",hdrFfColl);
			hdrBean.addFfValues(hdrFfColl);
		}

		inputParams.put("ppoHeaderBean",hdrBean);
		// The parsed dates are put back under their form names so the page redraws them.
		inputParams.put("ppoDate",hdrBean.getPpoDt());
		inputParams.put("generationDate",hdrBean.getGenerationDt());

		Collection adjColl = new ArrayList();
		// Unlike in createPpoHeader, every adjustment row is kept, even without a description; an
		// id of -1, or no id, gives a new bean.
		int adjRowCount = Integer.parseInt(ArrayUtil.getString("adjRowCount",inputParams));
		Long adjId = null;
		for(int i=1; i <= adjRowCount; i++){
			adjId = ArrayUtil.getLongId("ppoAdjustmentId"+i,inputParams);
			com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean adjBean =  new com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean();
			if(adjId != null && adjId.longValue() != -1){
				try{
					adjBean = PpoManager.loadAdjustmentBean(adjId,conn);
				}catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING,"Adjustment id="+adjId+" could not be read: "+infe.getMessage());
				}
			}
			adjBean.setAdjustCd(ArrayUtil.getString("adjType"+i,inputParams));
			adjBean.setAdjustTx(ArrayUtil.getString("adjDesc"+i,inputParams));
			try{
				adjBean.setAdjustAm(ArrayUtil.getDouble("adjAmount"+i,user.getNumberLocale(),inputParams));
			}catch(ParseException pe){
				Debug.println(Debug.WARNING,"ParseException getting header adjustments out of inputParams: "+pe.getMessage());
			}
			adjColl.add(adjBean);
		}
		inputParams.put("ppoAdjustmentBeanColl",adjColl);


		Collection dtlColl = new ArrayList();
		Long partId = null;
		Long dtlId = null;
		// rowCount must be a number string; rows without a part id are skipped.
		int rowCount = Integer.parseInt(ArrayUtil.getString("rowCount",inputParams));
		com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean dtlBean = new com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean();
		for(int i = 1 ; i <= rowCount; i++){
			partId = ArrayUtil.getLongId("partId"+i,inputParams);
			if(partId != null){
				// each row gets its own bean
				dtlBean = new com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean();
				dtlId = ArrayUtil.getLongId("ppoDetailId"+i,inputParams);

				// A stored line is loaded for any id other than -1, so its other fields survive
				// the redraw; if it is not found, the new bean is used.
				if(dtlId != null && dtlId.longValue() != -1){
					try{
						dtlBean = PpoManager.loadDetailBean(dtlId,conn);
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING,"ppoDetailId="+dtlId+" not found: "+infe.getMessage());
					}
				}

				Double quantity;
				Double price;
				try{
					quantity = ArrayUtil.getDouble("quantity"+i, user.getNumberLocale(), inputParams);
					price = ArrayUtil.getDouble("unitPrice"+i, user.getNumberLocale(), inputParams);
				}catch(ParseException pe){
					Debug.println(Debug.WARNING,"ParseException geting detail items out of inputParams: "+pe.getMessage());
					// A parse failure in either quantity or price sets both to 0 for this row.
					quantity = new Double(0);
					price = new Double(0);
				}

				dtlBean.setPtBuyerPartMstrId(partId);
				dtlBean.setPpoLineNoTx(ArrayUtil.getString("lineNum"+i,inputParams));
				dtlBean.setOrderUnitOfMsrTx(ArrayUtil.getString("UofM"+i,inputParams));
				dtlBean.setPriceUnitOfMsrTx(ArrayUtil.getString("UofM"+i,inputParams));
				dtlBean.setOrderQtyAm(quantity);
				dtlBean.setUnitPriceAm(price);
				dtlBean.setOrderRequireDt(ArrayUtil.getEzDateAtNoonFromDateStringPpo("requiredDate"+i, inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
				// E.g. quantity 3 and price 1.5 give an extended price of 4.5.
				if(quantity!=null && price!=null){
					dtlBean.setExtendedPriceAm(new Double(quantity.doubleValue() * price.doubleValue()));
				}
				dtlColl.add(dtlBean);
			}
		}
		inputParams.put("ppoDetailBeanColl",dtlColl);
		return inputParams;
	}


	/**
	 * Return a new PpoDetailTO modeled after the PoDetailBean
	 */
	private PpoDetailTO createPpoDetailFromPoDetail(PpoTO ppoTo,PoDetailBean detailBean, Connection conn){
		// Copies a DPO detail into a new PPO detail transfer object for the acknowledgement:
		// dates, quantities, prices, units and part. A REJECTED or CANCELED DPO line becomes
		// CUSTOMER_CANCELLED, and any other becomes CUSTOMER_APPROVED. The buyer part number and
		// description are always loaded; the supplier part number is set only when a supplier part
		// exists for the PPO's buyer-supplier.
		PpoDetailTO detailTo = new PpoDetailTO();

		PpoDetailBean ppoBean = new PpoDetailBean();
		ppoBean.setBackorderDt(detailBean.getBackorderDt());
		ppoBean.setBackorderQtyAm(detailBean.getBackorderQtyAm());
		ppoBean.setCreateTs(detailBean.getCreateTs());
		ppoBean.setDockTx(detailBean.getDockTx());
		ppoBean.setEngLvlTx(detailBean.getEngLvlTx());
		ppoBean.setExtendedPriceAm(detailBean.getExtendedPriceAm());
		ppoBean.setModelYearTx(detailBean.getModelIdTx());
		ppoBean.setOrderQtyAm(detailBean.getOrderQtyAm());
		ppoBean.setOrderRequireDt(detailBean.getRequireDt());
		ppoBean.setOrderUnitOfMsrTx(detailBean.getOrderUnitOfMsrTx());
		if(detailBean.getPoStatusId().longValue() == PoStatusEnum.REJECTED.getId() || detailBean.getPoStatusId().longValue() == PoStatusEnum.CANCELED.getId() ){
			ppoBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
		}else{
			ppoBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
		}
		ppoBean.setPpoLineNoTx(detailBean.getPoLineNoTx());
		ppoBean.setPriceEffDt(detailBean.getPriceEffDt());
		ppoBean.setPriceExpDt(detailBean.getPriceExpDt());
		ppoBean.setPriceUnitOfMsrTx(detailBean.getPriceUnitOfMsrTx());
		ppoBean.setPtBuyerPartMstrId(detailBean.getPtBuyerPartMstrId());
		ppoBean.setTaxExemptYn(detailBean.getTaxExemptYn());
		ppoBean.setUnitPriceAm(detailBean.getUnitPriceAm());
		detailTo.setDetailBean(ppoBean);
		com.zalvoto.supplyWeb.part.BuyerPart buyerPart = com.zalvoto.supplyWeb.part.PartManager.loadBuyerPart(detailBean.getPtBuyerPartMstrId(),conn);
		detailTo.setCurrentPartNumber(buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
		detailTo.setPartDesc(buyerPart.buyerPartMstrBean.getPartDescrTx());

		com.zalvoto.supplyWeb.part.SupplierPart supPart = com.zalvoto.supplyWeb.part.PartManager.loadSupplierPart(ppoTo.getBuyerSupplierId().longValue(),detailBean.getPtBuyerPartMstrId().longValue(),conn);
		if(supPart != null && supPart.supplierPartMstrBean != null){
			detailTo.setSupplierPartNumber(supPart.supplierPartMstrBean.getSupplierPartNoTx());
		}
		return detailTo;
	}
	/*** ppo schedule from poDetail **/
	public static PpoDeliverScheduleBean ppoScheduleFromPoDetail(PoDetailBean poDetailTo){
			// Builds a schedule bean from a DPO line, using its require date, order quantity,
			// schedule number as ref, and unit price; the detail id and status are left unset.
			PpoDeliverScheduleBean schedBean = new PpoDeliverScheduleBean();
			schedBean.setDeliverDt(poDetailTo.getRequireDt());
			schedBean.setDeliverQtyAm(poDetailTo.getOrderQtyAm());
			schedBean.setReferId(poDetailTo.getPoScheduleNoTx());
			schedBean.setUnitPrice(poDetailTo.getUnitPriceAm());
		return schedBean;
	}
	/**
	 * Sums a PPO's value: a line with schedules adds price times quantity for each schedule, and
	 * any other line adds its own price times quantity. E.g. schedules of 2 × 10 and 3 × 10 plus
	 * an unscheduled line of 4 × 5 give 70.
	 */
	private Double computePpoHeaderTotal(PpoTO ppoTO){
		double total = 0.0;
		Iterator it = ppoTO.getLineItems().iterator();
		while(it.hasNext()){
			PpoDetailTO ppoDetailTo = (PpoDetailTO)it.next();
			if(ppoDetailTo.getSchedules()!=null && ppoDetailTo.getSchedules().size() > 0){
				Iterator  schedIt=ppoDetailTo.getSchedules().iterator();
				while(schedIt.hasNext()){
				   PpoDeliverScheduleBean deliverScheduleBean =(PpoDeliverScheduleBean)schedIt.next();
				   total += (deliverScheduleBean.getUnitPrice()*deliverScheduleBean.getDeliverQtyAm());
				}
			}else{
				total += (ppoDetailTo.getDetailBean().getUnitPriceAm()*ppoDetailTo.getDetailBean().getOrderQtyAm());
			}
		}

		return new Double(total);
	}
	//returns true if any quantity has been shipped or received for the PO detail
	private boolean isScheduleShipped(Long poDetailId,User user,Connection con)
	throws com.zalvoto.supplyWeb.util.SupplyWebMessageException{

		// Decides whether a DPO line has any quantity shipped or received. When the user buyer's
		// getFulfillPoWithReceiptYn is true, received quantities from PO fulfilment records are
		// summed, falling back to SC fulfilment quantities when there are none. Otherwise, only SC
		// fulfilment quantities are summed. Missing buyer characteristics or a missing DPO line
		// throw 2016.
		EzBuyerCharsBean buyerCharsBean = null;
		com.zalvoto.supplyWeb.dao.po.PoDetailBean detailBean = null;
		double qtyShipped = 0.0;
		boolean scheduleShippedFlag = false;
		try{
		  buyerCharsBean = com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getPk(),con);
		  detailBean =    POManager.getDetailBean(poDetailId,con);
		}catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe){
			throw new SupplyWebMessageException(2016);
		}
		com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentBean pofulfillmentBean  = null;
		com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean fulfillmentBean = null;
		Collection fulfillmentBeans= null;
		//check whether existing schedule is shipped or not
		if(buyerCharsBean.getFulfillPoWithReceiptYn()!= null && buyerCharsBean.getFulfillPoWithReceiptYn().booleanValue()){
		  try{
			fulfillmentBeans = FulfillmentManager.getPoFulfillmentBeanList(detailBean ,con);
			Iterator fulfillIt = fulfillmentBeans.iterator();
			while(fulfillIt.hasNext()){
				pofulfillmentBean = (PoFulfillmentBean)fulfillIt.next();
				qtyShipped += pofulfillmentBean.getReceivedQtyAm();
			 }
			}catch(ItemNotFoundException notFound){
			  Debug.println(Debug.INFO,"No PoFulfillment beans for this PO....check ScFulfillment");
			  try{
    			fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList(detailBean ,con);
    			Iterator fulfillIt = fulfillmentBeans.iterator();
    			while(fulfillIt.hasNext()){
    				fulfillmentBean = (com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean)fulfillIt.next();
    				qtyShipped += fulfillmentBean.getFulfillmentQtyNo();
    			}
			 }catch(ItemNotFoundException notFound2){
    			  Debug.println(Debug.INFO,"No ScFulfillment beans for this PO");
			  }
			}

		}else{
		  try{
			fulfillmentBeans = FulfillmentManager.getScFulfillmentBeanList(detailBean ,con);
			Iterator fulfillIt = fulfillmentBeans.iterator();
			while(fulfillIt.hasNext()){
				fulfillmentBean = (com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean)fulfillIt.next();
				qtyShipped += fulfillmentBean.getFulfillmentQtyNo();
			}
			}catch(ItemNotFoundException notFound){
			  Debug.println(Debug.INFO,"No ScFulfillment beans for this PO");
			}
		} // end else
		// Any positive total counts as shipped, e.g. 0.5 received.
		if(qtyShipped > 0){
				Debug.println(Debug.INFO,"PO detail "+poDetailId+" has quantity shipped");
				scheduleShippedFlag = true;
		}

	return scheduleShippedFlag;
	}


}
