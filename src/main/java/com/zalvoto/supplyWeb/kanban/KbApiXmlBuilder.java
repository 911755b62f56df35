/*
 * Turns a collection of KbPartSignalView objects into a pull-signal XML message, built with a
 * Crimson XmlDocument, that reports either received or sent times for each kanban signal.
 * buildApiSignal calls createXml, which builds a control-area header and then a datas body,
 * serialises the tree and returns the text. buildApiSignal then swaps whatever the writer emitted
 * before the root for a UTF-8 XML declaration. The header step stores the first view's facility id
 * in the facilityId field, and the body step reads that field for every supplier lookup, so the
 * header must be built first. The static init and main methods run the builder outside the web app
 * through a pooled JDBC connection.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.RbLocaleHelper;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Text;

public class KbApiXmlBuilder
{

	/**
	 * Each element must be a KbPartSignalView; its kanbanPartViewBean supplies the part-level
	 * values and its kbSignalBeans collection yields one signal element apiece.
	 */
	private Collection partSignalViewBeansColl;
	/**
	 * Expected to equal RECEIVE_API or SENT_API; it picks both the action-type text and which
	 * timestamp each signal carries, and a null value makes the equals calls throw
	 * NullPointerException.
	 */
	private String apiActionCd;
	private String shipToId;
	/**
	 * Overwritten by createApiXmlHeader with the first view's facility id, then read by
	 * createApiXmlDetail for the supplier cross-reference lookup.
	 */
	private String facilityId = "";
	private User user;
	/**
	 * Action codes compared with apiActionCd: R yields an action-type of received with
	 * received-datetime signals, S yields sent with sent-datetime.
	 */
	protected static final String RECEIVE_API = "R";
	protected static final String SENT_API = "S";

	public KbApiXmlBuilder(Collection partSignalViewBeansColl, String shipToId, String apiActionCd, User user )
	{
		this.apiActionCd = apiActionCd;
		this.partSignalViewBeansColl = partSignalViewBeansColl;
		this.shipToId = shipToId;
		this.user = user;
	}

	/**
	 * Returns the finished XML text. Every failure while building is logged and replaced by
	 * SupplyWebSystemError 31112, so callers see a system error rather than the original cause.
	 * This includes the missing-timestamp message exceptions and the NoSuchElementException from
	 * an empty collection.
	 */
	public StringBuffer buildApiSignal(Connection con) throws SupplyWebMessageException
	{

		StringWriter writer;

		try
		{
			writer = createXml();

		}
		catch (Throwable t)
		{
			Debug.println(Debug.ERROR, "failed!  This must be due to missing information that is required. ");
			Debug.println(Debug.ERROR, " ... the exception is: " + t.toString());
			Debug.println(Debug.ERROR, " ... the message is: " + t.getMessage());
			throw new SupplyWebSystemError(31112);
		}

		// Because XMLDocument.write() does not print the XML encoding header,
		// we must do it ourselves instead of relying on XMLDocument.write().
		StringBuffer sb = new StringBuffer();
		sb.append(writer.getBuffer());
		writer = null;
		// replace everything before the <pull-signal> tag with
		// <?xml version="1.0" encoding="UTF-8" ?>
		// followed by a new line
		String content = sb.toString();
		// The root element has no attributes, so its start tag is written exactly as
		// <pull-signal>, and everything the writer emitted before it is the prefix to replace.
		int replaceEnd = content.indexOf("<pull-signal>");
		content = null;
		// Replacing the range 0 to replaceEnd keeps the root and everything after it, so the
		// result starts with the declaration, a newline, then <pull-signal>.
		sb.replace(0, replaceEnd, "<?xml version=" + "\"1.0\" encoding=" + "\"UTF-8\" ?>" + "\n");
		return sb;
	}

	/**
	 * 
	 * @return StringWriter which is the xml
	 */
	private StringWriter createXml() throws SupplyWebMessageException
	{
		XmlDocument doc = new XmlDocument();
		ElementNode pull_signal = (ElementNode) doc.createElement("pull-signal");

		// The header is created before the body because createApiXmlHeader sets facilityId, which
		// each supplier lookup in createApiXmlDetail reads; swapping these calls would pass the
		// empty initial value.
		ElementNode node = createApiXmlHeader(doc);
		pull_signal.appendChild(node);
		node = null;

		doc.appendChild(pull_signal);

		node = createApiXmlData(doc);
		pull_signal.appendChild(node);
		node = null;

		try
		{
			StringWriter writer = new StringWriter();
			// An IOException while serialising becomes the same system error 31112 that
			// buildApiSignal raises for other failures.
			doc.write(writer);
			doc = null;
			return writer;
		}
		catch (IOException e)
		{
			Debug.println(Debug.INFO, "failed at writing out");
			throw new SupplyWebSystemError(31112);
		}
	}

	// Create the control-area
	private ElementNode createApiXmlHeader(XmlDocument doc) throws SupplyWebMessageException
	{
		Text txt = null;
		ElementNode header = (ElementNode) doc.createElement("control-area");
		ElementNode action_type = (ElementNode) doc.createElement("action-type");
		// Only R or S give action-type a text child; any other code leaves txt null for the
		// appendChild call.
		if (apiActionCd.equals(RECEIVE_API))
		{
			txt = doc.createTextNode("received");
		}
		else if (apiActionCd.equals(SENT_API))
		{
			txt = doc.createTextNode("sent");
		}
		action_type.appendChild(txt);
		header.appendChild(action_type);
		txt = null;
		action_type = null;

		ElementNode sender = (ElementNode) doc.createElement("sender");
		ElementNode identification = (ElementNode) doc.createElement("identification");
		// get facility id from the 1st item of partView
		facilityId = ((KbPartSignalView) partSignalViewBeansColl.iterator().next()).kanbanPartViewBean.getExFacilityIdTx();
		txt = doc.createTextNode(facilityId);
		identification.appendChild(txt);
		sender.appendChild(identification);
		identification = null;

		ElementNode shipt_to = (ElementNode) doc.createElement("ship-to");
		txt = doc.createTextNode(shipToId);
		shipt_to.appendChild(txt);
		sender.appendChild(shipt_to);
		header.appendChild(sender);
		sender = null;
		shipt_to = null;
		return header;
	}

	/**
	 * Emits one data element per view, in the collection's iteration order, each holding that
	 * view's signals.
	 */
	private ElementNode createApiXmlData(XmlDocument doc) throws SupplyWebMessageException
	{

		ElementNode datas = (ElementNode) doc.createElement("datas");
		for (Iterator iter = partSignalViewBeansColl.iterator(); iter.hasNext();)
		{
			KbPartSignalView kbPartSignalView = (KbPartSignalView) iter.next();
			Debug.println(Debug.INFO, "*****" +  "Size of SignalBeanColl  " + " is = " + kbPartSignalView.kbSignalBeans.size());
			ElementNode node = createApiXmlDetail(kbPartSignalView, doc);
			datas.appendChild(node);
		}
		return datas;
	}

	private ElementNode createApiXmlDetail(KbPartSignalView kbPartSignalView, XmlDocument doc) throws SupplyWebMessageException
	{
		ElementNode data = (ElementNode) doc.createElement("data");

		// To get supplier ext x_ref id
		String suppId = kbPartSignalView.kanbanPartViewBean.getExSupplierIdTx();
		// Swaps the view's supplier id for the external cross-reference id, looked up with the
		// facility id stored by the header step and the current user.
		suppId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId, user);
		ElementNode supplier = (ElementNode) doc.createElement("supplier");
		Text txt = doc.createTextNode(suppId);
		supplier.appendChild(txt);
		data.appendChild(supplier);
		supplier = null;
		// Buyer part number
		ElementNode item_identification = (ElementNode) doc.createElement("item-identification");
		txt = doc.createTextNode(kbPartSignalView.kanbanPartViewBean.getBuyerPartNoTx());
		item_identification.appendChild(txt);
		data.appendChild(item_identification);
		item_identification = null;
		// signals
		ElementNode signals = (ElementNode) doc.createElement("signals");
		for (Iterator i = kbPartSignalView.kbSignalBeans.iterator(); i.hasNext();)
		{
			KbSignalBean signalBean = (KbSignalBean) i.next();
			signals.appendChild(createApiXmlReqDetail(doc, kbPartSignalView.kanbanPartViewBean, signalBean));
		}
		data.appendChild(signals);

		return data;
	}

	/**
	 * Builds one signal element whose first child is the timestamp matching apiActionCd, followed
	 * by signal-identification, quantity and standard-pack. Standard pack comes from the part
	 * view, so every signal of a part shows the same value.
	 */
	private ElementNode createApiXmlReqDetail(XmlDocument doc, KbKanbanPartViewBean partViewBean, KbSignalBean kbSignalBean) throws SupplyWebMessageException
	{

		ElementNode signal = (ElementNode) doc.createElement("signal");

		ElementNode date_time = null;
		// received-datetime or sent-datetime
		Text txt = null;
		if (apiActionCd.equals(RECEIVE_API))
		{
			date_time = (ElementNode) doc.createElement("received-datetime");
			// A signal lacking the timestamp the action needs aborts the whole message with
			// message exception 31114 for received or 31115 for sent, which buildApiSignal then
			// converts to 31112.
			if (kbSignalBean.getReceivedTs() == null)
			{
				throw new SupplyWebMessageException(31114);
			}
			txt = doc.createTextNode(generateXmlDateTime(kbSignalBean.getReceivedTs()));
			date_time.appendChild(txt);
		}
		else if (apiActionCd.equals(SENT_API))
		{
			date_time = (ElementNode) doc.createElement("sent-datetime");
			if (kbSignalBean.getSentTs() == null)
			{
				throw new SupplyWebMessageException(31115);
			}
			txt = doc.createTextNode(generateXmlDateTime(kbSignalBean.getSentTs()));
			date_time.appendChild(txt);
		}
		signal.appendChild(date_time);
		date_time = null;

		// signal-identification
		ElementNode signal_identification = (ElementNode) doc.createElement("signal-identification");
		txt = doc.createTextNode(String.valueOf(kbSignalBean.getPullSignalNo()));
		signal_identification.appendChild(txt);
		signal.appendChild(signal_identification);
		signal_identification = null;

		// quantity
		ElementNode quantity = (ElementNode) doc.createElement("quantity");
		txt = doc.createTextNode(String.valueOf(kbSignalBean.getDueQuantity()));
		quantity.appendChild(txt);
		signal.appendChild(quantity);
		quantity = null;

		// standard-pack
		ElementNode standard_pack = (ElementNode) doc.createElement("standard-pack");
		txt = doc.createTextNode(String.valueOf(partViewBean.getStandardPackAm()));
		standard_pack.appendChild(txt);
		signal.appendChild(standard_pack);
		standard_pack = null;

		return signal;
	}

	// generate the xml timestamp
	private static String generateXmlDateTime(EzDate ezdate)
	{
		// The pattern always prints milliseconds and a literal Z, and the UTC time zone makes that
		// Z accurate; for example 9 seconds and 7 milliseconds past a minute appear as 09.007. A
		// new formatter per call means no SimpleDateFormat instance is shared across threads.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(ezdate.getDate());
	}

	// Below code is purely for using it as regular java application for
	// testing. The java application is executed with Java not a web app.

	public static void init()
	{
		// Configures the ConnectionPool for standalone runs: two connections growing by one,
		// one-minute inactivity and checkout limits, journaling off. The locale helpers are
		// initialised after the pool.
		Properties props = new Properties();
		props.setProperty("jdbcDriver", "oracle.jdbc.driver.OracleDriver");
		props.setProperty("jdbcUrl", "jdbc:oracle:thin:DB_USER/DB_PASSWORD@db-host.example:1521:elz1devb");
		props.setProperty("jdbcPoolSize", "2");
		props.setProperty("jdbcPoolSizeIncrements", "1");
		props.setProperty("jdbcAllowedInactiveMinutes", "1");
		props.setProperty("jdbcAllowedCheckOutMinutes", "1");
		props.setProperty("jdbcJournalingOnOff", "off");

		ConnectionPool.init(props);
		DbLocaleHelper.init();
		RbLocaleHelper.init();
	}

	public static void main(String[] args)
	{
		// init must run before getConnection because it creates the pool the connection is taken
		// from.
		init();
		// get the connection
		Connection conn = ConnectionPool.getConnection();

		try
		{
			// Test with partId
			KbKanbanPartBean partBean = KbDaoFactory.getKbKanbanPartDao().load(6200L, conn);
			KbSignalFilterBean signalBean = new KbSignalFilterBean();
			signalBean.setKbKanbanPartId(new Long(6200L));

			Collection signalBeans = KbDaoFactory.getKbSignalDao().filterLoad(signalBean, conn);
			KanbanPart kbPart = new KanbanPart();
			kbPart.setPartId(new Long(partBean.getKbKanbanPartId()));
			kbPart.setSignalBeans(signalBeans);
			Collection kbPartColl = new ArrayList();
			kbPartColl.add(kbPart);
			User user=null;
			KanbanSender.createApi(kbPartColl, "R", user, conn);

		}
		catch (Throwable t)
		{
			Debug.printStack("Throwable:", t);
		}
		finally
		{

			// The connection is returned before the pool is destroyed, whether the run succeeded
			// or threw.
			ConnectionPool.returnConnection(conn);
			ConnectionPool.destroy();

		} // end-finally
	}

}
