/*
 * Produces a pull-signal XML message with action-type setup from a collection of KbPartSignalView
 * objects, using a Crimson XmlDocument. build calls createXml, which adds a control-area header
 * and then a datas body and serialises the tree. build then replaces everything the writer put
 * ahead of the root with a UTF-8 XML declaration. createHeader stores the first view's facility id
 * in facilityId, which createDetail reads for each supplier lookup, so the header is always built
 * first. A static init prepares the pool and locale helpers for standalone use.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.RbLocaleHelper;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Text;

/**
 * Builds the pull-signal setup xml listing the signals to delete per part.
 */
public class KbCancelXmlBuilder
{

	/**
	 * Each element must be a KbPartSignalView; its kanbanPartViewBean gives the part values and
	 * its kbSignalBeans the signals to be listed.
	 */
	private Collection partSignalViewBeansColl;
	private String shipToId;
	/**
	 * Set by createHeader from the first view and read by createDetail; until createHeader runs it
	 * holds its empty initial value.
	 */
	private String facilityId = "";
	private User user;

	public KbCancelXmlBuilder(Collection partSignalViewBeansColl, String shipToId, User user)
	{
		this.partSignalViewBeansColl = partSignalViewBeansColl;
		this.shipToId = shipToId;
		this.user = user;
	}

	/**
	 * Any failure while building is logged and rethrown as SupplyWebSystemError 31112, so the
	 * original exception reaches only the debug log. One example is the NoSuchElementException
	 * from an empty collection.
	 */
	public StringBuffer build(Connection con)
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
		// replace everything before the <pull-signal> tag with <?xml version="1.0" encoding="UTF-8" ?> followed by a new line
		String content = sb.toString();
		// The root is written without attributes, so this search finds its start tag; the replace
		// keeps the root onward and puts the declaration and a newline in front.
		int replaceEnd = content.indexOf("<pull-signal>");
		content = null;
		sb.replace(0, replaceEnd, "<?xml version=" + "\"1.0\" encoding=" + "\"UTF-8\" ?>" + "\n");
		return sb;
	}

	/**
	 * 
	 * @return StringWriter which is the xml
	 */
	private StringWriter createXml()
	{
		XmlDocument doc = new XmlDocument();
		ElementNode pull_signal = (ElementNode) doc.createElement("pull-signal");

		// Building the header first fills facilityId before the supplier lookups in createData
		// need it.
		ElementNode node = createHeader(doc);
		pull_signal.appendChild(node);
		node = null;

		doc.appendChild(pull_signal);

		node = createData(doc);
		pull_signal.appendChild(node);
		node = null;

		try
		{
			StringWriter writer = new StringWriter();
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
	private ElementNode createHeader(XmlDocument doc)
	{
		Text txt = null;
		ElementNode header = (ElementNode) doc.createElement("control-area");
		ElementNode action_type = (ElementNode) doc.createElement("action-type");
		txt = doc.createTextNode("setup");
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

	private ElementNode createData(XmlDocument doc)
	{

		ElementNode datas = (ElementNode) doc.createElement("datas");
		for (Iterator iter = partSignalViewBeansColl.iterator(); iter.hasNext();)
		{
			KbPartSignalView kbPartSignalView = (KbPartSignalView) iter.next();
			ElementNode node = createDetail(kbPartSignalView, doc);
			datas.appendChild(node);
		}
		return datas;
	}

	private ElementNode createDetail(KbPartSignalView kbPartSignalView, XmlDocument doc)
	{
		ElementNode data = (ElementNode) doc.createElement("data");

		// To get supplier ext x_ref id
		String suppId = kbPartSignalView.kanbanPartViewBean.getExSupplierIdTx();
		// Replaces the view's supplier id with its external cross-reference id for the facility
		// stored by createHeader and the current user.
		suppId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId, user);
		ElementNode supplier = (ElementNode) doc.createElement("supplier");
		Text txt = doc.createTextNode(suppId);
		supplier.appendChild(txt);
		data.appendChild(supplier);
		txt = null;
		supplier = null;
		// Buyer part number
		ElementNode item_identification = (ElementNode) doc.createElement("item-identification");
		txt = doc.createTextNode(kbPartSignalView.kanbanPartViewBean.getBuyerPartNoTx());
		item_identification.appendChild(txt);
		data.appendChild(item_identification);
		txt = null;
		item_identification = null;
		// Pull part
		ElementNode pull_part = (ElementNode) doc.createElement("pull-part");
		// pull-part and use-current-date are always sent as Y, whatever the part.
		txt = doc.createTextNode("Y");
		pull_part.appendChild(txt);
		data.appendChild(pull_part);
		txt = null;
		pull_part = null;
		// standard-pack
		ElementNode stdPack = (ElementNode) doc.createElement("standard-pack");
		txt = doc.createTextNode(String.valueOf(kbPartSignalView.kanbanPartViewBean.getStandardPackAm()));
		stdPack.appendChild(txt);
		data.appendChild(stdPack);
		txt = null;
		stdPack = null;
		// Use current date
		ElementNode use_current_date = (ElementNode) doc.createElement("use-current-date");
		txt = doc.createTextNode("Y");
		use_current_date.appendChild(txt);
		data.appendChild(use_current_date);
		txt = null;
		use_current_date = null;
		// minimum-loop-size
		ElementNode min_loop_size = (ElementNode) doc.createElement("minimum-loop-size");
		// minimum-loop-size comes from the minimum signal amount and loop-size from the pull loop
		// size amount, both rendered with String.valueOf.
		txt = doc.createTextNode(String.valueOf(kbPartSignalView.kanbanPartViewBean.getMinimumSignalAm()));
		min_loop_size.appendChild(txt);
		data.appendChild(min_loop_size);
		txt = null;
		min_loop_size = null;
		// loop-size
		ElementNode loop_size = (ElementNode) doc.createElement("loop-size");
		txt = doc.createTextNode(String.valueOf(kbPartSignalView.kanbanPartViewBean.getPullLoopSizeAm()));
		loop_size.appendChild(txt);
		data.appendChild(loop_size);
		txt = null;
		loop_size = null;
		// signals-deleted
		ElementNode signals_deleted = (ElementNode) doc.createElement("signals-deleted");
		// Each signal of the part becomes one signal child holding its pull signal number; a part
		// with no signals still gets an empty signals-deleted element.
		Iterator sigIter = kbPartSignalView.kbSignalBeans.iterator();
		while (sigIter.hasNext())
		{
			KbSignalBean signalBean = (KbSignalBean) sigIter.next();
			ElementNode signal_identification = createSignalId(signalBean, doc);
			signals_deleted.appendChild(signal_identification);
			signal_identification = null;
		}
		data.appendChild(signals_deleted);

		return data;
	}

	private ElementNode createSignalId(KbSignalBean signalBean, XmlDocument doc)
	{

		// Unlike the signal element built for received or sent messages, this one holds only the
		// pull signal number as text, with no timestamp, quantity or pack.
		ElementNode signal_identification = (ElementNode) doc.createElement("signal");
		Text txt = doc.createTextNode(String.valueOf(signalBean.getPullSignalNo()));
		signal_identification.appendChild(txt);
		txt = null;
		return signal_identification;
	}

	// Below code is purely for using it as regular java application for testing. The java application is executed with Java not a web app.

	public static void init()
	{
		// Same standalone pool setup as in KbApiXmlBuilder: two connections growing by one,
		// one-minute limits and journaling off, followed by both locale helpers.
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

}
