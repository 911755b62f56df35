package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.receipt.Receipt;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Extension of TransactionFactory to look after the creation of Receipt transactions.
 */
public class ReceiptFactory extends TransactionFactory {
	// database connection
	private Connection connection;
	// xml mapping files for receipt header and detail items
	private static final String HEADERMAP = "receiptHeaderMapping.xml";
	/**
	 * Both mapping files are looked up by name through SupplyWebXMLMapperReader.load, so renaming
	 * a resource means changing these constants.
	 */
	private static final String DETAILMAP = "receiptDetailMapping.xml";

	/**
	 * Constructor
	 * @param businessProcessor business processor
	 * @param user user on behalf of whom the processing is undertaken
	 * @param connection database connection
	 */
	public ReceiptFactory(final BusinessProcessor businessProcessor, final User user, final Connection connection) {
		// The user argument is accepted but not kept; only the connection is stored for the
		// mapping loads.
		super(businessProcessor);
		this.connection = connection;
	}

	/**
	 * Creates a new receipt header bean.
	 * @return the new receipt header bean
	 */
	public Object createHeader(final Receipt receipt) {
		// The header bean is attached to the receipt as well as returned, so the mapping in
		// createReceipt fills the same object the receipt holds.
		receipt.receipthdrBean = new RcReceiptHdrBean();
		return receipt.receipthdrBean;
	}

	/**
	 * Creates a new receipt detail bean - not utilized.
	 * @return null
	 */
	public Object createDetail(final Receipt receipt) {
		// Always null, so every detail row in createReceipt is loaded into a null target bean.
		Object newNode = null;
		return newNode;
	}

	/**
	 * Creates a new receipt from the XMLReceipt bean.
	 */
	public void createReceipt(final XMLReceipt xmlReceipt, final Receipt receipt) {
		// One reader instance serves the header and every detail, all mapped against the same
		// receipt and connection.
		SupplyWebXMLMapperReader mapperBeans = new SupplyWebXMLMapperReader(processor, receipt, this);
		XMLReceiptHeaderBean headerBean = xmlReceipt.headerBean;
		Collection details = xmlReceipt.details;
		// The header must be created and mapped before the details, because detail mapping may
		// rely on header values already set on the receipt.
		RcReceiptHdrBean dbReceiptHeaderBean = (RcReceiptHdrBean)createHeader(receipt);
		mapperBeans.load(HEADERMAP, dbReceiptHeaderBean, headerBean, receipt, connection);
		// An empty details collection yields a receipt with a header only; a null collection
		// throws here.
		Iterator itDetail = details.iterator();
		XMLReceiptDetailBean xmlDetailBean;
		RcReceiptDtlBean dbReceiptDetailBean;
		while (itDetail.hasNext()) {
			xmlDetailBean = (XMLReceiptDetailBean)itDetail.next();
			// The cast succeeds because the value is null, and a null passes any reference cast.
			dbReceiptDetailBean = (RcReceiptDtlBean)createDetail(receipt);
			mapperBeans.load(DETAILMAP, dbReceiptDetailBean, xmlDetailBean, receipt, connection);
		}
	}

	/**
	 * Set facility into newly created receipt header bean.
	 * @param facility facility entity
	 * @param transaction header bean to set facility into
	 */
	public void setFacility(final Facility facility, final Object transaction) {
		((Receipt)transaction).facility = facility;
	}

	/**
	 * Get facility from the receipt header bean.
	 * @param transaction header bean to get facility from
	 * @return facility facility entity
	 */
	public Facility getFacility(final Object transaction) {
		// The transaction argument must be a Receipt; any other type throws ClassCastException,
		// and the same applies to every getter and setter in this class.
		Facility facility = ((Receipt)transaction).facility;
		return facility;
	}

	/**
	 * Set supplier into newly created receipt header bean.
	 * @param supplier buyer/supplier entity
	 * @param transaction header bean to set supplier into
	 */
	public void setBuyerSupplier(final BuyerSupplier supplier, final Object transaction) {
		((Receipt)transaction).buyerSupplier = supplier;
	}

	/**
	 * Get supplier from the receipt header bean.
	 * @param transaction header bean to get supplier from
	 * @return buyer/supplier entity value object
	 */
	public BuyerSupplier getSupplier(final Object transaction) {
		BuyerSupplier buyerSupplier = ((Receipt)transaction).buyerSupplier;
		return buyerSupplier;
	}
	
	/**
	 * Set ship-to into newly created receipt header bean.
	 * @param shipto ship-to entity
	 * @param transaction header bean to set shipto into
	 */
	public void setShipto(final Shipto shipto, final Object transaction) {
		((Receipt)transaction).shipto = shipto;
	}

	/**
	 * Get ship-to from the receipt header bean.
	 * @param transaction header bean to get ship-to from
	 * @return shipto ship-to entity
	 */
	public Shipto getShipto(final Object transaction) {
		Shipto shipto = ((Receipt)transaction).shipto;
		return shipto;
	}
	
	/**
	 * Set facility supplier into newly created receipt header bean.
	 * @param facilitySupplier facility supplier entity
	 * @param transaction header bean to set facility supplier into
	 */
	public void setFacilitySupplier(final FacilitySupplier facilitySupplier, final Object transaction) {
		((Receipt)transaction).facilitySupplier = facilitySupplier;
	}

	/**
	 * Get facility supplier from the receipt header bean.
	 * @param transaction header bean to get facility supplier from
	 * @return facilitySupplier facility supplier entity
	 */
	public FacilitySupplier getFacilitySupplier(final Object transaction) {
		FacilitySupplier facilitySupplier = ((Receipt)transaction).facilitySupplier;
		return facilitySupplier;
	}
}
