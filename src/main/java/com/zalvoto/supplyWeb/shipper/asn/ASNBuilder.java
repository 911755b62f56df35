package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the advance shipping notice document of a shipper: an &lt;asn&gt;
 * document with the header of the shipment (purpose, ASN number, shipper,
 * dates, parties, carrier) and one line_item per shipper line (part,
 * quantity, order data, pull signals). The document is kept in the ASN row
 * (XML_FILE_BT) and written to the ASN's file, which the gateway sends.
 * <p>
 * While building it collects the kanban parts whose signals the shipment
 * moves: for every line with pull signals of a kanban part, a
 * <code>KanbanPart</code> with one <code>KanbanSignal</code> naming the pull
 * signals, the status they move to (in transit, or back to sent for a
 * cancellation) and the quantity shipped for each.
 */
public class ASNBuilder {

	public static final String PURPOSE_ORIGINAL = "original";
	public static final String PURPOSE_CANCEL = "cancel";

	private ASN asn;
	private User user;
	private Collection kbPartCollection = new ArrayList();

	/**
	 * @param asn the ASN: its shipper, ASN row and file
	 * @param user the user the ASN is made for
	 */
	public ASNBuilder(ASN asn, User user) {
		this.asn = asn;
		this.user = user;
	}

	/**
	 * Builds the ASN of the shipper, gives it its ASN number when it has none
	 * yet, keeps the document in the ASN row and writes it to the ASN's file.
	 */
	public void build(Connection con) {
		if (asn.asnId == null) {
			asn.asnId = GwASNManager.generateAsnId(asn.shipper.header, con);
		}
		asn.asnBean.setAsnIdTx(asn.asnId);
		String xml = toXml(PURPOSE_ORIGINAL, KbStatusEnum.INTRANSIT, con);
		asn.asnBean.setXmlFileBt(xml);
		write(asn.file, xml);
	}

	/**
	 * Builds the cancellation of the shipper's ASN under the ASN's (new) number,
	 * keeps it in the ASN row and writes it to the ASN's file. The kanban signals
	 * of the shipment go back to sent.
	 */
	public void createCancellationAsn(Connection con) {
		String xml = toXml(PURPOSE_CANCEL, KbStatusEnum.SENT, con);
		asn.asnBean.setXmlFileBt(xml);
		if (asn.file == null) {
			asn.file = newFile();
		}
		write(asn.file, xml);
	}

	/**
	 * Writes the document kept in the ASN row to a new file.
	 *
	 * @return the file written
	 */
	public File createFileFromDB(Connection con) {
		File file = newFile();
		write(file, asn.asnBean.getXmlFileBt());
		return file;
	}

	/**
	 * @return the <code>KanbanPart</code>s whose signals the ASN moves
	 */
	public Collection getKbPartCollection() {
		return kbPartCollection;
	}

	private File newFile() {
		String parentFile = GatewayConfiguration.getInstance().getPath("temporary");
		String exSupplierId = asn.shipper.buyerSupplierBean == null ? "" : asn.shipper.buyerSupplierBean.getExSupplierIdTx();
		return new File(parentFile, "-" + EzDate.getCurrentDate().getDate().getTime() + "-" + exSupplierId + ".asn");
	}

	private static void write(File file, String xml) {
		try {
			GwASNManager.writeFile(file, new StringBuffer(xml == null ? "" : xml));
		} catch (IOException ioe) {
			Debug.printStack("could not write ASN file " + file.getAbsolutePath(), ioe);
			throw new SupplyWebSystemError(1006, ioe);
		}
	}

