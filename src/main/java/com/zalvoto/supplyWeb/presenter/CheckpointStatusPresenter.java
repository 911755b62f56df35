/*
 * Builds the model for a checkpoint status page in one call, showCheckpointStatus, which writes
 * everything into the same map it receives. It reads the shipment, checkpoint and related ids from
 * the request map and runs a security check. It then uses CheckpointStatusFacade to load the
 * shipment's console view bean, its arrival thresholds, the requested checkpoint, data from
 * earlier checkpoints and the transport methods. The console bean is tagged with an arrival status
 * code, computed from the day gap between original estimated and actual delivery and measured
 * against the thresholds. Any exception raised inside the data-loading block is replaced by
 * message 56006.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.CheckpointStatusFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Checkpoint;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * CheckpointStatusPresenter Class
 * <P>
 * <code>CheckpointStatusPresenter</code> prepares the data which will be used
 * in the CheckpointStatus page.
 * </P>
 * <P>
 * The asn Id is used to retrieve the console view bean, whose buyer, facility,
 * ship to and ship from are used to retrieve the threshold values. The
 * checkpoint Id is used to retrieve the checkpoint status.
 * </P>
 * <P>
 * On successful execution, following parameters will be set in the resultant
 * HashMap object:
 * <ul>
 * <li>gtt st console view bean with its arrival status</li>
 * <li>the checkpoint and the previous checkpoint</li>
 * <li>the transport methods</li>
 * </ul>
 * </P>
 */

public class CheckpointStatusPresenter extends ResponsePresenterImpl {

	/** Creates new CheckpointStatusPresenter */
	public CheckpointStatusPresenter() {

	}

