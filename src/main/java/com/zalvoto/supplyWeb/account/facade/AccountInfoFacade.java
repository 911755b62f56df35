package com.zalvoto.supplyWeb.account.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.AddressTO;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.sql.Connection;

/**
 * Adds the names and addresses of the parties of a page (facility, ship-to, supplier, ship-from)
 * to the XML the page is built from.
 */
public class AccountInfoFacade {

	private User user;

	public AccountInfoFacade(User user) {
		this.user = user;
	}

	/**
	 * Appends to the parent a "facility", "ship_to", "supplier" and "ship_from" element, each
	 * holding the name and address parts of that party; a party whose id is null, or that cannot be
	 * found, gets its elements with empty text.
	 */
	public void buildAddressXml(Element parent, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ezSupplierId,
			Long ezShipFromId, Connection con) {
		PageHeaderStyle1 header = new WebPageHeaderFacade(user).getPageHeaderStyle1(ezFacilityId, ezShipToId, ezBuyerSupplierId,
				ezSupplierId, ezShipFromId, con);
		appendAddress(parent, "facility", header == null ? null : header.getAddressTO("facility"));
		appendAddress(parent, "ship_to", header == null ? null : header.getAddressTO("shipTo"));
		appendAddress(parent, "supplier", header == null ? null : header.getAddressTO("buyerSupplier"));
		appendAddress(parent, "ship_from", header == null ? null : header.getAddressTO("shipFrom"));
	}

	private static void appendAddress(Element parent, String name, AddressTO address) {
		Element element = append(parent, name, null);
		append(element, "name", address == null ? "" : address.getName());
		append(element, "line1", address == null ? "" : address.getLine1());
		append(element, "line2", address == null ? "" : address.getLine2());
		append(element, "line3", address == null ? "" : address.getLine3());
		append(element, "city", address == null ? "" : address.getCity());
		append(element, "stateProvince", address == null ? "" : address.getState());
		append(element, "postalCode", address == null ? "" : address.getPostalCode());
		append(element, "country", address == null ? "" : address.getCountry());
		append(element, "phone", address == null ? "" : address.getPhone());
		append(element, "stateProvinceName", address == null ? "" : address.getStateName());
		append(element, "countryName", address == null ? "" : address.getCountryName());
		append(element, "format", address == null ? "" : String.valueOf(address.getAddrFormat()));
	}

	private static Element append(Element parent, String name, String text) {
		Document doc = parent.getOwnerDocument();
		Element element = doc.createElement(name);
		if (text != null)
			element.appendChild(doc.createTextNode(text));
		parent.appendChild(element);
		return element;
	}
}
