/*
 * Updates one shipment checkpoint from submitted form values and carries any change in its arrival
 * time forward to later checkpoints and to the shipment. checkpoint_update loads the stored
 * checkpoint and compares the submitted actual or estimated arrival with the stored estimate to
 * get a shift in days and hours. It writes the new values, then applies that shift to each later
 * checkpoint that has an estimate but no actual arrival. When the last listed checkpoint is
 * shifted, the shipment's estimated delivery is moved to match it, and an actual arrival on the
 * final sequence marks the shipment received. All writes share one connection and are committed
 * together at the end.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.CheckpointStatusFacade;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class CheckpointStatusProcessor extends RequestProcessorImpl{
	/**
	 * Returns a map holding only messageList: 56022 after the commit, or 56007 when a lookup,
	 * store or database step fails, in which case the commit is skipped. A missing time zone
	 * instead throws SupplyWebMessageException 56007 out of the method, and unparseable ids throw
	 * ParseException.
	 */
	public HashMap checkpoint_update(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException 	,ParseException  {

		HashMap output = new HashMap();
		Collection messageList = new ArrayList();
		CheckpointStatusFacade checkpointStatusFacade = new  CheckpointStatusFacade();
		Long checkPointStatusId = ArrayUtil.getLong("CheckpointId", user.getNumberLocale(), inputParams) ;
		// SequenceId is this checkpoint's position: later checkpoints are those with a larger
		// order number, and it is compared with the list size to spot the final checkpoint.
		Long SequenceId = ArrayUtil.getLong("SequenceId", user.getNumberLocale(), inputParams) ;
		GttStCheckpointStatusBean gttStCheckpointStatusBean = new GttStCheckpointStatusBean();
		// Shift in days and leftover hours between the new arrival and the stored estimate; both
		// stay 0 when there is nothing to compare, which turns off the cascade below.
		int difference = 0;
		int hourDiff = 0;
		try {
			Long arrivalTimeZoneId = ArrayUtil.getLongId("arrivalTimeZoneId", inputParams);
			Long actualTimeZoneId = ArrayUtil.getLongId("actualTimeZoneId", inputParams);
			EzTimeZoneBean arrivalTimeZoneBean;
			EzTimeZoneBean actualTimeZoneBean;
            try {
            	// Both zones are loaded before any date is parsed, since each date string is read
            	// in its own zone.
            	arrivalTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(arrivalTimeZoneId.longValue(), conn);
            	actualTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(actualTimeZoneId.longValue(), conn);
            } catch(ItemNotFoundException infe) {
                throw new SupplyWebMessageException(56007);
            }
			// Built from the arrivaldate, arrivaltime and arrivalampm fields using the user's date
			// format; this becomes the checkpoint's new current estimate.
			EzDate ezDate = ArrayUtil.getEzDateFromDateTimeString(
	                "arrivaldate",
	                "arrivaltime",
	                "arrivalampm",
	                inputParams,
	                user.getEzDateFmtGroupBean(), arrivalTimeZoneBean
	            );
	    
	   
			EzDate ezDate_actual = ArrayUtil.getEzDateFromDateTimeString(
	                "actualdate",
	                "actualtime",
	                "actualampm",
	                inputParams,
	                user.getEzDateFmtGroupBean(), actualTimeZoneBean
	            );
	    
		
			  
			// Loaded before any setter runs so that the old estimate is still there for the
			// comparison below.
			gttStCheckpointStatusBean = checkpointStatusFacade.loadCheckPointStatus(conn,checkPointStatusId);
			EzDate ezDate_cur = gttStCheckpointStatusBean.getCurrentEstimatedArrivalTs() ;
		
			if (ezDate_cur != null){
				// An actual arrival takes precedence over a new estimate when measuring the shift;
				// the estimate is used only when no actual date was submitted.
				if (ezDate_actual != null){
					if (ezDate_actual.isAfter(ezDate_cur)){
						 difference = ezDate_actual.getDayDifference(ezDate_cur);
						 // The hour part keeps only the remainder past whole days, e.g. an hour
						 // difference of 50 gives hourDiff 2.
						 hourDiff = ezDate_actual.getHourDifference(ezDate_cur)%24;
					}else {
						 // When the new date is not after the stored one, the day and hour parts
						 // are negated before use.
						 difference = 0 - ezDate_actual.getDayDifference(ezDate_cur);
						 hourDiff = (0 - ezDate_actual.getHourDifference(ezDate_cur))%24;
					}
				}
				else if (ezDate != null && ezDate.isAfter(ezDate_cur)){
					 difference = ezDate.getDayDifference(ezDate_cur);
					 hourDiff = ezDate.getHourDifference(ezDate_cur)%24;
				}else if (ezDate != null) {
					 difference = 0 - ezDate.getDayDifference(ezDate_cur);
					 hourDiff = (0 - ezDate.getHourDifference(ezDate_cur))%24;
				}
			}
			
			// The new estimate replaces the stored one even when an actual arrival was submitted
			// as well.
			gttStCheckpointStatusBean.setCurrentEstimatedArrivalTs(ezDate); 
			gttStCheckpointStatusBean.setActualArrivalTs(ezDate_actual); 
			gttStCheckpointStatusBean.setReasonCd(ArrayUtil.getString("reasoncode", inputParams));
			gttStCheckpointStatusBean.setCommentsBt(ArrayUtil.getString("comments", inputParams));
			gttStCheckpointStatusBean.setReferenceNoTx(ArrayUtil.getString("referencenumber", inputParams));
			gttStCheckpointStatusBean.setReferenceTypeTx(ArrayUtil.getString("referencetype", inputParams));
			gttStCheckpointStatusBean.setScacTx(ArrayUtil.getString("scac", inputParams));
			gttStCheckpointStatusBean.setUpdateUserId(new Long(user.getUserTypeEnum().getId()));
			gttStCheckpointStatusBean.setUpdateTs(EzDate.getCurrentDate());
			gttStCheckpointStatusBean.setTransportationModeTx(ArrayUtil.getString("tm", inputParams));
			gttStCheckpointStatusBean.setReferenceTypeTx(ArrayUtil.getString("referencetype", inputParams));
			// The edited checkpoint is written before the checkpoint list is fetched on the same
			// connection.
			checkpointStatusFacade.updateCheckpointStatus(user,conn,gttStCheckpointStatusBean);
			java.util.Collection checkpointList = null;
			checkpointList = checkpointStatusFacade.retrieveCheckpointList( gttStCheckpointStatusBean.getGttStShipmentStatusId(),conn);
			int listSize = checkpointList.size();
			// Skipped when no shift was found, so later checkpoints and the shipment estimate stay
			// as stored.
			if (difference !=0 || hourDiff !=0){
				int counter = 0;
				for (Iterator i = checkpointList.iterator(); i.hasNext();) {
		        	
		        	GttStCheckpointStatusBean view = (GttStCheckpointStatusBean) i.next(); 
		        	// Counts every listed checkpoint, not just shifted ones, so counter ==
		        	// listSize marks the last entry of the list.
		        	counter++;
		        	// Only later checkpoints that are still open, with an estimate and no actual
		        	// arrival, are moved by the same days and hours; the shifted date is set back
		        	// on the view before it is saved.
		        	if (view.getActualArrivalTs() == null && view.getCurrentEstimatedArrivalTs()!= null && view.getOrderNo() > SequenceId){
		        		EzDate ezDate_estimated = view.getCurrentEstimatedArrivalTs();
		        		ezDate_estimated.addDays(difference);
		        		ezDate_estimated.addHours(hourDiff);
		        		view.setCurrentEstimatedArrivalTs(ezDate_estimated);
		        		checkpointStatusFacade.updateCheckpointStatus(user,conn,view);
		        		// Runs only when the last listed checkpoint is itself one that was
		        		// shifted; the shipment's delivery estimate is then aligned with that
		        		// checkpoint's new estimate.
		        		if (counter == listSize){
		        			GttStShipmentStatusBean gttStShipmentStatusBean = new GttStShipmentStatusBean();
		        			gttStShipmentStatusBean = checkpointStatusFacade.loadShipmentStatus(conn,gttStCheckpointStatusBean.getGttStShipmentStatusId());
		        			EzDate statusDate = gttStShipmentStatusBean.getCurrentEstimatedDeliveryTs();
		        			int statusDefference = 0;
		        			int statusHourDiff = 0;
		        			// With no delivery estimate on the shipment, both parts stay 0 and the
		        			// shipment is stored unchanged.
		        			if (statusDate!= null){
		        				if (ezDate_estimated.isAfter(statusDate)){
		        					statusDefference = ezDate_estimated.getDayDifference(statusDate);
		        					statusHourDiff = ezDate_estimated.getHourDifference(statusDate)%24;
		        				}else {
		        					statusDefference = 0 - ezDate_estimated.getDayDifference(statusDate);
		        					statusHourDiff = (0 - ezDate_estimated.getHourDifference(statusDate))%24;
		        				}
		        				
		        			}
		        			// Adding the measured gap to the delivery estimate brings it to the
		        			// last checkpoint's new estimate.
		        			if (statusDefference != 0 || statusHourDiff != 0 ){
		        				EzDate updateDate = gttStShipmentStatusBean.getCurrentEstimatedDeliveryTs();
		        				updateDate.addDays(statusDefference);
		        				updateDate.addHours(statusHourDiff);
		        				gttStShipmentStatusBean.setCurrentEstimatedDeliveryTs(updateDate);
		        			}
		        			// Stored even when the gap is zero.
		        			checkpointStatusFacade.updateShipmentStatus(user,conn,gttStShipmentStatusBean);
		        		}
		        	}
		        }
			}
			// When the sequence id equals the number of checkpoints and an actual arrival was
			// given, the shipment gets that date as its actual delivery and is flagged received
			// with Y.
			if (listSize == SequenceId.longValue() && ezDate_actual != null){
				GttStShipmentStatusBean gttStShipmentStatusBean = new GttStShipmentStatusBean();
    			gttStShipmentStatusBean = checkpointStatusFacade.loadShipmentStatus(conn,gttStCheckpointStatusBean.getGttStShipmentStatusId());
    			gttStShipmentStatusBean.setActualDeliveryTs(ezDate_actual);
    			gttStShipmentStatusBean.setReceivedYn("Y");
    			checkpointStatusFacade.updateShipmentStatus(user,conn,gttStShipmentStatusBean);
			}
			// One commit covers the checkpoint, cascade and shipment writes; it is reached only if
			// none of them threw.
			conn.commit();
			messageList.add(new Message(56022));
		} catch (ItemNotFoundException e) {
			messageList.add(new Message(56007));
		} catch (ItemAlreadyExistsException ae ){
			messageList.add(new Message(56007));
		}
		catch (IOException ie) {
			messageList.add(new Message(56007));
		}
		catch (SQLException sqle) {
			messageList.add(new Message(56007));
		}
		
		output.put("messageList", messageList);
		return output;
	}

}