	/**
	 * Returns inputParams itself after adding to it, so the caller's map is changed in place. Ids
	 * read from it are written back as Longs, and the checkpoint id is stored under both
	 * "checkpointid" and "gttCheckpointId". Throws message 100223 when the checkpoint security
	 * check fails.
	 */
	public HashMap showCheckpointStatus(HashMap inputParams, Connection conn, User user)
	throws SupplyWebMessageException, ParseException {

		HashMap resultHashMap = inputParams;
	
		/*
		 * the Long shipmentStatusId shipmentStatus Id is retrieved from the
		 * HashMap
		 */
		final Long shipmentStatusId = ArrayUtil.getLongId("shipmentstatusid", inputParams);
		/*
		 * the Long checkpoint_id checkpoint Id is retrieved from the HashMap
		 */
		final Long checkpoint_id = ArrayUtil.getLongId("gttCheckpointId", inputParams);

		resultHashMap.put("shipmentstatusid", shipmentStatusId);
		resultHashMap.put("checkpointid", checkpoint_id);

      
        // The check runs before the try block, so its 100223 message reaches the caller as is
        // instead of being replaced by 56006.
        final boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttCheckPointStatusSecurityCheck(inputParams, user, conn);

        if (securityCheck == false) {
            throw new SupplyWebMessageException(100223);
        }
		

		
		
		/**
		 * Ez Facility Id is retrieved from the HashMap.
		 */
		final Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		/**
		 * Ez ShipToId Id is retrieved from the HashMap.
		 */
		final Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		/**
		 * Ez BuyerSupplierId Id is retrieved from the HashMap.
		 */
		final Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		/**
		 * Ez AsnId Id is retrieved from the HashMap.
		 */
		final Long ezAsnId = ArrayUtil.getLongId("ezAsnId", inputParams);
		/**
		 * Ez ShipFrom Id is retrieved from the HashMap.
		 */
		final Long ezShipFrom = ArrayUtil.getLongId("ezShipFromId", inputParams);

		resultHashMap.put("ezFacilityId", ezFacilityId);
		resultHashMap.put("ezShipToId", ezShipToId);
		resultHashMap.put("ezBuyerSupplierId", ezBuyerSupplierId);
		resultHashMap.put("ezAsnId", ezAsnId);
		resultHashMap.put("gttCheckpointId", checkpoint_id);
		resultHashMap.put("ezShipFromId", ezShipFrom);

		// "manager" is "1" only for buyer users and "0" for every other user type.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
			resultHashMap.put("manager", "1");
		else
			resultHashMap.put("manager", "0");

		try {

			final CheckpointStatusFacade checkpointStatusFacade = new CheckpointStatusFacade();
			GttStConsoleViewBean gttStConsoleViewBean = new GttStConsoleViewBean();
			gttStConsoleViewBean = checkpointStatusFacade.retrieveShipmentStatus(ezAsnId, conn, user);

			// Thresholds are looked up with the ids stored on the loaded console bean, not with
			// the ez ids read from the request.
			final Collection thresholdList = checkpointStatusFacade
			.retrieveThresholdValues(
					gttStConsoleViewBean.getEzBuyerSupplierId(),
					gttStConsoleViewBean.getEzFacilityId(),
					gttStConsoleViewBean.getEzShipToId(),
					gttStConsoleViewBean.getEzShipFromId(), conn, user);

			// Only the first threshold row is used. An empty collection makes next() throw, and
			// the catch below turns that into message 56006.
			final GttLongDistanceShipViewBean gttLongDistanceShipViewBean = (GttLongDistanceShipViewBean) thresholdList
			.iterator().next();

			EzDate ezDate_ori = null;
			EzDate ezDate_cur = null;
			ezDate_ori = gttStConsoleViewBean.getOriginalEstimatedDeliveryTs();
			ezDate_cur = gttStConsoleViewBean.getActualDeliveryTs();
			final int highLate = gttLongDistanceShipViewBean
			.getHighLateArrivalThreshold().intValue();
			// Early thresholds are negated so that early arrivals, which have a negative day
			// difference, can be compared on the same axis as late ones.
			final int highEarly = 0 - gttLongDistanceShipViewBean
			.getHighEarlyArrivalThreshold().intValue();
			final int mediumLate = gttLongDistanceShipViewBean
			.getMediumLateArrivalThreshold().intValue();
			final int mediumEarly = 0
			- gttLongDistanceShipViewBean
			.getMediumEarlyArrivalThreshold().intValue();
			int difference = 0;
			int setColour = 0;
			// The difference is negative when the original estimate is after the actual delivery
			// (early) and positive when delivery is late. If either date is null, the difference
			// stays 0 and is classified below as a zero-day gap.
			if (ezDate_ori != null && ezDate_cur != null) {
				if (ezDate_ori.isAfter(ezDate_cur))
					difference = 0 - ezDate_ori.getDayDifference(ezDate_cur);
				else
					difference = ezDate_ori.getDayDifference(ezDate_cur);
				setColour = 1;
			}

			// Example: medium thresholds of 2 early and 2 late with high thresholds of 5 and 5
			// make -2..2 On-Time, -5..-3 Early_Yellow, below -5 Early_Red, 3..5 Late_Yellow and
			// above 5 Late_Red. A delivery 3 days early (difference -3) becomes Early_Yellow.
			if (difference >= mediumEarly && difference <= mediumLate) {
				gttStConsoleViewBean.setStatusCd("On-Time");
				setColour = 1;
			} else if (difference < mediumEarly && difference >= highEarly) {
				gttStConsoleViewBean.setStatusCd("Early_Yellow");
				setColour = 1;
			} else if (difference < highEarly) {
				gttStConsoleViewBean.setStatusCd("Early_Red");
				setColour = 1;
			} else if (difference > mediumLate && difference <= highLate) {
				gttStConsoleViewBean.setStatusCd("Late_Yellow");
				setColour = 1;
			} else if (difference > highLate) {
				gttStConsoleViewBean.setStatusCd("Late_Red");
				setColour = 1;
			}

			if (setColour == 0)
				gttStConsoleViewBean.setStatusCd("");

			/*
			 * the GttStConsoleViewBean gttStConsoleViewBean Object set in the
			 * HashMap
			 */

			resultHashMap.put("gttStConsoleViewBean", gttStConsoleViewBean);

			Checkpoint checkpoint = new Checkpoint();
			GttStCheckpointStatusBean gttStCheckpointStatusBean = new GttStCheckpointStatusBean();

			// The checkpoint's fields are copied into a Checkpoint transfer object, which is what
			// the page reads under "checkpoint".
			gttStCheckpointStatusBean = checkpointStatusFacade
			.retrieveCheckPointStatus(user, conn, checkpoint_id);

			checkpoint.setName(gttStCheckpointStatusBean.getCheckpointNm());
			checkpoint.setCheckPointStatusId(gttStCheckpointStatusBean.getPk());
			checkpoint.setOrderNo(gttStCheckpointStatusBean.getOrderNo());
			checkpoint.setActualArrivalTimestamp(gttStCheckpointStatusBean
					.getActualArrivalTs());
			checkpoint
			.setDelayReasonCode(gttStCheckpointStatusBean.getReasonCd());
			checkpoint.setTransportMode(gttStCheckpointStatusBean
					.getTransportationModeTx());
			// A null comment is stored as an empty StringBuffer, so the checkpoint always carries
			// a non-null buffer.
			if (gttStCheckpointStatusBean.getCommentsBt() != null)
				checkpoint
				.setDelayReasonComments(new StringBuffer(
						gttStCheckpointStatusBean.getCommentsBt()));
			else
				checkpoint.setDelayReasonComments(new StringBuffer(""));
			checkpoint
			.setEstimatedArrivalTimestamp(gttStCheckpointStatusBean
					.getCurrentEstimatedArrivalTs());
			checkpoint
			.setOriginallyEstimatedArrivalTimestamp(gttStCheckpointStatusBean
					.getOriginalEstimatedArrivalTs());
			checkpoint.setReferenceNumber(gttStCheckpointStatusBean
					.getReferenceNoTx());
			checkpoint.setReferenceType(gttStCheckpointStatusBean
					.getReferenceTypeTx());
			checkpoint.setScac(gttStCheckpointStatusBean.getScacTx());

			resultHashMap.put("checkpoint", checkpoint);

			Checkpoint pre_checkpoint = new Checkpoint();

			Collection timeZoneList = null;
			// Only a checkpoint after the first has a predecessor. Time zones are loaded only in
			// this case, and a failed load adds message 13003 without stopping the method.
			if (gttStCheckpointStatusBean.getOrderNo().intValue() > 1) {
				try {
					timeZoneList = EzDaoFactory.getEzTimeZoneDao().load(conn);
					resultHashMap.put("timeZoneCollection", timeZoneList);
				} catch (final ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,
					"Could not load Time Zones");
					resultHashMap.put("messageList", Message
							.setMessage(13003));
				}
				// The previous checkpoint is looked up by the request's shipmentStatusId and the
				// order number one below the current checkpoint's.
				long pre_sequence = gttStCheckpointStatusBean.getOrderNo() - 1;
				gttStCheckpointStatusBean = checkpointStatusFacade
				.retrievePreviousCheckpoint(shipmentStatusId, new Long(
						pre_sequence), conn);
				pre_checkpoint.setOrderNo(gttStCheckpointStatusBean
						.getOrderNo());
				pre_checkpoint
				.setEstimatedArrivalTimestamp(gttStCheckpointStatusBean
						.getCurrentEstimatedArrivalTs());
				// When the previous checkpoint has arrived, its actual arrival fills both the
				// actual and the originally estimated timestamp of pre_checkpoint.
				if (gttStCheckpointStatusBean.getActualArrivalTs() != null) {
					pre_checkpoint
					.setActualArrivalTimestamp(gttStCheckpointStatusBean
							.getActualArrivalTs());
					pre_checkpoint
					.setOriginallyEstimatedArrivalTimestamp(gttStCheckpointStatusBean
							.getActualArrivalTs());
				} else {
					pre_checkpoint
					.setOriginallyEstimatedArrivalTimestamp(null);
					// Example: for checkpoint 4, if checkpoint 3 has no actual arrival but
					// checkpoint 2 does, pre_checkpoint keeps the order number and estimate from 3
					// and takes its actual arrival from 2. If neither 1 nor 2 has one, the actual
					// arrival stays unset.
					pre_sequence -= 1;
					// Walk back to the nearest earlier checkpoint that has an actual arrival
					while (pre_sequence >= 1) {
						gttStCheckpointStatusBean = checkpointStatusFacade
						.retrievePreviousCheckpoint(shipmentStatusId,
								new Long(pre_sequence), conn);
						if (gttStCheckpointStatusBean.getActualArrivalTs() != null) {
							pre_checkpoint
							.setActualArrivalTimestamp(gttStCheckpointStatusBean
									.getActualArrivalTs());
							// Setting the sequence to 0 ends the loop at the first match.
							pre_sequence = 0;
						} else
							pre_sequence -= 1;
					}
				}
			} else {
				// For the first checkpoint every pre_checkpoint timestamp is null, and no order
				// number or time zones are set.
				pre_checkpoint.setActualArrivalTimestamp(null);
				pre_checkpoint.setEstimatedArrivalTimestamp(null);
				pre_checkpoint.setOriginallyEstimatedArrivalTimestamp(null);

			}

			resultHashMap.put("pre_checkpoint", pre_checkpoint);

			final Collection transport_methods = checkpointStatusFacade
			.retrieveTransportationMethods(conn);

			resultHashMap.put("transport_methods", transport_methods);

		} catch (final Exception e) {
			// Every exception from the loading steps is reported as message 56006 without logging
			// the cause. This includes facade messages, null thresholds and missing rows.
			throw new SupplyWebMessageException(56006);
		}

		return resultHashMap;
	}

}
