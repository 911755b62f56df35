package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusActivityEnum;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Builds HTML for screens
 */
public class HtmlFilterBuilder implements FilterBuilder {

    public HashMap input = null;

    public Connection conn = null;
    public User user = null;

    /**
	 * Create the document type filter html
	 */
    public void handle_documentType(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
        
        // create the label
        boolean required = false;
        Element trElement = null;
        
        // this table holds document types:
		String[] documentTypes = {
			String.valueOf(GwDocTypeEnum.MATERIAL_RELEASE.getId()),
			String.valueOf(GwDocTypeEnum.SHIPPING_SCHEDULE.getId())
		};
        
		// The "chooseYn" flag does two jobs: it marks the label as required and it adds the
		// "choose" option to the select below.
		required = isChooseYnOn(meta.getValue("chooseYn"));
        if (required) {
            trElement = createLabelElement(meta, "required");
        } else {
            trElement = createLabelElement(meta);
        }

        
        // create the select
        Element shipStatDataElement = createTdElement();
        trElement.appendChild(shipStatDataElement);
        Element selectElement = createSelectElement("documentType");
		if ( (meta.getValue("javascript") != null) &&
					  (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
        shipStatDataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        if (required) {
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
        }

        // get the selected val
        Long documentType = ArrayUtil.getLong("documentType", user.getNumberLocale(), input);

        // add the options
		for (int x = 0; x < 2; x++) {
			// The array holds ids as strings, so each one is parsed back to an int before it is
			// looked up in GwDocTypeEnum and compared with the request value.
			int msgKey = (Integer.valueOf(documentTypes[x])).intValue();
		    Element optionElement = createOptionElement(
					GwDocTypeEnum.getDocumentType(msgKey).getDescr(user.getLocale()), 
		            String.valueOf(msgKey));
		    selectElement.appendChild(optionElement);

		    // setSelected
		    if (documentType != null && documentType.intValue() == msgKey) {
		        optionElement.setAttribute("SELECTED", "");
		    }
		}
		Debug.println(Debug.INFO, "end");
    }

	/**
	 * Returns true only for "Y" in any case, with surrounding whitespace ignored. A null value
	 * counts as off.
	 */
	private boolean isRequiredYnOn(String requiredYn) {
		return ((requiredYn != null) && 
				requiredYn.trim().equalsIgnoreCase("Y"));
	}
	
	/**
	 * Handles querying the product invoice number
	 * @param meta the metadata from the schema
	 */
	public void handle_billProdInvoiceNo(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
		
        Element trElement = null;
        
		// Unlike handle_documentType, this reads the "required" attribute directly, not
		// "chooseYn", and it compares the value without trimming it.
		if ( (meta.getValue("required") != null) && (meta.getValue("required").equalsIgnoreCase("Y"))) {
			trElement = createLabelElement(meta, "required");
		} else {
			trElement = createLabelElement(meta);
		}
		
		// get suggested invoice number
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			try {
				EzSupplierPrefsFilterBean prefsFilterBean = new EzSupplierPrefsFilterBean();
				prefsFilterBean.setEzSupplierId(user.getEzBuyerSupplierBean().getEzSupplierId());

				// When the filter load throws ItemNotFoundException, the outer catch skips the
				// whole suggestion and leaves the input box empty.
				Collection coll = EzDaoFactory.getEzSupplierPrefsDao().filterLoad(prefsFilterBean, conn);
				EzSupplierPrefsBean supplierCharsBean = (EzSupplierPrefsBean) ArrayUtil.getFirstElement(coll);
				
				// A null last invoice number means suggestion is off for this supplier. The branch
				// below then adds the hidden marker instead of a number.
				if (supplierCharsBean.getLastInvoiceNo() != null) {
					
					// Only suggest a number when the request holds none, so a number the user
					// typed survives a redisplay of the form.
					if (null == ArrayUtil.getString("billProdInvoiceNo", input)) {
						long lastInvoice = supplierCharsBean.getLastInvoiceNo().longValue();
						
						// check the invoice 
						ProdInvoiceManager prodInvoiceManager = 
							new ProdInvoiceManager();
						Long ezBuyerSupplyerId = 
							new Long(user.getEzBuyerSupplierBean().getPk()); 
						
						try {
							// Probe upward from the stored last invoice number: each call that
							// returns normally means that number is already used by a live
							// invoice, so the loop only ends when the manager throws
							// ItemNotFoundException. The free number then becomes the suggestion.
							// Example: stored 100, with 100 and 101 taken, gives 102.
							while (true) {
								prodInvoiceManager.checkNotDeletedExistingInvoice(
									ezBuyerSupplyerId, String.valueOf(lastInvoice), conn, user);
								
								// number already used, try the next one
								lastInvoice++;
							}
						} catch (ItemNotFoundException ex) {
							// found what we want here, so we can update the user info
							input.put("billProdInvoiceNo", String.valueOf(lastInvoice));
							
							// and to the database
							supplierCharsBean.setLastInvoiceNo(new Long(lastInvoice+1));
							// A failed store or commit is only logged and the screen is still
							// built. The number put into input stays in place whether or not it
							// was persisted.
							try {
								EzDaoFactory.getEzSupplierPrefsDao().store(supplierCharsBean, user, conn);
								conn.commit();
							} catch (ItemAlreadyExistsException iaee) {
								Debug.println(Debug.WARNING, iaee.getMessage());
							} catch (SQLException ex1) {
								Debug.println(Debug.WARNING, ex1.getMessage());
							}
						}
					}
					
				} else {
					// not set for this supplier, so add a hidden input to indicate this
					trElement.appendChild(createInputElement("useShipperAsInvNo", "hidden", "", null));
				}
				
			} catch (ItemNotFoundException infe) {
				// stop all suggestion
				Debug.println(Debug.WARNING, "No Invoice Number to suggest");
			}

		}
		
		// and add the rest of the query box
		trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Handles querying on the invoice date
	 * @param meta the metadata from the schema
	 */
	public void handle_invoiceDate(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
		Element trElement = createLabelElement(meta, "required");
		trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Handles querying on the buyer purchase order number
	 * @param meta the metadata from the schema
	 */
	public void handle_purchaseorderNo(Attributes meta) throws SAXException {
		Debug.println(Debug.INFO, "start");
	    Element trElement = createLabelElement(meta);
	    trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
    
	/**
	 * Produces HTML for the product group search
	 * @param meta the metadata from the schema
	 */
	public void handle_productGroup(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
		
		Collection pgColl = null;
		
		try {
			PgHeaderFilterBean pgHeaderFilterBean = new PgHeaderFilterBean();
			pgHeaderFilterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
			// With IS_NOT_EQUAL, every group for the contact is loaded except the one named
			// "AVAILABLE PARTS".
			pgHeaderFilterBean.setProductGroupNm("AVAILABLE PARTS");
			pgHeaderFilterBean.setOpProductGroupNm(FilterBeanOp.IS_NOT_EQUAL);
			pgColl = PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFilterBean, conn);  
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Product groups are not set");
			// ok not to have product groups
        }

        // create the label
	    Element trElement = createLabelElement(meta);
	    
	    String allYnString = meta.getValue("allYn");
	    // Without groups, the message text replaces the select unless allYn is on. When allYn is
	    // on, a select holding only the "all" option is rendered instead.
	    if (pgColl == null && ! isAllYnOn(allYnString)) { // product groups not set for the supplier
	        Element tdElement = createTextElement(
	                new Message(60072).getMessage(user.getLocale()));
	        trElement.appendChild(tdElement);
	        return;
	    }

	    Element pgDataElement = createTdElement();
	    trElement.appendChild(pgDataElement);
	    Element selectElement = createSelectElement("pgHeaderId");
		if ((meta.getValue("javascript") != null) && (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
	    pgDataElement.appendChild(selectElement);
	    appendAllYnElement(selectElement, meta.getValue("allYn"));
	    // This point is reached with null only when allYn is on, so the select ends with just its
	    // "all" option.
	    if (pgColl == null) {
	        return;
	    }
	    Long pgHeaderId = ArrayUtil.getLongId("pgHeaderId", input);
	    Iterator pgCollIter = pgColl.iterator();
	    while (pgCollIter.hasNext()) {
	        PgHeaderBean pgHeaderBean = (PgHeaderBean) pgCollIter.next();
	        Element optionElement =
	            createOptionElement(pgHeaderBean.getProductGroupNm(), String.valueOf(pgHeaderBean.getPgHeaderId()));
	        selectElement.appendChild(optionElement);
	        if (pgHeaderId != null && pgHeaderId.longValue() == pgHeaderBean.getPgHeaderId()) {
	            optionElement.setAttribute("SELECTED", "");
	        }
	    }
		Debug.println(Debug.INFO, "end handle_productGroup");
	}

	/**
	 * Produces HTML for the PPO part search box
	 * @param meta the metadata from the schema
	 */
	public void handle_PpoPart(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
		
		// Fails the whole filter build when the schema leaves out the "production" attribute. The
		// value itself is not read anywhere else in this method.
		if (meta.getValue("production") == null) {
			throw new SAXException("Production flag not defined in the filter");
		}
		
		// get the product parts:
	    PpoPtPartViewFilterBean filter = new PpoPtPartViewFilterBean();
	    filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

	    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
	    // A supplier is always limited to their own buyer-supplier id, whatever the request
	    // carries. Other user types may pass one in, or pass -1 or nothing for no restriction.
	    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ) {
	        ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
	    }

	    if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
	        filter.setEzBuyerSupplierId(ezBuyerSupplierId);
	    }

	    Long pgHeaderId = ArrayUtil.getLong("pgHeaderId", user.getNumberLocale(), input);
		// A value of -1 means the "all" choice, so no product group filter is applied.
		if (pgHeaderId != null && pgHeaderId.longValue() != -1) {
			filter.setPgHeaderId(pgHeaderId);
		}

	    PpoPtPartViewDao ppoPtPartViewDao = PpoDaoFactory.getPpoPtPartViewDao();
        // The order must be set on the DAO before filterLoad so the options come out sorted by
        // buyer part master id.
        ppoPtPartViewDao.setOrderByPtBuyerPartMstrId();
	    Collection partColl = null;
		try {
	        partColl = ppoPtPartViewDao.filterLoad(filter, conn);
		} catch (ItemNotFoundException infe) {
			String msgStr = (new Message(6020)).getMessage(user.getLocale());
			createErrorTextTable(msgStr);
		}

        // create the label
	    Element trElement = createLabelElement(meta);
	    
	    String allYnString = meta.getValue("allYn");
	    // With no parts and allYn off, the row shows the message text and no select, so the page
	    // never offers an empty part list.
	    if (partColl == null && !isAllYnOn(allYnString)) { // Proposed Purchase parts not set for Customer-Part
	        Element tdElement = createTextElement(
	                new Message(6020).getMessage(user.getLocale()));
	        trElement.appendChild(tdElement);
	        return;
	    }
	    
	    Element partDataElement = createTdElement();
	    trElement.appendChild(partDataElement);
	    Element selectElement = createSelectElement("ptPartMstrId");
	    partDataElement.appendChild(selectElement);
	    appendAllYnElement(selectElement, meta.getValue("allYn"));
	    
		if ((meta.getValue("javascript") != null) && (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
		partDataElement.appendChild(selectElement);
		
	    if (partColl == null) {
	        return;
	    }
	    Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
	    Iterator partCollIter = partColl.iterator();
	    while (partCollIter.hasNext()) {
	        PpoPtPartViewBean viewBean = (PpoPtPartViewBean) partCollIter.next();
	    	Element optionElement =
	            createOptionElement(viewBean.getBpBuyerPartNoTx(), viewBean.getPtBuyerPartMstrId().toString());
	        selectElement.appendChild(optionElement);
	        if (ptPartMstrId != null && ptPartMstrId.longValue() == viewBean.getPtBuyerPartMstrId().longValue()) {
	            optionElement.setAttribute("SELECTED", "");
	            // This stores the selected id under a Long key, while the handler's other lookups
	            // read input with string keys.
	            input.put(ptPartMstrId, ptPartMstrId);
	        }
	    }
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Produces HTML for the PPO status search box
	 * @param meta the metadata from the schema
	 */
	public void handle_ppoStatus(Attributes meta) throws SAXException, ParseException {
		// Suppliers and buyers see different, non-overlapping sets of status choices. A
		// ppoStatusId from the other set matches no option, so nothing is marked selected.
		Debug.println(Debug.INFO, "start");
		
		Element trElement = createLabelElement(meta);
		Element dataElement = createTdElement();
		trElement.appendChild(dataElement);
		Element selectElement = createSelectElement("ppoStatusId");
		dataElement.appendChild(selectElement);
		appendAllYnElement(selectElement, meta.getValue("allYn"));
		
		if ((meta.getValue("javascript") != null) && (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
		dataElement.appendChild(selectElement);
		
		Long ppoStatusId = ArrayUtil.getLong("ppoStatusId", user.getNumberLocale(), input);
		Element optionElement = null;
		
		// suppliers and buyers get different status options
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ) {
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getPk()));
			selectElement.appendChild(optionElement);
			
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				// As in handle_PpoPart, the matched id is stored in input under the Long itself as
				// key.
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
		} else {
		
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.APPROVED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.APPROVED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
					ppoStatusId.longValue() == ProposedPOStatusActivityEnum.APPROVED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CANCELLED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CANCELLED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
					ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CANCELLED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
		}
		Debug.println(Debug.INFO, "end");
	}

}
