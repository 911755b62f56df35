/*
 * Builds an XML document rooted at GTTConsole that describes one shipment. It holds user and buyer
 * info from the base builder, localized messages, a FilterCriteria header with the shipment's
 * delivery status, parties and dates, and a ShipmentList with one entry per checkpoint. The
 * constructors only store the beans and collections; build() must then be called to fill the
 * inherited doc, and it appends the root's children in the fixed order user, buyer, Messages,
 * FilterCriteria, ShipmentList. The header and each later checkpoint sort a signed day difference
 * into On-Time, Early or Late bands drawn from the four arrival thresholds of the long-distance
 * ship bean. Labels come from jspResources and dates are formatted for the user.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ShipmentDetailsBuilder extends AbstractXmlBuilder {

	/**
	 * Checkpoint status beans read by buildShipmentList; when null, the ShipmentList element is
	 * still written but stays empty.
	 */
	private Collection shipmentList;
	private GttStConsoleViewBean gttStConsoleViewBean;
	private GttLongDistanceShipViewBean gttLongDistanceShipViewBean;
	/**
	 * Messages to render; the first constructor leaves this null, which yields an empty Messages
	 * element.
	 */
	private Collection messages;
	/**
	 * Assigned by buildMessages during build to the Messages element appended under the root.
	 */
	private Element messagesNode;

	/**
	 * Variant without messages; a ParseException from the base constructor propagates to the
	 * caller.
	 */
	public ShipmentDetailsBuilder(
		Collection shipmentList,
		GttStConsoleViewBean gttStConsoleViewBean,
		GttLongDistanceShipViewBean gttLongDistanceShipViewBean,
		HashMap inputParams,
		Connection conn,
		User user)
		throws ParseException {

		super(inputParams, conn, user);

		this.shipmentList = shipmentList;
		this.gttStConsoleViewBean = gttStConsoleViewBean;
		this.gttLongDistanceShipViewBean = gttLongDistanceShipViewBean;
	}

	public ShipmentDetailsBuilder(
		Collection messages,
		Collection shipmentList,
		GttStConsoleViewBean gttStConsoleViewBean,
		GttLongDistanceShipViewBean gttLongDistanceShipViewBean,
		HashMap inputParams,
		Connection conn,
		User user)
		throws ParseException {

		super(inputParams, conn, user);
		this.messages = messages;
		this.shipmentList = shipmentList;
		this.gttStConsoleViewBean = gttStConsoleViewBean;
		this.gttLongDistanceShipViewBean = gttLongDistanceShipViewBean;
	}

	/**
	 * Only delegates to the base check; build() calls it after the user and buyer nodes have
	 * already been appended.
	 */
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		super.validateInputParams();
	}

	public void build() throws SupplyWebMessageException {

		Element root = (Element) doc.appendChild(doc.createElement("GTTConsole"));

		addUserInfo(append(root, "user"));

		addBuyerInfo(append(root, "buyer"));

		// A ParseException is only logged and the build goes on, while a SupplyWebMessageException
		// propagates out of build().
		try {
			validateInputParams();
		} catch (ParseException pe) {
			Debug.println(Debug.ERROR, "Not a proper Number ");
		}

		buildMessages(root);
		buildHeader(root);
		buildShipmentList(root);

	}

	/**
	 * Each message is localized with the user's locale, giving one message element per entry in
	 * iteration order.
	 */
	private void buildMessages(Element root) {
		messagesNode = append(root, "Messages");
		if (null != messages) {
			Iterator i = messages.iterator();
			while (i.hasNext()) {
				Message msg = (Message) i.next();
				append(messagesNode, "message", msg.getMessage(user.getLocale()));
			}
		}
	}
	private void buildHeader(Element root) throws SupplyWebMessageException {
		Element parent = append(root, "FilterCriteria");
		EzDate ezDate_ori = gttStConsoleViewBean.getOriginalEstimatedDeliveryTs();
		EzDate ezDate_cur = gttStConsoleViewBean.getCurrentEstimatedDeliveryTs();
		EzDate ezDate_act = gttStConsoleViewBean.getActualDeliveryTs();

		// Early thresholds are negated so all bands lie on one number line; for example medium
		// early 2 and high early 5 become -2 and -5, so a difference of -3 is Early_Yellow and -6
		// is Early_Red.
		int highLate = gttLongDistanceShipViewBean.getHighLateArrivalThreshold().intValue();
		int highEarly = 0 - gttLongDistanceShipViewBean.getHighEarlyArrivalThreshold().intValue();
		int mediumLate = gttLongDistanceShipViewBean.getMediumLateArrivalThreshold().intValue();
		int mediumEarly = 0 - gttLongDistanceShipViewBean.getMediumEarlyArrivalThreshold().intValue();
		int difference = 0;
		int setColour = 0;

		// With no actual delivery, the status compares the original estimate with the current
		// estimate; this block and the next one never both run, since the next one needs an actual
		// delivery date.
		if (ezDate_act == null) //actual delivery is null
			{
			//if not null
			if (ezDate_ori != null && ezDate_cur != null) {
				// The isAfter branch negates the day difference when the original estimate lies
				// after the other date, which places that case on the side compared against the
				// negated early thresholds.
				if (ezDate_ori.isAfter(ezDate_cur))
					difference = 0 - ezDate_ori.getDayDifference(ezDate_cur);
				else
					difference = ezDate_ori.getDayDifference(ezDate_cur);
				setColour = 1; //status is not null
			}
		}

		//use the actual delivery if present, else the current estimated.
		if (ezDate_ori != null && ezDate_act != null) {
			if (ezDate_ori.isAfter(ezDate_act))
				difference = 0 - ezDate_ori.getDayDifference(ezDate_act);
			else
				difference = ezDate_ori.getDayDifference(ezDate_act);
			setColour = 1; //status is not null

		}
		// The first band is tested first, so a zero difference with thresholds of zero still
		// counts as On-Time; if no date pair was set, no band is matched and the empty status
		// below is written.
		if (setColour == 1)
		if (difference >= mediumEarly && difference <= mediumLate) {
			// Every integer falls in one of the five bands, because values below mediumEarly are
			// split by highEarly and values above mediumLate by highLate, so once setColour is 1 a
			// status and a style are always written.
			append(parent, "status", jspResources.getString(urbSrc, "On-Time"));
			append(parent, "style", "On-Time");
			setColour = 1; //status is not null

		} else if (difference < mediumEarly && difference >= highEarly) {
			append(parent, "status", jspResources.getString(urbSrc, "Early"));
			append(parent, "style", "Early_Yellow");
			setColour = 1; //status is not null

		} else if (difference < highEarly) {
			append(parent, "status", jspResources.getString(urbSrc, "Early"));
			append(parent, "style", "Early_Red");
			setColour = 1; //status is not null

		} else if (difference > mediumLate && difference <= highLate) {
			append(parent, "status", jspResources.getString(urbSrc, "Late"));
			append(parent, "style", "Late_Yellow");
			setColour = 1; //status is not null

		} else if (difference > highLate) {
			append(parent, "status", jspResources.getString(urbSrc, "Late"));
			append(parent, "style", "Late_Red");
			setColour = 1; //status is not null

		}
		// Reached only when neither date pair was available; an empty status is written and no
		// style element at all.
		if (setColour == 0)
			//status is null
			{
			append(parent, "status", "");
		}

		// Each party name is written as element text with its id in the id attribute; asn_id uses
		// the same value for both.
		append(parent, "supplier", gttStConsoleViewBean.getBuyerSupplierNm()).setAttribute(
			"id",
			gttStConsoleViewBean.getEzBuyerSupplierId().toString());
		append(parent, "ship_from", gttStConsoleViewBean.getShipFromNm()).setAttribute(
			"id",
			gttStConsoleViewBean.getEzShipFromId().toString());
		append(parent, "facility", gttStConsoleViewBean.getFacilityNm()).setAttribute(
			"id",
			gttStConsoleViewBean.getEzFacilityId().toString());
		append(parent, "ship_to", gttStConsoleViewBean.getShipToNm()).setAttribute(
			"id",
			gttStConsoleViewBean.getEzShipToId().toString());
		append(parent, "asn_id", gttStConsoleViewBean.getScAsnId()).setAttribute(
			"id",
			gttStConsoleViewBean.getScAsnId().toString());
		append(parent, "asn", gttStConsoleViewBean.getShipperIdTx()).setAttribute(
			"id",
			gttStConsoleViewBean.getShipperIdTx().toString());

		// All five dates are written without checks, each passed through the formatter in the
		// user's full date format.
		append(
			parent,
			"ship_date",
			EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getShipTs(), user));
		append(
			parent,
			"ori_del_date",
			EzDateFormatter.toUserFormatDateFull(
				gttStConsoleViewBean.getOriginalEstimatedDeliveryTs(),
				user));
		append(
			parent,
			"est_del_date",
			EzDateFormatter.toUserFormatDateFull(
				gttStConsoleViewBean.getCurrentEstimatedDeliveryTs(),
				user));
		append(
			parent,
			"st_rev_date",
			EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getUpdateTs(), user));
		append(
			parent,
			"act_del_date",
			EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getActualDeliveryTs(), user));

		// Variance uses the same date pairs as the status, with the actual delivery taking
		// precedence, but keeps getDayDifference as returned without the isAfter sign step; both
		// values stay 0 when no pair exists.
		int variance = 0;
		int hourDiff = 0;

		if (ezDate_act == null)
			{ //if actual delivery date is null.
			if (ezDate_ori != null && ezDate_cur != null) {
				variance = ezDate_ori.getDayDifference(ezDate_cur);
				// The % 24 keeps only the hours beyond whole days and, as Java remainder does, the
				// sign of the hour difference, so 50 gives 2 and -50 gives -2.
				hourDiff = ezDate_ori.getHourDifference(ezDate_cur) % 24;
			}
		}

		if (ezDate_act != null && ezDate_ori != null) {
			variance = ezDate_ori.getDayDifference(ezDate_act);
			hourDiff = ezDate_ori.getHourDifference(ezDate_act) % 24;
		}
		// Rendered as days, then hours, with localized unit words, for example 2 Days 2 Hours.
		append(
			parent,
			"variance",
			String.valueOf(variance)
				+ (" ")
				+ jspResources.getString(urbSrc, "Days")
				+ (" ")
				+ String.valueOf(hourDiff)
				+ (" ")
				+ jspResources.getString(urbSrc, "Hours"));
	}

	/**
	 * One Shipment element is written per bean in collection order; a bean whose order number is
	 * below 1 matches neither branch and produces no element.
	 */
	private void buildShipmentList(Element root) {
		Element child = null;
		Element parent = append(root, "ShipmentList");

		if (null != shipmentList) {
			// Same negated-early threshold scheme as buildHeader, read once for the whole list.
			int highLate = gttLongDistanceShipViewBean.getHighLateArrivalThreshold().intValue();
			int highEarly = 0 - gttLongDistanceShipViewBean.getHighEarlyArrivalThreshold().intValue();
			int mediumLate = gttLongDistanceShipViewBean.getMediumLateArrivalThreshold().intValue();
			int mediumEarly =
				0 - gttLongDistanceShipViewBean.getMediumEarlyArrivalThreshold().intValue();
			// difference is declared outside the loop and reset for each checkpoint with an
			// actual arrival, so a checkpoint with no current estimate keeps a difference of 0.
			int difference = 0;
			Iterator i = shipmentList.iterator();

			while (i.hasNext()) {

				GttStCheckpointStatusBean view = (GttStCheckpointStatusBean) i.next();

				// The first checkpoint is always shown as Departed, with an empty checkpoint id
				// and no manager flag, dates, style band or status id.
				if (view.getOrderNo().longValue() == 1) { //first checkpoint
					child = append(parent, "Shipment");
					append(child, "check_point_id", "");
					append(child, "status", jspResources.getString(urbSrc, "Departed"));
					append(child, "style", "Departed");
					append(child, "checkpoint", view.getCheckpointNm());

				} else if (view.getOrderNo() > 1) {

					child = append(parent, "Shipment");

					// manager is 1 only for buyer users; every other user type gets 0.
					if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
						append(child, "manager", "1");
					} else {
						append(child, "manager", "0");
					}

					// Later checkpoints carry their own status id, unlike the empty id written for
					// the first checkpoint.
					append(child, "check_point_id", String.valueOf(view.getGttStCheckpointStatusId()));

					// Here the band compares the checkpoint's current estimated arrival, held in
					// ezDate_ori, with its actual arrival, using the same thresholds as the
					// header.
					if (view.getActualArrivalTs() != null) {
						difference = 0;
						EzDate ezDate_ori = view.getCurrentEstimatedArrivalTs();
						EzDate ezDate_cur = view.getActualArrivalTs();

						if (ezDate_ori != null && ezDate_cur != null) {
							if (ezDate_ori.isAfter(ezDate_cur))
								difference = 0 - ezDate_ori.getDayDifference(ezDate_cur);
							else
								difference = ezDate_ori.getDayDifference(ezDate_cur);
						}
						// The same five-band chain as the header, so every checkpoint with an
						// actual arrival gets exactly one status and style pair.
						if (difference >= mediumEarly && difference <= mediumLate) {
							append(child, "status", jspResources.getString(urbSrc, "On-Time"));
							append(child, "style", "On-Time");
						} else if (difference < mediumEarly && difference >= highEarly) {
							append(child, "status", jspResources.getString(urbSrc, "Early"));
							append(child, "style", "Early_Yellow");
						} else if (difference < highEarly) {
							append(child, "status", jspResources.getString(urbSrc, "Early"));
							append(child, "style", "Early_Red");
						} else if (difference > mediumLate && difference <= highLate) {
							append(child, "status", jspResources.getString(urbSrc, "Late"));
							append(child, "style", "Late_Yellow");
						} else if (difference > highLate) {
							append(child, "status", jspResources.getString(urbSrc, "Late"));
							append(child, "style", "Late_Red");
						}
					}
					// A checkpoint without an actual arrival gets an empty status with the Normal
					// style, and act_arr_date below is written as the literal 0.
					if (view.getActualArrivalTs() == null) {
						append(child, "status", "");
						append(child, "style", "Normal");
					}
					append(child, "checkpoint", view.getCheckpointNm());
					// The original and current estimates are written even when there is no actual
					// arrival.
					append(
						child,
						"ori_est_date",
						EzDateFormatter.toUserFormatDateFull(
							view.getOriginalEstimatedArrivalTs(),
							user));
					append(
						child,
						"est_arr_date",
						EzDateFormatter.toUserFormatDateFull(view.getCurrentEstimatedArrivalTs(), user));
					if (view.getActualArrivalTs() != null) {
						append(
							child,
							"act_arr_date",
							EzDateFormatter.toUserFormatDateFull(view.getActualArrivalTs(), user));
					} else {
						append(child, "act_arr_date", "0");
					}

					// The status id is written with toString, so each checkpoint past the first
					// ends with its shipment status id.
					append(
						child,
						"shipment_status_id",
						view.getGttStShipmentStatusId().toString());

				}
			}
		}
	}

}