	private String toXml(String purpose, KbStatusEnum signalStatus, Connection con) {
		kbPartCollection = new ArrayList();
		Shipper shipper = asn.shipper;
		ScShipperHdrBean hdr = shipper.header;
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("asn");
			doc.appendChild(root);

			Element header = doc.createElement("header");
			root.appendChild(header);
			value(doc, header, "purpose_code", purpose);
			value(doc, header, "ship_notice", asn.asnId);
			value(doc, header, "shipper", hdr.getShipperIdTx());
			value(doc, header, "test_yn", hdr.getTestYn() != null && hdr.getTestYn().booleanValue() ? "Y" : "N");
			value(doc, header, "shipper_date", date(hdr.getShipTs(), shipper));
			value(doc, header, "expected_arrival", date(hdr.getShipArrivalTs(), shipper));
			value(doc, header, "publish_date", date(hdr.getPublishTs(), shipper));
			if (shipper.buyerSupplierBean != null) {
				value(doc, header, "supplier_id", shipper.buyerSupplierBean.getExSupplierIdTx());
				value(doc, header, "supplier_name", shipper.buyerSupplierBean.getBuyerSupplierNm());
			}
			if (shipper.facility != null) {
				value(doc, header, "facility_id", shipper.facility.getExFacilityIdTx());
			}
			if (shipper.shipto != null) {
				value(doc, header, "ship_to_id", shipper.shipto.getExShipToIdTx());
			}
			if (shipper.shipFrom != null) {
				value(doc, header, "ship_from_id", shipper.shipFrom.getExShipFromIdTx());
			}
			value(doc, header, "dock", hdr.getDock());
			value(doc, header, "aetc", hdr.getAetcTx());
			value(doc, header, "gross_weight", hdr.getGrossWgtNo());
			Element carrier = doc.createElement("carrier");
			header.appendChild(carrier);
			value(doc, carrier, "scac", hdr.getScacTx());
			value(doc, carrier, "carrier_description", hdr.getCarrierDescrTx());
			value(doc, carrier, "pro_number", hdr.getProNumberTx());
			value(doc, carrier, "bill_of_lading", hdr.getBillOfLadingNoTx());
			value(doc, carrier, "vehicle_initial", hdr.getVehicleInitialTx());
			value(doc, carrier, "vehicle_number", hdr.getVehicleNumberTx());
			value(doc, carrier, "freight", hdr.getFreightTx());
			value(doc, carrier, "route_code", hdr.getRouteCodeTx());

			if (shipper.lineItem != null) {
				Iterator iter = shipper.lineItem.iterator();
				while (iter.hasNext()) {
					LineItem lineItem = (LineItem) iter.next();
					ScShipperLineItemBean li = lineItem.getScShipperLineItemBean();
					Element line = doc.createElement("line_item");
					root.appendChild(line);
					String partNo = lineItem.getBuyerPart() == null || lineItem.getBuyerPart().buyerPartMstrBean == null
						? null : lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx();
					value(doc, line, "part", partNo);
					value(doc, line, "quantity", li.getShipQtyNo());
					if (lineItem.getMeasurementTypeBean() != null) {
						value(doc, line, "unit_of_measure", lineItem.getMeasurementTypeBean().getOrderMeasureTypeCd());
					}
					value(doc, line, "po_number", li.getPoNoTx());
					value(doc, line, "po_line", li.getPoLineNoTx());
					value(doc, line, "po_release", li.getPoReleaseTx());
					value(doc, line, "release", li.getReleaseTx());
					value(doc, line, "model_year", li.getModelIdTx());
					value(doc, line, "engineering_level", li.getEngineeringChangeLevelTx());
					value(doc, line, "net_weight", li.getNetWgtNo());
					value(doc, line, "lot", li.getLotNbrTx());
					value(doc, line, "heat_code", li.getHeatCodeTx());
					value(doc, line, "country_of_origin", li.getCountryCodeOriginTx());
					value(doc, line, "cum_shipped", li.getCumShipQty());
					Collection signals = pullSignals(li.getPullSignalTx());
					Iterator sigIter = signals.iterator();
					while (sigIter.hasNext()) {
						value(doc, line, "pull_signal", sigIter.next());
					}
					collectKanbanPart(lineItem, signals, signalStatus, con);
				}
			}

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (SupplyWebSystemError e) {
			throw e;
		} catch (Exception e) {
			Debug.printStack("could not build the ASN of shipper " + hdr.getShipperIdTx(), e);
			throw new SupplyWebSystemError(1006, e);
		}
	}

	/**
	 * The pull signals of a line: the pull signal text holds one number or several
	 * separated by commas or blanks.
	 */
	private static Collection pullSignals(String pullSignalTx) {
		Collection signals = new ArrayList();
		if (pullSignalTx == null) {
			return signals;
		}
		StringTokenizer st = new StringTokenizer(pullSignalTx, ", ;");
		while (st.hasMoreTokens()) {
			signals.add(st.nextToken());
		}
		return signals;
	}

	/**
	 * Adds the kanban part of the line, when the line's part is a kanban part of
	 * the ship-to and supplier and names numeric pull signals.
	 */
	private void collectKanbanPart(LineItem lineItem, Collection signals, KbStatusEnum status, Connection con) {
		ScShipperLineItemBean li = lineItem.getScShipperLineItemBean();
		if (signals.isEmpty() || li.getPtBuyerPartMstrId() == null || asn.shipper.shipto == null
				|| asn.shipper.buyerSupplierBean == null) {
			return;
		}
		KanbanSignal signal = new KanbanSignal();
		Iterator iter = signals.iterator();
		while (iter.hasNext()) {
			try {
				signal.addSignalNums(Long.parseLong((String) iter.next()));
			} catch (NumberFormatException nfe) {
				// not a kanban pull signal number
				return;
			}
		}
		KbKanbanPartFilterBean filter = new KbKanbanPartFilterBean();
		filter.setEzShipToId(new Long(asn.shipper.shipto.getEzShipToId()));
		filter.setEzBuyerSupplierId(new Long(asn.shipper.buyerSupplierBean.getEzBuyerSupplierId()));
		filter.setPtBuyerPartMstrId(li.getPtBuyerPartMstrId());
		KbKanbanPartBean partBean;
		try {
			partBean = (KbKanbanPartBean) KbDaoFactory.getKbKanbanPartDao().filterLoad(filter, con).iterator().next();
		} catch (ItemNotFoundException infe) {
			return; // not a kanban part
		}
		int count = signal.getSignalNums().size();
		double qtyEach = li.getShipQtyNo() == null ? 0 : li.getShipQtyNo().doubleValue() / count;
		for (int i = 0; i < count; i++) {
			signal.addIntransitQtys(new Double(qtyEach));
		}
		signal.setCount(count);
		signal.setStatus(status.getShortName());

		KanbanPart part = new KanbanPart();
		part.setPartId(new Long(partBean.getKbKanbanPartId()));
		part.setKanbanPartBean(partBean);
		if (lineItem.getBuyerPart() != null) {
			part.setPtBuyerPartMstrBean(lineItem.getBuyerPart().buyerPartMstrBean);
			if (lineItem.getBuyerPart().buyerPartMstrBean != null) {
				part.setPartNum(lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx());
			}
		}
		if (asn.shipper.facility != null) {
			part.setEzFacilityId(new Long(asn.shipper.facility.getEzFacilityId()));
		}
		Collection signalObjects = new ArrayList();
		signalObjects.add(signal);
		part.setSignalObjects(signalObjects);
		kbPartCollection.add(part);
	}

	private String date(EzDate date, Shipper shipper) {
		if (date == null) {
			return null;
		}
		return EzDateFormatter.toXMLFormatDate(date, shipper.shipFromTimezone);
	}

	private static void value(Document doc, Element parent, String name, Object value) {
		if (value == null) {
			return;
		}
		Element e = doc.createElement(name);
		e.setAttribute("value", String.valueOf(value));
		parent.appendChild(e);
	}
}
